/*
 * Draws one of five UI sections, chosen by caseIndex, which each constructor fixes: 0 is a preview
 * button, 1 is the bundle name, description, reading-mode and content-label editors, 2 is the
 * kanban column settings, 3 is the move or copy entries sheet body, and 4, reached through
 * default, is the reminder editor. The seven generic fields hold different types in each case and
 * are cast back inside f. f takes a scope, composer2 and an int of change bits, and every branch
 * returns ch6.a. Callbacks handed to child components are read back from composer2 and rebuilt
 * only when a tracked input reports a change or the read-back value equals yl0.a.
 */
package unnamed;

import android.content.Context;

import com.wellanix.noted.R;

import java.util.List;

public final class ColumnsBundleLambda implements o62 {
    /**
     * Final and set by the constructor, so one instance always draws the same branch of f; only 0
     * to 4 are ever assigned, and 4 lands in default.
     */
    public final int caseIndex;
    /**
     * The one bundle every branch works on; it is captured by each callback built in f and checked
     * with composer2.h before reuse.
     */
    public final Bundle2 bundle;
    /**
     * Holds the bundle name in case 1, the column-order list in case 2 and the selected target
     * bundle in case 3; cases 0 and 4 only pass it on, to BulkActionTask and NoteScreenBlock.
     */
    public final iw3 nameState;
    /**
     * Holds a PreviewState in case 0, a BundleViewModel in cases 1 and 2, the List of entries in
     * case 3 and a ListItemModel in case 4.
     */
    public final Object viewModel;
    /**
     * Holds the description state in cases 0 and 1, the backlog column name in case 2, the
     * MoveMode state in case 3 and a Reminder2 in case 4.
     */
    public final Object descriptionState;
    /**
     * Holds the reading-mode flag in cases 0 and 1, the hide-empty-backlog flag in case 2,
     * MoveCallbacks in case 3 and ReminderSettings in case 4.
     */
    public final Object readingModeState;
    /**
     * Holds a Context in case 0, the singular label state in case 1, the show-all flag in case 2,
     * a y52 in case 3 and the ReminderEditorViewModel in case 4.
     */
    public final Object optionsState;
    /**
     * Holds BundleCallbacks in cases 0, 2 and 3, the plural label state in case 1 and a w52 in
     * case 4.
     */
    public final Object columnsState;

    /**
     * Builds the case 2 variant, which holds the kanban column settings; nameState here must hold
     * a List, because case 2 casts its value to one.
     */
    public ColumnsBundleLambda(Bundle2 bundle, iw3 nameState, BundleViewModel viewModel, iw3 descriptionState,
            iw3 readingModeState, iw3 optionsState, BundleCallbacks columnsState) {
        caseIndex = 2;
        this.bundle = bundle;
        this.nameState = nameState;
        this.viewModel = viewModel;
        this.descriptionState = descriptionState;
        this.readingModeState = readingModeState;
        this.optionsState = optionsState;
        this.columnsState = columnsState;
    }

    /**
     * Builds the case 0 variant; the Context is kept in optionsState and the PreviewState in
     * viewModel, both only for the BulkActionTask built in f.
     */
    public ColumnsBundleLambda(Bundle2 bundle, iw3 nameState, iw3 descriptionState, iw3 readingModeState,
            BundleCallbacks columnsState, PreviewState viewModel, Context optionsState) {
        caseIndex = 0;
        this.viewModel = viewModel;
        this.optionsState = optionsState;
        this.bundle = bundle;
        this.columnsState = columnsState;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
        this.readingModeState = readingModeState;
    }

    /**
     * Builds the case 4 reminder editor; columnsState receives the w52 that the footer and its
     * helpers share.
     */
    public ColumnsBundleLambda(Bundle2 bundle, ListItemModel viewModel, ReminderEditorViewModel optionsState,
            w52 columnsState, Reminder2 descriptionState, ReminderSettings readingModeState, iw3 nameState) {
        caseIndex = 4;
        this.bundle = bundle;
        this.viewModel = viewModel;
        this.optionsState = optionsState;
        this.columnsState = columnsState;
        this.descriptionState = descriptionState;
        this.readingModeState = readingModeState;
        this.nameState = nameState;
    }

