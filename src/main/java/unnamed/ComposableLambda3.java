/*
 * Runs one of eighteen bodies for each invoke(arg1, arg2) call: cases 0 to 16, plus a default for
 * any other kind. Each body casts the captured first and second objects to the types that kind
 * expects. Composable bodies (kinds 1, 2, 7, 9 and 14) test the low bits of the changed integer to
 * choose between composing and composer.skipGroup. Kinds 2 and 9 keep a callback in the composer's
 * slot table and rebuild it only when an input changed or the slot is still empty. Other kinds
 * measure, draw, apply scroll deltas, reorder a list or open a context menu, and every kind except
 * 0 returns UnitResult.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

// Holds several two-argument lambda bodies; kind selects which one runs.
public final class ComposableLambda3 implements Invokable2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposableLambda3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ComposableLambda3(Object first, int unusedFlags, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        // EMPTY marks a slot the composer has never filled, and kinds 2 and 9 compare the cached
        // slot against it.
        EmptyMarker marker = SentinelHolder.EMPTY;
        // Stays null unless kind 15 finds a selection to map.
        PackedRange result = null;
        // Always false, so the ternaries in kinds 7 and 14 reduce to the plain (intValue & 3) != 2
        // test used by kinds 1, 2 and 9.
        boolean notSet = false;
        UnitResult unit = UnitResult.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    MeasureStateRef state = (MeasureStateRef) first;
                    MeasurePolicyRef policy = (MeasurePolicyRef) second;
                    MeasureScopeRef scope = (MeasureScopeRef) arg1;
                    ConstraintsBox constraints = (ConstraintsBox) arg2;
                    // Measures through the policy, using a scope that pairs the captured state
                    // with the incoming measure scope and the raw packed constraints value. This
                    // is the only kind whose result is not unit.
                    return policy.measure(new ScopedMeasure(state, scope), constraints.value);
                }
            case 1:
                {
                    ComposableLambda2 content = (ComposableLambda2) first;
                    ContentScope scope = (ContentScope) second;
                    ComposerHandle composer = (ComposerHandle) arg1;
                    int intValue = (Integer) arg2;
                    // The first argument is bit 0 of the changed value, and the second says
                    // whether bits 0 to 1 differ from 2. For example, intValue 2 passes (0, false)
                    // and intValue 3 passes (1, true). A false result calls skipGroup instead of
                    // running the content.
                    if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                        content.invoke(scope, composer, 0);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 2:
                {
                    StateValue state = (StateValue) first;
                    IndicatorColors colors = (IndicatorColors) second;
                    ComposerHandle composer = (ComposerHandle) arg1;
                    int intValue = (Integer) arg2;
                    if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                        TextStyleData modifier = ModifierTags.withTag(BaseModifier.INSTANCE, "indicator");
                        // The IndicatorOffset is keyed on state: it is rebuilt only when
                        // composer.changed reports a new state or the slot is still empty, and
                        // otherwise the stored instance is reused.
                        boolean changed = composer.changed(state);
                        Object cached = composer.nextSlot();
                        if (changed || cached == marker) {
                            cached = new IndicatorOffset(state, 2);
                            composer.updateSlot(cached);
                        }
                        // Chains the tagged modifier, an offset by the cached callback, and a
                        // background of colors.color with the shape ShapeDefaults resolves for 6,
                        // then renders the indicator with it.
                        IndicatorBox.render(BackgroundModifiers.background(LayoutModifiers.offset(modifier, (ClickCallback) cached), colors.color, ShapeDefaults.resolve(6, composer)), composer, 0);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 3:
                {
                    LayerCoordinator coordinator = (LayerCoordinator) first;
                    DrawBlock drawBlock = (DrawBlock) second;
                    CanvasRef canvas = (CanvasRef) arg1;
                    LayerRef layer = (LayerRef) arg2;
                    LayoutNodeRef node = coordinator.layoutNode;
                    // Draws only while the node is attached. It records canvas and layer on the
                    // coordinator, runs drawBlock through the owner's snapshot observer with this
                    // coordinator and ON_DRAW_OBSERVED, then clears drawSkipped. A detached node
                    // only sets drawSkipped.
                    if (node.isAttached()) {
                        coordinator.drawCanvas = canvas;
                        coordinator.drawLayer = layer;
                        SnapshotObserverRef snapshotObserver = ((OwnerView) OwnerLookup.requireOwner(node)).getSnapshotObserver();
                        ObserverCallback onDrawObserved = LayerCoordinator.ON_DRAW_OBSERVED;
                        snapshotObserver.observer.observeReads(coordinator, onDrawObserved, drawBlock);
                        coordinator.drawSkipped = false;
                    } else {
                        coordinator.drawSkipped = true;
                    }
                    return unit;
                }
            case 4:
                {
                    SlotContent slot = (SlotContent) first;
                    ComposableLambda2 content = (ComposableLambda2) second;
                    ComposerHandle composer = (ComposerHandle) arg1;
                    ((Integer) arg2).getClass();
                    // Kinds 4, 6, 10, 12, 13 and the default pass a fixed mixBits result (from 7,
                    // 1, 49, 49, 7 and 1) rather than a value taken from arg2.
                    slot.render(content, composer, SystemServices.mixBits(7));
                    return unit;
                }
            case 5:
                {
                    FloatBox consumed = (FloatBox) first;
                    ScrollDispatcher dispatcher = (ScrollDispatcher) second;
                    float floatValue = (Float) arg1;
                    ((Float) arg2).getClass();
                    // arg1 is a running total, and only the part beyond what is already consumed
                    // is dispatched. consumed then advances by what the scrollable reports.
                    // Example: consumed 10 and arg1 25 give delta 15; if dispatchDelta returns 12,
                    // consumed becomes 22.
                    float delta = floatValue - consumed.value;
                    float step = dispatcher.scrollable.dispatchDelta(delta);
                    consumed.value += step;
                    return unit;
                }
            case 6:
                {
                    LifecycleOwnerRef owner = (LifecycleOwnerRef) first;
                    LifecycleCallbacks callbacks = (LifecycleCallbacks) second;
                    ComposerHandle composer = (ComposerHandle) arg1;
                    ((Integer) arg2).getClass();
                    ComposeHelpers.LifecycleEffect(owner, callbacks, composer, SystemServices.mixBits(1));
                    return unit;
                }
            case 7:
                {
                    ComposableLambda2 content = (ComposableLambda2) first;
                    SheetScope scope = (SheetScope) second;
                    ComposerHandle composer = (ComposerHandle) arg1;
                    int intValue = (Integer) arg2;
                    if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2 ? true : notSet)) {
                        // Same skip test as kind 1, but the content runs with changed flags 6;
                        // kind 14 does the same for a three-argument content.
                        content.invoke(scope, composer, 6);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 8:
                {
                    FloatBox accumulated = (FloatBox) first;
                    DeltaFilter filter = (DeltaFilter) second;
                    float floatValue = (Float) arg1;
                    ((Float) arg2).getClass();
                    float previous = accumulated.value;
                    // Only the new part of arg1 goes through filter.consume, and only what the
                    // filter returns is added. Example: previous 5, arg1 12, filter returns 4,
                    // accumulated becomes 9.
                    accumulated.value = filter.consume(floatValue - previous) + previous;
                    return unit;
                }
            case 9:
                {
                    ItemsViewModel model = (ItemsViewModel) first;
                    ClickCallback onClick = (ClickCallback) second;
                    ComposerHandle composer = (ComposerHandle) arg1;
                    int intValue = (Integer) arg2;
                    if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                        // The item list is read from the model's state on every composing pass.
                        List value = (List) model.items.getValue();
                        boolean changed = composer.changed(onClick);
                        Object cached = composer.nextSlot();
                        // The IndexedCallback wrapping onClick is rebuilt only when onClick
                        // changes or the slot is empty.
                        if (changed || cached == marker) {
                            cached = new IndexedCallback(onClick, 20);
                            composer.updateSlot(cached);
                        }
                        ItemListView.ItemList(value, (ClickCallback) cached, composer, 0);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 10:
                {
                    TextStyleData modifier = (TextStyleData) first;
                    ComposableLambda2 content = (ComposableLambda2) second;
                    ComposerHandle composer = (ComposerHandle) arg1;
                    ((Integer) arg2).getClass();
                    Containers.Section(modifier, content, composer, SystemServices.mixBits(49));
                    return unit;
                }
            case 11:
                {
                    ReorderViewModel model = (ReorderViewModel) first;
                    Action onMoved = (Action) second;
                    int fromIndex = (Integer) arg1;
                    int toIndex = (Integer) arg2;
                    StateHolder order = model.order;
                    ArrayList list = Lists.toArrayList((List) order.getValue());
                    // Removes the entry at fromIndex first, then inserts it at toIndex in the
                    // shortened list. Example: [a, b, c, d] moved from 0 to 2 gives [b, c, a, d].
                    // Indices out of range make ArrayList throw IndexOutOfBoundsException.
                    list.add(toIndex, list.remove(fromIndex));
                    // The reordered list is set on order before the SaveOrderTask is launched in
                    // the model's scope and before onMoved is invoked.
                    order.setValue(list);
                    ReminderPickerContent.launch(CoroutineUtils.scopeOf(model), null, null, new SaveOrderTask(model, null, 23), 3);
                    onMoved.invoke();
                    return unit;
                }
            case 12:
                {
                    EmptyMarker icon = (EmptyMarker) first;
                    Drawable drawable = (Drawable) second;
                    ComposerHandle composer = (ComposerHandle) arg1;
                    ((Integer) arg2).getClass();
                    icon.render(drawable, composer, SystemServices.mixBits(49));
                    return unit;
                }
            case 13:
                {
                    SheetContent sheet = (SheetContent) first;
                    ComposableLambda2 content = (ComposableLambda2) second;
                    ComposerHandle composer = (ComposerHandle) arg1;
                    ((Integer) arg2).getClass();
                    sheet.render(content, composer, SystemServices.mixBits(7));
                    return unit;
                }
            case 14:
                {
                    Invokable3 content = (Invokable3) first;
                    DialogScope scope = (DialogScope) second;
                    ComposerHandle composer = (ComposerHandle) arg1;
                    int intValue = (Integer) arg2;
                    if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2 ? true : notSet)) {
                        content.invoke(scope, composer, 6);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 15:
                {
                    SelectionManager manager = (SelectionManager) first;
                    MenuScope scope = (MenuScope) second;
                    MenuBuilder builder = (MenuBuilder) arg1;
                    Context context = (Context) arg2;
                    boolean hasSelection = manager.hasSelection();
                    AnnotatedText selected = manager.selectedText();
                    String text = selected != null ? selected.text : null;
                    PackedRange selection = manager.selection;
                    if (selection != null) {
                        long packed = selection.packed;
                        OffsetMapper mapper = manager.offsetMapping;
                        // The high 32 bits and the low 32 bits of the selection are each mapped
                        // through offsetMapping and repacked. With no selection, result stays null
                        // and null is passed to the menu.
                        long mapped = Ranges.pack(mapper.mapOffset((int) (packed >> 32)), mapper.mapOffset((int) (packed & 0xffffffffL)));
                        result = new PackedRange(mapped);
                    }
                    ContextMenus.show(builder, context, hasSelection, text, result, manager.menuState, new MenuActionHandler(manager, scope, context, 18));
                    return unit;
                }
            case 16:
                {
                    EditorState editor = (EditorState) first;
                    MenuScope scope = (MenuScope) second;
                    MenuBuilder builder = (MenuBuilder) arg1;
                    Context context = (Context) arg2;
                    boolean hasSelection = editor.hasSelection();
                    TextBuffer buffer = editor.buffer;
                    // Unlike kind 15, the buffer's current text and selection go to the menu
                    // without offset mapping.
                    CharSequence text = buffer.current().text;
                    long selection = buffer.current().selection;
                    ContextMenus.show(builder, context, hasSelection, text, new PackedRange(selection), editor.menuState, new MenuActionHandler(editor, scope, context, 21));
                    return unit;
                }
            default:
                {
                    ClickCallback callback = (ClickCallback) first;
                    ItemModel item = (ItemModel) second;
                    ComposerHandle composer = (ComposerHandle) arg1;
                    ((Integer) arg2).getClass();
                    // Any kind outside 0 to 16 renders an item row for the captured callback and
                    // item.
                    SystemServices.itemRow(callback, item, composer, SystemServices.mixBits(1));
                    return unit;
                }
        }
    }
}
