/*
 * Renders one of three composable settings contents, chosen by the kind set in the constructor.
 * Kind 0 lists attachment actions: media, camera, file, add link and, when no string was given,
 * add multiple notes. Kind 1 shows the add-multiple-entries form: a text field, a
 * separation-method picker, options, a display-mode picker, a save button and an optional column
 * picker. Any other kind shows the boards toggle with nested column content. Each call checks the
 * composer's changed flags to decide whether to emit or skip, and uses remembered values so
 * callbacks stay stable across recompositions.
 */
package unnamed;

import android.content.Context;

import com.wellanix.noted.R;

import java.util.ArrayList;
import java.util.List;

public final class ContentBuilder implements TriFunction {
    /**
     * Selects the branch in invoke. Kinds 0 and 1 have their own cases, and every other value,
     * including the 2 set by one constructor, falls to the default branch.
     */
    public final int kind;
    /**
     * These fields are typed Object because each constructor stores different types in them.
     * invoke casts them back according to kind, so a field's meaning depends on which constructor
     * ran.
     */
    public final Object first;
    public final Object second;
    public final Object context;
    public final Object third;
    public final Object fourth;
    /**
     * Read in every branch. Kind 0 hands it to the camera callback, kind 1 reads a
     * SeparationMethod from it, and the default branch reads a Boolean that drives the animated
     * content.
     */
    public final UndoManager state;
    /**
     * The bundle being edited. The default branch reads its kanbanEnabled flag, and every branch
     * passes it on to child content.
     */
    public final Bundle2 scope;
    public final Object onDone;

