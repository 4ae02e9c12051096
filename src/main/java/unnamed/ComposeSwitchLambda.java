/*
 * Packs many small callbacks into one two-argument function. A constructor stores a case number
 * and three captured objects, and invoke switches on that number to decide how to cast those
 * objects and its two arguments. Most cases take a Composer and an Integer of change bits. They
 * either call a screen-level composable again with the captured values or emit a layout node and
 * its children directly. Case 12 turns a density and size bounds into staggered-grid column sizes
 * and positions, and cases 16 and 20 apply scroll and drag deltas. Case 12 returns GridSlots and
 * every other case returns Unit.INSTANCE.
 */
package unnamed;

/**
 * The captures are typed Object because each case casts them to different types. A caseId paired
 * with objects of the wrong types throws ClassCastException when invoke runs.
 */
public final class ComposeSwitchLambda implements BiFunction {
    /**
     * Selects the branch in invoke; any value outside 0 through 21 runs the default branch.
     */
    public final int caseId;
    public final Object capturedC, capturedD, capturedB;

    /**
     * General form: the captures come in the order c, d, b and the case number comes last.
     */
    public ComposeSwitchLambda(Object c, Object d, Object b, int i) {
        this.caseId = i;
        this.capturedC = c;
        this.capturedD = d;
        this.capturedB = b;
    }

    /**
     * Always builds case 21, the two-thumb row, storing the template, thumb style and callback.
     */
    public ComposeSwitchLambda(float f, Template2 c, ThumbStyle d, ComposeCallback b) {
        this.caseId = 21;
        this.capturedC = c;
        this.capturedD = d;
        this.capturedB = b;
    }

    /**
     * Same as the general form, except the case number is the second argument.
     */
    public ComposeSwitchLambda(int flags, int caseId, Object c, Object d, Object b) {
        this.caseId = caseId;
        this.capturedC = c;
        this.capturedD = d;
        this.capturedB = b;
    }

    /**
     * The parameter order puts b before d, but the fields are assigned by name, so case code reads
     * them as capturedC, capturedD and capturedB all the same.
     */
    public ComposeSwitchLambda(Object c, ComposeCallback b, ContentSlot d, int flags, int caseId) {
        this.caseId = caseId;
        this.capturedC = c;
        this.capturedB = b;
        this.capturedD = d;
    }

