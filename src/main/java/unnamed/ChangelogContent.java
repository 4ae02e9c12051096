/*
 * Renders a changelog. changelogSheet resolves a ChangelogViewModel, unless the caller passed one
 * with valid defaults, and opens a modal sheet whose content lambda is remembered with that model.
 * changelogBody lays out a title row with a cached celebration icon, one settings row per entry in
 * changelogItems, community links and a switch bound to showChangelog. Both functions follow the
 * composer's restart-group pattern: they compute changed flags, run or skip their body, and attach
 * a restart lambda that reruns them with the same arguments.
 */
package unnamed;

import com.wellanix.noted.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ChangelogContent {
    /**
     * Four fixed entries, each with a headline, an optional description and an icon; the last one
     * has a null description, which is passed on to its row as is.
     */
    public static final List changelogItems = Lists.listOf(new ChangelogItem[]{
            new ChangelogItem("Global tags", "Create tags once, and use them across all your bundles!", TagIcon.get()),
            new ChangelogItem("Reminder improvements", "Improved \"Add reminder\" visibility, permission management and more!", ReminderIcon.get()),
            new ChangelogItem("Improved share to Bundled", "Share links and see rich previews, and share multiple files or photos at once!", ShareIcon.get()),
            new ChangelogItem("Assorted improvements and bug fixes!", null, FixesIcon.get())});

    /**
     * The restart group opened here is closed at the end of the method, where the restart lambda
     * is attached.
     */
    public static final void changelogSheet(ComposeCallback onDismiss, ChangelogViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(1218140855);
        int flags;
        // When the caller's bits under mask 6 are zero, the flags record 4 if onDismiss is a
        // different instance than last time and 2 if it is the same.
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }

        // The view model is not compared; when the caller gives no bits under mask 48, it is
        // marked with 16.
        if ((changed & 48) == 0) {
            flags |= 16;
        }

        ChangelogViewModel model;
        // The body is skipped only if the composer allows it and (flags & 19) equals 18, meaning
        // bit 1 is clear, onDismiss reported 2 and the model bit 16 is set.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            composer.startDefaults();
            int contentFlags;
            // With bit 1 set and valid defaults, the passed view model is kept. flags & -113
            // clears the model's bits under mask 112 before the flags go to the sheet.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                contentFlags = flags & -113;
                model = viewModel;
            } else {
                // Otherwise the model comes from the current ViewModelStoreOwner, using its
                // creation extras when it offers them and an empty set when it does not.
                ViewModelStoreOwner owner = ViewModelStoreLocal.current(composer);
                if (owner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                ExtrasBundle extras;
                if (owner instanceof CreationExtrasOwner) {
                    extras = ((CreationExtrasOwner) owner).getCreationExtras();
                } else {
                    extras = EmptyExtras.INSTANCE;
                }

                model = (ChangelogViewModel) ViewModels.viewModel(Reflections.factory.kotlinClass(ChangelogViewModel.class), owner, null, extras, composer);
                contentFlags = flags & -113;
            }

            composer.endDefaults();
            // Only onDismiss's bits (contentFlags & 14) are passed on; the content lambda is
            // remembered under a fixed key and captures the resolved model.
            Sheets.modalSheet(onDismiss, null, null, false, false, false, false, 0.0F, false, null, null,
                    ComposableLambdas.remember(-1324077365, new ComposeSwitchLambda2(model, 6), composer), composer, contentFlags & 14, 2046);
        } else {
            composer.skipToGroupEnd();
            model = viewModel;
        }

        ScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original changed value and the resolved model, so a
            // rerun receives that model as its viewModel argument.
            scope.block = new RestartLambda(onDismiss, changed, 2, model);
        }

    }

    public static final void changelogBody(boolean showChangelog, ClickCallback onChangeShowChangelog, Composer composer, int changed) {
        composer.startRestartGroup(1500448282);
        // Both arguments are compared every time: showChangelog adds 4 if it changed and 2 if not,
        // and the callback adds 32 or 16 in the same way.
        int flags = changed | (composer.changed(showChangelog) ? 4 : 2) | (composer.changedInstance(onChangeShowChangelog) ? 32 : 16);

        // If neither argument changed, the flags carry 2 | 16 = 18 under mask 19, and the composer
        // may then skip the whole body.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            VerticalAlignment centerVertically = LayoutDefaults.centerVertically;
            EmptyModifier base = EmptyModifier.INSTANCE;
            ComposeModifier rowPadding = Paddings.padding(base, 0.0F, 12.0F, 0.0F, 16.0F, 5);
            RowMeasure rowMeasure = RowLayouts.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 0x30);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ComposeModifier rowModifier = ModifierMaterializer.materialize(composer, rowPadding);
            // Each layout node is opened with startReusableNode, created when the composer is
            // inserting and reused otherwise. Its measure policy, locals, key hash and modifier
            // are then set in this order before any child is emitted.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            IndexedLambda factory = NodeFactories.constructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            NodeUpdater setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            UiSupport.set(setMeasurePolicy, composer, rowMeasure);
            NodeUpdater setLocalMap = LayoutDefaults.setLocalMap;
            UiSupport.set(setLocalMap, composer, rowLocals);
            Integer keyHash = rowKeyHash;
            NodeUpdater setKeyHash = LayoutDefaults.setKeyHash;
            UiSupport.set(setKeyHash, composer, keyHash);
            UiSupport.finishKeyHash(composer);
            NodeUpdater setModifier = LayoutDefaults.setModifier;
            UiSupport.set(setModifier, composer, rowModifier);
            // The weight of 1 lets the title column take the row width that is left beside the
            // icon.
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            ColumnMeasure columnMeasure = ColumnLayouts.columnMeasurePolicy(Arrangements.top, LayoutDefaults.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeModifier columnModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            UiSupport.set(setMeasurePolicy, composer, columnMeasure);
            UiSupport.set(setLocalMap, composer, columnLocals);
            ComposeHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
            UiSupport.set(setModifier, composer, columnModifier);
            ProvidableLocal themeLocal = Locals.theme;
            ThemeData theme = ((ThemeHolder) composer.consume(themeLocal)).colors;
            long textColor = theme.textColor;
            TextStyleSpec titleStyle = TextStyleSpec.copyOf(((ThemeHolder) composer.consume(themeLocal)).typography.titleStyle, 0L, Units.sp(30), null, null, 0L, 0L, null, 16777213);
            FontWeightSpec titleWeight = FontWeightSpec.TITLE;
            Texts.text("Introducing 4.2: Global tags!", Paddings.padding(base, 16.0F, 0.0F, 0.0F, 0.0F, 14), textColor, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572918, 0, 131000);
            // Closes the column; the icon below becomes the row's second child, and the row is
            // closed at the next end(true).
            composer.end(true);
            // Builds the celebration icon once and caches it
            ImageVector partyIcon = IconCache.celebration;
            if (partyIcon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Celebration", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidBrush fill = new SolidBrush(-72057594037927936L);
                // The first path is given as explicit nodes and the other four through
                // PathBuilder; all five go into one 24 by 24 builder in order, each with its own
                // brush.
                ArrayList list = new ArrayList<>(32);
                list.add(new MoveToNode(2.0F, 22.0F));
                list.add(new RelativeLineNode(14.0F, -5.0F));
                list.add(new RelativeLineNode(-9.0F, -9.0F));
                list.add(CloseNode.INSTANCE);
                VectorBuilder.addPath(builder, list, 0, fill);
                SolidBrush fill1 = new SolidBrush(-72057594037927936L);
                PathBuilder path1 = ComposeHelpers.moveThenLineRelative(14.53F, 12.53F, 5.59F, -5.59F);
                path1.curveToRelative(0.49F, -0.49F, 1.28F, -0.49F, 1.77F, 0.0F);
                path1.lineToRelative(0.59F, 0.59F);
                path1.lineToRelative(1.06F, -1.06F);
                path1.lineToRelative(-0.59F, -0.59F);
                path1.curveToRelative(-1.07F, -1.07F, -2.82F, -1.07F, -3.89F, 0.0F);
                path1.lineToRelative(-5.59F, 5.59F);
                path1.lineTo(14.53F, 12.53F);
                path1.close();
                VectorBuilder.addPath(builder, path1.nodes, 0, fill1);
                SolidBrush fill2 = new SolidBrush(-72057594037927936L);
                PathBuilder path2 = PathStarts.moveThenLine(10.06F, 6.88F, 9.47F, 7.47F);
                path2.lineToRelative(1.06F, 1.06F);
                path2.lineToRelative(0.59F, -0.59F);
                path2.curveToRelative(1.07F, -1.07F, 1.07F, -2.82F, 0.0F, -3.89F);
                path2.lineToRelative(-0.59F, -0.59F);
                path2.lineTo(9.47F, 4.53F);
                path2.lineToRelative(0.59F, 0.59F);
                path2.curveTo(10.54F, 5.6F, 10.54F, 6.4F, 10.06F, 6.88F);
                path2.close();
                VectorBuilder.addPath(builder, path2.nodes, 0, fill2);
                SolidBrush fill3 = new SolidBrush(-72057594037927936L);
                PathBuilder path3 = ComposeHelpers.moveThenLineRelative(17.06F, 11.88F, -1.59F, 1.59F);
                path3.lineToRelative(1.06F, 1.06F);
                path3.lineToRelative(1.59F, -1.59F);
                path3.curveToRelative(0.49F, -0.49F, 1.28F, -0.49F, 1.77F, 0.0F);
                path3.lineToRelative(1.61F, 1.61F);
                path3.lineToRelative(1.06F, -1.06F);
                path3.lineToRelative(-1.61F, -1.61F);
                path3.curveTo(19.87F, 10.81F, 18.13F, 10.81F, 17.06F, 11.88F);
                path3.close();
                VectorBuilder.addPath(builder, path3.nodes, 0, fill3);
                SolidBrush fill4 = new SolidBrush(-72057594037927936L);
                PathBuilder path4 = ComposeHelpers.moveThenLineRelative(15.06F, 5.88F, -3.59F, 3.59F);
                path4.lineToRelative(1.06F, 1.06F);
                path4.lineToRelative(3.59F, -3.59F);
                path4.curveToRelative(1.07F, -1.07F, 1.07F, -2.82F, 0.0F, -3.89F);
                path4.lineToRelative(-1.59F, -1.59F);
                path4.lineToRelative(-1.06F, 1.06F);
                path4.lineToRelative(1.59F, 1.59F);
                path4.curveTo(15.54F, 4.6F, 15.54F, 5.4F, 15.06F, 5.88F);
                path4.close();
                VectorBuilder.addPath(builder, path4.nodes, 0, fill4);
                partyIcon = builder.build();
                IconCache.celebration = partyIcon;
            }

            // The icon is drawn at size 26 and tinted with the theme's primary colour.
            IconViews.icon(partyIcon, "Party icon", Sizes.size(Paddings.padding(base, 12.0F, 0.0F, 18.0F, 0.0F, 10), 26.0F), ((ThemeHolder) composer.consume(themeLocal)).colors.primaryColor, composer, 432, 0);
            composer.end(true);
            List items = ChangelogContent.changelogItems;
            if (!items.isEmpty()) {
                // Each branch opens a replace group with a different key, so the slot table tells
                // the list layout and the empty layout apart; end(false) below closes whichever
                // one was opened.
                composer.startReplaceGroup(2131127650);
                SectionHeaders.header(Strings2.stringResource(R.string.new_features, composer), null, null, null, composer, 0, 14);
                // lastIndex marks the final row: with the four entries above, index 0 is the first
                // row and index 3 is the last.
                int lastIndex = items.size() - 1;
                Iterator iterator = items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index goes negative only after int overflow, which is reported instead of
                    // producing wrong row positions.
                    if (index < 0) {
                        Lists.throwIndexOverflow();
                        throw null;
                    }

                    boolean isFirst = index == 0;
                    boolean isLast = index == lastIndex;
                    ChangelogItem item = (ChangelogItem) next;
                    String headline = item.headline;
                    ImageVector icon = item.icon;
                    // Each row gets the headline, the description, the icon, and whether it is the
                    // first or the last row of the section.
                    SettingsRows.item(headline, null, item.description, isFirst, isLast, null, null, null, 0L, 0L, false, icon, composer, 0, 2018);
                    index = nextIndex;
                }
            } else {
                composer.startReplaceGroup(2126222024);
            }

            composer.end(false);
            // These sections follow the feature list whether or not the list was empty.
            SectionHeaders.header(Strings2.stringResource(R.string.settings_help_links_community_header, composer), null, null, null, composer, 0, 14);
            CommunityLinks.links(0, composer);
            SectionHeaders.header(Strings2.stringResource(R.string.changelog, composer), null, null, null, composer, 0, 14);
            // The shifts move showChangelog's bits (mask 14) up by 6 into mask 896 and the
            // callback's bits (mask 112) up by 12 into mask 0x70000, matching the third and sixth
            // argument positions in switchRow; 0x6c00 is a fixed constant.
            SwitchRows.switchRow(Strings2.stringResource(R.string.show_me_changelogs_when_i_open_the_app, composer), Strings2.stringResource(R.string.you_ll_see_this_pop_up_when_there_are_notable_updates, composer), showChangelog, true, true, onChangeShowChangelog, composer, flags << 6 & 896 | 0x6c00 | flags << 12 & 0x70000, 0);
        } else {
            // Nothing changed, so the content emitted earlier is kept as is.
            composer.skipToGroupEnd();
        }

        ScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original changed value and both arguments, so a rerun
            // draws the same body.
            scope.block = new ChangelogRestartLambda(changed, onChangeShowChangelog, showChangelog);
        }

    }
}
