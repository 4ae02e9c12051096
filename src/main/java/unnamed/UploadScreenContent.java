/*
 * Three-argument composable body that packs four unrelated UI pieces into one class. Each
 * constructor stores its arguments in the shared slots and sets branch, and invoke casts the slots
 * back and draws the matching piece. Branch 0 lays out an options column with a file name field or
 * a separate-entries switch, an attachment preview and an info card. Branch 1 draws a settings row
 * with two animated colors, branch 2 an input row, and branch 3 a dialog button row that can skip
 * rendering. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import com.wellanix.noted.R;

public final class UploadScreenContent implements ThreeArgFunction {
    /**
     * Selects the body that invoke runs. Each constructor sets a distinct value from 0 to 3, and
     * the slot fields must hold the types that branch casts them to.
     */
    public final int branch;

    /**
     * Slot shared by all branches; what it holds depends on the constructor that set branch.
     */
    public final Object fileOrMode;
    public final String label;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final boolean singleEntry;

    /**
     * Branch 1: a callback, an icon and two animated colors for a settings row.
     */
    public UploadScreenContent(ComposeCallback composeCallback, String str, VectorIcon vectorIcon, boolean z, AnimatedState firstColor, AnimatedState secondColor) {
        this.branch = 1;
        this.fileOrMode = composeCallback;
        this.label = str;
        this.stateA = vectorIcon;
        this.singleEntry = z;
        this.stateB = firstColor;
        this.stateC = secondColor;
    }

    /**
     * Branch 0: the file name state, the separate-entries flag state, the attachment state and the
     * callbacks for the options column.
     */
    public UploadScreenContent(boolean z, String str, PreviewState previewState, MutableValue mutableValue, MutableValue mutableValue2, BundleCallbacks bundleCallbacks) {
        this.branch = 0;
        this.singleEntry = z;
        this.label = str;
        this.fileOrMode = previewState;
        this.stateA = mutableValue;
        this.stateB = mutableValue2;
        this.stateC = bundleCallbacks;
    }

    /**
     * Branch 3: a list item, a style, and confirm and dismiss callbacks for a dialog button row.
     */
    public UploadScreenContent(ListItemModel listItemModel, ItemStyle itemStyle, ClickCallback clickCallback, ClickCallback clickCallback2, boolean z, String str) {
        this.branch = 3;
        this.fileOrMode = listItemModel;
        this.stateA = itemStyle;
        this.stateB = clickCallback;
        this.stateC = clickCallback2;
        this.singleEntry = z;
        this.label = str;
    }

    /**
     * Branch 2: an input field state, text, a modifier and a click callback for an input row.
     */
    public UploadScreenContent(String str, InputFieldState inputFieldState, String str2, ComposeModifier composeModifier, boolean z, ClickCallback clickCallback) {
        this.branch = 2;
        this.label = str;
        this.fileOrMode = inputFieldState;
        this.stateA = str2;
        this.stateB = composeModifier;
        this.singleEntry = z;
        this.stateC = clickCallback;
    }

    /**
     * scope is a column scope in branches 0 to 2 and a GlobalChannelScope in branch 3, and
     * flagsArg must be an Integer. A wrong type throws ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.branch) {
            case 0:
                {
                    PreviewState fileNameState = (PreviewState) this.fileOrMode;
                    MutableValue separateEntries = (MutableValue) this.stateA;
                    ObservableState attachmentState = (MutableValue) this.stateB;
                    BundleCallbacks callbacks = (BundleCallbacks) this.stateC;
                    ColumnContentScope column = (ColumnContentScope) scope;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // getClass acts as a null check on the scope before any UI is emitted.
                    column.getClass();
                    ColumnPolicy policy = ColumnPolicies.create(Arrangements.top, UiConstants.alignStart, composer, 0);
                    // The composer's long key hash is folded to an int with Long.hashCode and
                    // written to the node below.
                    int keyHash = Long.hashCode(composer.keyHash);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain modifier = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
                    UiNodeOps.COMPANION.getClass();
                    // Creates a node when the composer is inserting and reuses the current one
                    // otherwise. Policy, locals, key hash and modifier are then written to that
                    // node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutTreeNode.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdates.set(UiConstants.setPolicy, composer, policy);
                    ComposeUpdates.set(UiConstants.setLocals, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    ComposeUpdates.set(UiConstants.setKeyHash, composer, boxedKeyHash);
                    ComposeUpdates.reconcile(composer);
                    ComposeUpdates.set(UiConstants.setModifier, composer, modifier);
                    SectionHeaders.header(R.string.options, 0, composer);
                    // singleEntry shows the file name field in place of the switch. A null label
                    // is required for the switch, the attachment preview and the details card, and
                    // the card also requires singleEntry to be false.
                    boolean singleEntry = this.singleEntry;
                    String label = this.label;
                    if (singleEntry) {
                        composer.startGroup(-401759955);
                        TextInputs.field(fileNameState, null, ResourceStrings.string(R.string.upload_file_name_label, composer), 0L,
                                ResourceStrings.string(R.string.upload_file_name_placeholder, composer), false, false, 0, 3, true, label != null,
                                false, null, null, null, composer, 905969664, 0, 129258);
                        composer.endGroup(false);
                    } else {
                        // Each if and else here opens exactly one group, even when it draws
                        // nothing, so the endGroup that follows always has a matching start.
                        if (label == null) {
                            composer.startGroup(-401275487);
                            String title = ResourceStrings.string(R.string.upload_separate_entries_title, composer);
                            String description = ResourceStrings.string(R.string.upload_separate_entries_description, composer);
                            boolean separate = (Boolean) separateEntries.getValue();
                            // The StateSetter bound to separateEntries is created only when the
                            // remembered slot is SlotMarker.EMPTY, so later recompositions reuse
                            // the same callback instance.
                            Object remembered = composer.rememberedValue();
                            if (remembered == SlotMarker.EMPTY) {
                                remembered = new StateSetter(separateEntries, 1);
                                composer.updateRememberedValue(remembered);
                            }
                            SwitchRows.row(title, description, separate, true, false, (ClickCallback) remembered, composer, 199680, 16);
                        } else {
                            composer.startGroup(-408810998);
                        }
                        composer.endGroup(false);
                    }
                    // The preview appears only when the attachment state holds a value and label
                    // is null. The outer group opens on both paths, so the endGroup after it
                    // always has a matching start.
                    Attachment attachment = (Attachment) attachmentState.getValue();
                    if (attachment == null) {
                        composer.startGroup(-400795546);
                    } else {
                        composer.startGroup(-400795545);
                        if (label == null) {
                            composer.startGroup(911253012);
                            AttachmentPreviews.preview(false, true, attachment, callbacks, composer, 48, 1);
                        } else {
                            composer.startGroup(903173854);
                        }
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    if (!singleEntry && label == null) {
                        composer.startGroup(-400375588);
                        String title = ResourceStrings.string(R.string.upload_details_title, composer);
                        int groupKey;
                        int descriptionRes;
                        // true picks the separate-entries text and false the single-entry text.
                        // The sync note is then appended after a single space, giving the chosen
                        // description, a space, and the note.
                        if ((Boolean) separateEntries.getValue()) {
                            groupKey = -400198330;
                            descriptionRes = R.string.upload_details_separate_entries_description;
                        } else {
                            groupKey = -400061558;
                            descriptionRes = R.string.upload_details_single_entry_description;
                        }
                        String description = GroupedStrings.stringInGroup(composer, groupKey, descriptionRes, composer, false) + " " + ResourceStrings.string(R.string.upload_details_sync_note, composer);
                        VectorIcon icon = InfoIconCache.icon;
                        // Builds the info icon once and caches it
                        if (icon == null) {
                            VectorBuilder builder = new VectorBuilder("Rounded.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            SolidPaint fill = new SolidPaint(-72057594037927936L);
                            PathSteps path = PathHelpers.startAt(12.0F, 2.0F);
                            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.smoothCurveToRel(4.48F, 10.0F, 10.0F, 10.0F);
                            path.smoothCurveToRel(10.0F, -4.48F, 10.0F, -10.0F);
                            path.smoothCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                            path.close();
                            path.moveTo(12.0F, 17.0F);
                            path.curveToRel(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.verticalRel(-4.0F);
                            path.curveToRel(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.smoothCurveToRel(1.0F, 0.45F, 1.0F, 1.0F);
                            path.verticalRel(4.0F);
                            path.curveToRel(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            PathHelpers.moveHorizontal(path, 13.0F, 9.0F, -2.0F);
                            path.lineTo(11.0F, 7.0F);
                            path.horizontalRel(2.0F);
                            path.verticalRel(2.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, 0, fill);
                            icon = builder.build();
                            InfoIconCache.icon = icon;
                        }
                        InfoCards.card(title, description, icon, null, 0L, 0L, 0L, 0L, null, false, false, composer, 0, 0, 2040);
                    } else {
                        composer.startGroup(-408810998);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    return unit;
                }
            case 1:
                {
                    ComposeCallback callback = (ComposeCallback) this.fileOrMode;
                    VectorIcon icon = (VectorIcon) this.stateA;
                    ObservableState firstColor = (ObservableState) this.stateB;
                    ObservableState secondColor = (ObservableState) this.stateC;
                    ColumnContentScope column = (ColumnContentScope) scope;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) flagsArg).getClass();
                    column.getClass();
                    // Reads the packed long of each animated color on every invocation and passes
                    // both to the settings row, with the second color ahead of the first.
                    long first = ((ColorValue) firstColor.getValue()).packed;
                    long second = ((ColorValue) secondColor.getValue()).packed;
                    NotedComposeUtils.SettingsItemRow(callback, this.label, icon, this.singleEntry, false, 8.0F, 0.0F, second, first, true, true, composer, 805502976, 6, 80);
                    return unit;
                }
            case 2:
                {
                    InputFieldState fieldState = (InputFieldState) this.fileOrMode;
                    String text = (String) this.stateA;
                    ComposeModifier modifier = (ComposeModifier) this.stateB;
                    ClickCallback onClick = (ClickCallback) this.stateC;
                    ColumnContentScope column = (ColumnContentScope) scope;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) flagsArg).intValue();
                    column.getClass();
                    InputRows.InputRow(this.label, fieldState, text, modifier, this.singleEntry, onClick, composer, 0, 0);
                    return unit;
                }
            default:
                {
                    ListItemModel item = (ListItemModel) this.fileOrMode;
                    ItemStyle style = (ItemStyle) this.stateA;
                    ClickCallback onConfirm = (ClickCallback) this.stateB;
                    ClickCallback onDismiss = (ClickCallback) this.stateC;
                    GlobalChannelScope rowScope = (GlobalChannelScope) scope;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    rowScope.getClass();
                    // Composes only when shouldRender agrees; its second argument is false only
                    // when the 16 bit is set and the 1 bit is clear. Example: flags 16 gives 16 &
                    // 17 = 16, so false; flags 17 gives 17, so true. Otherwise the rest of the
                    // group is skipped.
                    if (composer.shouldRender(flags & 1, (flags & 17) != 16)) {
                        PaddingSpec padding = AndroidPaddings.DEFAULT;
                        DialogComposables.DialogButtonRow(item, style, onConfirm, onDismiss, this.singleEntry, padding, 22.0F, false, this.label, composer, 1769472, 128);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
