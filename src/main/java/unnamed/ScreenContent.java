/*
 * Renders one of many small UI fragments as a three-argument composable callback: bundle
 * management, sharing menus, account and email forms, templates, colour pickers and dialogs. The
 * body is chosen by an integer mode fixed at construction. Each instance stores three untyped
 * values, and invoke casts them to the types the chosen mode expects. Most bodies run the same
 * sequence: merge change bits for their scope, ask the composer whether to run, read state values,
 * rebuild cached click callbacks only when their inputs changed, then emit rows, fields or
 * dialogs. Several vector icons are built on first use and cached in static fields of other
 * classes, so later calls reuse them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.wellanix.noted.R;
import com.wellanix.noted.compose.models.raw.MarkdownFlavor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One class serves many screens. Which body runs, and how the three stored values are read,
 * depends only on mode. A caller must pair a mode with values of the types that body casts to, or
 * the cast fails with a ClassCastException when invoke runs, not at construction.
 */
public final class ScreenContent implements Function3 {
   /**
    * Selects the branch in invoke. Values 0 to 21 each have their own body. Any other value,
    * including negative numbers and 22 or above, falls to the default branch that draws the
    * progress ring.
    */
   public final int mode;
   /**
    * The first, second and third values are typed per mode and are never checked at construction.
    * The same slot holds a bundle in one mode, a list in another and a colour in a third, so a
    * change to a constructor's argument order must be matched in every body that reads the slots.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Stores the three values in the order given. The trailing boolean is accepted and never read,
    * so it exists only to keep this signature apart from the other constructors.
    */
   public ScreenContent(int mode, Object first, Object second, Object third, boolean unused) {
      this.mode = mode;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Assigns across the parameter order. The view model goes into second and the bundle into
    * first, which is where the bodies reading Bundle2 from first and a view model from second
    * expect them.
    */
   public ScreenContent(ViewModel viewModel, Bundle2 bundle, ComposeCallback callback, int mode) {
      this.mode = mode;
      this.second = viewModel;
      this.first = bundle;
      this.third = callback;
   }

   /**
    * The parameter order is first, third, second, not the field order. A call written as (a, b, c,
    * mode) stores b in third and c in second.
    */
   public ScreenContent(Object first, Object third, Object second, int mode) {
      this.mode = mode;
      this.first = first;
      this.third = third;
      this.second = second;
   }

   /**
    * Fixes mode at 5, the tag-chip and surface body. It stores the item in third, the bundle in
    * first and the mutable state in second, matching the casts in invoke's case 5.
    */
   public ScreenContent(ListItemModel item, Bundle2 bundle, MutableState state) {
      this.mode = 5;
      this.third = item;
      this.first = bundle;
      this.second = state;
   }

   /**
    * Emits three navigation items followed by a round button. The selected value and the select
    * callback are passed unchanged to each item, so the navigation helper decides from its own
    * enum argument which item shows as selected.
    */
   private final Object bundleSection(Object scopeArg, Object composerArg, Object changedArg) {
      Size selected = (Size)this.first;
      ClickCallback onSelect = (ClickCallback)this.second;
      ComposeCallback onClick = (ComposeCallback)this.third;
      ComposeScope2 scope = (ComposeScope2)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Calling getClass on the scope throws at once if the caller passed null, before any
      // composer work starts.
      scope.getClass();
      // Bits 2 and 4 record whether the scope changed. They are computed here only when the caller
      // left both clear. Example: changed 0 with an unchanged scope becomes 2, and with a changed
      // scope it becomes 4.
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // The second argument is false only when the masked bits equal 18, that is when bits 16 and
      // 2 are set and bit 1 is clear. Example: 18 gives false, while 20 (16 plus 4) gives 0x10,
      // which is not 18, so it gives true. When the call returns false, the else branch skips this
      // group and nothing is emitted.
      if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         ImageVector homeIcon = AppIcons.homeIcon;
         // The home icon is built only while the shared static is still null. Once stored it is
         // reused by every later call from any instance, so edits to the path below take effect
         // only in a fresh process.
         if (homeIcon == null) {
            // Declares a 24 by 24 viewport at a 24 by 24 default size. The path coordinates below
            // are in those viewport units.
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            // packed opaque black
            SolidFill fill = new SolidFill(-72057594037927936L);
            // Traces the outline of a rounded house with a door cutout. It uses relative moves
            // from the current point, so reordering any step shifts every point after it.
            PathBuilder path = new PathBuilder(3);
            path.moveTo(10.0F, 19.0F);
            path.verticalLineToRelative(-5.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(5.0F);
            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.horizontalLineToRelative(3.0F);
            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.verticalLineToRelative(-7.0F);
            path.horizontalLineToRelative(1.7F);
            path.curveToRelative(0.46F, 0.0F, 0.68F, -0.57F, 0.33F, -0.87F);
            path.lineTo(12.67F, 3.6F);
            path.curveToRelative(-0.38F, -0.34F, -0.96F, -0.34F, -1.34F, 0.0F);
            path.lineToRelative(-8.36F, 7.53F);
            path.curveToRelative(-0.34F, 0.3F, -0.13F, 0.87F, 0.33F, 0.87F);
            path.horizontalLineTo(5.0F);
            path.verticalLineToRelative(7.0F);
            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.horizontalLineToRelative(3.0F);
            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.close();
            // The path is added as a single filled shape using the solid fill above.
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
            homeIcon = builder.build();
            AppIcons.homeIcon = homeIcon;
         }

         // Keeps only the scope-change bits (mask 0xe) and adds the fixed flags 0x180 for the
         // navigation item. Example: changed 4 gives 4 | 0x180 = 0x184, which is 388.
         int itemChanged = changed & 0xe | 0x180;
         // All three items share selected, onSelect and itemChanged. Only the label, target enum
         // value and icon differ.
         SettingsGroups.navigationItem(scope, R.string.bundles, Size.Bundles, selected, homeIcon, onSelect, composer, itemChanged);
         SettingsGroups.navigationItem(scope, R.string.media, Size.FilesAndPhotos, selected, MediaIcons.filesIcon(), onSelect, composer, itemChanged);
         // Same lazy build-and-cache as the home icon. This one holds three shapes: a body, a
         // circular head built from two half arcs, and a gear with a centre hole.
         ImageVector accountsIcon = ResultUtils.manageAccountsIcon;
         if (accountsIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.ManageAccounts", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            SolidFill fill = new SolidFill(-72057594037927936L);
            // The body outline starts at the point where it meets the gear region, so its right
            // edge curves inward around the gear.
            PathBuilder accountPath = PathHelpers.startAt(10.67F, 13.02F);
            accountPath.curveTo(10.45F, 13.01F, 10.23F, 13.0F, 10.0F, 13.0F);
            accountPath.curveToRelative(-2.42F, 0.0F, -4.68F, 0.67F, -6.61F, 1.82F);
            accountPath.curveTo(2.51F, 15.34F, 2.0F, 16.32F, 2.0F, 17.35F);
            accountPath.verticalLineTo(19.0F);
            accountPath.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            accountPath.horizontalLineToRelative(8.26F);
            accountPath.curveTo(10.47F, 18.87F, 10.0F, 17.49F, 10.0F, 16.0F);
            accountPath.curveTo(10.0F, 14.93F, 10.25F, 13.93F, 10.67F, 13.02F);
            accountPath.close();
            ImageVectorBuilder.addPath(builder, accountPath.nodes, 0, fill);
            SolidFill headFill = new SolidFill(-72057594037927936L);
            // The head is built from raw nodes rather than the path builder: a move to the left
            // edge of a circle, then two half-circle arcs of radius 4 that close it. Example: the
            // start (10,8) moved by -4 gives (6,8), and the arcs go 8 units right to (14,8) and
            // back, giving a circle centred at (10,8).
            ArrayList headNodes = new ArrayList<>(32);
            headNodes.add(new MoveToNode(10.0F, 8.0F));
            headNodes.add(new RelativeMoveToNode(-4.0F, 0.0F));
            headNodes.add(new RelativeArcToNode(4.0F, 4.0F, 0.0F, true, true, 8.0F, 0.0F));
            headNodes.add(new RelativeArcToNode(4.0F, 4.0F, 0.0F, true, true, -8.0F, 0.0F));
            ImageVectorBuilder.addPath(builder, headNodes, 0, headFill);
            SolidFill gearFill = new SolidFill(-72057594037927936L);
            // The gear is traced as alternating curves and short lines around its teeth and closed
            // at its start point. A second subpath then draws a radius-2 circle at (17,16), which
            // becomes a hole if the fill rule treats overlapping subpaths that way.
            PathBuilder gearPath = PathHelpers.startAt(20.75F, 16.0F);
            gearPath.curveToRelative(0.0F, -0.22F, -0.03F, -0.42F, -0.06F, -0.63F);
            gearPath.lineToRelative(0.84F, -0.73F);
            gearPath.curveToRelative(0.18F, -0.16F, 0.22F, -0.42F, 0.1F, -0.63F);
            gearPath.lineToRelative(-0.59F, -1.02F);
            gearPath.curveToRelative(-0.12F, -0.21F, -0.37F, -0.3F, -0.59F, -0.22F);
            gearPath.lineToRelative(-1.06F, 0.36F);
            gearPath.curveToRelative(-0.32F, -0.27F, -0.68F, -0.48F, -1.08F, -0.63F);
            gearPath.lineToRelative(-0.22F, -1.09F);
            gearPath.curveToRelative(-0.05F, -0.23F, -0.25F, -0.4F, -0.49F, -0.4F);
            gearPath.horizontalLineToRelative(-1.18F);
            gearPath.curveToRelative(-0.24F, 0.0F, -0.44F, 0.17F, -0.49F, 0.4F);
            gearPath.lineToRelative(-0.22F, 1.09F);
            gearPath.curveToRelative(-0.4F, 0.15F, -0.76F, 0.36F, -1.08F, 0.63F);
            gearPath.lineToRelative(-1.06F, -0.36F);
            gearPath.curveToRelative(-0.23F, -0.08F, -0.47F, 0.02F, -0.59F, 0.22F);
            gearPath.lineToRelative(-0.59F, 1.02F);
            gearPath.curveToRelative(-0.12F, 0.21F, -0.08F, 0.47F, 0.1F, 0.63F);
            gearPath.lineToRelative(0.84F, 0.73F);
            gearPath.curveToRelative(-0.03F, 0.21F, -0.06F, 0.41F, -0.06F, 0.63F);
            gearPath.reflectiveCurveToRelative(0.03F, 0.42F, 0.06F, 0.63F);
            gearPath.lineToRelative(-0.84F, 0.73F);
            gearPath.curveToRelative(-0.18F, 0.16F, -0.22F, 0.42F, -0.1F, 0.63F);
            gearPath.lineToRelative(0.59F, 1.02F);
            gearPath.curveToRelative(0.12F, 0.21F, 0.37F, 0.3F, 0.59F, 0.22F);
            gearPath.lineToRelative(1.06F, -0.36F);
            gearPath.curveToRelative(0.32F, 0.27F, 0.68F, 0.48F, 1.08F, 0.63F);
            gearPath.lineToRelative(0.22F, 1.09F);
            gearPath.curveToRelative(0.05F, 0.23F, 0.25F, 0.4F, 0.49F, 0.4F);
            gearPath.horizontalLineToRelative(1.18F);
            gearPath.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.49F, -0.4F);
            gearPath.lineToRelative(0.22F, -1.09F);
            gearPath.curveToRelative(0.4F, -0.15F, 0.76F, -0.36F, 1.08F, -0.63F);
            gearPath.lineToRelative(1.06F, 0.36F);
            gearPath.curveToRelative(0.23F, 0.08F, 0.47F, -0.02F, 0.59F, -0.22F);
            gearPath.lineToRelative(0.59F, -1.02F);
            gearPath.curveToRelative(0.12F, -0.21F, 0.08F, -0.47F, -0.1F, -0.63F);
            gearPath.lineToRelative(-0.84F, -0.73F);
            gearPath.curveTo(20.72F, 16.42F, 20.75F, 16.22F, 20.75F, 16.0F);
            gearPath.close();
            gearPath.moveTo(17.0F, 18.0F);
            gearPath.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
            gearPath.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
            gearPath.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
            gearPath.reflectiveCurveTo(18.1F, 18.0F, 17.0F, 18.0F);
            gearPath.close();
            ImageVectorBuilder.addPath(builder, gearPath.nodes, 0, gearFill);
            accountsIcon = builder.build();
            ResultUtils.manageAccountsIcon = accountsIcon;
         }

         SettingsGroups.navigationItem(scope, R.string.settings, Size.SettingsAndAccount, selected, accountsIcon, onSelect, composer, itemChanged);
         // Reads the surface colour from the theme exposed through a composition local, so the
         // button follows the current palette.
         long surfaceColor = ((ThemeValues)composer.consume(ThemeKeys.LOCAL)).palette.surface;
         // Corner size 38 is passed as the shape argument of the button below.
         RoundCornerSize shape = DimensFactory.dp(38.0F);
         EdgeInsets insets = new EdgeInsets(0.0F, 0.0F, 0.0F, 0.0F);
         // The button's click runs onClick, the third stored value. Its modifier comes from a
         // padding helper given 8 as the first of four offsets.
         NotedComposeUtils.ShowProgressRing(onClick, AppIcons.paddedModifier(ModifierDefaults.DEFAULT, 8.0F, 0.0F, 0.0F, 0.0F, 14), false, shape, surfaceColor, 0L, insets, composer, 27702);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Shows the bundle header and two actions that create homescreen shortcuts: one for the bundle
    * and one for a new note. Both callbacks capture the bundle, the context and onDone, and differ
    * only in the integer passed to ShortcutLambda.
    */
   private final Object homescreenShortcuts(Object scopeArg, Object composerArg, Object changedArg) {
      Bundle2 bundle = (Bundle2)this.first;
      Context context = (Context)this.second;
      ComposeCallback onDone = (ComposeCallback)this.third;
      ComposeScope scope = (ComposeScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      // This body has no scope-change check, so only bits 1 and 16 matter. The second argument is
      // false only when bit 16 is set and bit 1 is clear.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         Headers.bundleHeader(bundle, composer, 0);
         String bundleLabel = BitUtils.stringResource(R.string.add_bundle_to_homescreen, composer);
         ImageVector addIcon = UiHelpers.addToHomeIcon;
         if (addIcon == null) {
            // The true argument marks this icon as auto-mirrored, which lets it flip in
            // right-to-left layouts. The other icons in this class pass false.
            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Rounded.AddToHomeScreen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            SolidFill fill = new SolidFill(-72057594037927936L);
            // The path begins with a line segment from the point (18,1.01) to (8,1), drawn by the
            // helper, which then continues with the phone outline.
            PathBuilder path = PathHelpers.startWithLine(18.0F, 1.01F, 8.0F, 1.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(3.0F);
            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
            path.verticalLineTo(5.0F);
            path.horizontalLineToRelative(10.0F);
            path.verticalLineToRelative(14.0F);
            path.horizontalLineTo(8.0F);
            path.verticalLineToRelative(-1.0F);
            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
            path.verticalLineToRelative(3.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(10.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.verticalLineTo(3.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
            path.close();
            path.moveTo(11.0F, 15.0F);
            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.verticalLineTo(9.0F);
            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.horizontalLineTo(6.0F);
            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
            path.horizontalLineToRelative(2.59F);
            path.lineTo(3.7F, 14.89F);
            path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
            path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
            path.lineTo(10.0F, 11.41F);
            path.verticalLineTo(14.0F);
            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
            addIcon = builder.build();
            UiHelpers.addToHomeIcon = addIcon;
         }

         // The boolean or (|) evaluates all three change checks even when an earlier one is true,
         // because the composer records each checked value in order and skipping one would
         // misalign later reads.
         boolean invalid = composer.changedInstance(bundle) | composer.changedInstance(context) | composer.changed(onDone);
         // Cached values are read back in the order they were written, so every rememberedValue
         // and updateValue pair here must keep its position. Making one conditional would hand the
         // next slot's value to the wrong callback.
         Object remembered = composer.rememberedValue();
         Sentinel empty = SentinelHolder.sentinel;
         // A new callback is built when any captured input changed or when the slot is empty,
         // which is when it holds the sentinel. Otherwise the stored callback is reused, so the
         // row sees the same instance across recompositions.
         if (invalid || remembered == empty) {
            remembered = new ShortcutLambda(bundle, context, onDone, 0);
            composer.updateValue(remembered);
         }

         AppUtils.actionRow(bundleLabel, addIcon, null, null, true, false, null, null, null, 0L, null, 0L, false, (ComposeCallback)remembered, composer, 24576, 0, 16364);
         String noteLabel = BitUtils.stringResource(R.string.add_new_note_shortcut_to_homescreen, composer);
         ImageVector noteIcon = IconSets.shortcutIcon();
         // The same three inputs are checked again for the second slot. Each slot needs its own
         // checks even though the values match the first pair.
         boolean invalidNote = composer.changedInstance(bundle) | composer.changedInstance(context) | composer.changed(onDone);
         Object rememberedNote = composer.rememberedValue();
         if (invalidNote || rememberedNote == empty) {
            rememberedNote = new ShortcutLambda(bundle, context, onDone, 1);
            composer.updateValue(rememberedNote);
         }

         AppUtils.actionRow(noteLabel, noteIcon, null, null, false, true, null, null, null, 0L, null, 0L, false, (ComposeCallback)rememberedNote, composer, 196608, 0, 16348);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Shows an explanation card and two radio rows, one for the legacy Markdown flavour and one for
    * the GFM flavour. The selected row is the one matching the stored flavour.
    */
   private final Object markdownFlavorSelector(Object scopeArg, Object composerArg, Object changedArg) {
      MarkdownFlavor flavor = (MarkdownFlavor)this.first;
      ClickCallback onSelect = (ClickCallback)this.second;
      ComposeCallback onDone = (ComposeCallback)this.third;
      ComposeScope scope = (ComposeScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         // The card shows a short and a full explanation string with the neutral style. The two
         // true arguments near the end are passed as fixed options.
         MathUtils.alertCard(BitUtils.stringResource(R.string.markdown_default_flavor_explanation, composer),
               BitUtils.stringResource(R.string.markdown_default_flavor_explanation_full, composer), InfoIcons.noteIcon(), ButtonStyle.NEUTRAL, 0L, 0L, 0L, 0L,
               null, true, true, composer, 805309440, 6, 496);
         String legacyTitle = BitUtils.stringResource(R.string.markdown_flavor_legacy_title, composer);
         String legacyDescription = BitUtils.stringResource(R.string.markdown_flavor_legacy_description, composer);
         ImageVector legacyIcon = InfoIcons.noteIcon();
         boolean legacySelected = flavor == MarkdownFlavor.LEGACY;
         // The flavour is keyed by its ordinal, so a different flavour constant changes the key
         // even if the surrounding callbacks are the same.
         boolean invalid = composer.changedInt(flavor.ordinal()) | composer.changed(onSelect) | composer.changed(onDone);
         Object remembered = composer.rememberedValue();
         Sentinel empty = SentinelHolder.sentinel;
         if (invalid || remembered == empty) {
            // Both rows get a FlavorLambda capturing the current flavour and both callbacks. The
            // final integer, 0 here and 1 for GFM, is the only difference, so FlavorLambda decides
            // which flavour that row selects.
            remembered = new FlavorLambda(flavor, onSelect, onDone, 0);
            composer.updateValue(remembered);
         }

         // The legacy and GFM rows pass the two adjacent booleans as true,false and false,true.
         // The same icon is used for both.
         ResultUtils.radioRow(legacyTitle, null, legacyDescription, true, false, (ComposeCallback)remembered, legacySelected, null, 0L, 0L, false, legacyIcon, composer, 3072, 1938);
         String gfmTitle = BitUtils.stringResource(R.string.markdown_flavor_gfm_title, composer);
         String gfmDescription = BitUtils.stringResource(R.string.markdown_flavor_gfm_description, composer);
         ImageVector gfmIcon = InfoIcons.noteIcon();
         boolean gfmSelected = flavor == MarkdownFlavor.GFM;
         boolean invalidGfm = composer.changedInt(flavor.ordinal()) | composer.changed(onSelect) | composer.changed(onDone);
         Object rememberedGfm = composer.rememberedValue();
         if (invalidGfm || rememberedGfm == empty) {
            rememberedGfm = new FlavorLambda(flavor, onSelect, onDone, 1);
            composer.updateValue(rememberedGfm);
         }

         ResultUtils.radioRow(gfmTitle, null, gfmDescription, false, true, (ComposeCallback)rememberedGfm, gfmSelected, null, 0L, 0L, false, gfmIcon, composer, 24576, 1930);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Fills the remaining space with a spacer, then draws one icon row that runs onClick when
    * tapped.
    */
   private final Object infoSection(Object scopeArg, Object composerArg, Object changedArg) {
      ImageVector icon = (ImageVector)this.first;
      String label = (String)this.second;
      ComposeCallback onClick = (ComposeCallback)this.third;
      ComposeScope2 scope = (ComposeScope2)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         // The spacer's modifier comes from the scope's fill-remaining helper, which is why this
         // body needs the column-style scope type.
         Spacers.spacer(composer, scope.fillRemaining(ModifierDefaults.DEFAULT));
         // This only touches the companion object, which forces the class to load before the row
         // below reads its default style. It has no other effect.
         ContentPadding.COMPANION.getClass();
         SettingsRows.iconRow(icon, label, null, 0L, RowDefaults.STYLE, null, 0.0F, 0L, false, onClick, composer, 24576, 492);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Unlike most bodies, the first argument here is a dismiss callback, not a layout scope. Its
    * change bit is computed with changedInstance, and it is passed straight to the sync row.
    */
   private final Object syncToggles(Object scopeArg, Object composerArg, Object changedArg) {
      AccountState state = (AccountState)this.first;
      Activity activity = (Activity)this.third;
      String text = (String)this.second;
      ComposeCallback onDismiss = (ComposeCallback)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      onDismiss.getClass();
      if ((changed & 6) == 0) {
         changed |= composer.changedInstance(onDismiss) ? 4 : 2;
      }

      if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         // Both toggle states are read as booleans on every run that executes. A null value in
         // either state would fail at unboxing.
         boolean primaryEnabled = (Boolean)state.primaryEnabled.getValue();
         boolean secondaryEnabled = (Boolean)state.secondaryEnabled.getValue();
         // The primary callback depends on activity, state and text. The secondary callback
         // depends only on state and activity, so a text change rebuilds only the first.
         boolean invalid = composer.changedInstance(activity) | composer.changedInstance(state) | composer.changed(text);
         Object remembered = composer.rememberedValue();
         Sentinel empty = SentinelHolder.sentinel;
         if (invalid || remembered == empty) {
            remembered = new MultiTaskRunnable(activity, state, text);
            composer.updateValue(remembered);
         }

         ComposeCallback onPrimary = (ComposeCallback)remembered;
         boolean invalidSecondary = composer.changedInstance(state) | composer.changedInstance(activity);
         Object rememberedSecondary = composer.rememberedValue();
         if (invalidSecondary || rememberedSecondary == empty) {
            rememberedSecondary = new ConfigLambda(22, state, activity);
            composer.updateValue(rememberedSecondary);
         }

         // Only the dismiss callback's change bits (mask 0xe) are forwarded, matching its position
         // as the first argument of the row.
         SectionComponents.syncRow(onDismiss, primaryEnabled, secondaryEnabled, onPrimary, (ComposeCallback)rememberedSecondary, composer, changed & 0xe);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Shows an attachment header, a group of top rows, a Manage title, then the manage rows. Both
    * row groups get the same navigator and onDone, so navigation from either list goes through one
    * place.
    */
   private final Object manageSection(Object scopeArg, Object composerArg, Object changedArg) {
      Attachment attachment = (Attachment)this.first;
      Navigator navigator = (Navigator)this.second;
      ComposeCallback onDone = (ComposeCallback)this.third;
      ComposeScope scope = (ComposeScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         Headers.attachmentHeader(attachment, null, composer, 0, 2);
         Sheets.topRows(0, navigator, onDone, composer, null);
         SectionComponents.title(BitUtils.stringResource(R.string.manage, composer), null, null, null, composer, 0, 14);
         ResultUtils.manageRows(0, navigator, onDone, composer, null);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Emits three menu items in order: open, share and save/download. Each item's click is a
    * ShareAction built from the navigator, onDone and the share state, with the action number 1, 2
    * or 3.
    */
   private final Object openShareDownloadActions(Object scopeArg, Object composerArg, Object changedArg) {
      ShareState state = (ShareState)this.first;
      Navigator navigator = (Navigator)this.second;
      ComposeCallback onDone = (ComposeCallback)this.third;
      ComposeScope2 scope = (ComposeScope2)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         String openLabel = BitUtils.stringResource(R.string.open, composer);
         ImageVector openIcon = SectionComponents.openIcon();
         // Open and share each show a loading state read from the shared state. The download item
         // always passes false, so it never shows loading here.
         boolean openLoading = (Boolean)state.openLoading.getValue();
         boolean invalid = composer.changedInstance(state) | composer.changed(navigator) | composer.changed(onDone);
         Object remembered = composer.rememberedValue();
         Sentinel empty = SentinelHolder.sentinel;
         if (invalid || remembered == empty) {
            remembered = new ShareAction(1, navigator, onDone, state);
            composer.updateValue(remembered);
         }

         ComposeCallback onOpen = (ComposeCallback)remembered;
         // scopeChanged carries the scope-change bits into each menu item. The first and last
         // items also add the fixed flags 0x30000 and 0x180000, while the middle item adds none.
         int scopeChanged = changed & 0xe;
         AppUtils.menuItem(scope, openLabel, openIcon, null, true, false, null, 0L, 0L, openLoading, onOpen, composer, scopeChanged | 0x30000, 3052);
         String shareLabel = BitUtils.stringResource(R.string.share, composer);
         ImageVector shareIcon = MathUtils.shareIcon();
         boolean shareLoading = (Boolean)state.shareLoading.getValue();
         boolean invalidShare = composer.changedInstance(state) | composer.changed(navigator) | composer.changed(onDone);
         Object rememberedShare = composer.rememberedValue();
         if (invalidShare || rememberedShare == empty) {
            rememberedShare = new ShareAction(2, navigator, onDone, state);
            composer.updateValue(rememberedShare);
         }

         AppUtils.menuItem(scope, shareLabel, shareIcon, null, false, false, null, 0L, 0L, shareLoading, (ComposeCallback)rememberedShare, composer, scopeChanged, 3068);
         String downloadLabel = BitUtils.stringResource(R.string.save_download, composer);
         ImageVector downloadIcon = ComponentsHolder.downloadIcon;
         if (downloadIcon == null) {
            // Cached lazily in a static field like the other icons. It draws a downward arrow
            // above a rounded bar.
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Download", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            SolidFill fill = new SolidFill(-72057594037927936L);
            PathBuilder path = new PathBuilder(3);
            path.moveTo(16.59F, 9.0F);
            path.horizontalLineTo(15.0F);
            path.verticalLineTo(4.0F);
            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.horizontalLineToRelative(-4.0F);
            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.verticalLineToRelative(5.0F);
            path.horizontalLineTo(7.41F);
            path.curveToRelative(-0.89F, 0.0F, -1.34F, 1.08F, -0.71F, 1.71F);
            path.lineToRelative(4.59F, 4.59F);
            path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
            path.lineToRelative(4.59F, -4.59F);
            path.curveToRelative(0.63F, -0.63F, 0.19F, -1.71F, -0.7F, -1.71F);
            path.close();
            path.moveTo(5.0F, 19.0F);
            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.horizontalLineToRelative(12.0F);
            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
            path.horizontalLineTo(6.0F);
            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
            downloadIcon = builder.build();
            ComponentsHolder.downloadIcon = downloadIcon;
         }

         boolean invalidDownload = composer.changedInstance(state) | composer.changed(navigator) | composer.changed(onDone);
         Object rememberedDownload = composer.rememberedValue();
         if (invalidDownload || rememberedDownload == empty) {
            rememberedDownload = new ShareAction(3, navigator, onDone, state);
            composer.updateValue(rememberedDownload);
         }

         AppUtils.menuItem(scope, downloadLabel, downloadIcon, null, false, true, null, 0L, 0L, false, (ComposeCallback)rememberedDownload, composer, scopeChanged | 0x180000, 4060);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Draws a positive-style Save text button. Its click runs a MultiTaskRunnable that captures the
    * tag view model, the bundle and onDone.
    */
   private final Object saveButton(Object scopeArg, Object composerArg, Object changedArg) {
      TagViewModel viewModel = (TagViewModel)this.second;
      Bundle2 bundle = (Bundle2)this.first;
      ComposeCallback onDone = (ComposeCallback)this.third;
      ComposeDrawScope scope = (ComposeDrawScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         String saveLabel = BitUtils.stringResource(R.string.save, composer);
         boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(bundle) | composer.changed(onDone);
         Object remembered = composer.rememberedValue();
         if (invalid || remembered == SentinelHolder.sentinel) {
            // The integer 27 is passed through to MultiTaskRunnable, which uses it to decide what
            // this callback does.
            remembered = new MultiTaskRunnable(viewModel, bundle, onDone, 27);
            composer.updateValue(remembered);
         }

         ComposeCallback onSave = (ComposeCallback)remembered;
         ComposableButtons.textButton(saveLabel, null, ButtonStyle.POSITIVE, false, null, 0L, 0L, null, null, onSave, composer, 384, 506);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Shows the template creation form: help chips, the source bundle, a name field with its error,
    * an include-entries checkbox, and a bottom bar whose content comes from a
    * ScreenContentRenderer in mode 6.
    */
   private final Object templateEditor(Object scopeArg, Object composerArg, Object changedArg) {
      Bundle2 bundle = (Bundle2)this.first;
      SearchViewModel viewModel = (SearchViewModel)this.second;
      ComposeCallback onDone = (ComposeCallback)this.third;
      ComposeScope scope = (ComposeScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         HelpTooltips.helpChips(ListUtils.listOf(HelpTopic.WHAT_IS_A_TEMPLATE), false, null, composer, 6, 6);
         SectionComponents.label(R.string.from, 0, composer);
         Headers.bundleHeader(bundle, composer, 0);
         SectionComponents.label(R.string.options, 0, composer);
         // The name and its error are read from the view model on every run. An error string is
         // forwarded to the field as is, and a null presumably means no error.
         String name = (String)viewModel.name.getValue();
         // The label and the placeholder both use the same name string.
         String nameLabel = BitUtils.stringResource(R.string.name, composer);
         String namePlaceholder = BitUtils.stringResource(R.string.name, composer);
         String nameError = (String)viewModel.nameError.getValue();
         // Both field callbacks depend only on the view model, so they are rebuilt only when the
         // view model instance changes.
         boolean invalid = composer.changedInstance(viewModel);
         Object remembered = composer.rememberedValue();
         Sentinel empty = SentinelHolder.sentinel;
         if (invalid || remembered == empty) {
            remembered = new TemplateLambda(viewModel, 0);
            composer.updateValue(remembered);
         }

         TextFieldComponents.textField(name, nameLabel, null, 0L, namePlaceholder, false, 0, 0, true, false, false, false, nameError, null, null, (ClickCallback)remembered, composer,
               100663296, 0, 28396);
         String entriesLabel = BitUtils.stringResource(R.string.also_save_entries_in_template, composer);
         boolean includeEntries = (Boolean)viewModel.includeEntries.getValue();
         boolean invalidEntries = composer.changedInstance(viewModel);
         Object rememberedEntries = composer.rememberedValue();
         if (invalidEntries || rememberedEntries == empty) {
            rememberedEntries = new TemplateLambda(viewModel, 1);
            composer.updateValue(rememberedEntries);
         }

         ToggleComponents.checkboxRow(entriesLabel, null, includeEntries, false, true, (ClickCallback)rememberedEntries, composer, 24576, 10);
         // The bottom bar receives onDone as its first argument and a composable lambda that
         // captures the view model and onDone. The integer is the key for that lambda.
         BottomBars.bottomBar(onDone, null, null, null, null, ComposableLambdas.lambda(-1954161101, new ScreenContentRenderer(6, viewModel, onDone), composer), composer, 196608, 30);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Shows a confirmation dialog for deleting a template. The dismiss callback arrives as the
    * first invoke argument, and confirming runs a callback that captures the template, the bundle
    * and onDone.
    */
   private final Object deleteTemplateDialog(Object scopeArg, Object composerArg, Object changedArg) {
      Template template = (Template)this.second;
      Bundle2 bundle = (Bundle2)this.first;
      ComposeCallback onDone = (ComposeCallback)this.third;
      ComposeCallback onDismiss = (ComposeCallback)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      onDismiss.getClass();
      // Sets bit 4 or bit 2 from whether the dismiss callback instance changed, unless the caller
      // already set one.
      if ((changed & 6) == 0) {
         changed |= composer.changedInstance(onDismiss) ? 4 : 2;
      }

      if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         Integer titleRes = R.string.delete_template;
         boolean invalid = composer.changedInstance(template) | composer.changedInstance(bundle) | composer.changed(onDone);
         Object remembered = composer.rememberedValue();
         if (invalid || remembered == SentinelHolder.sentinel) {
            remembered = new MultiTaskRunnable(template, bundle, onDone, 28);
            composer.updateValue(remembered);
         }

         // Shifts the dismiss bits left by six and masks them with 0x380, so they line up with the
         // dialog's third argument, the dismiss callback. Example: changed 4 gives 256, which is
         // 0x100, and changed 2 gives 128, which is 0x80.
         DialogComponents.confirmDialog(R.string.are_you_sure, titleRes, onDismiss, (ComposeCallback)remembered, R.string.delete, null, null, composer, changed << 6 & 0x380,
               224);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Shows a single display-name text field bound to the name state, and below it an action bar
    * whose content captures the state, onSave and onDone.
    */
   private final Object newDisplayNameField(Object scopeArg, Object composerArg, Object changedArg) {
      NameState state = (NameState)this.first;
      ClickCallback onSave = (ClickCallback)this.second;
      ComposeCallback onDone = (ComposeCallback)this.third;
      ComposeScope scope = (ComposeScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         String nameLabel = BitUtils.stringResource(R.string.new_display_name, composer);
         String displayName = (String)state.displayName.getValue();
         boolean invalid = composer.changedInstance(state);
         Object remembered = composer.rememberedValue();
         if (invalid || remembered == SentinelHolder.sentinel) {
            // CallbackLambda captures the state and the code 9, and is passed as the field's
            // change callback, so typing flows back into the state through it.
            remembered = new CallbackLambda(state, 9);
            composer.updateValue(remembered);
         }

         TextFieldComponents.textField(displayName, nameLabel, null, 0L, null, false, 0, 0, true, true, false, false, null, null, null, (ClickCallback)remembered, composer,
               905969664, 0, 31996);
         SettingsGroups.actionBar(null, null, ComposableLambdas.lambda(-450738908, new ContentLambda(state, onSave, onDone, 2), composer), composer, 384, 3);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Shows the email-change form: a next-steps card, an optional warning when the account is
    * linked to Google sign-in, a new-email field, the current email and password fields, and an
    * action bar.
    */
   private final Object emailVerificationSection(Object scopeArg, Object composerArg, Object changedArg) {
      EmailState state = (EmailState)this.first;
      ClickCallback onThird = (ClickCallback)this.third;
      ClickCallback onSecond = (ClickCallback)this.second;
      ComposeScope scope = (ComposeScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         // The last boolean argument is the negation of the linked flag, so the next-steps card
         // gets true only when no Google account is linked.
         MathUtils.alertCard(BitUtils.stringResource(R.string.next_steps, composer), BitUtils.stringResource(R.string.verify_new_email, composer), MailIcons.emailIcon(), null, 0L, 0L, 0L, 0L,
               null, false, !(Boolean)state.googleLinked.getValue(), composer, 0, 0, 1016);
         // Both branches open a group with a different key and share the single endGroup below.
         // The warning card therefore lives in its own group, so adding or removing it does not
         // shift the slots of the fields after it.
         if ((Boolean)state.googleLinked.getValue()) {
            composer.startReplaceableGroup(1884993613);
            String warningTitle = BitUtils.stringResource(R.string.warning, composer);
            String warningText = BitUtils.stringResource(R.string.your_account_is_linked_to_a_google_sign_in, composer);
            ImageVector warningIcon = AppUtils.warningIcon;
            if (warningIcon == null) {
               // Cached like the other icons: a rounded triangle with an exclamation bar and dot.
               ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               SolidFill fill = new SolidFill(-72057594037927936L);
               PathBuilder path = new PathBuilder(3);
               path.moveTo(4.47F, 21.0F);
               path.horizontalLineToRelative(15.06F);
               path.curveToRelative(1.54F, 0.0F, 2.5F, -1.67F, 1.73F, -3.0F);
               path.lineTo(13.73F, 4.99F);
               path.curveToRelative(-0.77F, -1.33F, -2.69F, -1.33F, -3.46F, 0.0F);
               path.lineTo(2.74F, 18.0F);
               path.curveToRelative(-0.77F, 1.33F, 0.19F, 3.0F, 1.73F, 3.0F);
               path.close();
               path.moveTo(12.0F, 14.0F);
               path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
               path.verticalLineToRelative(-2.0F);
               path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
               path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
               path.verticalLineToRelative(2.0F);
               path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
               path.close();
               path.moveTo(13.0F, 18.0F);
               path.horizontalLineToRelative(-2.0F);
               path.verticalLineToRelative(-2.0F);
               path.horizontalLineToRelative(2.0F);
               path.verticalLineToRelative(2.0F);
               path.close();
               ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
               warningIcon = builder.build();
               AppUtils.warningIcon = warningIcon;
            }

            MathUtils.alertCard(warningTitle, warningText, warningIcon, ButtonStyle.WARNING, 0L, 0L, 0L, 0L, null, false, false, composer, 805309440, 0, 1520);
         } else {
            composer.startReplaceableGroup(1882695862);
         }

         composer.endGroup(false);
         String newEmail = (String)state.newEmail.getValue();
         boolean invalid = composer.changedInstance(state);
         Object remembered = composer.rememberedValue();
         Sentinel empty = SentinelHolder.sentinel;
         if (invalid || remembered == empty) {
            remembered = new EmailLambda(state, 0);
            composer.updateValue(remembered);
         }

         // The new-email field writes through an EmailLambda with code 0, and the details field
         // below uses code 1. Both depend only on the state instance.
         ComponentsHolder.emailField(newEmail, (ClickCallback)remembered, R.string.new_email, 0, null, true, true, true, composer, 14352384, 24);
         SectionComponents.label(R.string.current_details, 0, composer);
         String currentEmail = (String)state.currentEmail.getValue();
         // The current password is read as a TextInputValue rather than a plain string, and is
         // passed to the details field as is.
         TextInputValue currentPassword = (TextInputValue)state.currentPassword.getValue();
         boolean invalidDetails = composer.changedInstance(state);
         Object rememberedDetails = composer.rememberedValue();
         if (invalidDetails || rememberedDetails == empty) {
            rememberedDetails = new EmailLambda(state, 1);
            composer.updateValue(rememberedDetails);
         }

         ComponentsHolder.detailsField(currentEmail, currentPassword, (ClickCallback)rememberedDetails, false, 0, 0, 0, null, null, false, composer, 3072, 1008);
         // ContentLambda receives the third stored value before the second, so the order of
         // onThird and onSecond here is the order ContentLambda sees them.
         SettingsGroups.actionBar(null, null, ComposableLambdas.lambda(-21375500, new ContentLambda(state, onThird, onSecond, 3), composer), composer, 384, 3);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Dispatches on mode. Cases 0 to 8 and 12 are written inline, cases 9 to 11 and 13 to 21 go to
    * the private methods above, and every other value runs the default progress-ring body. Each
    * path returns Unit.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // The sentinel and Unit are read once and shared by every inline case. Comparing a cached
      // value with the sentinel by identity is how each case detects an empty slot.
      Sentinel empty = SentinelHolder.sentinel;
      Unit unit = Unit.INSTANCE;
      Object secondValue = this.second;
      Object thirdValue = this.third;
      Object firstValue = this.first;
      switch (this.mode) {
         // Shows a bundle picker. Its selection callback wraps both onDone and the dismiss
         // callback, which arrives as the first invoke argument.
         case 0: {
            Bundle2 bundle = (Bundle2)firstValue;
            ComposeCallback onDone = (ComposeCallback)thirdValue;
            String label = (String)secondValue;
            ComposeCallback onDismiss = (ComposeCallback)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            onDismiss.getClass();
            if ((changed & 6) == 0) {
               changed |= composer.changedInstance(onDismiss) ? 4 : 2;
            }

            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               // Rather than asking the composer again, this reuses the dismiss bits computed
               // above: a value of 4 means the callback changed. Example: changed 4 forces a
               // rebuild, while 2 keeps the cached wrapper unless onDone changed.
               boolean invalid = (changed & 0xe) == 4 | composer.changed(onDone);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == empty) {
                  remembered = new WrapperLambda(onDone, onDismiss, 1);
                  composer.updateValue(remembered);
               }

               Bytes.bundlePicker(bundle, (ClickCallback)remembered, label, null, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Shows the create-bundle form. It chooses among three states from the nullable canCreate
         // flag: null shows a loading text, TRUE shows the form, and FALSE shows a limit message.
         case 1: {
            BundleEditorState state = (BundleEditorState)firstValue;
            Context context = (Context)secondValue;
            ComposeCallback onDone = (ComposeCallback)thirdValue;
            ComposeScope scope = (ComposeScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // canCreate is a nullable Boolean. equals(Boolean.TRUE) separates true from false
               // without unboxing null, and the null case is handled first.
               Boolean canCreate = (Boolean)state.canCreate.getValue();
               if (canCreate == null) {
                  // Each of the three outcomes opens a replaceable group with its own key and
                  // closes it within the branch. Switching outcome therefore replaces the whole
                  // group instead of reusing slots laid out for another branch.
                  composer.startReplaceableGroup(1393402666);
                  LoadingIndicators.text(BitUtils.stringResource(R.string.loading, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 262142);
                  composer.endGroup(false);
               } else if (canCreate.equals(Boolean.TRUE)) {
                  composer.startReplaceableGroup(1393588852);
                  HelpTooltips.helpChips(ListUtils.listOfArray(new HelpTopic[]{HelpTopic.WHAT_IS_A_BUNDLE, HelpTopic.BUNDLE_EXAMPLES}), false, null, composer, 6, 6);
                  String title = (String)state.title.getValue();
                  // The title field gets a size from the token helper for 26. The description
                  // field passes 0 in the same position.
                  long titleSize = TokenFactory.spacingFor(26);
                  String titleLabel = BitUtils.stringResource(R.string.name, composer);
                  String titlePlaceholder = BitUtils.stringResource(R.string.create_bundle_title_placeholder, composer);
                  String titleError = (String)state.titleError.getValue();
                  boolean invalidTitle = composer.changedInstance(state);
                  Object rememberedTitle = composer.rememberedValue();
                  if (invalidTitle || rememberedTitle == empty) {
                     // All three editor callbacks are BundleEditorLambda on the same state, with
                     // codes 0 for the title, 1 for the description and 2 for the template. They
                     // are rebuilt only when the state instance changes.
                     rememberedTitle = new BundleEditorLambda(state, 0);
                     composer.updateValue(rememberedTitle);
                  }

                  TextFieldComponents.textField(title, titleLabel, null, titleSize, titlePlaceholder, false, 0, 0, true, false, true, false, titleError, null, null,
                        (ClickCallback)rememberedTitle, composer, 100666368, 6, 27364);
                  String description = (String)state.description.getValue();
                  String descriptionLabel = BitUtils.stringResource(R.string.description, composer);
                  String descriptionPlaceholder = BitUtils.stringResource(R.string.create_bundle_description_placeholder, composer);
                  boolean invalidDescription = composer.changedInstance(state);
                  Object rememberedDescription = composer.rememberedValue();
                  if (invalidDescription || rememberedDescription == empty) {
                     rememberedDescription = new BundleEditorLambda(state, 1);
                     composer.updateValue(rememberedDescription);
                  }

                  TextFieldComponents.textField(description, descriptionLabel, null, 0L, descriptionPlaceholder, false, 2, 0, false, true, false, false, null, null, null,
                        (ClickCallback)rememberedDescription, composer, 807075840, 0, 32140);
                  Integer templateLabelRes = R.string.template;
                  TemplateOptions templates = state.templates;
                  String selectedTemplate = (String)state.selectedTemplate.getValue();
                  boolean invalidTemplate = composer.changedInstance(state);
                  Object rememberedTemplate = composer.rememberedValue();
                  if (invalidTemplate || rememberedTemplate == empty) {
                     rememberedTemplate = new BundleEditorLambda(state, 2);
                     composer.updateValue(rememberedTemplate);
                  }

                  ClickCallback onTemplate = (ClickCallback)rememberedTemplate;
                  // The option picker draws each template choice with a ScreenContentLambda2 in
                  // mode 5 over the same state, laid out horizontally with the spacing value 22.
                  ContentSlot optionContent = ComposableLambdas.lambda(-263311729, new ScreenContentLambda2(state, 5), composer);
                  ComposeUtilsKt.optionPicker(templateLabelRes, templates, selectedTemplate, onTemplate, ScrollOrientation.Horizontal, 22.0F, optionContent, composer, 1794048, 0);
                  // The action bar's content captures the state, the context and onDone. Its
                  // button is created there, not in this class.
                  SettingsGroups.actionBar(null, null, ComposableLambdas.lambda(784012228, new ContentLambda(state, context, onDone, 0), composer), composer, 384, 3);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceableGroup(1396426468);
                  String message;
                  // With archived bundles present, the string is read through a helper inside its
                  // own group key. Otherwise a separate group formats the limit message with the
                  // fixed argument 8.
                  if ((Boolean)state.hasArchived.getValue()) {
                     message = Hashes.stringInGroup(composer, 1396497799, R.string.free_bundle_limit_with_archived_reached_message, composer,
                           false);
                  } else {
                     composer.startReplaceableGroup(1396617676);
                     message = BitUtils.formattedString(R.string.free_bundle_limit_reached_message, new Object[]{8}, composer);
                     composer.endGroup(false);
                  }

                  RuleFactory.messageText(message, false, null, null, composer, 0, 14);
                  composer.endGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Shows the bundle management screen: header, a Customize section with details,
         // look-and-feel and three expandable rows, a Setup card, then archive and delete actions.
         case 2: {
            Bundle2 bundle = (Bundle2)firstValue;
            ClickCallback onNavigate = (ClickCallback)thirdValue;
            SessionViewModel viewModel = (SessionViewModel)secondValue;
            ComposeScope scope = (ComposeScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               Headers.bundleHeader(bundle, composer, 0);
               // The archived flag is read once. It chooses the archive label, the icon and the
               // group key together, so the three always agree.
               boolean archived = bundle.archivedFlag;
               SectionComponents.title(BitUtils.stringResource(R.string.customize, composer), null, null, null, composer, 0, 14);
               ImageVector detailsIcon = InfoIcons.detailsIcon();
               String detailsLabel = BitUtils.stringResource(R.string.details, composer);
               String detailsDescription = BitUtils.stringResource(R.string.manage_bundle_details_description, composer);
               // The details, look-and-feel and delete callbacks depend only on onNavigate. Each
               // wraps it with a different action number (11, 12 and 8) that ActionLambda acts on.
               boolean invalidDetails = composer.changed(onNavigate);
               Object rememberedDetails = composer.rememberedValue();
               if (invalidDetails || rememberedDetails == empty) {
                  rememberedDetails = new ActionLambda(onNavigate, 11);
                  composer.updateValue(rememberedDetails);
               }

               AppUtils.actionRow(detailsLabel, detailsIcon, null, detailsDescription, true, false, null, null, null, 0L, null, 0L, false, (ComposeCallback)rememberedDetails, composer, 24576,
                     0, 16356);
               ImageVector looksIcon = CimeTimePickerContent.looksIcon;
               if (looksIcon == null) {
                  // Cached lazily: two concentric rounded arcs.
                  ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Looks", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  SolidFill fill = new SolidFill(-72057594037927936L);
                  PathBuilder path = PathHelpers.startAt(12.0F, 10.0F);
                  path.curveToRelative(-3.47F, 0.0F, -6.36F, 2.54F, -6.91F, 5.86F);
                  path.curveToRelative(-0.1F, 0.6F, 0.39F, 1.14F, 1.0F, 1.14F);
                  path.curveToRelative(0.49F, 0.0F, 0.9F, -0.36F, 0.98F, -0.85F);
                  path.curveTo(7.48F, 13.79F, 9.53F, 12.0F, 12.0F, 12.0F);
                  path.reflectiveCurveToRelative(4.52F, 1.79F, 4.93F, 4.15F);
                  path.curveToRelative(0.08F, 0.49F, 0.49F, 0.85F, 0.98F, 0.85F);
                  path.curveToRelative(0.61F, 0.0F, 1.09F, -0.54F, 0.99F, -1.14F);
                  path.curveTo(18.36F, 12.54F, 15.47F, 10.0F, 12.0F, 10.0F);
                  path.close();
                  path.moveTo(12.0F, 6.0F);
                  path.curveTo(6.3F, 6.0F, 1.61F, 10.34F, 1.05F, 15.9F);
                  path.curveToRelative(-0.05F, 0.59F, 0.41F, 1.1F, 1.01F, 1.1F);
                  path.curveToRelative(0.51F, 0.0F, 0.94F, -0.38F, 0.99F, -0.88F);
                  path.curveTo(3.49F, 11.57F, 7.34F, 8.0F, 12.0F, 8.0F);
                  path.reflectiveCurveToRelative(8.51F, 3.57F, 8.96F, 8.12F);
                  path.curveToRelative(0.05F, 0.5F, 0.48F, 0.88F, 0.99F, 0.88F);
                  path.curveToRelative(0.59F, 0.0F, 1.06F, -0.51F, 1.0F, -1.1F);
                  path.curveTo(22.39F, 10.34F, 17.7F, 6.0F, 12.0F, 6.0F);
                  path.close();
                  ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                  looksIcon = builder.build();
                  CimeTimePickerContent.looksIcon = looksIcon;
               }

               String looksLabel = BitUtils.stringResource(R.string.look_and_feel, composer);
               String looksDescription = BitUtils.stringResource(R.string.manage_bundle_look_and_feel_description, composer);
               boolean invalidLooks = composer.changed(onNavigate);
               Object rememberedLooks = composer.rememberedValue();
               if (invalidLooks || rememberedLooks == empty) {
                  rememberedLooks = new ActionLambda(onNavigate, 12);
                  composer.updateValue(rememberedLooks);
               }

               AppUtils.actionRow(looksLabel, looksIcon, null, looksDescription, false, false, null, null, null, 0L, null, 0L, false, (ComposeCallback)rememberedLooks, composer, 0, 0,
                     16372);
               ImageVector reorderIcon = RuleFactory.reorderIcon;
               if (reorderIcon == null) {
                  // Cached lazily: four horizontal rounded bars. The helper closes the current bar
                  // and moves to the start of the next one at the given height.
                  ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Reorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  SolidFill fill = new SolidFill(-72057594037927936L);
                  PathBuilder path = new PathBuilder(3);
                  path.moveTo(4.0F, 15.0F);
                  path.horizontalLineToRelative(16.0F);
                  path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                  path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                  path.lineTo(4.0F, 13.0F);
                  path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                  path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                  PathHelpers.closeMoveHorizontal(path, 4.0F, 19.0F, 16.0F);
                  path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                  path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                  path.lineTo(4.0F, 17.0F);
                  path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                  path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                  PathHelpers.closeMoveHorizontal(path, 4.0F, 11.0F, 16.0F);
                  path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                  path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                  path.lineTo(4.0F, 9.0F);
                  path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                  path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                  path.close();
                  path.moveTo(3.0F, 6.0F);
                  path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                  path.horizontalLineToRelative(16.0F);
                  path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                  path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                  path.lineTo(4.0F, 5.0F);
                  path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                  path.close();
                  ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                  reorderIcon = builder.build();
                  RuleFactory.reorderIcon = reorderIcon;
               }

               // Each of the three expandable rows gets its content from a
               // ScreenContentLambda2Sort over onNavigate with index 0, 1 or 2. The setup card
               // below uses index 3.
               SettingsRows.expandableRow(BitUtils.stringResource(R.string.sorting_and_grouping, composer), reorderIcon, null,
                     BitUtils.stringResource(R.string.manage_bundle_sorting_grouping_description, composer), false, false, null,
                     null, null, 0L, ComposableLambdas.lambda(174610041, new ScreenContentLambda2Sort(onNavigate, 0), composer), composer, 0, 1012);
               ImageVector tagIcon = BitUtils.labelIcon();
               SettingsRows.expandableRow(BitUtils.stringResource(R.string.tag_order_and_priority, composer), tagIcon, null,
                     BitUtils.stringResource(R.string.manage_bundle_tag_order_priority_description, composer), false, false, null,
                     null, null, 0L, ComposableLambdas.lambda(-200649360, new ScreenContentLambda2Sort(onNavigate, 1), composer), composer, 0, 1012);
               ImageVector kanbanIcon = BoardIcons.kanbanIcon();
               SettingsRows.expandableRow(BitUtils.stringResource(R.string.kanban_boards, composer), kanbanIcon, null,
                     BitUtils.stringResource(R.string.manage_bundle_kanban_boards_description, composer), false, true, null, null,
                     null, 0L, ComposableLambdas.lambda(1065421425, new ScreenContentLambda2Sort(onNavigate, 2), composer), composer, 196608, 980);
               SectionComponents.title(BitUtils.stringResource(R.string.setup, composer), null, null, null, composer, 0, 14);
               LayoutHelpers.setupCard(null, 0.0F, ComposableLambdas.lambda(-627999388, new ScreenContentLambda2Sort(onNavigate, 3), composer), composer, 384);
               SectionComponents.label(R.string.actions, 0, composer);
               int groupKey;
               int labelRes;
               // Each label choice gets its own group key, so toggling the archived state swaps
               // the group instead of reusing the other label's slot.
               if (archived) {
                  groupKey = -1584758059;
                  labelRes = R.string.unarchive;
               } else {
                  groupKey = -1584686697;
                  labelRes = R.string.archive;
               }

               String archiveLabel = Hashes.stringInGroup(composer, groupKey, labelRes, composer, false);
               ImageVector archiveIcon = archived ? ResultUtils.unarchiveIcon() : Headers.archiveIcon();
               // The archive action depends on both the bundle and the session view model, and is
               // rebuilt if either instance changes.
               boolean invalidArchive = composer.changedInstance(bundle) | composer.changedInstance(viewModel);
               Object rememberedArchive = composer.rememberedValue();
               if (invalidArchive || rememberedArchive == empty) {
                  rememberedArchive = new SessionLambda(16, bundle, viewModel);
                  composer.updateValue(rememberedArchive);
               }

               AppUtils.actionRow(archiveLabel, archiveIcon, null, null, true, false, null, null, null, 0L, null, 0L, false, (ComposeCallback)rememberedArchive, composer,
                     24576, 0, 16364);
               String deleteTitle = BitUtils.stringResource(R.string.manage_bundle_delete_title, composer);
               String deleteDescription = BitUtils.stringResource(R.string.manage_bundle_delete_description, composer);
               ImageVector deleteIcon = VariantObjects.deleteIcon();
               // The delete row receives the bundle entry's archived flag in its fifth argument,
               // while the archive row above passes a fixed true there.
               boolean entryArchived = bundle.entry.getArchived();
               boolean invalidDelete = composer.changed(onNavigate);
               Object rememberedDelete = composer.rememberedValue();
               if (invalidDelete || rememberedDelete == empty) {
                  rememberedDelete = new ActionLambda(onNavigate, 8);
                  composer.updateValue(rememberedDelete);
               }

               ComposeCallback onDelete = (ComposeCallback)rememberedDelete;
               AppUtils.actionRow(deleteTitle, deleteIcon, null, deleteDescription, entryArchived, true, null, ButtonStyle.NEGATIVE, null, 0L, null, 0L, false, onDelete, composer,
                     12779520, 0, 16196);
               // Opens and at once closes a group with nothing inside it, so this spot always
               // holds an empty group in the slot layout.
               composer.startReplaceableGroup(-1589484009);
               composer.endGroup(false);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Shows one checkbox row per item, checked when the selected id list contains the item's
         // id. Each row knows whether it is first or last, and the first and last flags are set
         // from its index.
         case 3: {
            List items = (List)firstValue;
            List selectedIds = (List)thirdValue;
            ClickCallback onToggle = (ClickCallback)secondValue;
            ComposeScope scope = (ComposeScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // Example: for three items lastIndex is 2, so item 0 is first and item 2 is last,
               // and a single item is both. For an empty list lastIndex is -1 and the loop never
               // runs.
               int lastIndex = items.size() - 1;
               Iterator iterator = items.iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextIndex = index + 1;
                  // The index can only turn negative after the int wraps past its maximum. That
                  // happens only for lists longer than Integer.MAX_VALUE, and the helper then
                  // raises an overflow error.
                  if (index < 0) {
                     ListUtils.throwIndexOverflow();
                     throw null;
                  }

                  boolean isFirst = index == 0;
                  boolean isLast = index == lastIndex;
                  SelectableItem item = (SelectableItem)next;
                  String label = item.label;
                  boolean selected = selectedIds.contains(item.id);
                  // The cached toggle callback for each row depends on onToggle, the selected list
                  // instance and that item. Because rows read their slots in order, changing the
                  // order of the items changes which cached callback each row compares against.
                  boolean invalid = composer.changed(onToggle) | composer.changedInstance(selectedIds) | composer.changedInstance(item);
                  Object remembered = composer.rememberedValue();
                  if (invalid || remembered == empty) {
                     remembered = new StateMachineLambda(onToggle, selectedIds, item, 13);
                     composer.updateValue(remembered);
                  }

                  ToggleComponents.checkboxRow(label, null, selected, isFirst, isLast, (ClickCallback)remembered, composer, 0, 2);
                  index = nextIndex;
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Shows a colour picker bound to the colour state, and below it an action bar whose
         // content captures onDone, the state and the pick callback.
         case 4: {
            MutableState colorState = (MutableState)firstValue;
            ComposeCallback onDone = (ComposeCallback)thirdValue;
            ClickCallback onPick = (ClickCallback)secondValue;
            ComposeScope scope = (ComposeScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
               FloatBits color = (FloatBits)colorState.getValue();
               Object remembered = composer.rememberedValue();
               // No input is checked here, only slot emptiness. The StateLambda is built once for
               // this slot and keeps the first colour state it captured even if a different one is
               // passed later.
               if (remembered == empty) {
                  remembered = new StateLambda(colorState, 0);
                  composer.updateValue(remembered);
               }

               Indicators.colorPicker(color, (ClickCallback)remembered, composer, 48);
               SettingsGroups.actionBar(null, null, ComposableLambdas.lambda(1922979679, new ContentLambda(onDone, colorState, onPick), composer), composer, 384, 3);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Shows an optional tag chip, then a clickable surface. The chip is drawn only when the
         // item has both a tag and a tag colour.
         case 5: {
            ListItemModel item = (ListItemModel)thirdValue;
            Bundle2 bundle = (Bundle2)firstValue;
            MutableState state = (MutableState)secondValue;
            ComposeScope scope = (ComposeScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if ((changed & 6) == 0) {
               changed |= !composer.changed(scope) ? 2 : 4;
            }

            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               // This read happens on every executing run, but the value is never used in this
               // branch.
               SummaryWrap emptySummary = EntryMapper.EMPTY_SUMMARY;
               // If either the tag or the colour is null, an empty group with a different key is
               // opened instead, so the surface that follows keeps the same slot position.
               if (item.tag != null && item.tagColor != null) {
                  composer.startReplaceableGroup(307456168);
                  RuleFactory.tagChip(bundle, item, true, false, false, composer, 384);
               } else {
                  composer.startReplaceableGroup(304799561);
               }

               composer.endGroup(false);
               CornerSizeValue size = new CornerSizeValue(130.0F);
               Modifier modifier = ComposeScope.modifier(scope);
               // Sets the value 10 with the flag true and a Logger2 with code 0, and passes it as
               // the surface's fifth argument.
               ShadowSpec spacing = new ShadowSpec(10.0F, true, new Logger2(0));
               boolean invalid = composer.changedInstance(item) | composer.changed(state);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == empty) {
                  // Clicking the surface runs an ItemLambda built from the item and the state with
                  // code 23. It is rebuilt when the item instance or the state changes.
                  remembered = new ItemLambda(23, item, state);
                  composer.updateValue(remembered);
               }

               Shapes.Surface(size, modifier, null, null, spacing, null, false, null, (ClickCallback)remembered, composer, 1572864, 956);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Shows the note header. Unlike the other cases this one never asks the composer whether
         // to skip, so it emits on every call. It still unboxes the change flags, so a null there
         // fails at once.
         case 6: {
            NoteEditorViewModel viewModel = (NoteEditorViewModel)firstValue;
            ScreenScope screenScope = (ScreenScope)secondValue;
            ComposeCallback onBack = (ComposeCallback)thirdValue;
            ColumnScope scope = (ColumnScope)scopeArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            scope.getClass();
            Bundle2 current = viewModel.currentBundle();
            // When the view model has no current bundle, a placeholder bundle is made from an
            // empty title, an empty description and an empty list, so the header always receives a
            // bundle.
            Bundle2 bundle = current == null ? BundleFactory.create(ComponentsHolder.emptyTitle(), ComponentsHolder.emptyDescription(), EmptyList.INSTANCE) : current;
            BundleCallbacks callbacks = viewModel.callbacks;
            boolean readOnly = viewModel.readOnly;
            // The header's action callback depends only on the screen scope, and ScopeCallback
            // receives code 4.
            boolean invalid = composer.changedInstance(screenScope);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
               remembered = new ScopeCallback(screenScope, 4);
               composer.updateValue(remembered);
            }

            // The padding is 16, 12, 18, 12 in the order PaddingValuesImpl takes them. The back
            // callback is the third stored value.
            ComposableLambdas.noteHeader(bundle, callbacks, null, true, readOnly, (ComposeCallback)remembered, viewModel.editorState(), null, onBack, new PaddingValuesImpl(16.0F, 12.0F, 18.0F, 12.0F), composer,
                  3072, 132);
            return unit;
         }
         // Emits share and copy menu items. Share depends on the share data and the text, and copy
         // depends on the copy content and the text.
         case 7: {
            ShareData shareData = (ShareData)firstValue;
            String text = (String)secondValue;
            CopyContent copyContent = (CopyContent)thirdValue;
            ComposeScope2 scope = (ComposeScope2)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if ((changed & 6) == 0) {
               changed |= !composer.changed(scope) ? 2 : 4;
            }

            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               String shareLabel = BitUtils.stringResource(R.string.share, composer);
               ImageVector shareIcon = MathUtils.shareIcon();
               // composer.changed is used here instead of changedInstance, so these keys are
               // compared with the composer's equality check rather than by reference.
               boolean invalidShare = composer.changed(shareData) | composer.changed(text);
               Object rememberedShare = composer.rememberedValue();
               if (invalidShare || rememberedShare == empty) {
                  rememberedShare = new ShareLambda(21, shareData, text);
                  composer.updateValue(rememberedShare);
               }

               ComposeCallback onShare = (ComposeCallback)rememberedShare;
               int scopeChanged = changed & 0xe;
               AppUtils.menuItem(scope, shareLabel, shareIcon, null, true, false, null, 0L, 0L, false, onShare, composer, scopeChanged | 0x30000, 4076);
               String copyLabel = BitUtils.stringResource(R.string.copy, composer);
               ImageVector copyIcon = VariantObjects.copyIcon();
               boolean invalidCopy = composer.changed(copyContent) | composer.changed(text);
               Object rememberedCopy = composer.rememberedValue();
               if (invalidCopy || rememberedCopy == empty) {
                  rememberedCopy = new CopyAction(copyContent, text, 0);
                  composer.updateValue(rememberedCopy);
               }

               AppUtils.menuItem(scope, copyLabel, copyIcon, null, false, true, null, 0L, 0L, false, (ComposeCallback)rememberedCopy, composer, scopeChanged | 0x180000, 4060);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Shows at most one home dialog, then the animated page content. The dialog order is
         // intro, confirm, notice, info: the first visible flag wins and the later ones are not
         // checked.
         case 8: {
            HomeViewModel viewModel = (HomeViewModel)firstValue;
            // The current page is held as a read-only State here, while the pager state stays a
            // MutableState and is passed into the page content.
            State page = (MutableState)thirdValue;
            MutableState pagerState = (MutableState)secondValue;
            ContentPadding padding = (ContentPadding)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            padding.getClass();
            if ((changed & 6) == 0) {
               changed |= !composer.changed(padding) ? 2 : 4;
            }

            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               // Each dialog branch has its own group key, and the last branch opens an empty
               // group when no dialog is visible. The page content after them always starts from
               // the same slot position.
               if ((Boolean)viewModel.introVisible.getValue()) {
                  composer.startReplaceableGroup(935331215);
                  boolean invalid = composer.changedInstance(viewModel);
                  Object remembered = composer.rememberedValue();
                  if (invalid || remembered == empty) {
                     // Intro, notice and info each get a HomeDialogAction on the view model with
                     // codes 0, 1 and 2. Confirm uses HomeDialogResult instead, because its sheet
                     // takes a ClickCallback.
                     remembered = new HomeDialogAction(viewModel, 0);
                     composer.updateValue(remembered);
                  }

                  NotedComposeUtils.introDialog((ComposeCallback)remembered, composer, 0);
                  composer.endGroup(false);
               } else if ((Boolean)viewModel.confirmVisible.getValue()) {
                  composer.startReplaceableGroup(935502180);
                  boolean invalid = composer.changedInstance(viewModel);
                  Object remembered = composer.rememberedValue();
                  if (invalid || remembered == empty) {
                     remembered = new HomeDialogResult(viewModel, 0);
                     composer.updateValue(remembered);
                  }

                  CimeTimePickerContent.confirmSheet(true, (ClickCallback)remembered, composer, 6, 0);
                  composer.endGroup(false);
               } else if ((Boolean)viewModel.noticeVisible.getValue()) {
                  composer.startReplaceableGroup(935860416);
                  boolean invalid = composer.changedInstance(viewModel);
                  Object remembered = composer.rememberedValue();
                  if (invalid || remembered == empty) {
                     remembered = new HomeDialogAction(viewModel, 1);
                     composer.updateValue(remembered);
                  }

                  NoticeDialogs.noticeDialog((ComposeCallback)remembered, null, composer, 0);
                  composer.endGroup(false);
               } else {
                  if ((Boolean)viewModel.infoVisible.getValue()) {
                     composer.startReplaceableGroup(936020965);
                     boolean invalid = composer.changedInstance(viewModel);
                     Object remembered = composer.rememberedValue();
                     if (invalid || remembered == empty) {
                        remembered = new HomeDialogAction(viewModel, 2);
                        composer.updateValue(remembered);
                     }

                     InfoDialogs.infoDialog((ComposeCallback)remembered, composer, 0);
                  } else {
                     composer.startReplaceableGroup(930029347);
                  }

                  composer.endGroup(false);
               }

               Size currentPage = (Size)page.getValue();
               // The key callback for the animated page is built once per slot and never
               // invalidated, because its IndexedLambda captures nothing from this call.
               Object rememberedKey = composer.rememberedValue();
               if (rememberedKey == empty) {
                  rememberedKey = new IndexedLambda(10);
                  composer.updateValue(rememberedKey);
               }

               // The literal "page" is passed in the label position. The page body is a
               // PageContentLambda in mode 2 over the padding and the pager state, keyed by the
               // current page value.
               DialogComponents.animatedPage(currentPage, null, (ClickCallback)rememberedKey, null, "page", null, ComposableLambdas.lambda(1766334519, new PageContentLambda(2, padding, pagerState), composer), composer,
                     1597824, 42);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 9:
            return this.bundleSection(scopeArg, composerArg, changedArg);
         case 10:
            return this.homescreenShortcuts(scopeArg, composerArg, changedArg);
         case 11:
            return this.markdownFlavorSelector(scopeArg, composerArg, changedArg);
         // Shows a negative-style delete icon button only when a reminder exists. The button's
         // menu content is a DeleteMenuLambda capturing the model and onDone.
         case 12: {
            ReminderState reminder = (ReminderState)firstValue;
            ReminderModel model = (ReminderModel)secondValue;
            ComposeCallback onDone = (ComposeCallback)thirdValue;
            ComposeDrawScope scope = (ComposeDrawScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
               // A null reminder opens an empty group with a different key, so the shared endGroup
               // below always has a group to close.
               if (reminder != null) {
                  composer.startReplaceableGroup(-621840050);
                  String deleteLabel = BitUtils.stringResource(R.string.delete, composer);
                  ImageVector trashIcon = ContentFunction.trashIcon();
                  ContentSlot menu = ComposableLambdas.lambda(-10912955, new DeleteMenuLambda(23, model, onDone), composer);
                  ComposableButtons.iconButton(deleteLabel, null, ButtonStyle.NEGATIVE, trashIcon, null, 0L, 0L, null, menu, composer, 100663680, 242);
               } else {
                  composer.startReplaceableGroup(-629555733);
               }

               composer.endGroup(false);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 13:
            return this.infoSection(scopeArg, composerArg, changedArg);
         case 14:
            return this.syncToggles(scopeArg, composerArg, changedArg);
         case 15:
            return this.manageSection(scopeArg, composerArg, changedArg);
         case 16:
            return this.openShareDownloadActions(scopeArg, composerArg, changedArg);
         case 17:
            return this.saveButton(scopeArg, composerArg, changedArg);
         case 18:
            return this.templateEditor(scopeArg, composerArg, changedArg);
         case 19:
            return this.deleteTemplateDialog(scopeArg, composerArg, changedArg);
         case 20:
            return this.newDisplayNameField(scopeArg, composerArg, changedArg);
         case 21:
            return this.emailVerificationSection(scopeArg, composerArg, changedArg);
         // Builds a layout node by hand instead of calling a layout helper: it creates or reuses
         // the node, sets its measure policy, locals, hash and modifier, then draws a track and a
         // progress ring inside it. A null colour is drawn with bits 0.
         default: {
            FloatBits color = (FloatBits)firstValue;
            ClickCallback onChange = (ClickCallback)thirdValue;
            ProgressState progress = (ProgressState)secondValue;
            ColumnScope scope = (ColumnScope)scopeArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            scope.getClass();
            // The policy centres its content, and is created before the node opens so it can be
            // applied to the node.
            MeasurePolicy policy = MeasurePolicies.create(Alignments.CENTER, Setters.ALIGNMENT, composer, 0);
            // The composer's compound key is reduced to an int hash and stored on the node through
            // the hash setter below.
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocalMap();
            Modifier modifier = LayoutHelpers.materializeModifier(composer, ModifierDefaults.DEFAULT);
            ComposeRoot.ROOT.getClass();
            composer.startNode();
            // A node is created only while inserting new content. On recomposition the existing
            // node is reused, and calling createNode then would duplicate it.
            if (composer.inserting) {
               composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
               composer.useNode();
            }

            // The measure policy, the local map and the hash are applied before endNode, and the
            // modifier after it. Keep this order when adding setters, since the helper calls are
            // what split them.
            Preconditions2.set(Setters.SET_MEASURE_POLICY, composer, policy);
            Preconditions2.set(Setters.SET_LOCAL_MAP, composer, locals);
            Integer hashKey = hash;
            Preconditions2.set(Setters.SET_HASH, composer, hashKey);
            Preconditions2.endNode(composer);
            Preconditions2.set(Setters.SET_MODIFIER, composer, modifier);
            Indicators.drawTrack(0, color != null ? color.bits : 0L, composer, null);
            // The fraction is read from the progress state on every call. The track ignores it,
            // and only the ring uses it.
            float fraction = progress.fraction();
            long colorBits = color != null ? color.bits : 0L;
            boolean invalid = composer.changed(onChange);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
               // The ring's change callback wraps onChange with code 27 and is rebuilt only when
               // onChange changes.
               remembered = new CelFunction(onChange, 27);
               composer.updateValue(remembered);
            }

            Indicators.drawRing(fraction, colorBits, (ClickCallback)remembered, composer, 0);
            // Closes the group opened with the node. The true argument is passed only here, and
            // every other endGroup in this class passes false.
            composer.endGroup(true);
            return unit;
         }
      }
   }
}