    /**
     * Builds the case 3 move sheet; viewModel keeps the entry List whose size decides the limit
     * warning in f.
     */
    public ColumnsBundleLambda(Bundle2 bundle, MoveCallbacks readingModeState, y52 optionsState, iw3 nameState,
            iw3 descriptionState, BundleCallbacks columnsState, List viewModel) {
        caseIndex = 3;
        this.bundle = bundle;
        this.viewModel = viewModel;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
        this.columnsState = columnsState;
        this.optionsState = optionsState;
        this.readingModeState = readingModeState;
    }

    /**
     * Builds the case 1 details editor, where every extra field is an iw3, including columnsState,
     * which holds the plural label.
     */
    public ColumnsBundleLambda(iw3 nameState, BundleViewModel viewModel, Bundle2 bundle, iw3 descriptionState,
            iw3 readingModeState, iw3 optionsState, iw3 columnsState) {
        caseIndex = 1;
        this.nameState = nameState;
        this.viewModel = viewModel;
        this.bundle = bundle;
        this.descriptionState = descriptionState;
        this.readingModeState = readingModeState;
        this.optionsState = optionsState;
        this.columnsState = columnsState;
    }

    /**
     * Casts the fields back to the types the chosen case expects; a field set by another
     * constructor would fail its cast, so caseIndex and the field contents must match.
     */
    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        Bundle2 bundle = this.bundle;
        ch6 unit = ch6.a;
        // Any value read back from composer2 that equals this marker makes the branch build a new
        // callback and store it with g0.
        mi5 empty = yl0.a;
        switch (caseIndex) {
            case 0: {
                PreviewState previewState = (PreviewState) viewModel;
                Context context = (Context) optionsState;
                BundleCallbacks callbacks = (BundleCallbacks) columnsState;
                iw3 description = (iw3) descriptionState;
                iw3 readingMode = (iw3) readingModeState;
                e82 composer2 = (e82) composer;
                int changed1 = (Integer) changed;
                // The widgets are emitted only when composer2.N returns true; otherwise
                // composer2.Q is called and nothing is drawn on this pass.
                if (composer2.N(changed1 & 1, (changed1 & 0x11) != 16)) {
                    String text = pi2.U(R.string.preview, composer2);
                    mj2 icon = ak6.o();
                    // Non-short-circuit | makes every f and h call run; nameState, description and
                    // readingMode go into the task but are not checked, so a change to them alone
                    // keeps the stored task.
                    boolean invalid = composer2.f(previewState) | composer2.h(context) | composer2.h(bundle)
                            | composer2.h(callbacks);
                    Object it = composer2.K();
                    if (invalid || it == empty) {
                        // The new task is stored and also used directly, so the first pass already
                        // has a working click handler.
                        BulkActionTask value = new BulkActionTask(bundle, nameState, description, readingMode, callbacks,
                                previewState, context);
                        composer2.g0(value);
                        it = value;
                    }
                    w52 onClick = (w52) it;
                    // The button uses the POSITIVE tone and the icon from ak6.o, with the stored
                    // task as its click action.
                    ComposableButtons.Button(text, null, ColorTone.POSITIVE, false, null, 0L, 0L, null, icon, onClick,
                            composer2, 384, 250);
                } else {
                    composer2.Q();
                }
                return unit;
            }
            case 1: {
                BundleViewModel bundleViewModel = (BundleViewModel) viewModel;
                iw3 description = (iw3) descriptionState;
                iw3 readingMode = (iw3) readingModeState;
                iw3 singularLabel = (iw3) optionsState;
                iw3 pluralLabel = (iw3) columnsState;
                e82 composer2 = (e82) composer;
                int changed1 = (Integer) changed;
                if (composer2.N(changed1 & 1, (changed1 & 0x11) != 16)) {
                    iw3 name = nameState;
                    // The name is cast to String, so the state must hold a String or null; it is
                    // drawn at size 22 while the other inputs here use 16.
                    String value = (String) name.getValue();
                    long textSize = e57.w(22);
                    String label = pi2.U(R.string.name, composer2);
                    String placeholder = pi2.U(R.string.bundle_name, composer2);
                    boolean invalid1 = composer2.f(name) | composer2.h(bundleViewModel) | composer2.h(bundle);
                    Object it = composer2.K();
                    if (invalid1 || it == empty) {
                        // In this file the first SettingsWriter argument picks the setting: 0
                        // singular label, 1 plural label, 2 name, 3 description, 4 reading mode, 5
                        // backlog name, 6 hide backlog, 7 show all.
                        it = new SettingsWriter(2, bundle, bundleViewModel, name);
                        composer2.g0(it);
                    }
                    TextInputs.TextInput(value, label, null, textSize, placeholder, false, 0, 0, true, false, true,
                            false, null, null, null, (y52) it, composer2, 100666368, 6, 31460);
                    String value1 = (String) description.getValue();
                    long textSize1 = e57.w(16);
                    String label1 = pi2.U(R.string.description, composer2);
                    // The description string serves as both label and placeholder, unlike the name
                    // field, which has a separate placeholder.
                    String placeholder1 = pi2.U(R.string.description, composer2);
                    boolean invalid2 = composer2.f(description) | composer2.h(bundleViewModel) | composer2.h(bundle);
                    Object it2 = composer2.K();
                    if (invalid2 || it2 == empty) {
                        it2 = new SettingsWriter(3, bundle, bundleViewModel, description);
                        composer2.g0(it2);
                    }
                    TextInputs.TextInput(value1, label1, null, textSize1, placeholder1, false, 0, 0, false, true,
                            false, false, null, null, null, (y52) it2, composer2, 805506048, 0, 32196);
                    ComposeParcelUtils.StringPreview(R.string.options, 0, composer2);
                    String text = pi2.U(R.string.manage_bundle_details_open_reading_mode_title, composer2);
                    // Unboxing to boolean means the state must hold a non-null Boolean, because
                    // null would throw a NullPointerException here.
                    boolean readingModeValue = (Boolean) readingMode.getValue();
                    boolean invalid3 = composer2.f(readingMode) | composer2.h(bundleViewModel) | composer2.h(bundle);
                    Object it3 = composer2.K();
                    if (invalid3 || it3 == empty) {
                        it3 = new SettingsWriter(4, bundle, bundleViewModel, readingMode);
                        composer2.g0(it3);
                    }
                    SwitchRows.SwitchRow(text, null, readingModeValue, true, true, (y52) it3, composer2, 27648, 2);
                    ComposeParcelUtils.StringPreview(R.string.manage_bundle_details_content_description_header, 0,
                            composer2);
                    // The singular and plural content labels are drawn without a placeholder,
                    // passing null where the name field passes one.
                    String text2 = (String) singularLabel.getValue();
                    long fontSize = e57.w(16);
                    String label2 = pi2.U(R.string.manage_bundle_details_singular_content_description_label,
                            composer2);
                    boolean invalid4 = composer2.f(singularLabel) | composer2.h(bundleViewModel)
                            | composer2.h(bundle);
                    Object it4 = composer2.K();
                    if (invalid4 || it4 == empty) {
                        it4 = new SettingsWriter(0, bundle, bundleViewModel, singularLabel);
                        composer2.g0(it4);
                    }
                    TextInputs.TextInput(text2, label2, null, fontSize, null, false, 0, 0, true, false, false, false,
                            null, null, null, (y52) it4, composer2, 100666368, 0, 32500);
                    String text3 = (String) pluralLabel.getValue();
                    long fontSize1 = e57.w(16);
                    String label3 = pi2.U(R.string.manage_bundle_details_plural_content_description_label,
                            composer2);
                    boolean invalid5 = composer2.f(pluralLabel) | composer2.h(bundleViewModel) | composer2.h(bundle);
                    Object it5 = composer2.K();
                    if (invalid5 || it5 == empty) {
                        it5 = new SettingsWriter(1, bundle, bundleViewModel, pluralLabel);
                        composer2.g0(it5);
                    }
                    TextInputs.TextInput(text3, label3, null, fontSize1, null, false, 0, 0, false, true, false, false,
                            null, null, null, (y52) it5, composer2, 805309440, 0, 32244);
                } else {
                    composer2.Q();
                }
                return unit;
            }
            case 2: {
                BundleViewModel bundleViewModel = (BundleViewModel) viewModel;
                iw3 backlogName = (iw3) descriptionState;
                iw3 hideBacklog = (iw3) readingModeState;
                iw3 showAll = (iw3) optionsState;
                BundleCallbacks callbacks = (BundleCallbacks) columnsState;
                // This branch has no change bits or N check, so its whole layout is emitted on
                // every pass.
                e82 composer2 = (e82) composer;
                // Emit the column layout node and apply its policy, locals and modifier
                di0 measurePolicy = bi0.a(am.c, mg1.B, composer2, 0);
                int currentCompositeKeyHash = Long.hashCode(composer2.U);
                ed4 compositionLocalMap = composer2.l();
                os3 modifier = hk6.I(composer2, ls3.a);
                composer2.a0();
                if (composer2.T) {
                    composer2.k(n63.f0);
                } else {
                    composer2.j0();
                }
                ti2.A(mg1.K, composer2, measurePolicy);
                ti2.A(mg1.J, composer2, compositionLocalMap);
                Integer compositeKeyHash = currentCompositeKeyHash;
                ti2.A(mg1.L, composer2, compositeKeyHash);
                ti2.s(composer2);
                ti2.A(mg1.I, composer2, modifier);
                // With no tags the section shows a message card instead of the column chips and
                // reorder list; each side opens with W under its own key and closes with p(false).
                if (bundle.tags.isEmpty()) {
                    composer2.W(-1443880999);
                    String title1 = pi2.U(R.string.manage_bundle_kanban_no_tags_title, composer2);
                    String description1 = pi2.U(R.string.manage_bundle_kanban_no_tags_description, composer2);
                    // qi2.a is a static field shared by every instance, so only the first tagless
                    // render builds the vector and later ones reuse it.
                    mj2 icon = qi2.a;
                    if (icon == null) {
                        // Build the icon once and cache it
                        lj2 builder = new lj2("AutoMirrored.Rounded.LabelOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                true, 96);
                        dn5 solidColor = new dn5(-72057594037927936L);
                        xi1 pathBuilder = kt1.f(21.59F, 12.58F);
                        pathBuilder.c(0.25F, -0.35F, 0.25F, -0.81F, 0.0F, -1.16F);
                        pathBuilder.g(-3.96F, -5.58F);
                        pathBuilder.b(17.27F, 5.33F, 16.67F, 5.0F, 16.0F, 5.0F);
                        pathBuilder.d(8.66F);
                        pathBuilder.g(10.7F, 10.73F);
                        pathBuilder.g(2.23F, -3.15F);
                        pathBuilder.a();
                        pathBuilder.h(2.72F, 4.72F);
                        pathBuilder.g(0.87F, 0.87F);
                        pathBuilder.b(3.23F, 5.95F, 3.0F, 6.45F, 3.0F, 7.0F);
                        pathBuilder.l(10.0F);
                        pathBuilder.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.e(12.0F);
                        pathBuilder.g(1.29F, 1.29F);
                        pathBuilder.c(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                        pathBuilder.c(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        pathBuilder.f(4.14F, 3.31F);
                        pathBuilder.c(-0.38F, -0.38F, -1.01F, -0.39F, -1.4F, -0.01F);
                        pathBuilder.c(-0.41F, 0.38F, -0.41F, 1.03F, -0.02F, 1.42F);
                        pathBuilder.a();
                        lj2.a(builder, pathBuilder.a, 0, solidColor);
                        icon = builder.b();
                        qi2.a = icon;
                    }
                    an2.MessageCard(title1, description1, icon, null, 0L, 0L, 0L, 0L, null, false, false, composer2, 0,
                            0, 2040);
                    composer2.p(false);
                } else {
                    composer2.W(-1443496971);
                    ComposeParcelUtils.StringPreview(R.string.select_columns, 0, composer2);
                    // The column chips from ColumnChipsLambda fill the content slot, wrapped by
                    // yv6.G under a fixed key and given a 16 top padding from m07.m.
                    CommonHelpers.renderSliderWithTicks(null, null, true, false, null, null, false, null, null,
                            m07.m(0.0F, 16.0F, 0.0F, 0.0F, 13), null, 0L, false, null, null,
                            yv6.G(-290623354, new ColumnChipsLambda(bundle, callbacks, 0), composer2), composer2,
                            805306752, 196608, 32251);
                    String label3 = pi2.U(R.string.reorder_columns, composer2);
                    iw3 columnOrder = nameState;
                    // The state must hold a List, which the reorder list draws as it stands.
                    List value2 = (List) columnOrder.getValue();
                    Object it6 = composer2.K();
                    // The key lambda captures nothing from this instance, so it is stored once and
                    // never rebuilt.
                    if (it6 == empty) {
                        it6 = new ColumnKeyLambda(27);
                        composer2.g0(it6);
                    }
                    y52 key3 = (y52) it6;
                    boolean invalid = composer2.f(columnOrder) | composer2.h(bundleViewModel) | composer2.h(bundle);
                    Object it7 = composer2.K();
                    if (invalid || it7 == empty) {
                        // The reorder callback is rebuilt whenever the order state, the view model
                        // or the bundle changes, so it always writes to the current bundle.
                        it7 = new ColumnOrderLambda(0, bundle, bundleViewModel, columnOrder);
                        composer2.g0(it7);
                    }
                    ReorderLists.ReorderableList(true, label3, value2, key3, (m62) it7, composer2, 12779568);
                    composer2.p(false);
                }
                ComposeParcelUtils.LabelWithIcon(pi2.U(R.string.built_in_columns, composer2), null, null, null,
                        composer2, 0, 14);
                String title2 = pi2.U(R.string.manage_bundle_kanban_backlog_column_name_label, composer2);
                String label4 = pi2.U(R.string.manage_bundle_kanban_backlog_column_name_label, composer2);
                String value4 = (String) backlogName.getValue();
                // A null backlog name is shown as an empty field: null gives "" and a stored name
                // such as "Inbox" shows as is.
                String text4 = value4 == null ? "" : value4;
                boolean invalid1 = composer2.f(backlogName) | composer2.h(bundleViewModel) | composer2.h(bundle);
                Object it9 = composer2.K();
                if (invalid1 || it9 == empty) {
                    it9 = new SettingsWriter(5, bundle, bundleViewModel, backlogName);
                    composer2.g0(it9);
                }
                // title2 and label4 read the same string resource, so the label and placeholder
                // text of this input are the same.
                TextInputs.TextInput(text4, label4, null, 0L, title2, false, 0, 0, true, false, false, false, null,
                        null, null, (y52) it9, composer2, 100663296, 0, 32492);
                String hideTitle = pi2.U(R.string.manage_bundle_kanban_hide_backlog_empty_title, composer2);
                // Both switch states must hold non-null Booleans, because each value is unboxed
                // before it is drawn.
                boolean hideBacklogValue = (Boolean) hideBacklog.getValue();
                boolean invalid2 = composer2.f(hideBacklog) | composer2.h(bundleViewModel) | composer2.h(bundle);
                Object it10 = composer2.K();
                if (invalid2 || it10 == empty) {
                    it10 = new SettingsWriter(6, bundle, bundleViewModel, hideBacklog);
                    composer2.g0(it10);
                }
                SwitchRows.SwitchRow(hideTitle, null, hideBacklogValue, false, false, (y52) it10, composer2, 0, 26);
                String showAllTitle = pi2.U(R.string.manage_bundle_kanban_show_all_column_title, composer2);
                boolean booleanValue2 = (Boolean) showAll.getValue();
                boolean invalid3 = composer2.f(showAll) | composer2.h(bundleViewModel) | composer2.h(bundle);
                Object it11 = composer2.K();
                if (invalid3 || it11 == empty) {
                    it11 = new SettingsWriter(7, bundle, bundleViewModel, showAll);
                    composer2.g0(it11);
                }
                SwitchRows.SwitchRow(showAllTitle, null, booleanValue2, false, true, (y52) it11, composer2, 24576, 10);
                // p(true) closes this branch after the tag-dependent group and the built-in column
                // rows.
                composer2.p(true);
                return unit;
            }
            case 3: {
                List list = (List) viewModel;
                iw3 moveModeState = (iw3) descriptionState;
                BundleCallbacks callbacks = (BundleCallbacks) columnsState;
                y52 function1 = (y52) optionsState;
                MoveCallbacks moveCallbacks = (MoveCallbacks) readingModeState;
                // The scope is cast to ei0 and passed to EntriesPreview, so callers must pass that
                // type in this case.
                ei0 sheetScope = (ei0) scope;
                e82 composer2 = (e82) composer;
                int changed1 = (Integer) changed;
                // When changed has no bits under mask 6, they are filled from
                // composer2.f(sheetScope): 4 when it is true, 2 when it is false; the result feeds
                // both the N check and EntriesPreview.
                if ((changed1 & 6) == 0) {
                    changed1 |= composer2.f(sheetScope) ? 4 : 2;
                }
                if (composer2.N(changed1 & 1, (changed1 & 0x13) != 18)) {
                    // labelProvider is built anew on every pass, while the label and update
                    // lambdas below are stored once.
                    IntFunctionRef labelProvider = new IntFunctionRef(1);
                    Object it = composer2.K();
                    if (it == empty) {
                        it = new ModeLabelLambda(21);
                        composer2.g0(it);
                    }
                    y52 function3 = (y52) it;
                    MoveMode moveMode = (MoveMode) moveModeState.getValue();
                    Object it2 = composer2.K();
                    if (it2 == empty) {
                        it2 = new StateUpdateLambda(moveModeState, 29);
                        composer2.g0(it2);
                    }
                    y52 function4 = (y52) it2;
                    hk6.OptionSelector(true, false, false, MoveMode.ENTRIES, null, labelProvider, function3, moveMode,
                            function4, composer2, 817889286, 86);
                    // Caps the entries preview at a height of 200.
                    MaxHeight height = new MaxHeight(200.0F);
                    ti2.EntriesPreview(sheetScope, false, true, bundle, list, height, composer2,
                            changed1 & 0xe | 0x30180, 1);
                    ComposeParcelUtils.LabelWithIcon(pi2.U(R.string.move_entry_to_bundle, composer2), null, null,
                            null, composer2, 0, 14);
                    MoveMode currentMode = (MoveMode) moveModeState.getValue();
                    iw3 targetState = nameState;
                    // DUPLICATE shows the source bundle as the target and passes false as the
                    // selector's fifth argument; any other mode shows the bundle held in
                    // targetState, which may be null.
                    Bundle2 targetBundle = currentMode == MoveMode.DUPLICATE ? bundle : (Bundle2) targetState.getValue();
                    boolean invalid1 = composer2.f(targetState);
                    Object it3 = composer2.K();
                    if (invalid1 || it3 == empty) {
                        // Both selector callbacks capture only targetState, so only a change to it
                        // rebuilds them.
                        it3 = new BundleStateLambda(targetState, 7);
                        composer2.g0(it3);
                    }
                    w52 callback1 = (w52) it3;
                    boolean invalid2 = composer2.f(targetState);
                    Object it4 = composer2.K();
                    if (invalid2 || it4 == empty) {
                        it4 = new BundleSelectLambda(targetState, 0);
                        composer2.g0(it4);
                    }
                    BundlePicker.BundleSelector(targetBundle, callback1, (y52) it4, null,
                            (MoveMode) moveModeState.getValue() != MoveMode.DUPLICATE, null, composer2, 0, 40);
                    Bundle2 selectedBundle = (Bundle2) targetState.getValue();
                    // The tag column section opens only when a target is chosen, it has tags and
                    // the mode is not DUPLICATE; a tagged target in DUPLICATE mode stays closed.
                    boolean show = selectedBundle != null && !selectedBundle.tags.isEmpty()
                            && (MoveMode) moveModeState.getValue() != MoveMode.DUPLICATE;
                    AnimatedSections.ExpandableSection(show, null, 0.0F,
                            yv6.G(992921604, new TagColumnsLambda(13, targetState, callbacks), composer2), composer2,
                            3072, 6);
                    // The warning appears at 250 entries or more, so 250 shows the card and 249
                    // does not; both sides open a group with W that p(false) closes.
                    if (list.size() >= 250) {
                        composer2.W(945382973);
                        String label = pi2.U(R.string.entry_move_copy_limit, composer2);
                        mj2 icon2 = an2.b;
                        // an2.b is a static cache, filled by the first pass that reaches the limit
                        // and reused afterwards.
                        if (icon2 == null) {
                            // Build the icon once and cache it
                            lj2 builder2 = new lj2("Rounded.MoodBad", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            dn5 solidColor2 = new dn5(-72057594037927936L);
                            xi1 pathBuilder2 = kt1.f(11.99F, 2.0F);
                            pathBuilder2.b(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            pathBuilder2.j(4.47F, 10.0F, 9.99F, 10.0F);
                            pathBuilder2.b(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                            pathBuilder2.i(17.52F, 2.0F, 11.99F, 2.0F);
                            pathBuilder2.a();
                            pathBuilder2.h(12.0F, 20.0F);
                            pathBuilder2.c(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                            pathBuilder2.j(3.58F, -8.0F, 8.0F, -8.0F);
                            pathBuilder2.j(8.0F, 3.58F, 8.0F, 8.0F);
                            pathBuilder2.j(-3.58F, 8.0F, -8.0F, 8.0F);
                            pathBuilder2.a();
                            pathBuilder2.h(15.5F, 11.0F);
                            pathBuilder2.c(0.83F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F);
                            pathBuilder2.i(16.33F, 8.0F, 15.5F, 8.0F);
                            pathBuilder2.i(14.0F, 8.67F, 14.0F, 9.5F);
                            pathBuilder2.j(0.67F, 1.5F, 1.5F, 1.5F);
                            pathBuilder2.a();
                            pathBuilder2.h(8.5F, 11.0F);
                            pathBuilder2.c(0.83F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F);
                            pathBuilder2.i(9.33F, 8.0F, 8.5F, 8.0F);
                            pathBuilder2.i(7.0F, 8.67F, 7.0F, 9.5F);
                            pathBuilder2.i(7.67F, 11.0F, 8.5F, 11.0F);
                            pathBuilder2.a();
                            pathBuilder2.h(12.0F, 13.5F);
                            pathBuilder2.c(-2.03F, 0.0F, -3.8F, 1.11F, -4.75F, 2.75F);
                            pathBuilder2.c(-0.19F, 0.33F, 0.06F, 0.75F, 0.44F, 0.75F);
                            pathBuilder2.e(8.62F);
                            pathBuilder2.c(0.38F, 0.0F, 0.63F, -0.42F, 0.44F, -0.75F);
                            pathBuilder2.c(-0.95F, -1.64F, -2.72F, -2.75F, -4.75F, -2.75F);
                            pathBuilder2.a();
                            lj2.a(builder2, pathBuilder2.a, 0, solidColor2);
                            icon2 = builder2.b();
                            an2.b = icon2;
                        }
                        an2.MessageCard(label, null, icon2, ColorTone.WARNING, 0L, 0L, 0L, 0L, null, false, false,
                                composer2, 3072, 0, 2034);
                    } else {
                        composer2.W(941442346);
                    }
                    composer2.p(false);
                    // The action bar's content captures the bundle, the callbacks, the entry list
                    // and both states, so its actions act on the current move mode and target.
                    AnimatedSections.ActionBar(null, null, yv6.G(-1889264400, new MoveActionsLambda(bundle,
                            moveCallbacks, function1, targetState, moveModeState, callbacks, list), composer2),
                            composer2, 384, 3);
                } else {
                    composer2.Q();
                }
                return unit;
            }
            default: {
                ListItemModel listItemModel = (ListItemModel) viewModel;
                ReminderEditorViewModel reminderEditorViewModel = (ReminderEditorViewModel) optionsState;
                w52 function = (w52) columnsState;
                Reminder2 reminder2 = (Reminder2) descriptionState;
                ReminderSettings reminderSettings = (ReminderSettings) readingModeState;
                e82 composer2 = (e82) composer;
                int changed1 = (Integer) changed;
                if (composer2.N(changed1 & 1, (changed1 & 0x11) != 16)) {
                    // The preview of the reminded item comes first, then the type picker, which is
                    // built from ReminderType.ENTRIES.
                    RuleFactory.ItemPreview(bundle, listItemModel, true, false, false, composer2, 384);
                    ComposeParcelUtils.LabelWithIcon(pi2.U(R.string.type, composer2), null, null, null, composer2, 0,
                            14);
                    ReminderType reminderType = reminderEditorViewModel.getType();
                    boolean invalid = composer2.h(reminderEditorViewModel);
                    Object it = composer2.K();
                    if (invalid || it == empty) {
                        // This is a bound reference to updateType on the editor view model,
                        // rebuilt only when that view model changes.
                        it = new ReminderFunctionReference(1, reminderEditorViewModel, ReminderEditorViewModel.class,
                                "updateType",
                                "updateType(Lcom/example/noted/compose/models/enriched/ReminderType;)V", 0, 14);
                        composer2.g0(it);
                    }
                    IntFunctionRef labelProvider = new IntFunctionRef(8);
                    Object value5 = composer2.K();
                    // ReminderTypeIconLambda.INSTANCE is a single shared instance, so it is stored
                    // once with no change check.
                    if (value5 == empty) {
                        value5 = ReminderTypeIconLambda.INSTANCE;
                        composer2.g0(value5);
                    }
                    y52 percentageProvider = (y52) value5;
                    y52 updater = (y52) it;
                    hk6.OptionSelector(true, true, false, ReminderType.ENTRIES, null, labelProvider,
                            percentageProvider, reminderType, updater, composer2, 12582966, 84);
                    ReminderType currentType = reminderEditorViewModel.getType();
                    ReminderType permanent = ReminderType.PERMANENT;
                    // The schedule header is drawn only for types other than PERMANENT, inside a W
                    // group that p(false) closes.
                    if (currentType != permanent) {
                        composer2.W(-563924813);
                        ComposeParcelUtils.LabelWithIcon(pi2.U(R.string.schedule, composer2), null, null, null,
                                composer2, 0, 14);
                    } else {
                        composer2.W(-567889093);
                    }
                    composer2.p(false);
                    // Sections follow the type: ONE_TIME opens variant 2 and RECURRING opens 3;
                    // for example, RECURRING with MONTHLY opens 3, 5, 0 and 1, while PERMANENT
                    // opens none.
                    AnimatedSections.ExpandableSection(reminderEditorViewModel.getType() == ReminderType.ONE_TIME,
                            null, 0.0F, yv6.G(683396443, new ReminderEditorLambda(reminderEditorViewModel, 2),
                                    composer2),
                            composer2, 3072, 6);
                    ReminderType typeForRecurring = reminderEditorViewModel.getType();
                    ReminderType recurring = ReminderType.RECURRING;
                    AnimatedSections.ExpandableSection(typeForRecurring == recurring, null, 0.0F,
                            yv6.G(-741424956, new ReminderEditorLambda(reminderEditorViewModel, 3), composer2),
                            composer2, 3072, 6);
                    // The weekly and monthly sections also need the RECURRING type, so a stale
                    // WEEKLY schedule on a ONE_TIME reminder stays hidden.
                    AnimatedSections.ExpandableSection(reminderEditorViewModel.getType() == recurring
                            && reminderEditorViewModel.getSchedule() == RepeatInterval.WEEKLY, null, 0.0F,
                            yv6.G(31616995, new ReminderEditorLambda(reminderEditorViewModel, 4), composer2),
                            composer2, 3072, 6);
                    AnimatedSections.ExpandableSection(reminderEditorViewModel.getType() == recurring
                            && reminderEditorViewModel.getSchedule() == RepeatInterval.MONTHLY, null, 0.0F,
                            yv6.G(804658946, new ReminderEditorLambda(reminderEditorViewModel, 5), composer2),
                            composer2, 3072, 6);
                    AnimatedSections.ExpandableSection(reminderEditorViewModel.getType() != permanent, null, 0.0F,
                            yv6.G(1577700897, new ReminderEditorLambda(reminderEditorViewModel, 0), composer2),
                            composer2, 3072, 6);
                    // The importance header follows the same non-PERMANENT rule as the schedule
                    // header and opens its empty group under the same key.
                    if (reminderEditorViewModel.getType() != permanent) {
                        composer2.W(-560892207);
                        ComposeParcelUtils.LabelWithIcon(pi2.U(R.string.importance, composer2), null, null, null,
                                composer2, 0, 14);
                    } else {
                        composer2.W(-567889093);
                    }
                    composer2.p(false);
                    AnimatedSections.ExpandableSection(reminderEditorViewModel.getType() != permanent, null, 0.0F,
                            yv6.G(-1944224448, new ReminderEditorLambda(reminderEditorViewModel, 1), composer2),
                            composer2, 3072, 6);
                    // function is shared by the footer's first argument, the PreparingFragment
                    // content and NoteScreenBlock, so all three use the same handler.
                    PreparingFragment preparingFragment = new PreparingFragment(12, reminder2,
                            reminderEditorViewModel, function, false);
                    // The footer's second slot gets NoteScreenBlock, which captures nameState, the
                    // only use of that field in this case.
                    SheetFooters.ButtonFooter(function, null, null, null,
                            yv6.G(-303354473, preparingFragment, composer2),
                            yv6.G(1792481078, new NoteScreenBlock(reminderEditorViewModel, reminderSettings, function,
                                    nameState, 9), composer2),
                            composer2, 221184, 14);
                } else {
                    composer2.Q();
                }
                return unit;
            }
        }
    }
}
