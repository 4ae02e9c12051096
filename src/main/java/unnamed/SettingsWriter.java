/*
 * Applies one bundle setting change, chosen by caseIndex, and holds the bundle, a ContentFunction
 * store and a MutableValue. Most branches first set the MutableValue to the new value and then
 * send the change under the bundle's id. The change goes as a named ConfigChanged field, as a
 * BundleConfig entry through updateConfig, or, for the background style, as two fields in one
 * updateFields call. The two tag branches leave the state alone: they read the current tag list
 * from it and send the full new list of tag names. Every branch returns Unit.INSTANCE except the
 * unmatched background-style case.
 */
package unnamed;

import com.wellanix.noted.compose.models.raw.BundleConfig;

import java.util.ArrayList;
import java.util.List;

public final class SettingsWriter implements ClickCallback {

   public final int caseIndex;
   public final ContentFunction store;
   public final Bundle2 bundle;
   /**
    * Holds the value being edited. For the tag branches it holds the current list of EntryTag
    * objects instead.
    */
   public final MutableValue state;


   /**
    * The constructor only stores its arguments. Bundle, store and state stay fixed, while invoke
    * may run any number of times with new values.
    */
   public SettingsWriter(int caseIndex, Bundle2 bundle, ContentFunction store, MutableValue state) {
      this.caseIndex = caseIndex;
      this.store = store;
      this.bundle = bundle;
      this.state = state;
   }

