/*
 * Renders one entry of a list as a composable item lambda, choosing one of nine branches by
 * caseIndex. invoke receives a layout scope, an index, a Composer and change flags, and folds
 * scope and index change checks into a dirty mask. From that mask it either skips to the group
 * end, or does the full render. The render looks up contents[index], resolves a style from the
 * scope, remembers two ItemActionLambda wrappers around callback1 and callback2, and passes
 * everything to a box, column or row renderer. All fields are fixed at construction and shared by
 * every invocation.
 */
package unnamed;

import java.util.List;

public final class ItemContentLambda implements ComposableLambda {
   /**
    * Selects the branch of invoke. 0–2 use the box renderer and 3–5 the column renderer. 6, 7 and
    * any other value use the row renderer, which also gets first/last flags.
    */
   public final int caseIndex;
   /**
    * Items looked up by the index argument; each is cast to ContentItem when reached, so an
    * element of another type throws ClassCastException for the index that hits it.
    */
   public final List contents;
   public final Arrangement arrangement;
   public final Modifier modifier;
   public final Colors colors;
   /**
    * Handed unchanged to whichever renderer the branch calls.
    */
   public final String itemType;
   /**
    * Wrapped per item into the primary action given to the renderer.
    */
   public final SuspendFunction2 callback1;
   /**
    * Wrapped per item into the secondary action given to the renderer.
    */
   public final SuspendFunction2 callback2;

   /**
    * The three constructors differ only in parameter order and assign the same eight fields, so
    * the same values give an equivalent instance whichever one is used.
    */
   public ItemContentLambda(List contents, SuspendFunction2 callback1, Arrangement arrangement, Modifier modifier, SuspendFunction2 callback2, Colors colors, String itemType, int caseIndex) {
      this.caseIndex = caseIndex;
      this.contents = contents;
      this.callback1 = callback1;
      this.arrangement = arrangement;
      this.modifier = modifier;
      this.callback2 = callback2;
      this.colors = colors;
      this.itemType = itemType;
   }

   public ItemContentLambda(List contents, Modifier modifier, SuspendFunction2 callback1, Colors colors, SuspendFunction2 callback2, Arrangement arrangement, String itemType, int caseIndex) {
      this.caseIndex = caseIndex;
      this.contents = contents;
      this.modifier = modifier;
      this.callback1 = callback1;
      this.colors = colors;
      this.callback2 = callback2;
      this.arrangement = arrangement;
      this.itemType = itemType;
   }

   public ItemContentLambda(List contents, Modifier modifier, Arrangement arrangement, SuspendFunction2 callback1, Colors colors, SuspendFunction2 callback2, String itemType, int caseIndex) {
      this.caseIndex = caseIndex;
      this.contents = contents;
      this.modifier = modifier;
      this.arrangement = arrangement;
      this.callback1 = callback1;
      this.colors = colors;
      this.callback2 = callback2;
      this.itemType = itemType;
   }

