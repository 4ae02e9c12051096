/*
 * ActionLambda holds many unrelated one-argument callbacks in one class. Each instance stores up
 * to three captured objects and an integer kind, and invoke() casts those captures and its
 * argument to the types that kind expects before running that body. Because the fields are final,
 * an instance runs the same branch on every call. The bodies register listeners on a lifecycle
 * host, write settings, set up and sync a markdown editor, clip child drawing, snap slider values,
 * run text-editor key commands including undo and redo, and build cut/copy/paste/select-all menus.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.InputFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Single-argument callback whose body is picked by {@code kind}.
 */
public final class ActionLambda implements ClickCallback {
    // Selects which body invoke() runs.
    public final int kind;

    /**
     * The three captures have no fixed type. What each slot holds depends on kind, and invoke()
     * casts them per branch, so an object stored in the wrong slot only fails with a
     * ClassCastException when the callback runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Creates a kind 9 instance. On invoke, that body stores the boolean preference, updates the
     * state and then calls the callback.
     */
    public ActionLambda(MessageHintStore store, ComposeCallback callback, MutableState state) {
        this(store, callback, state, 9);
    }

    /**
     * Creates the kind 22 instance, which invoke() handles in its default branch. The slots are
     * not in parameter order: parentSize goes to third, bounds to first and center to second. This
     * matches the casts in the default branch, so all three must be changed together.
     */
    public ActionLambda(MutableState parentSize, MutableState bounds, MutableState center) {
        kind = 22;
        this.third = parentSize;
        this.first = bounds;
        this.second = center;
    }

    /**
     * Nothing checks that the captures fit the chosen kind. Kinds without a dedicated constructor
     * must be built here. Any kind outside 0 through 21 runs the default branch, which expects
     * three MutableState captures.
     */
    public ActionLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Creates the kind 12 instance. On invoke, that body wraps set, callback and handler, together
     * with the argument cast as a SelectorScope, into a new Selector.
     */
    public ActionLambda(Set set, ComposeCallback callback, ComposeCallback secondCallback, ClickCallback handler) {
        kind = 12;
        this.first = set;
        this.second = callback;
        this.third = handler;
    }

    /**
     * Creates the kind 14 instance. onValueChange goes to third and onValueChangeFinished to
     * second. The kind 14 branch reads third as the value-change state and second as the finished
     * state, so the two must stay matched.
     */
    public ActionLambda(SliderState sliderState, MutableState onValueChange, MutableState onValueChangeFinished) {
        kind = 14;
        this.first = sliderState;
        this.third = onValueChange;
        this.second = onValueChangeFinished;
    }