   @Override
   public final Object invoke(Object argument) {
      Unit unit = Unit.INSTANCE;
      MutableValue state = this.state;
      Bundle2 bundle = this.bundle;
      ContentFunction store = this.store;
      // Each branch casts the argument to the type it expects: String, Boolean, Float, LayoutType,
      // BackgroundStyle or SortMethod. An argument of another type fails the cast.
      switch(this.caseIndex) {
      case 0: {
         String value = (String)argument;
         // The local state is updated before the store call, and every value branch below keeps
         // the same order.
         state.setValue(value);
         String bundleId = bundle.id;
         store.updateField(bundleId, new ConfigChanged("contentNameSingle", value));
         return unit;
      }
      case 1: {
         String value = (String)argument;
         state.setValue(value);
         String bundleId = bundle.id;
         store.updateField(bundleId, new ConfigChanged("contentNamePlural", value));
         return unit;
      }
      case 2: {
         String value = (String)argument;
         state.setValue(value);
         String bundleId = bundle.id;
         store.updateField(bundleId, new ConfigChanged("name", value));
         return unit;
      }
      case 3: {
         String value = (String)argument;
         state.setValue(value);
         String bundleId = bundle.id;
         store.updateField(bundleId, new ConfigChanged("description", value));
         return unit;
      }
      case 4: {
         Boolean value = (Boolean)argument;
         state.setValue(value);
         String bundleId = bundle.id;
         // This branch and the other updateConfig branches write a BundleConfig key rather than a
         // field named by a string.
         store.updateConfig(bundleId, BundleConfig.LOCK_EDITOR_BY_DEFAULT, value);
         return unit;
      }
      case 5: {
         String value = (String)argument;
         state.setValue(value);
         String bundleId = bundle.id;
         store.updateField(bundleId, new ConfigChanged("defaultColumnName", value));
         return unit;
      }
      case 6: {
         Boolean value = (Boolean)argument;
         state.setValue(value);
         String bundleId = bundle.id;
         store.updateField(bundleId, new ConfigChanged("hideBacklogColumnIfEmpty", value));
         return unit;
      }
      case 7: {
         Boolean value = (Boolean)argument;
         // The primitive is needed for the negation below, while state keeps the boxed value as
         // received.
         boolean booleanValue = value;
         state.setValue(value);
         String bundleId = bundle.id;
         // the stored flag is the inverse of the shown switch
         Boolean hideAll = !booleanValue;
         store.updateField(bundleId, new ConfigChanged("hideAllColumn", hideAll));
         return unit;
      }
      case 8: {
         String tag = (String)argument;
         String bundleId = bundle.id;
         // The current tag names are collected and combined with the new tag through Lists.plus,
         // and then the whole list is sent. The state itself is not set here.
         Iterable entryTags = (List)state.getValue();
         ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entryTags, 10));
         for(EntryTag entryTag : (Iterable<EntryTag>)entryTags) {
            names.add(entryTag.name);
         }

         store.updateTags(bundleId, Lists.plus(names, ListUtils.listOf(tag)));
         return unit;
      }
      case 9: {
         String tag = (String)argument;
         String bundleId = bundle.id;
         Iterable entryTags = (List)state.getValue();
         ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entryTags, 10));
         for(EntryTag entryTag : (Iterable<EntryTag>)entryTags) {
            names.add(entryTag.name);
         }

         // Every name equal to the tag is dropped and the rest keep their order: removing home
         // from [work, home, idea] sends [work, idea]. A tag that is absent still sends the
         // unchanged list.
         ArrayList remaining = new ArrayList<>();
         for(Object name : names) {
            if(!Objects2.areEqual((String)name, tag)) {
               remaining.add(name);
            }
         }

         store.updateTags(bundleId, remaining);
         return unit;
      }
      case 10: {
         Boolean value = (Boolean)argument;
         state.setValue(value);
         String bundleId = bundle.id;
         store.updateField(bundleId, new ConfigChanged("kanbanMode", value));
         return unit;
      }
      case 11: {
         Float value = (Float)argument;
         float floatValue = value;
         state.setValue(value);
         String bundleId = bundle.id;
         // The slider's float stays in state as is. Only the stored field gets the whole-number
         // line count from Rounding.roundToInt.
         Integer lines = Rounding.roundToInt(floatValue);
         store.updateField(bundleId, new ConfigChanged("numberOfLinesForPreview", lines));
         return unit;
      }
      case 12: {
         Float value = (Float)argument;
         float floatValue = value;
         state.setValue(value);
         // As in the lines branch, state keeps the raw float while the stored config gets the
         // rounded count.
         store.updateConfig(bundle.id, BundleConfig.NUMBER_OF_ATTACHMENTS_FOR_PREVIEW, Rounding.roundToInt(floatValue));
         return unit;
      }
      case 13: {
         LayoutType layoutType = (LayoutType)argument;
         state.setValue(layoutType);
         String bundleId = bundle.id;
         // The stored field is the layout type's own value number, not its ordinal.
         Integer layoutValue = layoutType.value;
         store.updateField(bundleId, new ConfigChanged("entriesLayoutType", layoutValue));
         return unit;
      }
      case 14: {
         Boolean value = (Boolean)argument;
         state.setValue(value);
         String bundleId = bundle.id;
         store.updateField(bundleId, new ConfigChanged("numberedList", value));
         return unit;
      }
      case 15: {
         Boolean value = (Boolean)argument;
         state.setValue(value);
         String bundleId = bundle.id;
         store.updateField(bundleId, new ConfigChanged("compactTags", value));
         return unit;
      }
      case 16: {
         Boolean value = (Boolean)argument;
         state.setValue(value);
         String bundleId = bundle.id;
         store.updateField(bundleId, new ConfigChanged("showLastEditedTime", value));
         return unit;
      }
      case 17: {
         Boolean value = (Boolean)argument;
         state.setValue(value);
         String bundleId = bundle.id;
         store.updateField(bundleId, new ConfigChanged("showCreationDate", value));
         return unit;
      }
      case 18: {
         BackgroundStyle style = (BackgroundStyle)argument;
         state.setValue(style);
         String bundleId = bundle.id;
         // The two background flags are sent together in every handled case, so they change as a
         // pair. Ordinal 0 turns both off, 1 turns on only colourfulBackgrounds, and 2 turns on
         // both.
         int ordinal = style.ordinal();
         if(ordinal != 0) {
            if(ordinal != 1) {
               if(ordinal == 2) {
                  ConfigChanged[] changes = new ConfigChanged[2];
                  Boolean enabled = Boolean.TRUE;
                  changes[0] = new ConfigChanged("colourfulBackgrounds", enabled);
                  changes[1] = new ConfigChanged("richColourfulBackgrounds", enabled);
                  store.updateFields(bundleId, MapUtils.mapOf(changes));
               } else {
                  // Any other ordinal goes to the no-match error path and leaves unit null, which
                  // is what this branch returns if that call comes back.
                  WhenErrors.noBranchMatched();
                  unit = null;
               }
            } else {
               ConfigChanged[] changes = new ConfigChanged[2];
               changes[0] = new ConfigChanged("colourfulBackgrounds", Boolean.TRUE);
               changes[1] = new ConfigChanged("richColourfulBackgrounds", Boolean.FALSE);
               store.updateFields(bundleId, MapUtils.mapOf(changes));
            }
         } else {
            ConfigChanged[] changes = new ConfigChanged[2];
            Boolean disabled = Boolean.FALSE;
            changes[0] = new ConfigChanged("colourfulBackgrounds", disabled);
            changes[1] = new ConfigChanged("richColourfulBackgrounds", disabled);
            store.updateFields(bundleId, MapUtils.mapOf(changes));
         }

         return unit;
      }
      case 19: {
         Boolean value = (Boolean)argument;
         state.setValue(value);
         String bundleId = bundle.id;
         store.updateConfig(bundleId, BundleConfig.SHOW_ELLIPSIS_IF_NOTE_IS_HIDDEN, value);
         return unit;
      }
      case 20: {
         Boolean value = (Boolean)argument;
         state.setValue(value);
         String bundleId = bundle.id;
         store.updateField(bundleId, new ConfigChanged("hideFirstTag", value));
         return unit;
      }
      case 21: {
         SortMethod sortMethod = (SortMethod)argument;
         state.setValue(sortMethod);
         String bundleId = bundle.id;
         // As with the layout type, the sort method's value number is stored, not its ordinal.
         Integer sortValue = sortMethod.value;
         store.updateField(bundleId, new ConfigChanged("bundleEntrySortMethod", sortValue));
         return unit;
      }
      case 22: {
         Boolean value = (Boolean)argument;
         state.setValue(value);
         String bundleId = bundle.id;
         store.updateField(bundleId, new ConfigChanged("groupTagsTogether", value));
         return unit;
      }
      case 23: {
         Boolean value = (Boolean)argument;
         state.setValue(value);
         String bundleId = bundle.id;
         store.updateField(bundleId, new ConfigChanged("keepCompleteItemsAtBottom", value));
         return unit;
      }
      case 24: {
         Boolean value = (Boolean)argument;
         state.setValue(value);
         String bundleId = bundle.id;
         store.updateField(bundleId, new ConfigChanged("orderByRemindersFirst", value));
         return unit;
      }
      default: {
         Boolean value = (Boolean)argument;
         state.setValue(value);
         String bundleId = bundle.id;
         store.updateField(bundleId, new ConfigChanged("groupTagsTogether", value));
         return unit;
      }
      }
   }
}
