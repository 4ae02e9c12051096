/*
 * Packs many small callbacks into one SuspendFunction2. The int kind fixed at construction picks a
 * branch in invoke, and the four Object slots hold that branch's captured values, which are cast
 * back to their expected types only when invoke runs. Most branches treat the two arguments as a
 * Composer and a changed-flags Integer. They either emit a layout node (column, box or row) around
 * child content, or pass the slots on to one composable with fixed flags. Kind 5 instead takes a
 * drag request and a drop anchor and moves, reorders and reassigns entries through an
 * ItemActionHandler, and kind 13 takes a task list and a sort type. An instance never changes
 * after construction; cached lambdas live in the composer's remembered slots, not in fields.
 */
package unnamed;

import com.wellanix.noted.compose.pages.bundlepage.BundlePage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Every constructor only stores kind and the four slots, so pairing a kind with slots of the wrong
 * types is not caught here; it fails with a ClassCastException the first time invoke runs that
 * branch.
 */
public final class SwitchingComposeLambda implements SuspendFunction2 {
    /**
     * Selects the switch branch in invoke: 0 to 19 have their own cases, and any other value,
     * negative ones included, runs the default drag-handle branch.
     */
    public final int kind;
    /**
     * Captured value whose meaning depends on kind; the same holds for second, third and fourth,
     * and each branch documents its own casts.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The marker argument is ignored; only kind and the four slots are stored, in the order given.
     */
    public SwitchingComposeLambda(int marker, int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 19. The parameter order differs from slot order: the MutableState goes into third
     * and the SuspendFunction2 into fourth, which is what case 19 reads back.
     */
    public SwitchingComposeLambda(MutableState third, Preconditions2 first, ComposeModifier second, SuspendFunction2 fourth) {
        this.kind = 19;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Same as the marker constructor but with kind last and no marker argument.
     */
    public SwitchingComposeLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 3; the ComposableContent lands in second and the MutableState in third, matching
     * the casts in case 3.
     */
    public SwitchingComposeLambda(Modifier first, MutableState third, ComposableContent second, ContentWrapper fourth) {
        this.kind = 3;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 18; note the MutableState goes to third and the ReminderStateHolder to fourth,
     * matching case 18's casts.
     */
    public SwitchingComposeLambda(ComposableContent first, ComposeScope second, ReminderStateHolder fourth, MutableState third) {
        this.kind = 18;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Runs the branch for kind and returns Unit.INSTANCE from every branch except kind 5 when the
     * drop position has an unhandled ordinal, where it returns null after
     * WhenBranchErrors.noMatch. The meaning of both arguments depends on kind, as described per
     * case.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int kind = this.kind;
        // Stays null unless case 8 finds a current snapshot; it is then handed back to
        // Snapshots.restore.
        Function1 readObserver = null;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // rememberedValue returns this marker for a slot that has never been filled, so each
        // remember block below compares against it to decide whether to build and store a fresh
        // lambda or state.
        EmptyMarker empty = SentinelHolder.EMPTY;
        // Passed to createNode whenever the composer is inserting a new layout node rather than
        // reusing an existing one.
        NodeConstructor nodeConstructor = LayoutNodes.CONSTRUCTOR;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Case 0: a full-width column holding an optional header and, when a current
                    // bundle exists, that bundle's action row.
                    EntryListViewModel viewModel = (EntryListViewModel) first;
                    BundlePage bundlePage = (BundlePage) second;
                    MutableState dismissState = (MutableState) third;
                    MutableState editState = (MutableState) fourth;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    // The second argument is (changed & 3) != 2, so for example changed = 2 gives
                    // false and changed = 3 gives true; when shouldExecute returns false nothing
                    // is emitted and the group is skipped in the else branch.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier modifier = ModifierBuilders.fromElement(LayoutElements.FILL);
                        // The column policy is built before the node is opened because it is
                        // applied to the node right after creation.
                        ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, LayoutConstants.COLUMN_ALIGNMENT, composer, 54);
                        // The composer's long compound key hash is folded to an int; it is boxed
                        // and stored on the node below.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ComposeUtils.materializeModifier(composer, modifier);
                        UiNodeDefaults.COMPANION.getClass();
                        // Opens the node group that the final endGroup(true) closes; on first
                        // composition a node is created with nodeConstructor, afterwards the
                        // existing node is reused.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // Node properties are applied in a fixed order: measure policy, local map,
                        // composite key hash (then applyKeyHash), and finally the materialized
                        // modifier. Cases 3, 8, 15 and 19 repeat the same sequence.
                        Preconditions2.set(LayoutConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                        Preconditions2.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
                        Integer boxedHash = keyHash;
                        Preconditions2.set(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
                        Preconditions2.applyKeyHash(composer);
                        Preconditions2.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                        // The header is shown only when the view model holds more than one item;
                        // with exactly one item, size() > 1 is false.
                        ComposeWidgets.visibility(viewModel.items.size() > 1, null, 16.0F, ComposableLambdas.composableLambda(-177107124, new ViewModelContentLambda(viewModel, 0), composer), composer, 3456, 2);
                        Bundle2 bundle = viewModel.currentBundle();
                        // The two replace-group keys differ by one so the null and non-null bundle
                        // layouts occupy separate groups; both paths are closed by the same
                        // endGroup(false) after the if.
                        if (bundle == null) {
                            composer.startReplaceGroup(-567542095);
                        } else {
                            composer.startReplaceGroup(-567542094);
                            boolean selected = viewModel.isCurrentBundleSelected();
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            // The dismiss lambda is rebuilt only when the view model instance
                            // changed or the slot is still empty; otherwise the stored lambda is
                            // reused across passes.
                            Object onDismiss = composer.rememberedValue();
                            if (viewModelChanged || onDismiss == empty) {
                                onDismiss = new SwitchingPairLambda(17, viewModel, dismissState);
                                composer.updateRememberedValue(onDismiss);
                            }
                            Function0 dismissAction = (Function0) onDismiss;
                            // Uses | rather than || so all three changedInstance calls run on
                            // every pass, whatever the earlier results.
                            boolean inputsChanged = composer.changedInstance(viewModel) | composer.changedInstance(bundlePage) | composer.changedInstance(bundle);
                            Object onEdit = composer.rememberedValue();
                            if (inputsChanged || onEdit == empty) {
                                // The edit lambda captures the view model, page, bundle and edit
                                // state, which is why any change among the first three forces a
                                // new one.
                                onEdit = new BundleActionLambda(viewModel, bundlePage, bundle, editState);
                                composer.updateRememberedValue(onEdit);
                            }
                            ComposeWidgets.bundleActions(bundle, selected, dismissAction, (Function0) onEdit, composer, 0);
                        }
                        // Closes the replace group first, then the node group opened by
                        // startReusableNode; reversing these would unbalance the group structure.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1: forwards the four slots unchanged to BundleViews.bundleList.
                    Bundle2 bundle = (Bundle2) first;
                    List list = (List) second;
                    Function1 onSelect = (Function1) third;
                    ItemStyle itemStyle = (ItemStyle) fourth;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // The incoming flags Integer is only null-checked (getClass throws
                    // NullPointerException on null) and otherwise ignored; the delegate gets
                    // updateChangedFlags(1). Cases 2, 4, 7, 9, 10, 11, 12, 14 and 16 follow the
                    // same pattern with their own constants.
                    BundleViews.bundleList(bundle, list, onSelect, itemStyle, composer, SystemServices.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    // Case 2: forwards the bundle, change callback, text and editor options to
                    // BundleComposables.bundleSection.
                    Bundle2 bundle = (Bundle2) first;
                    Function1 onChange = (Function1) second;
                    String text = (String) third;
                    EditorOptions options = (EditorOptions) fourth;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    BundleComposables.bundleSection(bundle, onChange, text, options, composer, SystemServices.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    // Case 3: a box around the given content, followed by a wrapper that receives
                    // a close action; both the callback and the close action are bound to the same
                    // state.
                    Modifier baseModifier = (Modifier) first;
                    MutableState state = (MutableState) third;
                    ComposableContent content = (ComposableContent) second;
                    ContentWrapper contentWrapper = (ContentWrapper) fourth;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Built once per slot: with no input comparison, the stored StateLambda is
                        // reused on later passes even if the captured state object is different.
                        Object callback = composer.rememberedValue();
                        if (callback == empty) {
                            callback = new StateLambda(state, 7);
                            composer.updateRememberedValue(callback);
                        }
                        Modifier modifier = ComposeElements.withCallback(baseModifier, (Function1) callback);
                        // Box policy with the flag set to true, unlike case 8 which passes false.
                        BoxMeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(LayoutConstants.BOX_ALIGNMENT, true);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ComposeUtils.materializeModifier(composer, modifier);
                        UiNodeDefaults.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Preconditions2.set(LayoutConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                        Preconditions2.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
                        Integer boxedHash = keyHash;
                        Preconditions2.set(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
                        Preconditions2.applyKeyHash(composer);
                        Preconditions2.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                        // The content is emitted before the wrapper, so inside the box the
                        // wrapper's output follows the content.
                        content.invoke(composer, 0);
                        // Like the callback above, the close action is created only when the slot
                        // is empty and then reused.
                        Object onClose = composer.rememberedValue();
                        if (onClose == empty) {
                            onClose = new StateFunction0(state, 8);
                            composer.updateRememberedValue(onClose);
                        }
                        contentWrapper.wrap((Function0) onClose, composer, 6);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Case 4: forwards the slots to ComposeElements.bundleColumn with
                    // updateChangedFlags(385).
                    Bundle2 bundle = (Bundle2) first;
                    Function0 onClick = (Function0) second;
                    Function1 onChange = (Function1) third;
                    BundleViewState viewState = (BundleViewState) fourth;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    ComposeElements.bundleColumn(bundle, onClick, onChange, viewState, composer, SystemServices.updateChangedFlags(385));
                    return unit;
                }
            case 5:
                {
                    // Case 5: a drop handler; the arguments are a DragRequest and a DropAnchor
                    // rather than a composer and flags.
                    Bundle2 bundle = (Bundle2) first;
                    Iterable groups = (List) second;
                    ItemActionHandler itemActionHandler = (ItemActionHandler) third;
                    EntryCollection defaultEntries = (EntryCollection) fourth;
                    DragRequest request = (DragRequest) firstArg;
                    DropAnchor anchor = (DropAnchor) secondArg;
                    // Both arguments are null-checked up front, so a null request or anchor throws
                    // before any handler call.
                    request.getClass();
                    anchor.getClass();
                    String targetColumn = anchor.columnId;
                    EntryCollection groupEntries;
                    // The entries come from the group whose id equals the anchor's column,
                    // searched only when the bundle uses groups and a group list exists. For
                    // example, with groups a and b and targetColumn "b", b's entries are used;
                    // with "z", or when groups are off, defaultEntries is used.
                    if (bundle.usesGroups && groups != null) {
                        Iterator iterator = groups.iterator();
                        Object candidate;
                        // Linear scan that leaves candidate null when the iterator runs out, so an
                        // unmatched column falls back to defaultEntries below.
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!QuestionEntry5.areEqual(((EntryGroup) candidate).id, targetColumn));
                        EntryGroup group = (EntryGroup) candidate;
                        if (group != null) {
                            groupEntries = group.entries;
                        } else {
                            groupEntries = null;
                        }
                    } else {
                        groupEntries = null;
                    }
                    List entries;
                    if (groupEntries != null) {
                        entries = EntryCollections.toList(groupEntries);
                    } else {
                        entries = EntryCollections.toList(defaultEntries);
                    }
                    itemActionHandler.getClass();
                    String bundleId = bundle.id;
                    Object draggedEntry = request.entry;
                    String sourceColumn = request.sourceColumn;
                    String draggedId = request.entryId;
                    DropTarget target = anchor.target;
                    // Nothing happens when an entry is dropped on itself (its id equals the
                    // target's entry id) or when the target column is "all". With no target,
                    // draggedId is compared with null, so the drop goes ahead unless draggedId is
                    // itself null.
                    if (!QuestionEntry5.areEqual(draggedId, target != null ? target.entryId : null) && !QuestionEntry5.areEqual(targetColumn, "all")) {
                        String scopeBundleId;
                        // With a target entry: find its index in entries (-1 if absent), move the
                        // dragged entry to the target's status, then optionally copy the checked
                        // flag and recompute the order.
                        if (target != null) {
                            Iterator iterator = entries.iterator();
                            int index = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (QuestionEntry5.areEqual(((Entry) iterator.next()).id, target.entryId)) {
                                    break;
                                }
                                index++;
                            }
                            // An index of -1 yields no entry, and the whole drop returns here, so
                            // the column reassignment at the end is skipped too.
                            Entry targetEntry = (Entry) Lists.getOrNull(index, entries);
                            if (targetEntry == null) {
                                return unit;
                            }
                            // The status move is requested before any flag or order update is
                            // launched.
                            itemActionHandler.moveEntries(bundleId, ListUtils.singletonList(draggedId), targetEntry.status);
                            Entry dragged = (Entry) draggedEntry;
                            ItemActionHandler scopeHandler;
                            // Entries flagged followsTarget take the target's checked value
                            // through a launched EntryFlagUpdate. The assignments inside the
                            // argument list and the else branch both leave scopeHandler =
                            // itemActionHandler and scopeBundleId = bundleId.
                            if (dragged.flags.followsTarget) {
                                boolean targetChecked = targetEntry.flags.checked;
                                draggedId.getClass();
                                ComposeUtils.launch(ViewModelScopes.scopeOf(itemActionHandler), null, null, new EntryFlagUpdate(scopeHandler = itemActionHandler, scopeBundleId = bundleId, draggedId, targetChecked, null), 3);
                            } else {
                                scopeBundleId = bundleId;
                                scopeHandler = itemActionHandler;
                            }
                            // The order is recomputed only for manually ordered bundles; otherwise
                            // just the status move and column reassignment apply.
                            if (bundle.orderMode == OrderMode.MANUALLY_ORDERED) {
                                DropPosition position = target.position;
                                String draggedEntryId = dragged.id;
                                // Works on a copy so entries keeps the old order. Removing the
                                // dragged entry before the target shifts the target left by one:
                                // with entries A, B, C, D, dragging A onto C (index 2) leaves B,
                                // C, D and index 1.
                                ArrayList reordered = new ArrayList<>(entries);
                                Iterator reorderIterator = reordered.iterator();
                                int draggedIndex = 0;
                                while (true) {
                                    if (!reorderIterator.hasNext()) {
                                        draggedIndex = -1;
                                        break;
                                    }
                                    if (QuestionEntry5.areEqual(((Entry) reorderIterator.next()).id, draggedEntryId)) {
                                        break;
                                    }
                                    draggedIndex++;
                                }
                                if (draggedIndex != -1) {
                                    reordered.remove(draggedIndex);
                                }
                                if (draggedIndex != -1 && draggedIndex < index) {
                                    index--;
                                }
                                // Ordinal 0 inserts before the target at index, raised to 0 if
                                // negative. Ordinal 1 inserts after it at index + 1, capped at the
                                // list size. Any other ordinal calls noMatch and returns null.
                                // Continuing the example, dropping after C gives index 2, between
                                // C and D.
                                int ordinal = position.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        WhenBranchErrors.noMatch();
                                        return null;
                                    }
                                    index++;
                                    int size = reordered.size();
                                    if (index > size) {
                                        index = size;
                                    }
                                } else if (index < 0) {
                                    index = 0;
                                }
                                // getOrNull gives null past either end, and the null cases pick
                                // the rule for newOrder below.
                                Entry before = (Entry) Lists.getOrNull(index - 1, reordered);
                                Entry after = (Entry) Lists.getOrNull(index, reordered);
                                // Place the moved entry between its new neighbours
                                double newOrder;
                                // Examples: between orders 2000 and 3000 the midpoint is 2500; at
                                // the front, before an entry at 500, it is -500; at the end, after
                                // 3000, it is 4000; in an otherwise empty list it is 0.0.
                                if (before != null && after != null) {
                                    newOrder = (before.sortOrder + after.sortOrder) / 2.0;
                                } else if (before == null && after != null) {
                                    newOrder = after.sortOrder - 1000.0;
                                } else if (before != null && after == null) {
                                    newOrder = 1000.0 + before.sortOrder;
                                } else {
                                    newOrder = 0.0;
                                }
                                // The dragged entry is reinserted at index as a copy carrying
                                // newOrder; the copy is what the order check scans, and its order
                                // is sent in the single-entry update.
                                reordered.add(index, Entry.copy(dragged, newOrder, null, null, null, 4190207));
                                // Look for an entry whose order is not strictly increasing
                                Set seenOrders = new LinkedHashSet<>();
                                // The scan stops at the first entry whose sortOrder is already
                                // seen or not greater than the previous one, leaving conflict null
                                // when the whole list is strictly increasing.
                                Iterator orderIterator = reordered.iterator();
                                double previousOrder = Double.MIN_VALUE;
                                Object conflict;
                                while (true) {
                                    if (!orderIterator.hasNext()) {
                                        conflict = null;
                                        break;
                                    }
                                    conflict = orderIterator.next();
                                    double order = ((Entry) conflict).sortOrder;
                                    if (seenOrders.contains(order) || order <= previousOrder) {
                                        break;
                                    }
                                    seenOrders.add(order);
                                    previousOrder = order;
                                }
                                // A conflict launches one EntryReorderTask with the whole
                                // reordered list; otherwise only the dragged entry's new order is
                                // launched. For example, neighbours both at 1000 give a midpoint
                                // of 1000, a duplicate, so the full list is sent.
                                if ((Entry) conflict != null) {
                                    TaskScope scope = ViewModelScopes.scopeOf(scopeHandler);
                                    EntryReorderTask reorderTask = new EntryReorderTask(scopeHandler, scopeBundleId, reordered, null, 1);
                                    // Reassigns the same handler instance held in scopeHandler, so
                                    // the column reassignment below uses it.
                                    itemActionHandler = scopeHandler;
                                    ComposeUtils.launch(scope, null, null, reorderTask, 3);
                                } else {
                                    draggedEntryId.getClass();
                                    ComposeUtils.launch(ViewModelScopes.scopeOf(scopeHandler), null, null, new EntryOrderUpdate(scopeHandler, scopeBundleId, draggedEntryId, newOrder, null), 3);
                                    itemActionHandler = scopeHandler;
                                }
                            } else {
                                itemActionHandler = scopeHandler;
                            }
                        } else {
                            // Without a target entry there is no status move or reorder; only the
                            // column reassignment can still run.
                            scopeBundleId = bundleId;
                        }
                        // Column membership is changed only when both the source and target
                        // columns are known.
                        if (sourceColumn != null && targetColumn != null) {
                            List movedEntries = ListUtils.singletonList(draggedEntry);
                            // Drops from "backlog" or "all" remove no source column. For example,
                            // moving from "backlog" to "x" assigns ["x"] and removes nothing,
                            // while moving from "y" to "x" assigns ["x"] and removes ["y"].
                            List sourceColumns = !sourceColumn.equals("backlog") && !sourceColumn.equals("all") ? ListUtils.singletonList(sourceColumn) : EmptyLists.INSTANCE;
                            itemActionHandler.reassignColumns(scopeBundleId, movedEntries, ListUtils.singletonList(targetColumn), sourceColumns);
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    // Case 6: wraps content in a theme whose palette is read from paletteState and
                    // whose text styles are produced by styleFactory from that same palette.
                    TriFunction styleFactory = (TriFunction) first;
                    ShapeSet shapes = (ShapeSet) second;
                    ComposableContent content = (ComposableContent) third;
                    ReadableState paletteState = (ReadableState) fourth;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // paletteState.getValue() is called twice, once for the palette argument
                        // and once as input to the style factory.
                        ThemeComposables.theme((ColorPalette) paletteState.getValue(), shapes, (TextStyles) styleFactory.apply((ColorPalette) paletteState.getValue(), composer, 0), content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Case 7: forwards the slots to BundleComposables.columnSection.
                    ColumnInfo columnInfo = (ColumnInfo) first;
                    ItemActionHandler itemActionHandler = (ItemActionHandler) second;
                    ComposeModifier composeModifier = (ComposeModifier) third;
                    String text = (String) fourth;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    BundleComposables.columnSection(columnInfo, itemActionHandler, composeModifier, text, composer, SystemServices.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                {
                    // Case 8: one child of a transition. third is the state this child stands for:
                    // it gets a float animated between 1.0 when the state matches and 0.0 when it
                    // does not, applied through a layer, and content is drawn for third.
                    TransitionState transition = (TransitionState) first;
                    FloatSpec spec = (FloatSpec) second;
                    ComposableContent content = (ComposableContent) fourth;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    Integer zero = 0;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TypeConverter converter = Converters.FLOAT;
                        Object currentState;
                        // Outside seeking, the current state is read without recording snapshot
                        // reads and cached until the transition object changes; while seeking it
                        // is read directly on every pass.
                        if (!transition.isSeeking()) {
                            composer.startReplaceGroup(1666573488);
                            boolean transitionChanged = composer.changed(transition);
                            currentState = composer.rememberedValue();
                            if (transitionChanged || currentState == empty) {
                                Snapshot snapshot = Snapshots.currentSnapshot();
                                if (snapshot != null) {
                                    readObserver = snapshot.readObserver();
                                }
                                // The snapshot is swapped to a non-observed one only around
                                // currentState(); the finally block restores the previous snapshot
                                // and observer even if the read throws.
                                Snapshot previous = Snapshots.enterNonObservable(snapshot);
                                try {
                                    currentState = transition.currentState();
                                } finally {
                                    Snapshots.restore(snapshot, previous, readObserver);
                                }
                                composer.updateRememberedValue(currentState);
                            }
                            composer.endGroup(false);
                        } else {
                            // The seeking path opens and closes an empty group under its own key
                            // so the group structure still differs between the two paths.
                            composer.startReplaceGroup(1666827533);
                            composer.endGroup(false);
                            currentState = transition.currentState();
                        }
                        composer.startReplaceGroup(1378811975);
                        boolean isCurrent = QuestionEntry5.areEqual(currentState, third);
                        float hidden = 0.0F;
                        // Start value of the animation: 1.0 when the current state equals third,
                        // else 0.0.
                        float initialValue = isCurrent ? 1.0F : 0.0F;
                        composer.endGroup(false);
                        Float initial = initialValue;
                        boolean targetChanged = composer.changed(transition);
                        Object targetState = composer.rememberedValue();
                        // The target state is a derived state rebuilt only when the transition
                        // changes; reading its value below yields the target used for the end
                        // value.
                        if (targetChanged || targetState == empty) {
                            targetState = DerivedStates.derived(new TransitionStateLambda(transition, 0));
                            composer.updateRememberedValue(targetState);
                        }
                        Object target = ((ReadableState) targetState).getValue();
                        composer.startReplaceGroup(1378811975);
                        // End value: 1.0 when the target equals third, else 0.0. For example,
                        // leaving this child (current equal, target different) animates from 1.0
                        // to 0.0.
                        float targetValue = QuestionEntry5.areEqual(target, third) ? 1.0F : hidden;
                        composer.endGroup(false);
                        Float targetFloat = targetValue;
                        boolean segmentChanged = composer.changed(transition);
                        Object segmentState = composer.rememberedValue();
                        if (segmentChanged || segmentState == empty) {
                            segmentState = DerivedStates.derived(new TransitionStateLambda(transition, 1));
                            composer.updateRememberedValue(segmentState);
                        }
                        TransitionSegment segment = (TransitionSegment) ((ReadableState) segmentState).getValue();
                        composer.startReplaceGroup(955869654);
                        composer.endGroup(false);
                        // The animation is created with the FLOAT converter and the captured spec,
                        // from the initial value to the target value.
                        TransitionAnimation animation = AnimationFactory.createAnimation(transition, initial, targetFloat, spec, converter, composer, 0);
                        boolean animationChanged = composer.changed(animation);
                        Object layerBlock = composer.rememberedValue();
                        // The layer lambda reads from the animation, so it is rebuilt only when a
                        // different animation object is returned.
                        if (animationChanged || layerBlock == empty) {
                            layerBlock = new AnimationLayerLambda(animation, 1);
                            composer.updateRememberedValue(layerBlock);
                        }
                        Modifier modifier = LayerModifiers.layer(emptyModifier, (Function1) layerBlock);
                        BoxMeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(LayoutConstants.BOX_ALIGNMENT, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ComposeUtils.materializeModifier(composer, modifier);
                        UiNodeDefaults.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Preconditions2.set(LayoutConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                        Preconditions2.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
                        Preconditions2.setKeyHash(composer, keyHash);
                        Preconditions2.applyKeyHash(composer);
                        Preconditions2.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                        // Content receives third, the state this child was built for, with zero
                        // flags.
                        content.invokeWith(third, composer, zero);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Case 9: forwards text, controller, icon and trailing content to
                    // TextFieldComposables.iconTextField.
                    String text = (String) first;
                    TextFieldController controller = (TextFieldController) second;
                    IconImage icon = (IconImage) third;
                    ComposableContent content = (ComposableContent) fourth;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    TextFieldComposables.iconTextField(text, controller, icon, content, composer, SystemServices.updateChangedFlags(3121));
                    return unit;
                }
            case 10:
                {
                    // Case 10: forwards the slots to ComposeUtils.entryList.
                    Bundle2 bundle = (Bundle2) first;
                    List list = (List) second;
                    Function1 onSelect = (Function1) third;
                    ItemActionHandler itemActionHandler = (ItemActionHandler) fourth;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    ComposeUtils.entryList(bundle, list, onSelect, itemActionHandler, composer, SystemServices.updateChangedFlags(1));
                    return unit;
                }
            case 11:
                {
                    // Case 11: forwards the editor helper and three actions to
                    // InteractionModifiers.editorToolbar.
                    MarkdownEditorHelper markdownEditorHelper = (MarkdownEditorHelper) first;
                    Function0 firstAction = (Function0) second;
                    Function0 secondAction = (Function0) third;
                    Function0 thirdAction = (Function0) fourth;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    InteractionModifiers.editorToolbar(markdownEditorHelper, firstAction, secondAction, thirdAction, composer, SystemServices.updateChangedFlags(3073));
                    return unit;
                }
            case 12:
                {
                    // Case 12: forwards the entry, display options and two callbacks to
                    // EntryComposables.entryCard.
                    Entry entry = (Entry) first;
                    EntryDisplayOptions displayOptions = (EntryDisplayOptions) second;
                    Function1 firstCallback = (Function1) third;
                    Function1 secondCallback = (Function1) fourth;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    EntryComposables.entryCard(entry, displayOptions, firstCallback, secondCallback, composer, SystemServices.updateChangedFlags(1));
                    return unit;
                }
            case 13:
                {
                    // Case 13: a sort handler taking the task list and sort type as arguments.
                    // groupId is read from fourth before anything else, so fourth must be a
                    // non-null EntryGroup even for sort types that never use it.
                    SortOverrides overrides = (SortOverrides) first;
                    SuspendFunction2 onSort = (SuspendFunction2) second;
                    TriFunction applySort = (TriFunction) third;
                    String groupId = ((EntryGroup) fourth).id;
                    List tasks = (List) firstArg;
                    SortType sortType = (SortType) secondArg;
                    tasks.getClass();
                    sortType.getClass();
                    int ordinal = sortType.ordinal();
                    // Ordinal 11 applies overrides.firstAction's order and ordinal 12 applies
                    // secondAction's order, each to a copy of the tasks for this group. Any other
                    // ordinal goes to onSort. When overrides or the chosen action is null,
                    // ordinals 11 and 12 do nothing at all; they do not fall back to onSort.
                    if (ordinal != 11) {
                        if (ordinal != 12) {
                            onSort.invoke(tasks, sortType);
                        } else if (overrides != null) {
                            SortAction secondAction = overrides.secondAction;
                            if (secondAction != null) {
                                applySort.apply(Lists.toList(tasks), groupId, secondAction.order);
                            }
                        }
                    } else if (overrides != null) {
                        SortAction firstAction = overrides.firstAction;
                        if (firstAction != null) {
                            applySort.apply(Lists.toList(tasks), groupId, firstAction.order);
                        }
                    }
                    return unit;
                }
            case 14:
                {
                    Function0 onDismiss = (Function0) first;
                    Modifier modifier = (Modifier) second;
                    MenuState menuState = (MenuState) third;
                    MenuItems menuItems = (MenuItems) fourth;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    MenuComposables.dropdownMenu(onDismiss, modifier, menuState, menuItems, composer, SystemServices.updateChangedFlags(1));
                    return unit;
                }
            case 15:
                {
                    // Case 15: a row with a progress indicator and, while the query is non-empty,
                    // a trailing part built from onQueryChange and the search actions.
                    SearchState searchState = (SearchState) first;
                    String query = (String) second;
                    Function1 onQueryChange = (Function1) third;
                    SearchActions searchActions = (SearchActions) fourth;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        VerticalAlignment alignment = LayoutConstants.ROW_ALIGNMENT;
                        Modifier modifier = PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 0.0F, 11);
                        RowMeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, alignment, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ComposeUtils.materializeModifier(composer, modifier);
                        UiNodeDefaults.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Preconditions2.set(LayoutConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                        Preconditions2.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
                        Integer boxedHash = keyHash;
                        Preconditions2.set(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
                        Preconditions2.applyKeyHash(composer);
                        Preconditions2.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                        // The progress indicator is active only for the three loading states
                        // listed; for example LOADING_FROM_IDLE turns it on, and any other state
                        // turns it off.
                        SearchState[] loadingStates = new SearchState[3];
                        SearchState fromIdle = SearchState.LOADING_FROM_IDLE;
                        SearchState fromUpdate = SearchState.LOADING_FROM_UPDATE;
                        loadingStates[0] = SearchState.LOADING_WITH_RESULTS;
                        loadingStates[1] = fromIdle;
                        loadingStates[2] = fromUpdate;
                        ComposeElements.progressIndicator(ListUtils.listOfArray(loadingStates).contains(searchState), 0, LayoutExtensions.DEFAULT_SIZE, composer, 384, 2);
                        // An empty query, length 0, hides the trailing part.
                        ComposeWidgets.visibility(query.length() > 0, null, 0.0F, ComposableLambdas.composableLambda(986386695, new SearchFieldLambda(28, onQueryChange, searchActions), composer), composer, 3072, 6);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    // Case 16: forwards the selection set, change callback, modifier and options
                    // to FilterComposables.filterChips.
                    Set selection = (Set) first;
                    Function1 onChange = (Function1) second;
                    Modifier modifier = (Modifier) third;
                    FilterOptions filterOptions = (FilterOptions) fourth;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    FilterComposables.filterChips(selection, onChange, modifier, filterOptions, composer, SystemServices.updateChangedFlags(49));
                    return unit;
                }
            case 17:
                {
                    // Case 17: draws an icon tinted either with the theme's highlight color or
                    // with the color resolved from colorSource.
                    Boolean highlighted = (Boolean) first;
                    TextColorSource colorSource = (TextColorSource) second;
                    IconImage icon = (IconImage) third;
                    String description = (String) fourth;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Compared with Boolean.TRUE, so a null highlighted value counts as false
                        // instead of failing to unbox.
                        boolean isHighlighted = QuestionEntry5.areEqual(highlighted, Boolean.TRUE);
                        colorSource.getClass();
                        long tint;
                        if (isHighlighted) {
                            // Each tint path has its own replace group key, so switching between
                            // highlighted and not highlighted replaces that group's contents.
                            composer.startReplaceGroup(2057863380);
                            tint = ((ThemeValues) composer.consume(ThemeComposables.LOCAL_THEME)).palette.highlight;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(2057925535);
                            tint = ColorResolvers.resolve(colorSource, composer);
                            composer.endGroup(false);
                        }
                        IconComposables.icon(icon, description, PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0F, 0.0F, 18.0F, 0.0F, 11), tint, composer, 384, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    // Case 18: reads the current reminder configuration and the expanded flag,
                    // then passes both to content together with the captured scope.
                    ComposableContent content = (ComposableContent) first;
                    ComposeScope composeScope = (ComposeScope) second;
                    ReminderStateHolder reminderStateHolder = (ReminderStateHolder) fourth;
                    ReadableState expandedState = (MutableState) third;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ReminderConfig config = (ReminderConfig) ((ObservableValue) reminderStateHolder.controller.configState).getValue();
                        Boolean expanded = (Boolean) expandedState.getValue();
                        // Unboxing the flag throws NullPointerException if the expanded state
                        // holds null, before content runs.
                        expanded.booleanValue();
                        content.invokeWithScope(composeScope, config, expanded, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    // Case 19: a box tagged "Container" whose size-change element follows the
                    // state's value through a property reference; content is emitted inside.
                    MutableState mutableState = (MutableState) third;
                    Preconditions2 preconditions2 = (Preconditions2) first;
                    ComposeModifier composeModifier = (ComposeModifier) second;
                    SuspendFunction2 content = (SuspendFunction2) fourth;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier tagged = ComposeWidgets.tagged(emptyModifier, "Container");
                        StatePropertyReference valueReference = new StatePropertyReference(mutableState, MutableState.class, "value", "getValue()Ljava/lang/Object;", 0);
                        // The slot typed Preconditions2 is cast to AnimatedScope here, so the
                        // object passed as first must actually be an AnimatedScope to supply the
                        // content alignment.
                        ContentAlignment alignment = ((AnimatedScope) preconditions2).contentAlignment;
                        Modifier modifier = LayoutExtensions.withElement(tagged, new SizeChangeElement(valueReference, composeModifier, alignment, 6));
                        BoxMeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(LayoutConstants.BOX_ALIGNMENT, true);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ComposeUtils.materializeModifier(composer, modifier);
                        UiNodeDefaults.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Preconditions2.set(LayoutConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                        Preconditions2.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
                        Integer boxedHash = keyHash;
                        Preconditions2.set(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
                        Preconditions2.applyKeyHash(composer);
                        Preconditions2.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                        content.invoke(composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Default, covering every kind not listed above: a clickable drag handle whose
                    // layer and pointer input are driven by dragState and dragAnchor, with a hand
                    // pointer icon.
                    DraggableState dragState = (DraggableState) first;
                    DragAnchor dragAnchor = (DragAnchor) second;
                    InteractionSource interactionSource = (InteractionSource) third;
                    DragCallbacks callbacks = (DragCallbacks) fourth;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier layered = LayerModifiers.layer(emptyModifier, new LayerLambda(13, dragState, dragAnchor));
                        Object semanticsBlock = composer.rememberedValue();
                        // The semantics block captures nothing, so it is built once per slot and
                        // never rebuilt.
                        if (semanticsBlock == empty) {
                            semanticsBlock = new SemanticsLambda(23);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        // Order matters: layer first, then semantics, then pointer input, then
                        // interaction, and finally the pointer icon on the combined modifier.
                        Modifier interactive = FocusModifiers.withInteraction(SemanticsModifiers.semantics(layered, false, (Function1) semanticsBlock).then(new PointerInputElement(new PointerInputLambda(11, dragState, dragAnchor))), interactionSource);
                        PointerIcons.COMPANION.getClass();
                        Modifier withIcon = PointerModifiers.pointerIcon(interactive, PointerIconTypes.HAND);
                        // Uses | so all three checks run on every pass; a change in the drag
                        // state, the anchor or the callbacks rebuilds the click lambda.
                        boolean inputsChanged = composer.changedInstance(dragState) | composer.changed(dragAnchor) | composer.changedInstance(callbacks);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            onClick = new ClickLambda(dragState, dragAnchor, callbacks);
                            composer.updateRememberedValue(onClick);
                        }
                        // The remembered click lambda is attached through a clickable modifier
                        // with the same interaction source, and an empty box is emitted with it.
                        BoxLayouts.box(InteractionModifiers.clickableModifier(withIcon, interactionSource, null, (Function0) onClick, 508), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