    /**
     * Builds the attachment-actions content. fourth is a string whose presence changes a flag on
     * the add-link item and hides the add-multiple-notes item.
     */
    public ContentBuilder(final PickerLauncher first, final CaptureLauncher second, final Context context, final PickerLauncher third, final String fourth, final UndoManager state, final Bundle2 scope, final NullaryFunction onDone) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.context = context;
        this.third = third;
        this.fourth = fourth;
        this.state = state;
        this.scope = scope;
        this.onDone = onDone;
    }

    /**
     * Builds the boards toggle. Parameter order differs from field order. The four UndoManagers in
     * third, second, context and fourth, plus the callbacks, are forwarded unchanged to the nested
     * columns content.
     */
    public ContentBuilder(final Bundle2 scope, final UndoManager state, final BoardViewModel first, final UndoManager third, final UndoManager second, final UndoManager context, final UndoManager fourth, final BundleCallbacks onDone) {
        this.kind = 2;
        this.scope = scope;
        this.state = state;
        this.first = first;
        this.third = third;
        this.second = second;
        this.context = context;
        this.fourth = fourth;
        this.onDone = onDone;
    }

    /**
     * Builds the add-multiple-entries form. second holds the list display mode, and fourth holds a
     * nullable list that decides whether the column picker is shown. onDone goes to the save
     * button and to the column picker's callback.
     */
    public ContentBuilder(final PreviewState first, final Bundle2 scope, final BundleCallbacks third, final NullaryFunction onDone, final UndoManager state, final UndoManager second, final Context context, final UndoManager fourth) {
        this.kind = 1;
        this.first = first;
        this.scope = scope;
        this.third = third;
        this.onDone = onDone;
        this.state = state;
        this.second = second;
        this.context = context;
        this.fourth = fourth;
    }

    /**
     * Called by the composition with the composer and its changed flags; the first argument is not
     * read. Each branch passes bit 0x1, plus whether the 0x11 bits differ from 0x10, to
     * shouldExecute. When the composer declines, the branch calls skipToGroupEnd and emits nothing
     * new. The unit value is returned in every case.
     */
    @Override
    public final Object invoke(final Object o, final Object composerObj, final Object flags) {
        final UndoManager state = this.state;
        final UnitValue unit = UnitValue.INSTANCE;
        // rememberedValue returns this sentinel when the slot holds nothing yet. Each remember
        // block below compares against it, so a callback is created on the first pass and
        // recreated only when one of its inputs changed.
        final SlotSentinel empty = CompositionSentinel.EMPTY;
        switch (this.kind) {
            default: {
                // The casts depend on the constructor that set kind to 2. An instance built by
                // another constructor would fail here with a ClassCastException.
                final BoardViewModel boardViewModel = (BoardViewModel) this.first;
                final UndoManager undoManager = (UndoManager) this.third;
                final UndoManager undoManager2 = (UndoManager) this.second;
                final UndoManager undoManager3 = (UndoManager) this.context;
                final UndoManager undoManager4 = (UndoManager) this.fourth;
                final BundleCallbacks bundleCallbacks = (BundleCallbacks) this.onDone;
                final UiComposer composer = (UiComposer) composerObj;
                final int changedFlags = (Integer) flags;
                if (composer.shouldExecute(changedFlags & 0x1, (changedFlags & 0x11) != 0x10)) {
                    // The title is looked up through the composer so it follows the current
                    // resources on each composition.
                    final String title = SystemServices.stringResource(R.string.manage_bundle_kanban_enable_boards_title, composer);
                    final Bundle2 bundle2 = this.scope;
                    final boolean boardsEnabled = bundle2.kanbanEnabled;
                    // Bitwise | is used instead of || so all three changed checks run on every
                    // pass. Each check reads composer state in order, and short-circuiting would
                    // make later reads differ between passes.
                    final boolean changed = composer.changed(state) | composer.changedInstance(boardViewModel) | composer.changedInstance(bundle2);
                    Object onToggle = composer.rememberedValue();
                    // The toggle callback is rebuilt when the state, view model or bundle changes,
                    // so it never keeps a reference to an earlier one.
                    if (changed || onToggle == empty) {
                        onToggle = new SettingsWriter(10, bundle2, boardViewModel, state);
                        composer.updateRememberedValue(onToggle);
                    }
                    // The switch shows the bundle's current kanbanEnabled value, and the
                    // remembered callback handles the toggle.
                    SettingsEntry.SwitchItem(title, null, boardsEnabled, true, true, (UnaryFunction) onToggle, composer, 27648, 2);
                    // The nested columns content goes through the animated visibility driven by
                    // the Boolean in state. Its lambda captures the bundle, the view model, the
                    // four UndoManagers and the callbacks.
                    AnimatedVisibilityState.Content((Boolean) state.getValue(), null, 0.0f, ComposableLambdaUtil.composableLambda(1468478078, new ColumnsBundleLambda(bundle2, undoManager, boardViewModel, undoManager2, undoManager3, undoManager4, bundleCallbacks), composer), composer, 3072, 6);
                    break;
                }
                // When skipped, the composer moves past this group and keeps what it emitted on
                // the previous pass.
                composer.skipToGroupEnd();
                break;
            }
            case 1: {
                final PreviewState previewState = (PreviewState) this.first;
                final Bundle2 bundle3 = this.scope;
                final BundleCallbacks bundleCallbacks = (BundleCallbacks) this.third;
                final NullaryFunction function0 = (NullaryFunction) this.onDone;
                final UndoManager undoManager5 = (UndoManager) this.second;
                final Context context = (Context) this.context;
                final UndoManager undoManager6 = (UndoManager) this.fourth;
                final UiComposer composer2 = (UiComposer) composerObj;
                final int changedFlags2 = (Integer) flags;
                if (composer2.shouldExecute(changedFlags2 & 0x1, (changedFlags2 & 0x11) != 0x10)) {
                    // The form opens with the notes header, then the text field whose placeholder
                    // depends on the separation method.
                    ComposeParcelUtils.LabelWithIcon(SystemServices.stringResource(R.string.add_multiple_entries_notes_header, composer2), null, null, null, composer2, 0, 14);
                    final UndoManager state2 = this.state;
                    // Only ordinals 0 and 1 are handled; any other ordinal throws what
                    // Hashes.illegalState returns.
                    final int ordinal = ((SeparationMethod) state2.getValue()).ordinal();
                    int groupKey;
                    int placeholderRes;
                    // Ordinal 0 picks the comma placeholder and group key, and ordinal 1 picks the
                    // new-line ones. resolveString then reads the chosen resource under that key.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw Hashes.illegalState(-28521424, composer2, false);
                        }
                        groupKey = -28516354;
                        placeholderRes = R.string.add_multiple_entries_placeholder_new_line;
                    }
                    else {
                        groupKey = -28519621;
                        placeholderRes = R.string.add_multiple_entries_placeholder_comma;
                    }
                    final String s = Hashes.resolveString(composer2, groupKey, placeholderRes, composer2, false);
                    // widthIn is given 0 and 300, which bounds the field's width instead of
                    // letting it fill its container.
                    StreamIconCache.TextField(previewState, SizeModifiers.widthIn(EmptyModifier.INSTANCE, 0.0f, 300.0f, 1), null, 0L, s, false, true, 4, 0, true, false, false, null, null, null, composer2, 819658800, 0, 130316);
                    // The separation method is read from state again here, after the text field,
                    // so the picker shows the same value the placeholder was chosen from.
                    final String separationLabel = SystemServices.stringResource(R.string.add_multiple_entries_separation_method, composer2);
                    final SeparationMethod separationMethod = (SeparationMethod) state2.getValue();
                    final SwitchLambda separationLabels = new SwitchLambda(5);
                    // This remember block and the next have no inputs, so their callbacks are
                    // created once and then reused. Consecutive rememberedValue calls read
                    // consecutive slots, so the order of these blocks must stay the same on every
                    // pass.
                    Object value = composer2.rememberedValue();
                    if (value == empty) {
                        value = new ValueSetter(4);
                        composer2.updateRememberedValue(value);
                    }
                    final UnaryFunction function2 = (UnaryFunction) value;
                    Object separationSetter = composer2.rememberedValue();
                    if (separationSetter == empty) {
                        separationSetter = new StateSetter(state2, 4);
                        composer2.updateRememberedValue(separationSetter);
                    }
                    final UnaryFunction function3 = (UnaryFunction) separationSetter;
                    // The picker receives the default method, the label, the label lambda, the
                    // value-formatting callback, the current method and the setter bound to the
                    // separation state.
                    SegmentedPicker.Picker(false, true, false, SeparationMethod.DEFAULT, separationLabel, separationLabels, function2, separationMethod, function3, composer2, 817889328, 69);
                    ComposeParcelUtils.LabelWithIcon(SystemServices.stringResource(R.string.options, composer2), null, null, null, composer2, 0, 14);
                    TabRow.Content(true, false, bundle3, bundleCallbacks, composer2, 6, 2);
                    // The display-mode picker follows the same pattern as the separation picker,
                    // but reads and binds second instead of state.
                    final ListDisplayMode listDisplayMode = (ListDisplayMode) undoManager5.getValue();
                    final SwitchLambda displayModeLabels = new SwitchLambda(4);
                    Object displayModeValue = composer2.rememberedValue();
                    if (displayModeValue == empty) {
                        displayModeValue = new ValueSetter(5);
                        composer2.updateRememberedValue(displayModeValue);
                    }
                    final UnaryFunction function4 = (UnaryFunction) displayModeValue;
                    Object displayModeSetter = composer2.rememberedValue();
                    if (displayModeSetter == empty) {
                        displayModeSetter = new StateSetter(undoManager5, 5);
                        composer2.updateRememberedValue(displayModeSetter);
                    }
                    final UnaryFunction function5 = (UnaryFunction) displayModeSetter;
                    SegmentedPicker.Picker(false, true, false, ListDisplayMode.DEFAULT, null, displayModeLabels, function4, listDisplayMode, function5, composer2, 817889328, 85);
                    // The save button gets onDone and a content lambda that captures the bundle,
                    // both picker states, the list state, the callbacks, the text field state and
                    // the context.
                    SaveButton.Content(function0, null, null, null, null, ComposableLambdaUtil.composableLambda(1656868653, new ColumnsBundleLambda(bundle3, state2, undoManager6, undoManager5, bundleCallbacks, previewState, context), composer2), composer2, 196608, 30);
                    // The column picker appears only when the list state holds a non-null list.
                    // The two branches open replaceable groups with different keys so the composer
                    // can tell the two shapes apart. One endReplaceableGroup closes whichever
                    // group was opened.
                    final List list = (List) undoManager6.getValue();
                    if (list == null) {
                        composer2.startReplaceableGroup(-880652587);
                    }
                    else {
                        composer2.startReplaceableGroup(-880652586);
                        final boolean changed = composer2.changed(function0);
                        Object function6 = composer2.rememberedValue();
                        // Rebuilt when onDone changes. The lambda is bound to onDone and the list
                        // state, with tag 0.
                        if (changed || function6 == empty) {
                            function6 = new ColumnsLambda(function0, undoManager6, 0);
                            composer2.updateRememberedValue(function6);
                        }
                        // The picker receives the bundle, the current list and the remembered
                        // callback.
                        ColumnPicker.Content(bundle3, list, (UnaryFunction) function6, null, composer2, 0);
                    }
                    composer2.endReplaceableGroup(false);
                    break;
                }
                // Skipping leaves the previous form in place, including whether the column picker
                // was shown.
                composer2.skipToGroupEnd();
                break;
            }
            case 0: {
                // The casts depend on the constructor that set kind to 0. fourth may be null, and
                // that case is handled below.
                final PickerLauncher mediaPicker = (PickerLauncher) this.first;
                final CaptureLauncher captureLauncher = (CaptureLauncher) this.second;
                final Context context2 = (Context) this.context;
                final PickerLauncher filePicker = (PickerLauncher) this.third;
                final String s2 = (String) this.fourth;
                final NullaryFunction function7 = (NullaryFunction) this.onDone;
                final UiComposer composer3 = (UiComposer) composerObj;
                final int n2 = (Integer) flags;
                if (composer3.shouldExecute(n2 & 0x1, (n2 & 0x11) != 0x10)) {
                    // The section layout is: a header, a divider, three icon items (media, camera,
                    // file), an "other" header, the add-link item and, optionally, the
                    // add-multiple-notes item.
                    ComposeParcelUtils.LabelWithIcon(SystemServices.stringResource(R.string.files_photos, composer3), null, null, null, composer3, 0, 14);
                    Matching.Divider(true, false, null, composer3, 54, 4);
                    final String string = SystemServices.stringResource(R.string.upload_images_videos_title, composer3);
                    final String string2 = SystemServices.stringResource(R.string.upload_images_videos_description, composer3);
                    // Icons are built once and cached in static fields
                    VectorIcon addPhotoAlternateIcon = ContentFunction.addPhotoAlternateIcon;
                    // The first composition that finds the field null builds the vector and stores
                    // it. Later compositions reuse the stored vector, and the path coordinates are
                    // fixed geometry.
                    if (addPhotoAlternateIcon == null) {
                        final ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.AddPhotoAlternate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final SolidBrush brush = new SolidBrush(-72057594037927936L);
                        final PathNodeBuilder pathBuilder = new PathNodeBuilder(3);
                        pathBuilder.moveTo(21.02f, 5.0f);
                        pathBuilder.horizontalLineTo(19.0f);
                        pathBuilder.verticalLineTo(2.98f);
                        pathBuilder.curveToRelative(0.0f, -0.54f, -0.44f, -0.98f, -0.98f, -0.98f);
                        pathBuilder.horizontalLineToRelative(-0.03f);
                        pathBuilder.curveToRelative(-0.55f, 0.0f, -0.99f, 0.44f, -0.99f, 0.98f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.horizontalLineToRelative(-2.01f);
                        pathBuilder.curveToRelative(-0.54f, 0.0f, -0.98f, 0.44f, -0.99f, 0.98f);
                        pathBuilder.verticalLineToRelative(0.03f);
                        pathBuilder.curveToRelative(0.0f, 0.55f, 0.44f, 0.99f, 0.99f, 0.99f);
                        pathBuilder.horizontalLineTo(17.0f);
                        pathBuilder.verticalLineToRelative(2.01f);
                        pathBuilder.curveToRelative(0.0f, 0.54f, 0.44f, 0.99f, 0.99f, 0.98f);
                        pathBuilder.horizontalLineToRelative(0.03f);
                        pathBuilder.curveToRelative(0.54f, 0.0f, 0.98f, -0.44f, 0.98f, -0.98f);
                        pathBuilder.verticalLineTo(7.0f);
                        pathBuilder.horizontalLineToRelative(2.02f);
                        pathBuilder.curveToRelative(0.54f, 0.0f, 0.98f, -0.44f, 0.98f, -0.98f);
                        pathBuilder.verticalLineToRelative(-0.04f);
                        pathBuilder.curveToRelative(0.0f, -0.54f, -0.44f, -0.98f, -0.98f, -0.98f);
                        pathBuilder.close();
                        pathBuilder.moveTo(16.0f, 9.01f);
                        pathBuilder.verticalLineTo(8.0f);
                        pathBuilder.horizontalLineToRelative(-1.01f);
                        pathBuilder.curveToRelative(-0.53f, 0.0f, -1.03f, -0.21f, -1.41f, -0.58f);
                        pathBuilder.curveToRelative(-0.37f, -0.38f, -0.58f, -0.88f, -0.58f, -1.44f);
                        pathBuilder.curveToRelative(0.0f, -0.36f, 0.1f, -0.69f, 0.27f, -0.98f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(12.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(12.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.verticalLineToRelative(-8.28f);
                        pathBuilder.curveToRelative(-0.3f, 0.17f, -0.64f, 0.28f, -1.02f, 0.28f);
                        pathBuilder.curveToRelative(-1.09f, -0.01f, -1.98f, -0.9f, -1.98f, -1.99f);
                        pathBuilder.close();
                        pathBuilder.moveTo(15.96f, 19.0f);
                        pathBuilder.horizontalLineTo(6.0f);
                        pathBuilder.curveToRelative(-0.41f, 0.0f, -0.65f, -0.47f, -0.4f, -0.8f);
                        pathBuilder.lineToRelative(1.98f, -2.63f);
                        pathBuilder.curveToRelative(0.21f, -0.28f, 0.62f, -0.26f, 0.82f, 0.02f);
                        pathBuilder.lineTo(10.0f, 18.0f);
                        pathBuilder.lineToRelative(2.61f, -3.48f);
                        pathBuilder.curveToRelative(0.2f, -0.26f, 0.59f, -0.27f, 0.79f, -0.01f);
                        pathBuilder.lineToRelative(2.95f, 3.68f);
                        pathBuilder.curveToRelative(0.26f, 0.33f, 0.03f, 0.81f, -0.39f, 0.81f);
                        pathBuilder.close();
                        // addPath takes the builder's accumulated nodes with the solid brush.
                        // build() produces the vector that the static field then holds.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, brush);
                        addPhotoAlternateIcon = imageVectorBuilder.build();
                        ContentFunction.addPhotoAlternateIcon = addPhotoAlternateIcon;
                    }
                    // The media callback is rebuilt only when the launcher instance changes. Its
                    // integer tag is 0, and the file callback below uses 1.
                    final boolean mediaPickerChanged = composer3.changedInstance(mediaPicker);
                    Object pickMedia = composer3.rememberedValue();
                    if (mediaPickerChanged || pickMedia == empty) {
                        pickMedia = new PickerCallback(mediaPicker, 0);
                        composer3.updateRememberedValue(pickMedia);
                    }
                    // The icon item receives the title, the cached icon, the description and the
                    // remembered callback as its click action.
                    AppUtils.IconItem(string, addPhotoAlternateIcon, null, string2, false, false, null, null, null, 0L, null, 0L, false, (NullaryFunction) pickMedia, composer3, 0, 0, 16372);
                    final String string3 = SystemServices.stringResource(R.string.take_photo_video_title, composer3);
                    final String string4 = SystemServices.stringResource(R.string.take_photo_video_description, composer3);
                    VectorIcon cameraIcon = AccountIconFactory.cameraIcon;
                    if (cameraIcon == null) {
                        final ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Rounded.CameraAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final SolidBrush brush2 = new SolidBrush(-72057594037927936L);
                        // The first path is made of explicit nodes. It moves to a point 3 left of
                        // centre, then draws two arcs of radius 3 that travel 6 right and 6 back,
                        // which closes a circle. The outer outline is a second path from a
                        // PathNodeBuilder.
                        final ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new MoveToCommand(12.0f, 12.0f));
                        nodes.add(new RelativeMoveToSegment(-3.0f, 0.0f));
                        nodes.add(new ArcToSegment(3.0f, 3.0f, 0.0f, true, true, 6.0f, 0.0f));
                        nodes.add(new ArcToSegment(3.0f, 3.0f, 0.0f, true, true, -6.0f, 0.0f));
                        ImageVectorBuilder.addPath(imageVectorBuilder2, nodes, 0, brush2);
                        final SolidBrush brush3 = new SolidBrush(-72057594037927936L);
                        final PathNodeBuilder pathBuilder2 = new PathNodeBuilder(3);
                        pathBuilder2.moveTo(20.0f, 4.0f);
                        pathBuilder2.horizontalLineToRelative(-3.17f);
                        pathBuilder2.lineToRelative(-1.24f, -1.35f);
                        pathBuilder2.curveToRelative(-0.37f, -0.41f, -0.91f, -0.65f, -1.47f, -0.65f);
                        pathBuilder2.lineTo(9.88f, 2.0f);
                        pathBuilder2.curveToRelative(-0.56f, 0.0f, -1.1f, 0.24f, -1.48f, 0.65f);
                        pathBuilder2.lineTo(7.17f, 4.0f);
                        pathBuilder2.lineTo(4.0f, 4.0f);
                        pathBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder2.verticalLineToRelative(12.0f);
                        pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.horizontalLineToRelative(16.0f);
                        pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder2.lineTo(22.0f, 6.0f);
                        pathBuilder2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(12.0f, 17.0f);
                        pathBuilder2.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                        pathBuilder2.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f);
                        pathBuilder2.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f);
                        pathBuilder2.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.nodes, 0, brush3);
                        cameraIcon = imageVectorBuilder2.build();
                        AccountIconFactory.cameraIcon = cameraIcon;
                    }
                    // The camera callback is rebuilt when the launcher or context changes. state
                    // is captured as it stands when the callback is created.
                    final boolean cameraChanged = composer3.changed(captureLauncher) | composer3.changedInstance(context2);
                    Object takePhoto = composer3.rememberedValue();
                    if (cameraChanged || takePhoto == empty) {
                        takePhoto = new CameraCallback(captureLauncher, context2, state);
                        composer3.updateRememberedValue(takePhoto);
                    }
                    AppUtils.IconItem(string3, cameraIcon, null, string4, false, false, null, null, null, 0L, null, 0L, false, (NullaryFunction) takePhoto, composer3, 0, 0, 16372);
                    final String string5 = SystemServices.stringResource(R.string.upload_files, composer3);
                    final String string6 = SystemServices.stringResource(R.string.pick_a_file_from_your_device, composer3);
                    // The file icon comes from a shared accessor, not from a cache held in this
                    // branch.
                    final VectorIcon fileIcon = GlobalState.fileIcon();
                    final boolean filePickerChanged = composer3.changedInstance(filePicker);
                    Object pickFile = composer3.rememberedValue();
                    if (filePickerChanged || pickFile == empty) {
                        pickFile = new PickerCallback(filePicker, 1);
                        composer3.updateRememberedValue(pickFile);
                    }
                    // This item differs from the first two in its sixth argument, true here. The
                    // flag values passed alongside it differ to match.
                    AppUtils.IconItem(string5, fileIcon, null, string6, false, true, null, null, null, 0L, null, 0L, false, (NullaryFunction) pickFile, composer3, 196608, 0, 16340);
                    ComposeParcelUtils.LabelWithIcon(SystemServices.stringResource(R.string.other, composer3), null, null, null, composer3, 0, 14);
                    // Whether a string was supplied decides two things: a flag passed to the
                    // add-link item, and whether the add-multiple-notes item appears below.
                    final boolean b5 = s2 != null;
                    final String string7 = SystemServices.stringResource(R.string.add_link, composer3);
                    final String string8 = SystemServices.stringResource(R.string.create_a_rich_link_preview, composer3);
                    final Bundle2 bundle5;
                    // The add-link item's trailing content is a composable lambda that captures
                    // the bundle, onDone and the string. The bundle is kept in bundle5 for the
                    // notes item below.
                    TagMapper.ListItem(string7, FButton.defaultColors(), null, string8, true, b5, null, null, null, 0L, ComposableLambdaUtil.composableLambda(526713622, new ScreenContent(bundle5 = this.scope, function7, s2, 0), composer3), composer3, 24576, 964);
                    // Two replaceable groups with different keys mark the shape with the notes
                    // item and the shape without it. The shared endReplaceableGroup closes
                    // whichever one was started.
                    if (s2 == null) {
                        composer3.startReplaceableGroup(2003479522);
                        final String string9 = SystemServices.stringResource(R.string.add_multiple_notes, composer3);
                        final String string10 = SystemServices.stringResource(R.string.add_multiple_entries_description, composer3);
                        VectorIcon playlistAddIcon = ResultUtils.playlistAddIcon;
                        if (playlistAddIcon == null) {
                            final ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("AutoMirrored.Rounded.PlaylistAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                            final SolidBrush brush4 = new SolidBrush(-72057594037927936L);
                            final PathNodeBuilder pathBuilder3 = PathSegments.newPathWithLine(13.0f, 10.0f, 3.0f, 10.0f);
                            pathBuilder3.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            pathBuilder3.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                            pathBuilder3.horizontalLineToRelative(10.0f);
                            pathBuilder3.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            pathBuilder3.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                            PathSegments.closeAndAddLine(pathBuilder3, 13.0f, 6.0f, 3.0f, 6.0f);
                            pathBuilder3.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            pathBuilder3.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                            pathBuilder3.horizontalLineToRelative(10.0f);
                            pathBuilder3.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            pathBuilder3.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                            pathBuilder3.close();
                            pathBuilder3.moveTo(18.0f, 14.0f);
                            pathBuilder3.verticalLineToRelative(-3.0f);
                            pathBuilder3.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            pathBuilder3.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                            pathBuilder3.verticalLineToRelative(3.0f);
                            pathBuilder3.horizontalLineToRelative(-3.0f);
                            pathBuilder3.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            pathBuilder3.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                            pathBuilder3.horizontalLineToRelative(3.0f);
                            pathBuilder3.verticalLineToRelative(3.0f);
                            pathBuilder3.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            pathBuilder3.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                            pathBuilder3.verticalLineToRelative(-3.0f);
                            pathBuilder3.horizontalLineToRelative(3.0f);
                            pathBuilder3.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            pathBuilder3.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                            pathBuilder3.horizontalLineToRelative(-3.0f);
                            pathBuilder3.close();
                            pathBuilder3.moveTo(3.0f, 16.0f);
                            pathBuilder3.horizontalLineToRelative(6.0f);
                            pathBuilder3.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            pathBuilder3.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                            pathBuilder3.lineTo(3.0f, 14.0f);
                            pathBuilder3.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            pathBuilder3.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                            pathBuilder3.close();
                            ImageVectorBuilder.addPath(imageVectorBuilder3, pathBuilder3.nodes, 0, brush4);
                            playlistAddIcon = imageVectorBuilder3.build();
                            ResultUtils.playlistAddIcon = playlistAddIcon;
                        }
                        // The notes item's content lambda captures the same bundle and onDone as
                        // the add-link item, with tag 0.
                        TagMapper.ListItem(string9, playlistAddIcon, null, string10, false, true, null, null, null, 0L, ComposableLambdaUtil.composableLambda(-1413633893, new SuspendLambda2(bundle5, function7, 0), composer3), composer3, 196608, 980);
                    }
                    else {
                        composer3.startReplaceableGroup(1997590142);
                    }
                    composer3.endReplaceableGroup(false);
                    break;
                }
                composer3.skipToGroupEnd();
                break;
            }
        }
        // Unit is returned for every kind, so the caller gets no result beyond what was emitted
        // into the composer.
        return unit;
    }
}