    @Override
    public final Object invoke(Object p1) {
        // Side-effect-only bodies return Unit.INSTANCE. Other bodies return what their caller
        // consumes: a Handle, a Registration, a Selector, a Boolean or an AnnotationRange. The
        // kind 8 branch can return null, and so can the default path of kind 17.
        switch (kind) {
            case 0: {
                LifecycleHost host = (LifecycleHost) this.first;
                LookupSource lookupSource = (LookupSource) this.second;
                MutableState mutableState = (MutableState) this.third;
                ScopeReceiver receiver = (ScopeReceiver) p1;
                // The listener captures the lookup source and the state. It is added to the host's
                // listener collection before the Handle is built, so the returned Handle refers to
                // a listener that is already registered.
                Listener listener = new Listener(1, lookupSource, mutableState);
                host.listeners().add(listener);
                return new Handle(3, host, listener);
            }
            case 1: {
                LifecycleHost host = (LifecycleHost) this.first;
                ListenerKey listenerKey = (ListenerKey) this.second;
                ClickCallback clickCallback = (ClickCallback) this.third;
                ScopeReceiver receiver = (ScopeReceiver) p1;
                // One new ValueHolder is passed to both the listener and the returned
                // Registration, so both hold a reference to the same holder object.
                ValueHolder valueHolder = new ValueHolder();
                ValueListener listener = new ValueListener(listenerKey, valueHolder, clickCallback);
                host.listeners().add(listener);
                return new Registration(host, listener, valueHolder);
            }
            case 2: {
                SettingsStore store = (SettingsStore) this.first;
                String key = (String) this.second;
                MutableState mutableState = (MutableState) this.third;
                String value = (String) p1;
                // The state is updated before the repository save. If the save throws, the
                // in-memory value has already changed while the stored value has not.
                mutableState.setValue(value);
                store.repository.save(key, value);
                return Unit.INSTANCE;
            }
            case 3: {
                MarkdownEditText editText = (MarkdownEditText) this.first;
                ToolbarConfig toolbarConfig = (ToolbarConfig) this.second;
                ClickCallback clickCallback = (ClickCallback) this.third;
                ScopeReceiver receiver = (ScopeReceiver) p1;
                // The helper from the toolbar config becomes the edit text's formatting manager
                // and also backs the new MarkdownFilter. Focus changes are forwarded to the
                // captured callback.
                MarkdownEditorHelper markdownEditorHelper = toolbarConfig.helper;
                editText.setMarkdownFormattingManager(markdownEditorHelper);
                editText.setOnFocusChangeListener(new FocusListener(clickCallback));
                FocusStyle focusStyle = InteractionItemState.focus;
                MarkdownFilter markdownFilter = new MarkdownFilter(markdownEditorHelper, editText);
                InputFilter[] inputFilterArr = {markdownFilter};
                InputFilter[] inputFilterArr2 = editText.getFilters();
                // getFilters() is guarded against null so that the copy below also works when
                // there are no existing filters.
                if (inputFilterArr2 == null) {
                    inputFilterArr2 = new InputFilter[0];
                }
                // The markdown filter goes first, followed by the existing filters.
                int length = inputFilterArr2.length;
                // Worked example with two existing filters: copyOf yields a length-3 array with
                // the markdown filter at index 0, and arraycopy puts the old filters at indexes 1
                // and 2. Arrays.copyOf keeps the runtime component type InputFilter, so the cast
                // in the next call succeeds.
                Object[] copyOf = Arrays.copyOf(inputFilterArr, 1 + length);
                System.arraycopy(inputFilterArr2, 0, copyOf, 1, length);
                editText.setFilters((InputFilter[]) copyOf);
                // The returned Handle keeps both the edit text and the filter it installed.
                return new Handle(4, editText, markdownFilter);
            }
            case 4: {
                AppearanceState appearanceState = (AppearanceState) this.first;
                String text = (String) this.second;
                TextUpdateFlag textUpdateFlag = (TextUpdateFlag) this.third;
                MarkdownEditText editText = (MarkdownEditText) p1;
                // The appearance and the text are pushed onto the edit text only where they differ
                // from what it already shows, which avoids setter calls that would change nothing.
                boolean z = appearanceState.locked;
                long j = appearanceState.accentColor;
                if (z != editText.locked) {
                    editText.setLocked(z);
                }
                // The accent color is rewritten only when ColorHelper.alphaMixMatchEnabled reports
                // no match between the requested color and the one the view already holds.
                if (!ColorHelper.alphaMixMatchEnabled(j, editText.getInternalAccentColor_0d7_KjU())) {
                    editText.setAccentColor_8_81llA(j);
                }
                // String.valueOf turns a null getText() into the string "null" instead of
                // throwing, so this comparison never fails on a missing text.
                if (!String.valueOf(editText.getText()).equals(text)) {
                    // The flag is true only while setText and setSelection run. The finally block
                    // clears it even if either call throws.
                    textUpdateFlag.updating = true;
                    try {
                        editText.setText(text);
                        // Places the cursor after the last character. For text "abc" the selection
                        // becomes 3.
                        editText.setSelection(text.length());
                    } finally {
                        textUpdateFlag.updating = false;
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Set set = (Set) this.first;
                ScopeIndex scopeIndex = (ScopeIndex) this.second;
                ValueHolder valueHolder = (ValueHolder) this.third;
                // Only arguments contained in the set are looked up. The index entry for the
                // argument may be a single Action or a PackedActionSet holding several, and every
                // Action found is appended to the list in valueHolder.
                if (set.contains(p1)) {
                    Object obj = scopeIndex.elements.get(p1);
                    if (obj != null) {
                        if (obj instanceof PackedActionSet) {
                            PackedActionSet actionSet = (PackedActionSet) obj;
                            Object[] objArr = actionSet.callbacks;
                            long[] jArr = actionSet.states;
                            // length2 is the index of the last metadata word scanned, so the loop
                            // visits words 0 through jArr.length - 2. When the array has fewer
                            // than two words, nothing is scanned.
                            int length2 = jArr.length - 2;
                            if (length2 >= 0) {
                                int i2 = 0;
                                // Each metadata word covers 8 slots; a byte below 0x80 marks a filled slot.
                                while (true) {
                                    long j2 = jArr[i2];
                                    // When this whole-word test fails, the word is passed over
                                    // without visiting its slots.
                                    if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Yields 8 for every word before length2 and 7 for the
                                        // word at length2. Trace: for i2 < length2 the difference
                                        // is negative, its complement is non-negative and shifts
                                        // to 0, giving 8. For i2 == length2 the complement of 0 is
                                        // -1, which shifts to 1, giving 7.
                                        int i3 = 8 - ((~(i2 - length2)) >>> 31);
                                        for (int i4 = 0; i4 < i3; i4++) {
                                            if ((j2 & 255) < 128) {
                                                // Slot index is the word index times 8 plus the byte
                                                // position. For example, word 2, byte 3 gives
                                                // callbacks index 19.
                                                Action action = (Action) objArr[(i2 << 3) + i4];
                                                Object obj2 = valueHolder.value;
                                                // The list is created lazily, so valueHolder.value
                                                // stays null when no action is collected.
                                                if (obj2 == null) {
                                                    obj2 = new ArrayList<>();
                                                    valueHolder.value = obj2;
                                                }
                                                ((List) obj2).add(action);
                                            }
                                            // Shifts the next slot's byte into the low 8 bits for
                                            // the check above.
                                            j2 >>= 8;
                                        }
                                        // A word that used fewer than 8 slots can only be the last
                                        // one, so the scan stops there.
                                        if (i3 != 8) {
                                            break;
                                        }
                                    }
                                    if (i2 == length2) {
                                        break;
                                    }
                                    i2++;
                                }
                            }
                        } else {
                            // A non-packed entry is a single Action and is appended the same way.
                            Action action2 = (Action) obj;
                            Object obj3 = valueHolder.value;
                            if (obj3 == null) {
                                obj3 = new ArrayList<>();
                                valueHolder.value = obj3;
                            }
                            ((List) obj3).add(action2);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                SizeProvider sizeProvider = (SizeProvider) this.first;
                IntelligentResource intelligentResource = (IntelligentResource) this.second;
                ClippedTextView clippedTextView = (ClippedTextView) this.third;
                DrawingScope drawScope = (DrawingScope) p1;
                // The size is packed as two float bit patterns: width in the high 32 bits and
                // height in the low 32 bits.
                long j3 = ((PackedSize) sizeProvider.get()).packed;
                float width = Float.intBitsToFloat((int) (j3 >> 32));
                // With zero or negative width, children are drawn with no clip.
                if (width > 0.0f) {
                    // Clip to the aligned content's horizontal span, widened by 4 units on each side.
                    float f = drawScope.toPx(4.0f);
                    DrawingSurface drawContext = drawScope.drawContext;
                    // Start and end padding are resolved for the current layout direction and
                    // converted to pixels. They shrink the width passed to align, and the start
                    // padding is then added back to the result.
                    float f2 = drawScope.toPx(intelligentResource.getStartPadding(drawScope.getLayoutDirection()));
                    float f3 = drawScope.toPx(intelligentResource.getEndPadding(drawScope.getLayoutDirection()));
                    // align positions content of the rounded width inside the rounded available
                    // width. Adding f2 turns that into an offset from the container's left edge.
                    float align = clippedTextView.align(MathHelper.roundToInt(width),
                            MathHelper.roundToInt(Float.intBitsToFloat((int) (drawContext.size() >> 32)) - f2 - f3),
                            drawScope.getLayoutDirection()) + f2;
                    // Worked example: width 100, aligned offset 50, margin f = 8. Then the center
                    // f6 is 100, the left edge is 100 - 50 - 8 = 42 and the right edge is 100 + 50
                    // + 8 = 158. The left edge is floored at 0 and the right edge capped at the
                    // container width.
                    float f5 = width / 2.0f;
                    float f6 = align + f5;
                    float f7 = ((f6 - f5) - f) < 0.0f ? 0.0f : (f6 - f5) - f;
                    float right = (f6 + f5) + f;
                    float containerWidth = Float.intBitsToFloat((int) (drawContext.size() >> 32));
                    float intBitsToFloat = right > containerWidth ? containerWidth : right;
                    // The vertical clip spans minus half to plus half the packed height around the
                    // origin. For height 40 that is -20 to 20.
                    float f8 = (-Float.intBitsToFloat((int) (j3 & 4294967295L))) / 2.0f;
                    float intBitsToFloat2 = Float.intBitsToFloat((int) (j3 & 4294967295L)) / 2.0f;
                    CanvasHolder canvas = drawContext.canvas;
                    // The save count is read before save(). Restoring to it in finally removes the
                    // clip even if drawing throws, so the clip never carries over to later
                    // drawing.
                    long saveCount = canvas.saveCount();
                    canvas.surface().save();
                    try {
                        ((CanvasHolder) ((TransformHolder) canvas.delegate).target).surface().clipRect(f7, f8, intBitsToFloat, intBitsToFloat2, 0);
                        drawScope.drawChildren();
                    } finally {
                        ProtoEnums.restoreSaveCount(canvas, saveCount);
                    }
                } else {
                    drawScope.drawChildren();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                LifecycleHost host = (LifecycleHost) this.first;
                Context context = (Context) this.second;
                MutableState mutableState = (MutableState) this.third;
                ScopeReceiver receiver = (ScopeReceiver) p1;
                // Same pattern as kind 0, but the listener captures the Context, and the returned
                // Handle is built with 8 instead of 3.
                Listener listener = new Listener(3, context, mutableState);
                host.listeners().add(listener);
                return new Handle(8, host, listener);
            }
            case 8: {
                KeyRegistry registry = (KeyRegistry) this.first;
                Object key = this.second;
                RegistryEntry entry = (RegistryEntry) this.third;
                ScopeReceiver receiver = (ScopeReceiver) p1;
                // A key is bound at most once. On first use it is removed from pending, stored in
                // registered and wrapped in a Registration.
                KeyedMap registered = registry.registered;
                Object binding = null;
                if (!registered.contains(key)) {
                    registry.pending.remove(key);
                    registered.set(key, entry);
                    binding = new Registration(registry, key, entry, 3);
                } else {
                    // For a key already registered, failDuplicate is called. If that call returns,
                    // binding is still null and null is returned.
                    ComposeKey.failDuplicate(key, "Key ", " was used multiple times ");
                }
                return binding;
            }
            case 9: {
                MessageHintStore store2 = (MessageHintStore) this.first;
                ComposeCallback callback = (ComposeCallback) this.second;
                MutableState mutableState = (MutableState) this.third;
                Boolean b = (Boolean) p1;
                // Unboxing throws NullPointerException for a null argument, before any state
                // changes. The preference is written first, then the state, and the callback runs
                // last.
                boolean bool = b.booleanValue();
                store2.preferences.setBoolean(PreferenceKey.MATERIAL_YOU, bool);
                mutableState.setValue(b);
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                KeyTracker keyTracker = (KeyTracker) this.first;
                ComposeKey composeKey = (ComposeKey) this.second;
                Flag flag = (Flag) this.third;
                Press press = (Press) p1;
                // When the tracker matches the pressed key against the captured key, the press is
                // consumed and the flag is set. Nothing here sets the flag back to false.
                if (keyTracker.matches(press.key, composeKey)) {
                    press.consume();
                    flag.value = true;
                }
                return Unit.INSTANCE;
            }
            case 11: {
                String text = (String) this.first;
                String title = (String) this.second;
                String data = (String) this.third;
                Intent intent = (Intent) p1;
                // Fills an intent supplied by the caller. Text and title go into the standard
                // extras. A null data string clears the data URI instead of parsing. setFlags
                // replaces any flags already set with the value 1.
                intent.putExtra("android.intent.extra.TEXT", text);
                intent.putExtra("android.intent.extra.TITLE", title);
                intent.setData(data != null ? Uri.parse(data) : null);
                intent.setFlags(1);
                return Unit.INSTANCE;
            }
            case 12: {
                Set set = (Set) this.first;
                ComposeCallback callback = (ComposeCallback) this.second;
                ClickCallback handler = (ClickCallback) this.third;
                SelectorScope scope = (SelectorScope) p1;
                // The captures and the scope argument are passed to a new Selector, which is
                // returned.
                return new Selector(set, callback, scope, handler);
            }
            case 13: {
                SliderState sliderState = (SliderState) this.first;
                ClickCallback onValueChange = (ClickCallback) this.second;
                ComposeCallback onFinished = (ComposeCallback) this.third;
                // The argument is unboxed from Float, so null throws. The value is then clamped
                // into the state's range before snapping.
                float floatValue = (Float) p1;
                FloatRange range = sliderState.valueRange;
                float start = range.start;
                float end = range.end;
                float value = RangeUtils.coerceIn(floatValue, start, end);
                int tickCount = sliderState.steps;
                // Snap to the closest of steps + 1 evenly spaced ticks.
                if (tickCount > 0 && ++tickCount >= 0) {
                    // minDistance starts at infinity, so the first tick is always a candidate. The
                    // <= comparison lets later ticks that are equally close replace earlier ones.
                    float minDistance = Float.POSITIVE_INFINITY;
                    float closest = value;
                    int i = 0;
                    while (true) {
                        // Worked example: range 0 to 10, steps 1, so tickCount is 2 and the ticks
                        // are 0, 5 and 10. A value of 7 snaps to 5. A value of 2.5 ties between 0
                        // and 5, and the later tick, 5, wins.
                        float tick = Interpolation.lerp(range.start, end, (float) i / tickCount);
                        float distance = tick - value;
                        if (Math.abs(distance) <= minDistance) {
                            minDistance = Math.abs(distance);
                            closest = tick;
                        }
                        if (i == tickCount) {
                            value = closest;
                            break;
                        }
                        i++;
                    }
                }
                boolean changed = false;
                // The callbacks run only when the snapped value differs from the current one.
                // onFinished is optional. The returned Boolean tells the caller whether a change
                // was reported.
                if (value != sliderState.valueState.floatValue()) {
                    onValueChange.invoke(value);
                    if (onFinished != null) {
                        onFinished.invoke();
                    }
                    changed = true;
                }
                return changed;
            }
            case 14: {
                SliderState sliderState = (SliderState) this.first;
                ReadableState onValueChangeState = (MutableState) this.third;
                ReadableState onFinishedState = (MutableState) this.second;
                PointerOffset offset = (PointerOffset) p1;
                // The value-change callback is read from its state at call time, so the latest
                // callback is used. The finished callback runs only if the slider is not dragging
                // after dragTo returns.
                sliderState.dragTo(0.0f, (ClickCallback) onValueChangeState.getValue());
                if (!((Boolean) sliderState.isDragging.getValue()).booleanValue()) {
                    ComposeCallback invoke = (ComposeCallback) onFinishedState.getValue();
                    if (invoke != null) {
                        invoke.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Flag flag = (Flag) this.first;
                AnnotationRange range = (AnnotationRange) this.second;
                TextSpanStyle spanStyle = (TextSpanStyle) this.third;
                AnnotationRange current = (AnnotationRange) p1;
                AnnotationRange result;
                // Maps annotation ranges one by one while remembering in the flag whether the
                // previous item equaled the captured range. The flag is read before it is
                // overwritten at the end.
                if (flag.value) {
                    Object item = current.item;
                    int end = current.end;
                    int start = current.start;
                    // Only a TextSpanStyle item exactly covering the captured start and end is
                    // replaced. The replacement is the captured style, or a default-built
                    // TextSpanStyle when that is null. All other items pass through unchanged.
                    if (item instanceof TextSpanStyle && start == range.start && end == range.end) {
                        result = new AnnotationRange(spanStyle == null
                                ? new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65535) : spanStyle, start, end);
                    } else {
                        result = current;
                    }
                } else {
                    result = current;
                }
                // The flag is recomputed on every call, so replacement applies only to the item
                // directly after one equal to the captured range. Trace: items X, R, S where R
                // equals range and S is a span with the same bounds gives X, R, then the
                // replacement for S.
                flag.value = range.equals(current);
                return result;
            }
            case 16: {
                EditApplier applier = (EditApplier) this.first;
                ClickCallback onValueChange = (ClickCallback) this.second;
                ValueHolder sessionHolder = (ValueHolder) this.third;
                List edits = (List) p1;
                // The session may be null when no input session is active. In that case only the
                // callback receives the new value.
                ActiveInputSession session = (ActiveInputSession) sessionHolder.value;
                EditorValue newValue = applier.apply(edits);
                if (session != null) {
                    // The session is updated before onValueChange runs, so the input session
                    // already holds the new value when the callback fires.
                    session.update(null, newValue);
                }
                onValueChange.invoke(newValue);
                return Unit.INSTANCE;
            }
            case 17: {
                EditorCommand command = (EditorCommand) this.first;
                CommandTarget target = (CommandTarget) this.second;
                Flag flag = (Flag) this.third;
                SelectionEditor editor = (SelectionEditor) p1;
                Object result = null;
                // Dispatches on the command's ordinal. An ordinal with no case calls
                // Failures.noBranch and, if that returns, the method returns null. Every handled
                // case falls through to return Unit.INSTANCE, including undo and redo, whose
                // EditorValue goes only to onValueChange.
                switch (command.ordinal()) {
                    case 0:
                        // Horizontal moves clear the cached x. Vertical line and page moves (cases
                        // 10, 11, 13, 14) do not, so the cached x survives a run of vertical
                        // moves.
                        editor.cache.cachedX = null;
                        if (editor.text.text.length() > 0) {
                            // A collapsed selection moves the cursor one step left. An expanded
                            // selection collapses to its visual left edge instead: the minimum
                            // offset in left-to-right text, the maximum in right-to-left text.
                            if (TextRangeUtils.isCollapsed(editor.selection)) {
                                editor.moveCursorLeft();
                                break;
                            }
                            boolean ltr = editor.isLtr();
                            long selection = editor.selection;
                            if (ltr) {
                                int min = TextRangeUtils.minOf(selection);
                                editor.setSelection(min, min);
                                break;
                            }
                            int max = TextRangeUtils.maxOf(selection);
                            editor.setSelection(max, max);
                        }
                        break;
                    case 1:
                        editor.cache.cachedX = null;
                        if (editor.text.text.length() > 0) {
                            // Mirror of case 0. A collapsed selection steps right, and an expanded
                            // one collapses to its visual right edge.
                            if (TextRangeUtils.isCollapsed(editor.selection)) {
                                editor.moveCursorRight();
                                break;
                            }
                            boolean ltr = editor.isLtr();
                            long selection = editor.selection;
                            if (ltr) {
                                int max = TextRangeUtils.maxOf(selection);
                                editor.setSelection(max, max);
                                break;
                            }
                            int min = TextRangeUtils.minOf(selection);
                            editor.setSelection(min, min);
                        }
                        break;
                    case 2: {
                        SelectionCache cache = editor.cache;
                        cache.cachedX = null;
                        AnnotatedText annotatedText = editor.text;
                        String text = annotatedText.text;
                        String text2 = annotatedText.text;
                        // Moves by word in the visual direction: next word in left-to-right text,
                        // previous word in right-to-left text. A null offset leaves the selection
                        // unchanged. Case 3 uses the opposite pairing.
                        if (text.length() > 0) {
                            if (editor.isLtr()) {
                                cache.cachedX = null;
                                if (text2.length() > 0) {
                                    Number number = editor.nextWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        editor.setSelection(intValue, intValue);
                                    }
                                }
                                break;
                            }
                            cache.cachedX = null;
                            if (text2.length() > 0) {
                                Number number = editor.previousWordOffset();
                                if (number != null) {
                                    int intValue = number.intValue();
                                    editor.setSelection(intValue, intValue);
                                }
                            }
                        }
                        break;
                    }
                    case 3: {
                        SelectionCache cache = editor.cache;
                        cache.cachedX = null;
                        AnnotatedText annotatedText = editor.text;
                        String text = annotatedText.text;
                        String text2 = annotatedText.text;
                        if (text.length() > 0) {
                            if (editor.isLtr()) {
                                cache.cachedX = null;
                                if (text2.length() > 0) {
                                    Number number = editor.previousWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        editor.setSelection(intValue, intValue);
                                    }
                                }
                                break;
                            }
                            cache.cachedX = null;
                            if (text2.length() > 0) {
                                Number number = editor.nextWordOffset();
                                if (number != null) {
                                    int intValue = number.intValue();
                                    editor.setSelection(intValue, intValue);
                                }
                            }
                        }
                        break;
                    }
                    case 4:
                        editor.moveToNextParagraph();
                        break;
                    case 5:
                        editor.moveToPreviousParagraph();
                        break;
                    case 6:
                        editor.moveToLineStart();
                        break;
                    case 7:
                        editor.moveToLineEnd();
                        break;
                    case 8:
                        editor.cache.cachedX = null;
                        // Cases 8 and 9 map visual left and right to line start or end according
                        // to text direction. Cases 6 and 7 above always use logical start and end.
                        if (editor.text.text.length() > 0) {
                            if (editor.isLtr()) {
                                editor.moveToLineStart();
                                break;
                            }
                            editor.moveToLineEnd();
                        }
                        break;
                    case 9:
                        editor.cache.cachedX = null;
                        if (editor.text.text.length() > 0) {
                            if (editor.isLtr()) {
                                editor.moveToLineEnd();
                                break;
                            }
                            editor.moveToLineStart();
                        }
                        break;
                    case 10:
                        if (editor.text.text.length() > 0) {
                            // Vertical line moves need a layout. With no layout, or with empty
                            // text, the selection is left unchanged.
                            LineLayout layout = editor.layout;
                            if (layout != null) {
                                int offset = editor.lineOffset(layout, -1);
                                editor.setSelection(offset, offset);
                            }
                        }
                        break;
                    case 11:
                        if (editor.text.text.length() > 0) {
                            LineLayout layout = editor.layout;
                            if (layout != null) {
                                int offset = editor.lineOffset(layout, 1);
                                editor.setSelection(offset, offset);
                            }
                        }
                        break;
                    case 12:
                    // Cases 12 and 48 do nothing but still report Unit as handled.
                    case 48:
                        break;
                    case 13:
                        if (editor.text.text.length() > 0) {
                            // Page moves need the visible area. A null viewport leaves the
                            // selection unchanged.
                            VisibleArea viewport = editor.viewport;
                            if (viewport != null) {
                                int offset = editor.pageOffset(viewport, -1);
                                editor.setSelection(offset, offset);
                            }
                        }
                        break;
                    case 14:
                        if (editor.text.text.length() > 0) {
                            VisibleArea viewport = editor.viewport;
                            if (viewport != null) {
                                int offset = editor.pageOffset(viewport, 1);
                                editor.setSelection(offset, offset);
                            }
                        }
                        break;
                    case 15:
                        editor.cache.cachedX = null;
                        if (editor.text.text.length() > 0) {
                            // Cases 15 and 16 jump to offset 0 or to the text length, and only
                            // when the text is non-empty.
                            editor.setSelection(0, 0);
                        }
                        break;
                    case 16: {
                        editor.cache.cachedX = null;
                        AnnotatedText annotatedText = editor.text;
                        if (annotatedText.text.length() > 0) {
                            int length = annotatedText.text.length();
                            editor.setSelection(length, length);
                        }
                        break;
                    }
                    case 17:
                        // Clipboard commands delegate to the target's selection actions, with copy
                        // called with false.
                        target.selectionActions.copy(false);
                        break;
                    case 18:
                        target.selectionActions.paste();
                        break;
                    case 19:
                        target.selectionActions.cut();
                        break;
                    case 20: {
                        // Cases 20 through 25 differ only in the DeleteRange code. A null edit
                        // list means there is nothing to delete, and no edit is applied.
                        List list = editor.deletionEdits(new DeleteRange(8));
                        if (list != null) {
                            target.applyEdits(list);
                        }
                        break;
                    }
                    case 21: {
                        List list = editor.deletionEdits(new DeleteRange(9));
                        if (list != null) {
                            target.applyEdits(list);
                        }
                        break;
                    }
                    case 22: {
                        List list = editor.deletionEdits(new DeleteRange(10));
                        if (list != null) {
                            target.applyEdits(list);
                        }
                        break;
                    }
                    case 23: {
                        List list = editor.deletionEdits(new DeleteRange(11));
                        if (list != null) {
                            target.applyEdits(list);
                        }
                        break;
                    }
                    case 24: {
                        List list = editor.deletionEdits(new DeleteRange(12));
                        if (list != null) {
                            target.applyEdits(list);
                        }
                        break;
                    }
                    case 25: {
                        List list = editor.deletionEdits(new DeleteRange(13));
                        if (list != null) {
                            target.applyEdits(list);
                        }
                        break;
                    }
                    case 26: {
                        editor.cache.cachedX = null;
                        AnnotatedText annotatedText = editor.text;
                        if (annotatedText.text.length() > 0) {
                            // Select all spans from 0 to the text length. Empty text leaves the
                            // selection as it was.
                            editor.setSelection(0, annotatedText.text.length());
                        }
                        break;
                    }
                    case 27:
                        // Cases 27 through 42 repeat the corresponding moves above, then call
                        // extendSelection. Unlike most of the moves, extendSelection runs even
                        // when the text is empty. Cases 27 and 28 call the raw cursor steps and
                        // skip the collapse handling of cases 0 and 1.
                        editor.moveCursorLeft();
                        editor.extendSelection();
                        break;
                    case 28:
                        editor.moveCursorRight();
                        editor.extendSelection();
                        break;
                    case 29:
                        if (editor.text.text.length() > 0) {
                            LineLayout layout = editor.layout;
                            if (layout != null) {
                                int offset = editor.lineOffset(layout, -1);
                                editor.setSelection(offset, offset);
                            }
                        }
                        editor.extendSelection();
                        break;
                    case 30:
                        if (editor.text.text.length() > 0) {
                            LineLayout layout = editor.layout;
                            if (layout != null) {
                                int offset = editor.lineOffset(layout, 1);
                                editor.setSelection(offset, offset);
                            }
                        }
                        editor.extendSelection();
                        break;
                    case 31:
                        if (editor.text.text.length() > 0) {
                            VisibleArea viewport = editor.viewport;
                            if (viewport != null) {
                                int offset = editor.pageOffset(viewport, -1);
                                editor.setSelection(offset, offset);
                            }
                        }
                        editor.extendSelection();
                        break;
                    case 32:
                        if (editor.text.text.length() > 0) {
                            VisibleArea viewport = editor.viewport;
                            if (viewport != null) {
                                int offset = editor.pageOffset(viewport, 1);
                                editor.setSelection(offset, offset);
                            }
                        }
                        editor.extendSelection();
                        break;
                    case 33:
                        editor.cache.cachedX = null;
                        if (editor.text.text.length() > 0) {
                            editor.setSelection(0, 0);
                        }
                        editor.extendSelection();
                        break;
                    case 34: {
                        editor.cache.cachedX = null;
                        AnnotatedText annotatedText = editor.text;
                        if (annotatedText.text.length() > 0) {
                            int length = annotatedText.text.length();
                            editor.setSelection(length, length);
                        }
                        editor.extendSelection();
                        break;
                    }
                    case 35: {
                        SelectionCache cache = editor.cache;
                        cache.cachedX = null;
                        AnnotatedText annotatedText = editor.text;
                        String text = annotatedText.text;
                        String text2 = annotatedText.text;
                        if (text.length() > 0) {
                            if (editor.isLtr()) {
                                cache.cachedX = null;
                                if (text2.length() > 0) {
                                    Number number = editor.previousWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        editor.setSelection(intValue, intValue);
                                    }
                                }
                            } else {
                                cache.cachedX = null;
                                if (text2.length() > 0) {
                                    Number number = editor.nextWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        editor.setSelection(intValue, intValue);
                                    }
                                }
                            }
                        }
                        editor.extendSelection();
                        break;
                    }
                    case 36: {
                        SelectionCache cache = editor.cache;
                        cache.cachedX = null;
                        AnnotatedText annotatedText = editor.text;
                        String text = annotatedText.text;
                        String text2 = annotatedText.text;
                        if (text.length() > 0) {
                            if (editor.isLtr()) {
                                cache.cachedX = null;
                                if (text2.length() > 0) {
                                    Number number = editor.nextWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        editor.setSelection(intValue, intValue);
                                    }
                                }
                            } else {
                                cache.cachedX = null;
                                if (text2.length() > 0) {
                                    Number number = editor.previousWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        editor.setSelection(intValue, intValue);
                                    }
                                }
                            }
                        }
                        editor.extendSelection();
                        break;
                    }
                    case 37:
                        editor.moveToNextParagraph();
                        editor.extendSelection();
                        break;
                    case 38:
                        editor.moveToPreviousParagraph();
                        editor.extendSelection();
                        break;
                    case 39:
                        editor.moveToLineStart();
                        editor.extendSelection();
                        break;
                    case 40:
                        editor.moveToLineEnd();
                        editor.extendSelection();
                        break;
                    case 41:
                        editor.cache.cachedX = null;
                        if (editor.text.text.length() > 0) {
                            if (editor.isLtr()) {
                                editor.moveToLineStart();
                            } else {
                                editor.moveToLineEnd();
                            }
                        }
                        editor.extendSelection();
                        break;
                    case 42:
                        editor.cache.cachedX = null;
                        if (editor.text.text.length() > 0) {
                            if (editor.isLtr()) {
                                editor.moveToLineEnd();
                            } else {
                                editor.moveToLineStart();
                            }
                        }
                        editor.extendSelection();
                        break;
                    case 43:
                        editor.cache.cachedX = null;
                        if (editor.text.text.length() > 0) {
                            long selection = editor.selection;
                            int rangeDefault = TextRangeUtils.DEFAULT;
                            // Collapses the selection onto the offset in the low 32 bits of the
                            // packed selection. If that half holds 5, both ends become 5.
                            int end = (int) (selection & 0xffffffffL);
                            editor.setSelection(end, end);
                        }
                        break;
                    case 44: {
                        // In a multi-line field, Enter commits a newline with cursor offset 1. In
                        // a single-line field it runs the IME action and stores in the flag
                        // whether the action reported it was handled.
                        if (!target.singleLine) {
                            target.applyEdits(Lists.listOf(new CommitText("\n", 1)));
                            break;
                        }
                        KeyboardActionScope keyboardActions = target.state.keyboardActions;
                        int imeAction = target.imeAction;
                        flag.value = keyboardActions.runner.actions.run(imeAction);
                        break;
                    }
                    case 45:
                        // Tab inserts a tab character only in multi-line fields. In single-line
                        // fields the flag is set to false.
                        if (!target.singleLine) {
                            target.applyEdits(Lists.listOf(new CommitText("\t", 1)));
                            break;
                        }
                        flag.value = false;
                        break;
                    case 46: {
                        // Undo first records the current value, then moves the top entry to the
                        // redo stack and returns the entry below it. Trace: undo stack A, B with B
                        // on top gives redo B and result A. With fewer than two entries, nothing
                        // is popped and onValueChange is not called.
                        target.history.record(EditorValue.copyOf(editor.originalValue, editor.text, editor.selection, 4));
                        EditHistory history = target.history;
                        StackNode top = history.undoStack;
                        if (top != null) {
                            StackNode below = (StackNode) top.next;
                            if (below != null) {
                                history.undoStack = below;
                                // storedChars drops by the popped value's text length, keeping the
                                // count in step with what the undo stack holds.
                                history.storedChars -= ((EditorValue) top.value).annotatedText.text.length();
                                EditorValue undone = (EditorValue) top.value;
                                StackNode redo = history.redoStack;
                                history.redoStack = new StackNode(20, redo, undone);
                                result = (EditorValue) below.value;
                            }
                        }
                        if (result != null) {
                            target.onValueChange.invoke(result);
                        }
                        break;
                    }
                    case 47: {
                        EditHistory history = target.history;
                        StackNode redo = history.redoStack;
                        if (redo != null) {
                            // Redo moves the top redo entry back onto the undo stack, adds its
                            // text length to storedChars and reports it. An empty redo stack
                            // leaves result null, and no callback runs.
                            history.redoStack = (StackNode) redo.next;
                            EditorValue redone = (EditorValue) redo.value;
                            StackNode undo = history.undoStack;
                            history.undoStack = new StackNode(20, undo, redone);
                            int stored = history.storedChars;
                            history.storedChars = redone.annotatedText.text.length() + stored;
                            result = (EditorValue) redo.value;
                        }
                        if (result != null) {
                            target.onValueChange.invoke(result);
                        }
                        break;
                    }
                    default:
                        Failures.noBranch();
                        return result;
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 18: {
                SuspendOwner owner = (SuspendOwner) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                Context context = (Context) this.third;
                MenuBuilderHost menu = (MenuBuilderHost) p1;
                // Rebuilds the selection menu. Every action object is created whether or not its
                // entry is shown, and entries are added in the order cut, copy, paste, select all,
                // then the entry described by MenuKind.Autofill. refresh() runs both before and
                // after the items are added.
                menu.refresh();
                MenuItemList items = menu.items;
                MenuKind menuKind = MenuKind.Autofill;
                // Cut requires a non-collapsed selection, an editable owner and a clipboard. Copy
                // requires only the first and the last of these.
                int cut = !TextRangeUtils.isCollapsed(owner.currentValue().selection) && owner.isEditable() && owner.clipboard != null ? 1 : 0;
                SelectionTask cutTask = new SelectionTask(owner, null, 1);
                ActionRunner cutRunner = new ActionRunner(scope, cutTask, 0);
                Resources resources = context.getResources();
                MenuAction cutAction = new MenuAction(cutRunner, null, 7);
                if (cut != 0) {
                    Object icon = AttachmentFactory.CUT;
                    String label = resources.getString(android.R.string.cut);
                    items.add(new MenuItemEntry(icon, label, android.R.attr.actionModeCutDrawable, cutAction));
                }
                menuKind = MenuKind.Autofill;
                int copy = !TextRangeUtils.isCollapsed(owner.currentValue().selection) && owner.clipboard != null ? 1 : 0;
                SelectionTask copyTask = new SelectionTask(owner, null, 2);
                ActionRunner copyRunner = new ActionRunner(scope, copyTask, 0);
                Resources copyRes = context.getResources();
                MenuAction copyAction = new MenuAction(copyRunner, null, 7);
                if (copy != 0) {
                    Object icon = AttachmentFactory.COPY;
                    String label = copyRes.getString(android.R.string.copy);
                    items.add(new MenuItemEntry(icon, label, android.R.attr.actionModeCopyDrawable, copyAction));
                }
                menuKind = MenuKind.Autofill;
                // Paste requires an editable owner, a true pasteAvailable state and a clipboard.
                int paste = owner.isEditable() && ((Boolean) owner.pasteAvailable.getValue()).booleanValue() && owner.clipboard != null ? 1 : 0;
                SelectionTask pasteTask = new SelectionTask(owner, null, 3);
                ActionRunner pasteRunner = new ActionRunner(scope, pasteTask, 0);
                Resources pasteRes = context.getResources();
                MenuAction pasteAction = new MenuAction(pasteRunner, null, 7);
                if (paste != 0) {
                    Object icon = AttachmentFactory.PASTE;
                    String label = pasteRes.getString(android.R.string.paste);
                    items.add(new MenuItemEntry(icon, label, android.R.attr.actionModePasteDrawable, pasteAction));
                }
                menuKind = MenuKind.Autofill;
                // Select all is offered only while the selection end is not already at the text
                // length.
                int selectAll = TextRangeUtils.endOf(owner.currentValue().selection) != owner.currentValue().annotatedText.text.length() ? 1 : 0;
                SelectionCallback selectAllLabel = new SelectionCallback(owner, 0);
                SelectionCallback selectAllRun = new SelectionCallback(owner, 1);
                Resources selectRes = context.getResources();
                MenuAction selectAction = new MenuAction(selectAllRun, selectAllLabel, 7);
                if (selectAll != 0) {
                    Object icon = AttachmentFactory.SELECT_ALL;
                    String label = selectRes.getString(android.R.string.selectAll);
                    items.add(new MenuItemEntry(icon, label, android.R.attr.actionModeSelectAllDrawable, selectAction));
                }
                menuKind = MenuKind.Autofill;
                // The last entry takes its icon, label and drawable from MenuKind.Autofill and is
                // shown only for an editable owner with a collapsed selection.
                boolean extra = owner.isEditable() && TextRangeUtils.isCollapsed(owner.currentValue().selection);
                SelectionCallback extraCallback = new SelectionCallback(owner, 2);
                Resources extraRes = context.getResources();
                MenuAction extraAction = new MenuAction(extraCallback, null, 7);
                if (extra) {
                    Object icon = menuKind.icon;
                    String label = extraRes.getString(menuKind.labelRes);
                    int iconRes = menuKind.drawableRes;
                    items.add(new MenuItemEntry(icon, label, iconRes, extraAction));
                }
                menu.refresh();
                return Unit.INSTANCE;
            }
            case 19: {
                LongHolder startHolder = (LongHolder) this.first;
                TextFieldState textFieldState = (TextFieldState) this.second;
                LongHolder dragHolder = (LongHolder) this.third;
                PointerOffset offset = (PointerOffset) p1;
                // Starts a cursor-handle drag. The start point is the center of the cursor
                // rectangle, the accumulated drag offset is reset to 0 and dragging is switched on
                // before the handle is updated.
                startHolder.value = RectUtils.centerOf(textFieldState.layoutState().cursorRect());
                dragHolder.value = 0L;
                textFieldState.setDragging(true);
                LayoutCoords coords = textFieldState.coordinates();
                // Fallback packs two NaN coordinates.
                long position = coords != null ? coords.localToWindow(0L) : 9205357640488583168L;
                textFieldState.dragPosition.setValue(new PointerOffset(position));
                textFieldState.updateHandle(HandleType.Cursor, startHolder.value);
                return Unit.INSTANCE;
            }
            case 20: {
                ActionCallback callback2 = (ActionCallback) this.first;
                TextFieldState textFieldState = (TextFieldState) this.second;
                FocusRequest focusRequest = (FocusRequest) this.third;
                PointerOffset offset = (PointerOffset) p1;
                // The captured callback always runs first. Focus, lock and selection changes
                // follow only when the state is both pending and active.
                callback2.invoke();
                boolean pending = textFieldState.pending;
                PositionMapper mapper = textFieldState.positionMapper;
                if (pending && textFieldState.active) {
                    focusRequest.invoke();
                    // The state is locked only when the current selection covers text. The
                    // selection is then replaced with the range the mapper gives for the tapped
                    // position.
                    if (textFieldState.value.selection().text.length() > 0) {
                        textFieldState.setLocked(true);
                    }
                    textFieldState.setState(ToolbarMode.None);
                    textFieldState.update(SelectionUtils.rangeAt(mapper, mapper.offsetFor(offset.value)));
                }
                return Unit.INSTANCE;
            }
            case 21: {
                TextFieldState textFieldState = (TextFieldState) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                Context context = (Context) this.third;
                MenuBuilderHost menu = (MenuBuilderHost) p1;
                // Same menu layout as kind 18, but the conditions come from the text field state.
                // Cut needs a non-collapsed selection, an editable field and a field that is not
                // read-only. Copy needs a non-collapsed selection and a field that is not
                // read-only.
                menu.refresh();
                MenuItemList items = menu.items;
                MenuKind menuKind = MenuKind.Autofill;
                boolean collapsed = TextRangeUtils.isCollapsed(textFieldState.value.selection().packed);
                int i = !collapsed && textFieldState.isEditable() && !textFieldState.readOnly ? 1 : 0;
                RefreshContinuation cutContinuation = new RefreshContinuation(textFieldState, null, 0);
                ActionRunner cutRunner = new ActionRunner(scope, cutContinuation, 1);
                Resources resources = context.getResources();
                ActionMenuItem cutItem = new ActionMenuItem(cutRunner, null, textFieldState, ToolbarMode.None, 12);
                if (i != 0) {
                    Object icon = AttachmentFactory.CUT;
                    String label = resources.getString(android.R.string.cut);
                    items.add(new MenuItemEntry(icon, label, android.R.attr.actionModeCutDrawable, cutItem));
                }
                menuKind = MenuKind.Autofill;
                int copy = !TextRangeUtils.isCollapsed(textFieldState.value.selection().packed) && !textFieldState.readOnly ? 1 : 0;
                RefreshContinuation copyContinuation = new RefreshContinuation(textFieldState, null, 1);
                ActionRunner copyRunner = new ActionRunner(scope, copyContinuation, 1);
                Resources copyRes = context.getResources();
                ActionMenuItem copyItem = new ActionMenuItem(copyRunner, null, textFieldState, ToolbarMode.None, 12);
                if (copy != 0) {
                    Object icon = AttachmentFactory.COPY;
                    String label = copyRes.getString(android.R.string.copy);
                    items.add(new MenuItemEntry(icon, label, android.R.attr.actionModeCopyDrawable, copyItem));
                }
                menuKind = MenuKind.Autofill;
                boolean paste = false;
                // Paste is offered only when the field is editable and focused. When it is
                // editable but unfocused, the onPaste callback is invoked instead: a non-null
                // result calls ComposeKey.unsupported, and paste stays false either way.
                if (textFieldState.isEditable()) {
                    if (textFieldState.focusState.isFocused) {
                        paste = true;
                    } else {
                        ComposeCallback pasteAction = textFieldState.onPaste;
                        if (pasteAction != null) {
                            Object result = pasteAction.invoke();
                            if (result != null) {
                                ComposeKey.unsupported();
                            }
                        }
                    }
                }
                RefreshContinuation pasteContinuation = new RefreshContinuation(textFieldState, null, 2);
                ActionRunner pasteRunner = new ActionRunner(scope, pasteContinuation, 1);
                Resources pasteRes = context.getResources();
                ActionMenuItem pasteItem = new ActionMenuItem(pasteRunner, null, textFieldState, ToolbarMode.None, 12);
                if (paste) {
                    Object icon = AttachmentFactory.PASTE;
                    String label = pasteRes.getString(android.R.string.paste);
                    items.add(new MenuItemEntry(icon, label, android.R.attr.actionModePasteDrawable, pasteItem));
                }
                menuKind = MenuKind.Autofill;
                EditingState editingState = textFieldState.value;
                // Select all is offered when the selection end differs from the length of the
                // selection's text. Its item uses two FieldActions and ToolbarMode.Selection,
                // unlike the other items.
                int selectAll = TextRangeUtils.endOf(editingState.selection().packed) != editingState.selection().text.length() ? 1 : 0;
                FieldAction action10 = new FieldAction(textFieldState, 7);
                FieldAction action11 = new FieldAction(textFieldState, 8);
                Resources selectRes = context.getResources();
                ActionMenuItem selectItem = new ActionMenuItem(action11, action10, textFieldState, ToolbarMode.Selection, 12);
                if (selectAll != 0) {
                    Object icon = AttachmentFactory.SELECT_ALL;
                    String label = selectRes.getString(android.R.string.selectAll);
                    items.add(new MenuItemEntry(icon, label, android.R.attr.actionModeSelectAllDrawable, selectItem));
                }
                menuKind = MenuKind.Autofill;
                int extra = 0;
                // The last entry is shown for an editable field with a collapsed selection, using
                // MenuKind.Autofill's icon, label and drawable.
                if (textFieldState.isEditable() && TextRangeUtils.isCollapsed(textFieldState.value.selection().packed)) {
                    extra = 1;
                }
                FieldAction pasteOrEmpty = new FieldAction(textFieldState, 9);
                Resources pasteRes2 = context.getResources();
                ActionMenuItem extraItem = new ActionMenuItem(pasteOrEmpty, null, textFieldState, ToolbarMode.None, 12);
                if (extra != 0) {
                    Object icon = menuKind.icon;
                    String label = pasteRes2.getString(menuKind.labelRes);
                    int iconRes = menuKind.drawableRes;
                    items.add(new MenuItemEntry(icon, label, iconRes, extraItem));
                }
                menu.refresh();
                return Unit.INSTANCE;
            }
            default: {
                MutableState mutableState2 = (MutableState) this.third;
                MutableState mutableState3 = (MutableState) this.first;
                MutableState mutableState4 = (MutableState) this.second;
                LayoutCoords layout = (LayoutCoords) p1;
                LayoutCoords layout2 = layout.parent();
                // A layout with no parent records a parent size of 0.
                long parentSize = layout2 != null ? SizeUtils.toSize(layout2.size()) : 0L;
                mutableState2.setValue(new ParentSize(parentSize));
                mutableState3.setValue(RuleFactory.rectOf(layout));
                // The center is read back from the bounds state after it is set, so it always
                // reflects the rectangle just stored.
                long center = ((Bounds) mutableState3.getValue()).center();
                mutableState4.setValue(new PointerOffset(center));
                return Unit.INSTANCE;
            }
        }
    }
}
