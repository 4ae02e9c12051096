/*
 * One two-argument function object stands in for many small callbacks. The integer kind fixed at
 * construction picks a branch of invoke, and the single captured object is cast to whatever that
 * branch needs. The branches include composable bodies that honour Compose skip flags, restart
 * callbacks that re-run a composable, gesture, scroll and layout callbacks, a tag comparator, list
 * move and filter steps, and a notifier that resumes waiters under a lock. Callers must pair each
 * kind with the captured type and argument types its branch casts to, or invoke fails with a
 * ClassCastException.
 */
package unnamed;

import android.graphics.RectF;

import com.wellanix.noted.R;
import com.wellanix.noted.compose.models.raw.EntryType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ComposeLambda implements SuspendFunction2 {
    /**
     * Selects the branch of invoke: each value from 0 to 28 has its own case, and any other value
     * takes the default branch.
     */
    public final int kind;
    /**
     * The one receiver for the chosen branch, cast per kind, for example a Composer for kind 11 or
     * a LinkedHashMap for kind 18.
     */
    public final Object captured;

    public ComposeLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The middle int is ignored; only captured and kind are stored.
     */
    public ComposeLambda(Object captured, int unused, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Always builds the three-column grid sizing callback of kind 22, keeping only the
     * arrangement.
     */
    public ComposeLambda(GridCellsSpec type, ChildArrangement arrangement) {
        this.kind = 22;
        this.captured = arrangement;
    }

    /**
     * Fixes kind 26, which collects the mapped titles of selected list entries from this state.
     */
    public ComposeLambda(EntryListState listState) {
        this.kind = 26;
        TextMapper mapper = EntryMappers.DEFAULT;
        this.captured = listState;
    }

    /**
     * Fixes kind 27, the checklist counterpart of kind 26.
     */
    public ComposeLambda(ChecklistState checklistState) {
        this.kind = 27;
        TextMapper mapper = EntryMappers.DEFAULT;
        this.captured = checklistState;
    }

    @Override
    public final Object invoke(Object object1, Object n) {
        switch (kind) {
            case 0: {
                ContentLambda composableLambda = (ContentLambda) captured;
                Composer composer = (Composer) object1;
                int skipFlags = (Integer) n;
                // The Compose skip check gets bit 0 of the flags and whether the low two bits are
                // anything but 2; when it declines, skipToGroupEnd keeps this group's earlier
                // output.
                if (composer.shouldExecute(skipFlags & 1, (skipFlags & 3) != 2)) {
                    composableLambda.render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ScrollableNode scrollNode = (ScrollableNode) captured;
                float scrollX = (Float) object1;
                float scrollY = (Float) n;
                // The scroll runs in a coroutine on the node's scope, and true is returned at
                // once, before the launched scroll has run.
                RuntimeHelpers.launch(scrollNode.getCoroutineScope(), null, null, new ScrollLambda(scrollNode, scrollX, scrollY, null), 3);
                return Boolean.TRUE;
            }
            case 2: {
                RectMatcher matcher = (RectMatcher) captured;
                RectF firstRect = (RectF) object1;
                RectF secondRect = (RectF) n;
                Bounds first = ComposeHelpers.toBounds(firstRect);
                Bounds second = ComposeHelpers.toBounds(secondRect);
                boolean bl;
                // Mode 13 accepts any overlap of the two rectangles; every other mode needs the
                // first rectangle's centre to lie inside the second.
                switch (matcher.mode) {
                    case 13:
                        bl = first.overlaps(second);
                        break;
                    default:
                        bl = second.contains(first.center());
                        break;
                }
                return bl;
            }
            case 3: {
                VisibilityHolder holder = (VisibilityHolder) captured;
                VisibilityState oldState = (VisibilityState) object1;
                VisibilityState newState = (VisibilityState) n;
                VisibilityState postExit = VisibilityState.PostExit;
                // True only when the state stays at PostExit across the change and the holder's
                // options do not keep content after exit.
                return oldState == postExit && newState == postExit && !holder.options.keepAfterExit;
            }
            case 4: {
                SheetPosition targetValue = SheetPosition.Hidden;
                SheetPosition expanded = SheetPosition.Expanded;
                SheetController controller = (SheetController) captured;
                PackedSize size = (PackedSize) object1;
                // The maximum height of the incoming constraints and the measured height both feed
                // the anchor builder.
                float maxHeight = LayoutConstraints.maxHeight(((LayoutConstraints) n).value);
                // The measured height comes from the low 32 bits of the packed size, read as an
                // int.
                float height = (int) (size.packedValue & 0xffffffffL);
                AnchorSet anchors = Anchors.build(new AnchorsLambda(maxHeight, controller, height));
                DraggableState anchoredDraggableState = controller.draggableState;
                // The new target depends on the ordinal of the current sheet value. Ordinal 0
                // keeps Hidden, and 1 moves to Expanded if the new anchors contain it. Ordinal 2
                // is handled below, and any other ordinal reports no matching branch and returns
                // null.
                int ordinal = ((SheetPosition) ((ObservableValue) anchoredDraggableState.currentValue).getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            WhenErrors.noBranchMatched();
                            return null;
                        }
                        AnchorSet previousAnchors = anchoredDraggableState.getAnchors();
                        SheetPosition partiallyExpanded = SheetPosition.PartiallyExpanded;
                        // For ordinal 2, Expanded is chosen directly only when the old anchors had
                        // PartiallyExpanded and Expanded at the same position and the new anchors
                        // contain Expanded. Otherwise the new anchors decide, preferring
                        // PartiallyExpanded, then Expanded, and falling back to Hidden.
                        if (!previousAnchors.hasAnchor(partiallyExpanded) || !previousAnchors.hasAnchor(expanded)
                                || previousAnchors.positionOf(partiallyExpanded) != previousAnchors.positionOf(expanded)
                                || !anchors.hasAnchor(expanded)) {
                            if (anchors.hasAnchor(partiallyExpanded)) {
                                targetValue = partiallyExpanded;
                            } else if (anchors.hasAnchor(expanded)) {
                                targetValue = expanded;
                            }
                        } else {
                            targetValue = expanded;
                        }
                    } else if (anchors.hasAnchor(expanded)) {
                        targetValue = expanded;
                    }
                }
                return new AnchorsUpdate(anchors, targetValue);
            }
            case 5: {
                TemplateListState templateState = (TemplateListState) captured;
                Composer composer = (Composer) object1;
                int skipFlags = (Integer) n;
                if (composer.shouldExecute(skipFlags & 1, (skipFlags & 3) != 2)) {
                    // The manage-templates header is emitted only while the flag is true. Both
                    // branches open a replace group with their own key, so the end call below
                    // always has a matching start.
                    if ((Boolean) templateState.showManageTemplates.getValue()) {
                        composer.startReplaceGroup(-1709341746);
                        SystemServices.headerRow(AppIcons.menuIcon(), SystemServices.stringResource(R.string.manage_templates, composer),
                                Paddings.padding(EmptyModifier.INSTANCE, 8.0F, 0.0F, 0.0F, 10.0F, 6), 0L, 0L, null, null,
                                ComposeEntryPoints.rememberLambda(-1467152690, new ComposeSwitchLambda2(templateState, 3), composer),
                                composer, 12582912, 120);
                    } else {
                        composer.startReplaceGroup(-1713776141);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Bundle2 bundle2 = (Bundle2) captured;
                Composer composer = (Composer) object1;
                // Restart callback: re-runs the screen with changed flags built from 1; the
                // Integer argument is ignored.
                ScreenComposables.screen(bundle2, composer, SystemServices.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                OrderedListViewModel v302 = (OrderedListViewModel) captured;
                int from = (Integer) object1;
                int to = (Integer) n;
                MutableFlowState items = v302.items;
                // Removing at from and then inserting at to moves one item; for example, [a, b, c]
                // with from 0 and to 2 becomes [b, c, a]. An index out of range throws before
                // items is touched.
                ArrayList list = Lists.toMutableList((List) items.getValue());
                list.add(to, list.remove(from));
                items.setValue(list);
                // The coroutine is launched only after items already holds the new order.
                RuntimeHelpers.launch(ViewModelScopes.scopeOf(v302), null, null, new StartupCoroutine(v302, null, 3), 3);
                return Unit.INSTANCE;
            }
            case 8: {
                ComposeDrawScope composeDrawScope = (ComposeDrawScope) captured;
                Composer composer = (Composer) object1;
                int skipFlags = (Integer) n;
                if (composer.shouldExecute(skipFlags & 1, (skipFlags & 3) != 2)) {
                    ComposeHelpers.spacer(composer, composeDrawScope.modify(EmptyModifier.INSTANCE));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                GestureNode gestureNode = (GestureNode) captured;
                PointerPosition position = (PointerPosition) n;
                // Only the pointer position is used; the first argument is ignored.
                RuntimeHelpers.launch(gestureNode.getCoroutineScope(), null, null, new HeadingSuspendLambda(gestureNode, position, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 10: {
                ListSection listSection = (ListSection) captured;
                Composer composer = (Composer) object1;
                // The same restart pattern as kind 6, for a list section.
                listSection.render(SystemServices.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) captured;
                UiModifier accumulated = (UiModifier) object1;
                UiModifier element = (ModifierElement) n;
                // Composed modifiers are expanded here: the factory must take three arguments and
                // is invoked on an empty modifier with this composer, and its result is
                // materialized before it is chained. Other elements are chained as they are.
                if (element instanceof ComposedModifier) {
                    ComposableFactory factory = ((ComposedModifier) element).factory;
                    ArityChecks.checkArity(3, factory);
                    element = RuntimeHelpers.materializeModifier(composer, (UiModifier) factory.invoke(EmptyModifier.INSTANCE, composer, 0));
                }
                return accumulated.then(element);
            }
            case 12: {
                RuntimeStoreHost runtimeStoreHost = (RuntimeStoreHost) captured;
                // A value can match more than one of the three checks, and it then gets every
                // matching treatment.
                if (n instanceof RememberedValue) {
                    RememberedValue value = (RememberedValue) n;
                    ObjectTable pending = (ObjectTable) runtimeStoreHost.pendingSet;
                    // The pending set is created on first use and stored back on the host, so
                    // later calls add to the same set.
                    if (pending == null) {
                        ObjectTable empty = EmptyTables.EMPTY;
                        pending = new ObjectTable();
                        runtimeStoreHost.pendingSet = pending;
                    }
                    pending.add(value);
                    ((ObjectList) runtimeStoreHost.pendingList).add(value);
                }
                if (n instanceof ReleasableValue) {
                    runtimeStoreHost.release((ReleasableValue) n);
                }
                if (n instanceof DisposableValue) {
                    ((DisposableValue) n).dispose();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                SuspendOwner suspendOwner = (SuspendOwner) captured;
                Composer composer = (Composer) object1;
                // The same restart pattern as kind 6, for the cursor handle.
                ComposeUtils2.CursorHandle(suspendOwner, composer, SystemServices.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                ReminderTag reminderTag = (ReminderTag) captured;
                return reminderTag;
            }
            case 15: {
                LabelHolder labelHolder = (LabelHolder) captured;
                Composer composer = (Composer) object1;
                // The label is read inside its own replace group, which is opened and closed
                // around the read.
                composer.startReplaceGroup(666084174);
                String label = labelHolder.label;
                composer.end(false);
                return label;
            }
            case 16: {
                ListItemModel b = (ListItemModel) captured;
                long lc5 = b.editedAt;
                Composer composer = (Composer) object1;
                int skipFlags = (Integer) n;
                if (composer.shouldExecute(skipFlags & 1, (skipFlags & 3) != 2)) {
                    final String text2 = b.text;
                    final long m = b.createdAt;
                    // A null text counts as 0 characters.
                    final int charactersCount = text2 != null ? text2.length() : 0;
                    final String count2 = SystemServices.formattedStringResource(R.string.x_characters, new Object[]{charactersCount}, composer);
                    String lastEdited = SystemServices.formattedStringResource(R.string.edited_when, new Object[]{ParcelReader.formatTimestamp(lc5)}, composer);
                    final String createdTime = SystemServices.formattedStringResource(R.string.created_when, new Object[]{DateFormatter.format(m)}, composer);
                    // The edit line is only shown when the note was changed after creation
                    if (lc5 == m) {
                        lastEdited = null;
                    }
                    // Null lines are dropped before joining, and each remaining line starts with a
                    // bullet. An unedited note therefore gets two lines, the character count and
                    // the created line, separated by a newline and a bullet.
                    final String details = Lists.joinToString(ArrayUtils.filterNotNull(new String[]{count2, lastEdited, createdTime}), "\n• ", "• ", null, null, 60);
                    ResultUtils.infoDialog(SystemServices.stringResource(R.string.details, composer), null, details, true, true, null, null, 0L, null, 0L, null, null, null, null, null, null, false, null, composer, 27648, 0, 524258);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                NoteEditorViewModel noteEditorViewModel = (NoteEditorViewModel) captured;
                EntryTag first = (EntryTag) object1;
                EntryTag second = (EntryTag) n;
                Map tagOrder = noteEditorViewModel.tagOrder;
                StateMap tagState = noteEditorViewModel.tagState;
                int firstPosition = first.position;
                Integer firstOrder = (Integer) tagOrder.get(first.id);
                String secondId = second.id;
                int secondPosition = second.position;
                Integer secondOrder = (Integer) noteEditorViewModel.tagOrder.get(secondId);
                // Ordering: tags with a stored order compare by that order. When only one tag has
                // a stored order, the missing one stands in as 1. Tags held in the selection map
                // come before those not held; within each group, position decides.
                int compareValue = 1;
                if (firstOrder != null) {
                    int firstValue = firstOrder;
                    if (secondOrder != null) {
                        compareValue = secondOrder;
                    }
                    compareValue = Objects2.compareValues(firstValue, compareValue);
                } else if (secondOrder != null) {
                    int secondValue = secondOrder;
                    compareValue = Objects2.compareValues(1, secondValue);
                } else {
                    boolean containsFirst = tagState.record.map.containsKey(first.id);
                    StateMap selected = tagState.record.map;
                    if (containsFirst) {
                        if (selected.containsKey(secondId)) {
                            compareValue = Objects2.compareValues(firstPosition, secondPosition);
                        } else {
                            compareValue = -1;
                        }
                    } else if (!selected.containsKey(secondId)) {
                        compareValue = Objects2.compareValues(firstPosition, secondPosition);
                    }
                }
                // For example, orders 3 and none compare 3 with 1 and give a positive result. With
                // no orders, an unheld first tag and a held second tag keep the initial 1, so the
                // held tag sorts first either way.
                return compareValue;
            }
            case 18: {
                Map map = (LinkedHashMap) captured;
                Integer value = (Integer) n;
                // A later put for the same key replaces the value, and the LinkedHashMap keeps the
                // key at its first insertion position.
                map.put(object1, value);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) object1;
                int skipFlags = (Integer) n;
                if (composer.shouldExecute(skipFlags & 1, (skipFlags & 3) != 2)) {
                    throw null;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 20: {
                SyncSettingsViewModel syncSettingsViewModel = (SyncSettingsViewModel) captured;
                Composer composer = (Composer) object1;
                // The same restart pattern as kind 6, for the sync settings section.
                ComposeEntryPoints.syncSettingsSection(syncSettingsViewModel, composer, SystemServices.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 21: {
                DialogSection dialogSection = (DialogSection) captured;
                Composer composer = (Composer) object1;
                // The same restart pattern as kind 6, for a dialog section.
                dialogSection.render(SystemServices.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 22: {
                ChildArrangement childArrangement = (ChildArrangement) captured;
                DensityScope density = (DensityScope) object1;
                LayoutConstraints constraints = (LayoutConstraints) n;
                // An unbounded width cannot be split into columns, so an infinite max width is
                // rejected before any sizing.
                if (LayoutConstraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                    Preconditions.illegalArgument("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = LayoutConstraints.maxWidth(constraints.value);
                // Two spacings are removed for the two gaps between three columns. For example,
                // width 1001 and spacing 8 px leave 985, which gives cell 328 and remainder 1, so
                // the widths are 329, 328 and 328.
                int available = width - density.roundToPx(childArrangement.spacing()) * 2;
                int cellWidth = available / 3;
                int remainder = available % 3;
                ArrayList arrayList = new ArrayList<>(3);
                // The leftover pixels go to the first columns, one each
                for (int column = 0; column < 3; column++) {
                    arrayList.add(Integer.valueOf((column < remainder ? 1 : 0) + cellWidth));
                }
                int[] nArray = Lists.toIntArray(arrayList);
                int[] positions = new int[nArray.length];
                // The arrangement writes each column's x offset into positions, laid out left to
                // right.
                childArrangement.arrange(density, width, nArray, Direction.Ltr, positions);
                return new TaggedPair(12, nArray, positions);
            }
            case 23: {
                DragTracker dragTracker = (DragTracker) captured;
                // Only the packed pointer position reaches the tracker; the first argument is
                // ignored.
                dragTracker.onPointerMoved(((PointerPosition) n).packedValue);
                return Unit.INSTANCE;
            }
            case 24: {
                SelectionEditText el02 = (SelectionEditText) captured;
                int tmp = (Integer) object1;
                Integer end = (Integer) n;
                // With no end, a caret is placed at start if start lies within the text. With an
                // end, the range is applied only when 0 <= start <= end <= length. For example,
                // with text length 5, (2, null) places the caret at 2, while (3, 1) and (2, 7)
                // change nothing.
                if (end == null) {
                    CharSequence text = el02.getText();
                    final int n10 = text != null ? text.length() : 0;
                    if (tmp >= 0 && tmp <= n10) {
                        el02.setSelection(tmp);
                    }
                } else {
                    final int n11 = end;
                    CharSequence text = el02.getText();
                    final int n12 = text != null ? text.length() : 0;
                    if (tmp >= 0 && n11 >= 0
                            && (tmp <= n11 && tmp <= n12 && n11 <= n12)) {
                        el02.setSelection(tmp, n11);
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                MenuSection adapter = (MenuSection) captured;
                Composer composer = (Composer) object1;
                // The same restart pattern as kind 6, for a menu section.
                adapter.render(SystemServices.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 26: {
                EntryListState listState = (EntryListState) captured;
                TextMapper defaultMapper = EntryMappers.DEFAULT;
                IdSet selectedIds = (IdSet) n;
                Iterable entries = listState.getCurrent().entries;
                ArrayList result = new ArrayList<>();
                // Entries keep their list order. An entry is kept only if its id is selected and
                // its payload is an EntryType, and a null result from the mapper also drops it.
                for (ListEntry entry : (Iterable<ListEntry>) entries) {
                    String title = entry.title.toString();
                    int id = entry.id;
                    Object payload = entry.payload;
                    TextMapper mapper = EntryMappers.DEFAULT;
                    String mapped;
                    if (!selectedIds.contains(id) || !(payload instanceof EntryType)) {
                        mapped = null;
                    } else {
                        mapped = (String) mapper.invoke(title);
                    }
                    if (mapped != null) {
                        result.add(mapped);
                    }
                }
                return result;
            }
            case 27: {
                ChecklistState checklistState = (ChecklistState) captured;
                TextMapper defaultMapper = EntryMappers.DEFAULT;
                IdSet selectedIds = (IdSet) n;
                Iterable items = checklistState.getCurrent().items;
                ArrayList result = new ArrayList<>();
                for (ChecklistItem item : (Iterable<ChecklistItem>) items) {
                    // Each checklist item is first described as an id, a title and a payload, then
                    // filtered and mapped as in kind 26.
                    EntryInfo info = EntryConversions.describe(item);
                    TextMapper mapper = EntryMappers.DEFAULT;
                    String mapped;
                    if (!selectedIds.contains(info.id) || !(info.payload instanceof EntryType)) {
                        mapped = null;
                    } else {
                        mapped = (String) mapper.invoke(info.title);
                    }
                    if (mapped != null) {
                        result.add(mapped);
                    }
                }
                return result;
            }
            case 28: {
                ChangeRegistry registry = (ChangeRegistry) captured;
                Set changed = (Set) object1;
                Holder collected = new Holder();
                // The slot scan and the resume calls below both run while the registry lock is
                // held.
                synchronized (registry.lock) {
                    HashedSet observers = registry.observers;
                    CollectLambda collector = new CollectLambda(changed, registry, collected, 5);
                    ArityChecks.checkArity(1, collector);
                    Object[] elements = observers.elements;
                    long[] metadata = observers.metadata;
                    // Metadata holds one byte per slot, eight per long; lastGroup is the index of
                    // the final long the scan reads, one before the end of the array.
                    int lastGroup = metadata.length - 2;
                    // Visit every occupied slot, eight metadata bytes per group
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // The mask picks out bytes whose high bit is set and whose low bit is
                            // clear. A group whose eight bytes all match has no byte under 128 to
                            // visit, so it is skipped.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // slotCount is 8 for groups before lastGroup and 7 for lastGroup
                                // itself. With lastGroup 2, group 0 gives ~(0 - 2) = 1, which
                                // shifts to 0, while group 2 gives ~0 = -1, which shifts to 1.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A byte under 128 marks a filled slot. The element index is
                                    // the group times eight plus the slot, and each step shifts
                                    // slots right by one byte to bring the next slot into the low
                                    // byte.
                                    if ((0xffL & slots) < 128L) {
                                        collector.invoke(elements[(group << 3) + slot]);
                                    }
                                    slots >>= 8;
                                }
                                // A short count only occurs on lastGroup, so this exit and the
                                // check below both stop the scan there; the check below covers a
                                // last group that was skipped.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Whatever the collector stored is read as a list of waiters, and each one is
                    // resumed with Unit; null means there is none to resume.
                    List waiters = (List) collected.value;
                    if (waiters != null) {
                        int size = waiters.size();
                        for (int index = 0; index < size; index++) {
                            ((Waiter) waiters.get(index)).resume(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                IndicatorInteraction interaction = (IndicatorInteraction) captured;
                Composer composer = (Composer) object1;
                int skipFlags = (Integer) n;
                // Draws a box clipped to a shape token and tagged with the layout id
                // indicatorRipple, showing a ripple of the same shape for the captured
                // interaction.
                if (composer.shouldExecute(skipFlags & 1, (skipFlags & 3) != 2)) {
                    ShapeSpec shape = ShapeTokens.shape(6, composer);
                    Boxes.box(Indications.indication(Clipping.clip(LayoutIds.layoutId(EmptyModifier.INSTANCE, "indicatorRipple"), ShapeTokens.shape(6, composer)), interaction, Ripples.ripple(0.0F, shape, 247)), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