    /**
     * Always builds case 13. The item goes into capturedD and the pane state into capturedC, which
     * is where case 13 reads them.
     */
    public ComposeSwitchLambda(DetailItem item, PaneState c, ComposeCallback b, int flags) {
        this.caseId = 13;
        this.capturedD = item;
        this.capturedC = c;
        this.capturedB = b;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // What p1 and p2 hold depends on the branch: a Composer and an Integer, a density and size
        // bounds, two floats, or a pointer change and an offset.
        switch (this.caseId) {
            case 0: {
                PaneState paneState = (PaneState) this.capturedC;
                ClickCallback onClick = (ClickCallback) this.capturedD;
                ComposeCallback callback = (ComposeCallback) this.capturedB;
                // Restart pattern shared by cases 0, 1, 3, 4, 5, 7, 10, 11, 13, 15, 17, 18 and 19.
                // p2 is unboxed, so a non-Integer or null there throws. The callee receives a flag
                // value built by BitUtils.changedFlags from a fixed constant rather than from p2.
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                PaneScreenKt.paneScreen(paneState, onClick, callback, composer, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                TabState tabState = (TabState) this.capturedC;
                ComposeCallback callback = (ComposeCallback) this.capturedB;
                BiFunction function2 = (BiFunction) this.capturedD;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                TabScreenKt.tabScreen(tabState, callback, function2, composer, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                TextStyleData modifier = (TextStyleData) this.capturedC;
                MutableState mutableState = (MutableState) this.capturedD;
                ComposableContent content = (ComposableContent) this.capturedB;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // The low bits of changed gate the work. When shouldCompose returns false, only
                // skipToGroupEnd runs, so a skipped pass reads and writes no remembered slot.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    Object action = composer.rememberedValue();
                    // The toggle action is built on the first pass, while the slot still holds
                    // SlotMarkers.EMPTY, and the stored instance is reused on later passes because
                    // nothing here replaces it.
                    if (action == SlotMarkers.EMPTY) {
                        action = new ToggleStateAction(mutableState, 6);
                        composer.updateRememberedValue(action);
                    }
                    TextStyleData withAction = Assertions.withAction(modifier, (ClickCallback) action);
                    BoxPolicy policy = BoxLayout.policyFor(UiConstants.boxAlignment, true);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    TextStyleData materialized = ReminderPickerContent.materialize(composer, withAction);
                    // A new layout node is created while the composer is inserting; otherwise the
                    // existing node is reused. The property updates must come after this and
                    // before endNode. Cases 14 and 21 use the same sequence.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals and key hash are written before commit, and the
                    // materialized modifier after it. Keep this order when editing any of the
                    // three node-building cases.
                    Preconditions2.update(UiConstants.setMeasurePolicy, composer, policy);
                    Preconditions2.update(UiConstants.setLocals, composer, locals);
                    Preconditions2.update(UiConstants.setKeyHash, composer, Integer.valueOf(keyHash));
                    Preconditions2.commit(composer);
                    Preconditions2.update(UiConstants.setModifier, composer, materialized);
                    // Children are composed inside the node, after the property updates and before
                    // endNode(true) closes it.
                    content.invoke(composer, 0);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Bundle2 bundle2 = (Bundle2) this.capturedC;
                ClickCallback action = (ClickCallback) this.capturedD;
                SectionStyle sectionStyle = (SectionStyle) this.capturedB;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                BundleSectionKt.bundleSection(bundle2, action, sectionStyle, composer, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                ScaffoldLayout layout = (ScaffoldLayout) this.capturedC;
                ScaffoldState state = (ScaffoldState) this.capturedD;
                ComposableContent content = (ComposableContent) this.capturedB;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                layout.render(state, content, composer, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                TextStyleData modifier = (TextStyleData) this.capturedC;
                ContainerPadding padding = (ContainerPadding) this.capturedD;
                ComposableContent content = (ComposableContent) this.capturedB;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ComposeUtils2.ContentBox(modifier, padding, content, composer, BitUtils.changedFlags(385));
                return Unit.INSTANCE;
            }
            case 6: {
                Reminder reminder = (Reminder) this.capturedC;
                CardCallbacks callbacks = (CardCallbacks) this.capturedD;
                DragState dragState = (DragState) this.capturedB;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Renders the reminder's card from its index and state, the default card size
                    // constraint and the current drag value, with a fixed flag constant rather
                    // than one derived from changed.
                    CardList.INSTANCE.render(reminder.index(), reminder.state(), callbacks,
                            MathHelpers.withConstraint(ModifierRoot.INSTANCE, CardSizes.DEFAULT), dragState.current, composer, 199680);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                PreviewState previewState = (PreviewState) this.capturedC;
                ItemCallbacks callbacks = (ItemCallbacks) this.capturedD;
                ComposeCallback callback = (ComposeCallback) this.capturedB;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                PreviewToolbarKt.previewToolbar(previewState, callbacks, callback, composer, BitUtils.changedFlags(391));
                return Unit.INSTANCE;
            }
            case 8: {
                BarConfig barConfig = (BarConfig) this.capturedC;
                MutableState mutableState = (MutableState) this.capturedD;
                SyncSettingsViewModel settingsViewModel = (SyncSettingsViewModel) this.capturedB;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Title and actions become composable lambdas under fixed integer keys. The
                    // title sees only mutableState, while the actions also get the settings view
                    // model.
                    ComposableContent title = ComposeHelpers.composableLambda(-951393607, new TitleLambda(mutableState, 2), composer);
                    ComposableContent actions = ComposeHelpers.composableLambda(330600420, new ScreenContentLambda2(16, settingsViewModel, mutableState), composer);
                    PaddingValuesImpl padding = CardDefaults.PADDING;
                    Settings paletteLocal = Locals.palette;
                    // Both colour inputs are the default shadow colour of the palette's base
                    // colour. The palette local is read from the composer separately for each
                    // argument.
                    TopBarKt.topBar(title, null, null, actions, 0.0f, null,
                            CardDefaults.resolveColors(NotedComposeUtils.getDefaultShadowColor(((Palette) composer.consume(paletteLocal)).baseColor),
                                    NotedComposeUtils.getDefaultShadowColor(((Palette) composer.consume(paletteLocal)).baseColor), composer),
                            barConfig, null, composer, 3078);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                MutableState size$delegate = (MutableState) this.capturedC;
                MutableState dragging$delegate = (MutableState) this.capturedD;
                MutableState gestureHandler$delegate = (MutableState) this.capturedB;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    Size size = (Size) size$delegate.getValue();
                    // The non-short-circuit | runs both changed calls on every pass. The size
                    // action is rebuilt on the first pass, or when either the size or the dragging
                    // state object reports a change.
                    boolean sizeChanged = composer.changed(size$delegate) | composer.changed(dragging$delegate);
                    Object sizeAction = composer.rememberedValue();
                    if (sizeChanged || sizeAction == SlotMarkers.EMPTY) {
                        sizeAction = new SizeUpdateAction(size$delegate, dragging$delegate, 1);
                        composer.updateRememberedValue(sizeAction);
                    }
                    ComposeCallback callback = (ComposeCallback) sizeAction;
                    // The gesture action is keyed on the size and gestureHandler states in the
                    // same way. Its remembered value is read right after the size action's, so the
                    // two blocks must keep this order.
                    boolean gestureChanged = composer.changed(size$delegate) | composer.changed(gestureHandler$delegate);
                    Object gestureAction = composer.rememberedValue();
                    if (gestureChanged || gestureAction == SlotMarkers.EMPTY) {
                        gestureAction = new DragUpdateAction(size$delegate, gestureHandler$delegate, 1);
                        composer.updateRememberedValue(gestureAction);
                    }
                    // Passes the current Size value, read above, not the state holder itself.
                    AttachmentFactory.resizeHandle(size, callback, (ClickCallback) gestureAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Size size = (Size) this.capturedC;
                ComposeCallback callback = (ComposeCallback) this.capturedB;
                ClickCallback onClick = (ClickCallback) this.capturedD;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                AttachmentFactory.resizeHandle(size, callback, onClick, composer, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                SelectorState selectorState = (SelectorState) this.capturedC;
                ComposeCallback callback = (ComposeCallback) this.capturedB;
                ClickCallback onClick = (ClickCallback) this.capturedD;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                MathHelpers.selector(selectorState, callback, onClick, composer, BitUtils.changedFlags(49));
                return Unit.INSTANCE;
            }
            case 12: {
                ComposeModifier padding = (ComposeModifier) this.capturedC;
                CellSize cellSpec = (CellSize) this.capturedD;
                ChildArrangement arrangement = (ChildArrangement) this.capturedB;
                DensityScope density = (DensityScope) p1;
                SizeBounds bounds = (SizeBounds) p2;
                // The column count needs a finite width, so an unbounded max width
                // (Integer.MAX_VALUE) is reported. If report returns, the computation continues
                // with that width.
                if (SizeBounds.maxWidth(bounds.packed) == Integer.MAX_VALUE) {
                    ErrorReporter.report("LazyVerticalStaggeredGrid's width should be bound by parent.");
                }
                // Padding is resolved for left-to-right only, so start and end are never swapped
                // here.
                Direction direction = Direction.Ltr;
                float start = MathHelpers.startPadding(padding, direction);
                float horizontal = MathHelpers.endPadding(padding, direction) + start + 0.0f;
                // available is the bounded width minus the horizontal padding converted to pixels.
                int available = SizeBounds.maxWidth(bounds.packed) - density.toPx(horizontal);
                int spacing = density.toPx(arrangement.getSpacing());
                // Fits as many columns of at least the minimum size as possible, never fewer than
                // one. With available 1000, spacing 10 and a 200-pixel minimum, (1000 + 10) / (200
                // + 10) gives 4.
                int count = Math.max((available + spacing) / (density.toPx(cellSpec.minSize) + spacing), 1);
                // Split the width left after spacing evenly; the first columns take the remainder
                int remaining = available - (count - 1) * spacing;
                // Continuing the example: remaining is 1000 - 3 * 10 = 970, base is 242 and extra
                // is 2, so the sizes are 243, 243, 242 and 242, which sum to 970.
                int base = remaining / count;
                int extra = remaining % count;
                int[] sizes = new int[count];
                for (int i = 0; i < count; i++) {
                    // A negative base appears only when padding leaves a negative width. Every
                    // column is then clamped to zero.
                    sizes[i] = base < 0 ? 0 : (i < extra ? 1 : 0) + base;
                }
                int[] outPositions = new int[count];
                // The arrangement receives the sizes and the available width, and the positions
                // come back through outPositions.
                arrangement.arrange(density, available, sizes, direction, outPositions);
                // Positions and sizes are returned together, tagged 13. This is the only branch
                // whose result is not Unit.INSTANCE.
                return new GridSlots(13, outPositions, sizes);
            }
            case 13: {
                DetailItem item = (DetailItem) this.capturedD;
                PaneState paneState = (PaneState) this.capturedC;
                ComposeCallback callback = (ComposeCallback) this.capturedB;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                DetailPaneKt.detailPane(item, paneState, callback, composer, BitUtils.changedFlags(7));
                return Unit.INSTANCE;
            }
            case 14: {
                TextStyleData modifier = (TextStyleData) this.capturedC;
                ScrollStateHolder scrollState = (ScrollStateHolder) this.capturedD;
                ComposableContent content = (ComposableContent) this.capturedB;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // The modifier chain is built inside out: padding first, then clipping, then
                    // the scroll orientation tied to scrollState.
                    TextStyleData scrolled = EnumValues.orientedModifier(
                            ClipModifiers.clipped(MathHelpers.padding(modifier, 0.0f, 8.0f, 1)), scrollState, false, true);
                    ColumnPolicy policy = ColumnLayout.policyFor(Arrangements.columnArrangement, UiConstants.columnAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    TextStyleData materialized = ReminderPickerContent.materialize(composer, scrolled);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    Preconditions2.update(UiConstants.setMeasurePolicy, composer, policy);
                    Preconditions2.update(UiConstants.setLocals, composer, locals);
                    Preconditions2.update(UiConstants.setKeyHash, composer, Integer.valueOf(keyHash));
                    Preconditions2.commit(composer);
                    Preconditions2.update(UiConstants.setModifier, composer, materialized);
                    // Unlike case 2, content runs inside ComposeScope.INSTANCE with the flag 6.
                    content.invokeInScope(ComposeScope.INSTANCE, composer, 6);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ItemSheetState sheetState = (ItemSheetState) this.capturedC;
                ComposeCallback callback = (ComposeCallback) this.capturedB;
                ComposeCallback secondCallback = (ComposeCallback) this.capturedD;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ItemSheetKt.itemSheet(sheetState, callback, secondCallback, composer, BitUtils.changedFlags(49));
                return Unit.INSTANCE;
            }
            case 16: {
                FloatHolder consumed = (FloatHolder) this.capturedC;
                ScrollAxis axis = (ScrollAxis) this.capturedD;
                ScrollNode node = (ScrollNode) this.capturedB;
                // p1 is treated as a cumulative amount, since the part already consumed is
                // subtracted from it before dispatch.
                float value = ((Float) p1).floatValue();
                ((Float) p2).floatValue();
                // Dispatch the delta not yet consumed and add what was actually scrolled
                long offset = axis.toOffset(axis.reverseIfNeeded(value - consumed.value));
                ScrollAxis logic = node.logic;
                // Example: a value of 30 with 10 already consumed dispatches 20. If the scroll
                // logic takes only 15, consumed becomes 25, and a later call with 40 dispatches
                // 15.
                float delta = axis.reverseIfNeeded(axis.toFloat(logic.dispatchScroll(logic.scrollScope, offset, 1)));
                // Updating the shared holder keeps the next call from dispatching the same
                // distance twice.
                consumed.value += delta;
                return Unit.INSTANCE;
            }
            case 17: {
                String date = (String) this.capturedC;
                String time = (String) this.capturedD;
                String timeZone = (String) this.capturedB;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ConfirmationDialog5.show(date, time, timeZone, composer, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                Attachment attachment = (Attachment) this.capturedC;
                AttachmentStyle style = (AttachmentStyle) this.capturedD;
                ComposeCallback callback = (ComposeCallback) this.capturedB;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                AttachmentViewKt.attachmentView(attachment, style, callback, composer, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 19: {
                Bundle2 bundle2 = (Bundle2) this.capturedC;
                SearchViewModel viewModel = (SearchViewModel) this.capturedD;
                ComposeCallback callback = (ComposeCallback) this.capturedB;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                SearchBarKt.searchBar(bundle2, viewModel, callback, composer, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 20: {
                LongHolder dragTotal = (LongHolder) this.capturedC;
                SelectionManager manager = (SelectionManager) this.capturedD;
                LongHolder start = (LongHolder) this.capturedB;
                PointerChange change = (PointerChange) p1;
                OffsetValue dragAmount = (OffsetValue) p2;
                // dragTotal accumulates every drag step, and the handle moves to start plus that
                // total. Start (100, 50) with steps (5, 0) and (3, 2) gives a total of (8, 2) and
                // a position of (108, 52).
                long total = dragTotal.value = OffsetValue.plus(dragTotal.value, dragAmount.packed);
                long position = OffsetValue.plus(start.value, total);
                manager.setHandlePosition(HandleKind.Cursor, position);
                // The pointer change is consumed and feedback 9 is sent only when updateSelection
                // returns true. Feedback is skipped when the manager's feedback holder is null.
                if (manager.updateSelection(manager.currentSelection())) {
                    change.consume();
                    ConsumerHolder consumer = manager.feedback;
                    if (consumer != null) {
                        ((IntReceiver) consumer).perform(9);
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Template2 template2 = (Template2) this.capturedC;
                ThumbStyle style = (ThumbStyle) this.capturedD;
                ComposeCallback callback = (ComposeCallback) this.capturedB;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    RowPolicy policy = RowLayout.policyFor(Arrangements.rowArrangement, UiConstants.rowAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    TextStyleData materialized = ReminderPickerContent.materialize(composer, ModifierRoot.INSTANCE);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    Preconditions2.update(UiConstants.setMeasurePolicy, composer, policy);
                    Preconditions2.update(UiConstants.setLocals, composer, locals);
                    Preconditions2.update(UiConstants.setKeyHash, composer, Integer.valueOf(keyHash));
                    Preconditions2.commit(composer);
                    Preconditions2.update(UiConstants.setModifier, composer, materialized);
                    // First thumb: sized 96 and 80, carrying the index 0 action, plus the first
                    // focus modifier when template2 is a FocusTemplate.
                    TextStyleData firstSize = SizeModifiers.size(ModifierRoot.INSTANCE, 96.0f, 80.0f);
                    // Each of the three template actions is rebuilt on the first pass or when
                    // template2 is a different instance. Their remembered values are read in
                    // sequence, so the blocks must stay in this order.
                    boolean firstChanged = composer.changedInstance(template2);
                    Object firstAction = composer.rememberedValue();
                    if (firstChanged || firstAction == SlotMarkers.EMPTY) {
                        firstAction = new TemplateAction(template2, 0);
                        composer.updateRememberedValue(firstAction);
                    }
                    SliderKt.thumb(ComposeHelpers.withAction(firstSize, (ClickCallback) firstAction)
                                    .then(template2 instanceof FocusTemplate ? AttachmentFactory.withFocus(ModifierRoot.INSTANCE, ((FocusTemplate) template2).firstFocus) : ModifierRoot.INSTANCE),
                            SliderKt.firstValue(template2), template2, 0, SliderKt.resolveStyle(style, composer), callback, composer, 196608);
                    // A spacer sized 24 and 80 separates the two thumbs, each sized 96 and 80.
                    SliderKt.spacer(SizeModifiers.size(ModifierRoot.INSTANCE, 24.0f, 80.0f), composer, 0);
                    TextStyleData secondSize = SizeModifiers.size(ModifierRoot.INSTANCE, 96.0f, 80.0f);
                    boolean secondChanged = composer.changedInstance(template2);
                    Object secondAction = composer.rememberedValue();
                    if (secondChanged || secondAction == SlotMarkers.EMPTY) {
                        secondAction = new TemplateAction(template2, 1);
                        composer.updateRememberedValue(secondAction);
                    }
                    TextStyleData withSecondAction = ComposeHelpers.withAction(secondSize, (ClickCallback) secondAction);
                    // The index 2 action drives draggable on the second thumb, alongside that
                    // thumb's index 1 action.
                    boolean dragChanged = composer.changedInstance(template2);
                    Object dragAction = composer.rememberedValue();
                    if (dragChanged || dragAction == SlotMarkers.EMPTY) {
                        dragAction = new TemplateAction(template2, 2);
                        composer.updateRememberedValue(dragAction);
                    }
                    // The second thumb reads secondValue straight from template2, while the first
                    // thumb's value goes through SliderKt.firstValue.
                    SliderKt.thumb(DragModifiers.draggable(withSecondAction, (ClickCallback) dragAction)
                                    .then(template2 instanceof FocusTemplate ? AttachmentFactory.withFocus(ModifierRoot.INSTANCE, ((FocusTemplate) template2).secondFocus) : ModifierRoot.INSTANCE),
                            template2.secondValue(), template2, 1, SliderKt.resolveStyle(style, composer), callback, composer, 196608);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Runs for any caseId other than 0 through 21.
                EffectHost host = (EffectHost) this.capturedC;
                ScaffoldLayout layout = (ScaffoldLayout) this.capturedD;
                ComposableContent composableContent = (ComposableContent) this.capturedB;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ScaffoldState state = host.state;
                    // Two suspend effects, tagged 0 and 1, are each rebuilt when host is a
                    // different instance and started through LaunchedEffect.run with the scaffold
                    // state.
                    boolean firstChanged = composer.changedInstance(host);
                    Object effect1 = composer.rememberedValue();
                    if (firstChanged || effect1 == SlotMarkers.EMPTY) {
                        effect1 = new RaSuspendLambda(host, null, 0);
                        composer.updateRememberedValue(effect1);
                    }
                    LaunchedEffect.run((BiFunction) effect1, composer, state);
                    boolean secondChanged = composer.changedInstance(host);
                    Object effect2 = composer.rememberedValue();
                    if (secondChanged || effect2 == SlotMarkers.EMPTY) {
                        effect2 = new RaSuspendLambda(host, null, 1);
                        composer.updateRememberedValue(effect2);
                    }
                    LaunchedEffect.run((BiFunction) effect2, composer, state);
                    // The scaffold is rendered only after both effects are registered, with zero
                    // flags.
                    layout.render(state, composableContent, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