   /**
    * Arguments arrive untyped. scopeArg must be a BoxScope in cases 0–2, 6, 7 and default, and a
    * ColumnScope in 3–5. indexArg and flagsArg must be Numbers, or the casts throw. The result is
    * always Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
      // Fields are copied into locals once so every branch reads the same values.
      int caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      List contents = this.contents;
      SuspendFunction2 callback1 = this.callback1;
      // Each remembered value is compared by identity against this marker; a match is handled like
      // a change, so the action is built and stored.
      EmptyMarker empty = SentinelHolder.UNSET;
      SuspendFunction2 callback2 = this.callback2;
      // Bit values OR-ed into the dirty mask: 16 for an unchanged index (a changed one sets 32), 2
      // or 4 for an unchanged or changed scope.
      int indexUnchanged = 16;
      int scopeUnchanged = 2;
      int scopeChanged = 4;
      switch (caseIndex) {
         case 0:
            {
               BoxScope scope = (BoxScope) scopeArg;
               int index = ((Number) indexArg).intValue();
               Composer composer = (Composer) composerArg;
               int changedFlags = ((Number) flagsArg).intValue();
               int dirty;
               // The scope is compared only when the caller left both bits 2 and 4 clear;
               // otherwise the caller's flags are kept as given. Case 0 writes this as !changed ?
               // 2 : 4, which yields the same bits as the other branches.
               if ((changedFlags & 6) == 0) {
                  dirty = changedFlags | (!composer.changed(scope) ? 2 : scopeChanged);
               } else {
                  dirty = changedFlags;
               }
               // Likewise the index is compared only when bits 16 and 32 are both clear.
               if ((changedFlags & 0x30) == 0) {
                  dirty |= composer.changedInt(index) ? 32 : indexUnchanged;
               }
               // The first argument is bit 0 of dirty. 0x93 is 147 and 146 is 147 without bit 0,
               // so the second argument is false only when bits 1, 4 and 7 are set and bit 0 is
               // clear. Example: flags 0 with unchanged scope and index give dirty 18, and 18 &
               // 0x93 = 18, so the second argument is true. Making it false needs bit 128 already
               // in the caller's flags.
               if (composer.shouldExecute(1 & dirty, (dirty & 0x93) != 146)) {
                  // Index must lie in 0..size-1 or List.get throws IndexOutOfBoundsException.
                  ContentItem item = (ContentItem) contents.get(index);
                  // Two nested groups open here and are closed by the two endGroup calls below;
                  // every start needs its matching end on this path.
                  composer.startReplaceableGroup(-1535358411);
                  composer.startReplaceableGroup(-1283773431);
                  // Box branches derive the style from the BoxScope.
                  BoxItemStyleData style = StyleResolver.boxStyle(scope);
                  // Non-short-circuit | runs both change checks every time. A new action is built
                  // only when callback1 or the item differs or the stored value is the unset
                  // marker; otherwise the stored lambda is reused, so the renderer sees the same
                  // instance across runs.
                  boolean primaryInvalid = composer.changed(callback1) | composer.changedInstance(item);
                  Object primaryCached = composer.rememberedValue();
                  if (primaryInvalid || primaryCached == empty) {
                     // Tag 2 marks the primary and 3 the secondary action here. Each branch passes
                     // its own pair, rising from 2/3 in case 0 to 18/19 in default.
                     primaryCached = new ItemActionLambda(callback1, item, 2);
                     composer.updateRememberedValue(primaryCached);
                  }
                  // The remembered value is cast to Function1, so whatever was stored under this
                  // position must be a one-argument function.
                  Function1 primaryAction = (Function1) primaryCached;
                  // The secondary value is read and stored after the primary one; every branch
                  // keeps this same order.
                  boolean secondaryInvalid = composer.changed(callback2) | composer.changedInstance(item);
                  Object secondaryCached = composer.rememberedValue();
                  if (secondaryInvalid || secondaryCached == empty) {
                     secondaryCached = new ItemActionLambda(callback2, item, 3);
                     composer.updateRememberedValue(secondaryCached);
                  }
                  Function1 secondaryAction = (Function1) secondaryCached;
                  String itemType = this.itemType;
                  // The box renderer gets 2097152 as its first argument, where the column renderer
                  // gets 512.
                  Bytes.renderItemBox(2097152, item, arrangement, primaryAction, secondaryAction, composer, style, this.colors, this.modifier, itemType);
                  // Closes the inner group, then the next line closes the outer one.
                  composer.endGroup(false);
                  composer.endGroup(false);
               } else {
                  // Nothing changed that forces a run, so the item is skipped without touching
                  // contents or the callbacks.
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // Same steps as case 0 with its own inner group key and action tags 4 and 5.
         case 1:
            {
               BoxScope scope = (BoxScope) scopeArg;
               int index = ((Number) indexArg).intValue();
               Composer composer = (Composer) composerArg;
               int changedFlags = ((Number) flagsArg).intValue();
               int dirty;
               if ((changedFlags & 6) == 0) {
                  dirty = changedFlags | (composer.changed(scope) ? 4 : scopeUnchanged);
               } else {
                  dirty = changedFlags;
               }
               if ((changedFlags & 0x30) == 0) {
                  dirty |= composer.changedInt(index) ? 32 : indexUnchanged;
               }
               if (composer.shouldExecute(1 & dirty, (dirty & 0x93) != 146)) {
                  ContentItem item = (ContentItem) contents.get(index);
                  composer.startReplaceableGroup(-1535358411);
                  composer.startReplaceableGroup(-315608000);
                  BoxItemStyleData style = StyleResolver.boxStyle(scope);
                  boolean primaryInvalid = composer.changed(callback1) | composer.changedInstance(item);
                  Object primaryCached = composer.rememberedValue();
                  if (primaryInvalid || primaryCached == empty) {
                     primaryCached = new ItemActionLambda(callback1, item, 4);
                     composer.updateRememberedValue(primaryCached);
                  }
                  Function1 primaryAction = (Function1) primaryCached;
                  boolean secondaryInvalid = composer.changed(callback2) | composer.changedInstance(item);
                  Object secondaryCached = composer.rememberedValue();
                  if (secondaryInvalid || secondaryCached == empty) {
                     secondaryCached = new ItemActionLambda(callback2, item, 5);
                     composer.updateRememberedValue(secondaryCached);
                  }
                  Function1 secondaryAction = (Function1) secondaryCached;
                  String itemType = this.itemType;
                  Bytes.renderItemBox(2097152, item, arrangement, primaryAction, secondaryAction, composer, style, this.colors, this.modifier, itemType);
                  composer.endGroup(false);
                  composer.endGroup(false);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // Same steps as case 0 with its own inner group key and action tags 6 and 7.
         case 2:
            {
               BoxScope scope = (BoxScope) scopeArg;
               int index = ((Number) indexArg).intValue();
               Composer composer = (Composer) composerArg;
               int changedFlags = ((Number) flagsArg).intValue();
               int dirty;
               if ((changedFlags & 6) == 0) {
                  dirty = changedFlags | (composer.changed(scope) ? 4 : scopeUnchanged);
               } else {
                  dirty = changedFlags;
               }
               if ((changedFlags & 0x30) == 0) {
                  dirty |= composer.changedInt(index) ? 32 : indexUnchanged;
               }
               if (composer.shouldExecute(1 & dirty, (dirty & 0x93) != 146)) {
                  ContentItem item = (ContentItem) contents.get(index);
                  composer.startReplaceableGroup(-1535358411);
                  composer.startReplaceableGroup(781709889);
                  BoxItemStyleData style = StyleResolver.boxStyle(scope);
                  boolean primaryInvalid = composer.changed(callback1) | composer.changedInstance(item);
                  Object primaryCached = composer.rememberedValue();
                  if (primaryInvalid || primaryCached == empty) {
                     primaryCached = new ItemActionLambda(callback1, item, 6);
                     composer.updateRememberedValue(primaryCached);
                  }
                  Function1 primaryAction = (Function1) primaryCached;
                  boolean secondaryInvalid = composer.changed(callback2) | composer.changedInstance(item);
                  Object secondaryCached = composer.rememberedValue();
                  if (secondaryInvalid || secondaryCached == empty) {
                     secondaryCached = new ItemActionLambda(callback2, item, 7);
                     composer.updateRememberedValue(secondaryCached);
                  }
                  Function1 secondaryAction = (Function1) secondaryCached;
                  String itemType = this.itemType;
                  Bytes.renderItemBox(2097152, item, arrangement, primaryAction, secondaryAction, composer, style, this.colors, this.modifier, itemType);
                  composer.endGroup(false);
                  composer.endGroup(false);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // Cases 3–5 take a ColumnScope, resolve style through columnStyle and call
         // renderItemColumn with 512; otherwise they follow cases 0–2. This one uses tags 8 and 9.
         case 3:
            {
               ColumnScope scope = (ColumnScope) scopeArg;
               int index = ((Number) indexArg).intValue();
               Composer composer = (Composer) composerArg;
               int changedFlags = ((Number) flagsArg).intValue();
               int dirty;
               if ((changedFlags & 6) == 0) {
                  dirty = changedFlags | (composer.changed(scope) ? 4 : scopeUnchanged);
               } else {
                  dirty = changedFlags;
               }
               if ((changedFlags & 0x30) == 0) {
                  dirty |= composer.changedInt(index) ? 32 : indexUnchanged;
               }
               if (composer.shouldExecute(1 & dirty, (dirty & 0x93) != 146)) {
                  ContentItem item = (ContentItem) contents.get(index);
                  composer.startReplaceableGroup(-39358352);
                  composer.startReplaceableGroup(-320063811);
                  // Column branches derive the style from the ColumnScope, yet still produce a
                  // BoxItemStyleData.
                  BoxItemStyleData style = StyleResolver.columnStyle(scope);
                  boolean primaryInvalid = composer.changed(callback1) | composer.changedInstance(item);
                  Object primaryCached = composer.rememberedValue();
                  if (primaryInvalid || primaryCached == empty) {
                     primaryCached = new ItemActionLambda(callback1, item, 8);
                     composer.updateRememberedValue(primaryCached);
                  }
                  Function1 primaryAction = (Function1) primaryCached;
                  boolean secondaryInvalid = composer.changed(callback2) | composer.changedInstance(item);
                  Object secondaryCached = composer.rememberedValue();
                  if (secondaryInvalid || secondaryCached == empty) {
                     secondaryCached = new ItemActionLambda(callback2, item, 9);
                     composer.updateRememberedValue(secondaryCached);
                  }
                  Function1 secondaryAction = (Function1) secondaryCached;
                  String itemType = this.itemType;
                  Bytes.renderItemColumn(512, item, arrangement, primaryAction, secondaryAction, composer, style, this.colors, this.modifier, itemType);
                  composer.endGroup(false);
                  composer.endGroup(false);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // Column layout like case 3, with tags 10 and 11.
         case 4:
            {
               ColumnScope scope = (ColumnScope) scopeArg;
               int index = ((Number) indexArg).intValue();
               Composer composer = (Composer) composerArg;
               int changedFlags = ((Number) flagsArg).intValue();
               int dirty;
               if ((changedFlags & 6) == 0) {
                  dirty = changedFlags | (composer.changed(scope) ? 4 : scopeUnchanged);
               } else {
                  dirty = changedFlags;
               }
               if ((changedFlags & 0x30) == 0) {
                  dirty |= composer.changedInt(index) ? 32 : indexUnchanged;
               }
               if (composer.shouldExecute(1 & dirty, (dirty & 0x93) != 146)) {
                  ContentItem item = (ContentItem) contents.get(index);
                  composer.startReplaceableGroup(-39358352);
                  composer.startReplaceableGroup(879084828);
                  BoxItemStyleData style = StyleResolver.columnStyle(scope);
                  boolean primaryInvalid = composer.changed(callback1) | composer.changedInstance(item);
                  Object primaryCached = composer.rememberedValue();
                  if (primaryInvalid || primaryCached == empty) {
                     primaryCached = new ItemActionLambda(callback1, item, 10);
                     composer.updateRememberedValue(primaryCached);
                  }
                  Function1 primaryAction = (Function1) primaryCached;
                  boolean secondaryInvalid = composer.changed(callback2) | composer.changedInstance(item);
                  Object secondaryCached = composer.rememberedValue();
                  if (secondaryInvalid || secondaryCached == empty) {
                     secondaryCached = new ItemActionLambda(callback2, item, 11);
                     composer.updateRememberedValue(secondaryCached);
                  }
                  Function1 secondaryAction = (Function1) secondaryCached;
                  String itemType = this.itemType;
                  Bytes.renderItemColumn(512, item, arrangement, primaryAction, secondaryAction, composer, style, this.colors, this.modifier, itemType);
                  composer.endGroup(false);
                  composer.endGroup(false);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // Column layout like case 3, with tags 12 and 13.
         case 5:
            {
               ColumnScope scope = (ColumnScope) scopeArg;
               int index = ((Number) indexArg).intValue();
               Composer composer = (Composer) composerArg;
               int changedFlags = ((Number) flagsArg).intValue();
               int dirty;
               if ((changedFlags & 6) == 0) {
                  dirty = changedFlags | (composer.changed(scope) ? 4 : scopeUnchanged);
               } else {
                  dirty = changedFlags;
               }
               if ((changedFlags & 0x30) == 0) {
                  dirty |= composer.changedInt(index) ? 32 : indexUnchanged;
               }
               if (composer.shouldExecute(1 & dirty, (dirty & 0x93) != 146)) {
                  ContentItem item = (ContentItem) contents.get(index);
                  composer.startReplaceableGroup(-39358352);
                  composer.startReplaceableGroup(-1473133594);
                  BoxItemStyleData style = StyleResolver.columnStyle(scope);
                  boolean primaryInvalid = composer.changed(callback1) | composer.changedInstance(item);
                  Object primaryCached = composer.rememberedValue();
                  if (primaryInvalid || primaryCached == empty) {
                     primaryCached = new ItemActionLambda(callback1, item, 12);
                     composer.updateRememberedValue(primaryCached);
                  }
                  Function1 primaryAction = (Function1) primaryCached;
                  boolean secondaryInvalid = composer.changed(callback2) | composer.changedInstance(item);
                  Object secondaryCached = composer.rememberedValue();
                  if (secondaryInvalid || secondaryCached == empty) {
                     secondaryCached = new ItemActionLambda(callback2, item, 13);
                     composer.updateRememberedValue(secondaryCached);
                  }
                  Function1 secondaryAction = (Function1) secondaryCached;
                  String itemType = this.itemType;
                  Bytes.renderItemColumn(512, item, arrangement, primaryAction, secondaryAction, composer, style, this.colors, this.modifier, itemType);
                  composer.endGroup(false);
                  composer.endGroup(false);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // Cases 6, 7 and default use the row renderer. They open one group instead of two and add
         // isFirst/isLast flags derived from the index; this one uses tags 14 and 15.
         case 6:
            {
               BoxScope scope = (BoxScope) scopeArg;
               int index = ((Number) indexArg).intValue();
               Composer composer = (Composer) composerArg;
               int changedFlags = ((Number) flagsArg).intValue();
               int dirty;
               if ((changedFlags & 6) == 0) {
                  dirty = changedFlags | (composer.changed(scope) ? 4 : scopeUnchanged);
               } else {
                  dirty = changedFlags;
               }
               if ((changedFlags & 0x30) == 0) {
                  dirty |= composer.changedInt(index) ? 32 : 16;
               }
               if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                  // Example with three items: index 0 gives isFirst, index 2 gives isLast, index 1
                  // neither, and a single item is both. For an empty list size()-1 is -1, but the
                  // get below throws before either flag is used.
                  boolean isFirst = index == 0;
                  boolean isLast = index == contents.size() - 1;
                  ContentItem item = (ContentItem) contents.get(index);
                  composer.startReplaceableGroup(630792108);
                  BoxItemStyleData style = StyleResolver.boxStyle(scope);
                  boolean primaryInvalid = composer.changed(callback1) | composer.changedInstance(item);
                  Object primaryCached = composer.rememberedValue();
                  if (primaryInvalid || primaryCached == empty) {
                     primaryCached = new ItemActionLambda(callback1, item, 14);
                     composer.updateRememberedValue(primaryCached);
                  }
                  Function1 primaryAction = (Function1) primaryCached;
                  boolean secondaryInvalid = composer.changed(callback2) | composer.changedInstance(item);
                  Object secondaryCached = composer.rememberedValue();
                  if (secondaryInvalid || secondaryCached == empty) {
                     secondaryCached = new ItemActionLambda(callback2, item, 15);
                     composer.updateRememberedValue(secondaryCached);
                  }
                  Function1 secondaryAction = (Function1) secondaryCached;
                  // Here the composer comes before two trailing ints, 512 and 0, unlike the box
                  // and column renderers, which take it mid-list.
                  ItemRow.renderRowItem(item, primaryAction, arrangement, this.modifier, style, secondaryAction, isFirst, isLast, this.colors, this.itemType, composer, 512, 0);
                  // Closes the single group opened for this branch.
                  composer.endGroup(false);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // Row layout like case 6, with tags 16 and 17.
         case 7:
            {
               BoxScope scope = (BoxScope) scopeArg;
               int index = ((Number) indexArg).intValue();
               Composer composer = (Composer) composerArg;
               int changedFlags = ((Number) flagsArg).intValue();
               int dirty;
               if ((changedFlags & 6) == 0) {
                  dirty = changedFlags | (composer.changed(scope) ? 4 : scopeUnchanged);
               } else {
                  dirty = changedFlags;
               }
               if ((changedFlags & 0x30) == 0) {
                  dirty |= composer.changedInt(index) ? 32 : 16;
               }
               if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                  boolean isFirst = index == 0;
                  boolean isLast = index == contents.size() - 1;
                  ContentItem item = (ContentItem) contents.get(index);
                  composer.startReplaceableGroup(-128873437);
                  BoxItemStyleData style = StyleResolver.boxStyle(scope);
                  boolean primaryInvalid = composer.changed(callback1) | composer.changedInstance(item);
                  Object primaryCached = composer.rememberedValue();
                  if (primaryInvalid || primaryCached == empty) {
                     primaryCached = new ItemActionLambda(callback1, item, 16);
                     composer.updateRememberedValue(primaryCached);
                  }
                  Function1 primaryAction = (Function1) primaryCached;
                  boolean secondaryInvalid = composer.changed(callback2) | composer.changedInstance(item);
                  Object secondaryCached = composer.rememberedValue();
                  if (secondaryInvalid || secondaryCached == empty) {
                     secondaryCached = new ItemActionLambda(callback2, item, 17);
                     composer.updateRememberedValue(secondaryCached);
                  }
                  Function1 secondaryAction = (Function1) secondaryCached;
                  ItemRow.renderRowItem(item, primaryAction, arrangement, this.modifier, style, secondaryAction, isFirst, isLast, this.colors, this.itemType, composer, 512, 0);
                  composer.endGroup(false);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // Any caseIndex other than 0–7, negatives included, lands here: row layout with tags 18
         // and 19.
         default:
            {
               BoxScope scope = (BoxScope) scopeArg;
               int index = ((Number) indexArg).intValue();
               Composer composer = (Composer) composerArg;
               int changedFlags = ((Number) flagsArg).intValue();
               int dirty;
               if ((changedFlags & 6) == 0) {
                  dirty = changedFlags | (composer.changed(scope) ? 4 : scopeUnchanged);
               } else {
                  dirty = changedFlags;
               }
               if ((changedFlags & 0x30) == 0) {
                  dirty |= composer.changedInt(index) ? 32 : 16;
               }
               if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                  boolean isFirst = index == 0;
                  boolean isLast = index == contents.size() - 1;
                  ContentItem item = (ContentItem) contents.get(index);
                  composer.startReplaceableGroup(968444452);
                  BoxItemStyleData style = StyleResolver.boxStyle(scope);
                  boolean primaryInvalid = composer.changed(callback1) | composer.changedInstance(item);
                  Object primaryCached = composer.rememberedValue();
                  if (primaryInvalid || primaryCached == empty) {
                     primaryCached = new ItemActionLambda(callback1, item, 18);
                     composer.updateRememberedValue(primaryCached);
                  }
                  Function1 primaryAction = (Function1) primaryCached;
                  boolean secondaryInvalid = composer.changed(callback2) | composer.changedInstance(item);
                  Object secondaryCached = composer.rememberedValue();
                  if (secondaryInvalid || secondaryCached == empty) {
                     secondaryCached = new ItemActionLambda(callback2, item, 19);
                     composer.updateRememberedValue(secondaryCached);
                  }
                  Function1 secondaryAction = (Function1) secondaryCached;
                  ItemRow.renderRowItem(item, primaryAction, arrangement, this.modifier, style, secondaryAction, isFirst, isLast, this.colors, this.itemType, composer, 512, 0);
                  composer.endGroup(false);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
      }
   }
}
