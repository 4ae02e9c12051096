/*
 * Implements a clickable UI node that turns pointer and key input into press, hover and click
 * handling, and publishes press interactions to an InteractionSource that an indication node
 * observes. Pointer events record the node's center offset, create the indication lazily and, when
 * the node is focusable, add a FocusHandler. Key events track one PressInteraction per key id in
 * pressInteractions and defer to the subclass's handleKeyDown and handleKeyUp. onPress, onRelease,
 * cancelPress and releasePress share the pressInteractionStart, dragInteractionStart and
 * pendingPressJob fields, and most emissions run in launched coroutines. update reconciles new
 * parameters with current state, and onDetach cancels all presses and removes delegated nodes.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class AbstractClickableNode extends BaseModifierNode implements PointerInputModifierNode, KeyInputModifierNode, LayoutAwareNode, SemanticsModifierNode, FocusEventModifierNode, PreKeyInputModifierNode, ObserverModifierNode {
    public InteractionSource interactionSource;
    public IndicationNodeFactory indicationFactory;
    public IndicationNodeFactory focusedIndicationFactory;
    public boolean enabled;
    public String label;
    public Role role;
    public boolean focusable;
    public ComposeCallback onClick;
    public final FocusChangeHandler focusChangeHandler;
    public String state;
    public IndicationNode indicationInstance;
    /**
     * Presses started from the keyboard, keyed by key id; the onKeyEvent branch that calls
     * handleKeyDown adds entries, and the branch that calls handleKeyUp removes them.
     */
    public final LongMap pressInteractions;
    public PressInteraction pressInteractionStart;
    public PressInteraction dragInteractionStart;
    public LaunchedJob pendingPressJob;
    public HoverInteraction hoverInteraction;
    /**
     * Packed pair of float bits used as the position of keyboard-started presses; it starts at 0
     * and is rewritten on every pointer event.
     */
    public long centerOffset;
    public FocusHandler focusHandler;
    /**
     * Source supplied by the caller, kept apart from interactionSource, which
     * ensureIndicationInstance may fill with a locally created source when none was supplied.
     */
    public InteractionSource previousInteractionSource;
    /**
     * True while no source has been supplied; in that state onAttach skips creating the
     * indication, and update recreates it only if one already exists.
     */
    public boolean interactionSourceChanged;

    public AbstractClickableNode(
            InteractionSource interactionSource,
            IndicationNodeFactory indicationNodeFactory,
            boolean enabled,
            boolean focusable,
            String str,
            Role role,
            ComposeCallback onClick2
    ) {
        this.interactionSource = interactionSource;
        this.indicationFactory = indicationNodeFactory;
        this.enabled = enabled;
        this.label = str;
        this.role = role;
        this.focusable = focusable;
        this.onClick = onClick2;
        // Built with the initial source and wired to onFocusChange; ensureIndicationInstance and
        // update later point it at the current source.
        this.focusChangeHandler = new FocusChangeHandler(this.interactionSource, 0, new ReminderFunctionReference(1, this, AbstractClickableNode.class, "onFocusChange", "onFocusChange(Z)V", 0, 0));
        this.state = "idle";
        this.pressInteractions = new LongMap(6);
        this.centerOffset = 0L;
        InteractionSource interactionSource2 = this.interactionSource;
        this.previousInteractionSource = interactionSource2;
        this.interactionSourceChanged = interactionSource2 == null;
    }

    @Override
    public final String getState() {
        return this.state;
    }

    @Override
    public final boolean shouldDelayPress() {
        return false;
    }

    /**
     * Disposes any ripple dispatcher found under ModifierLocals.RIPPLE_JOB before running onClick.
     */
    public final void performClick() {
        cancelIndicationRipple();
        this.onClick.invoke();
    }

    @Override
    public final void onObservedReadsChanged() {
        // Only an enabled node dispatches its NodeAction; update calls this again when the node
        // changes to enabled.
        if (this.enabled) {
            DatePickerContent.dispatchFocus(this, new NodeAction(this, 0));
        }
    }

    @Override
    public final void onAttach() {
        onObservedReadsChanged();
        // With a caller-supplied source the indication is created at attach; without one it waits
        // until the first pointer or key event, which creates a source lazily.
        if (!this.interactionSourceChanged) {
            ensureIndicationInstance();
        }
        // The focus change handler is delegated only for focusable nodes; update adds or removes
        // it when focusable changes.
        if (this.focusable) {
            delegate(this.focusChangeHandler);
        }
    }

    @Override
    public final void onDetach() {
        cancelAllPresses();
        // A locally created source is dropped so that a later attach starts with a fresh one; a
        // caller-supplied source is kept.
        if (this.previousInteractionSource == null) {
            this.interactionSource = null;
        }
        IndicationNode indicationNode = this.indicationInstance;
        if (indicationNode != null) {
            undelegate(indicationNode);
        }
        this.indicationInstance = null;
        FocusHandler focusHandler2 = this.focusHandler;
        if (focusHandler2 != null) {
            undelegate(focusHandler2);
        }
        this.focusHandler = null;
    }

    @Override
    public final boolean isInteractive() {
        return true;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        Role role2 = this.role;
        if (role2 != null) {
            SemanticsPropertyExtensions.setRole(receiver, role2.value);
        }
        String str = this.label;
        NodeAction nodeAction = new NodeAction(this, 1);
        receiver.set(SemanticsActions.OnClick, new ClickAction(str, nodeAction));
        // A non-focusable node is marked disabled instead of carrying focus semantics.
        if (this.focusable) {
            this.focusChangeHandler.applySemantics(receiver);
        } else {
            receiver.set(SemanticsProperties.Disabled, Unit.INSTANCE);
        }
        applyAdditionalSemantics(receiver);
    }

    public void applyAdditionalSemantics(SemanticsPropertyReceiver receiver) {
    }

    @Override
    public void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pointerEventPass, long bounds) {
        // Runs on every pass, so keyboard presses started afterwards use the latest bounds.
        long normalizeSize = Sizes.normalizeSize(bounds);
        // Packs both halves as float bits into one offset value.
        long high = Float.floatToRawIntBits((int) (normalizeSize >> 32));
        this.centerOffset = (Float.floatToRawIntBits((int) (normalizeSize & 4294967295L)) & 4294967295L) | (high << 32);
        ensureIndicationInstance();
        if (this.focusable) {
            // Created once, on the first pointer event of a focusable node, and kept until
            // onDetach or until update sets focusable to false.
            if (this.focusHandler == null) {
                FocusHandler focusHandler2 = new FocusHandler(this);
                delegate(focusHandler2);
                this.focusHandler = focusHandler2;
            }
            // Only the Main pass reacts, and only to event types 4 and 5, each launching a
            // different PressLambda variant; other types and passes do nothing here.
            if (pointerEventPass == PointerEventPass.Main) {
                int i = pointerEvent.eventType;
                if (i == 4) {
                    ReminderPickerContent.launch(getCoroutineScope(), null, null, new PressLambda(this, null, 0), 3);
                } else if (i == 5) {
                    ReminderPickerContent.launch(getCoroutineScope(), null, null, new PressLambda(this, null, 1), 3);
                }
            }
        }
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        // Makes sure the indication and its source exist before any key press is emitted.
        ensureIndicationInstance();
        long keyId = TimePickerContent.getKeyId(keyEvent);
        LongMap longMap = this.pressInteractions;
        // A repeated event for a key id already in the map starts no second press; the event is
        // consumed if handleKeyDown accepts it or a press was just started.
        if (this.focusable && TimePickerContent.getKeyType(keyEvent) == 2 && TaskRunner.isKeyClick(keyEvent)) {
            boolean pressStarted;
            if (!longMap.containsKey(keyId)) {
                PressInteraction press = new PressInteraction(this.centerOffset);
                longMap.put(press, keyId);
                // With no source the emission is skipped, but the press still stays in the map, so
                // the matching event on the other branch is consumed as well.
                if (this.interactionSource != null) {
                    ReminderPickerContent.launch(getCoroutineScope(), null, null, new KeyInteractionLambda(this, press, null, 2), 3);
                }
                pressStarted = true;
            } else {
                pressStarted = false;
            }
            if (!handleKeyDown(keyEvent) && !pressStarted) {
                return false;
            }
        } else {
            // This branch consumes the event only when a press for this key id was tracked; that
            // press is removed, its end is emitted and handleKeyUp is called.
            if (!this.focusable || TimePickerContent.getKeyType(keyEvent) != 1 || !TaskRunner.isKeyClick(keyEvent)) {
                return false;
            }
            PressInteraction remove = (PressInteraction) longMap.remove(keyId);
            if (remove != null) {
                if (this.interactionSource != null) {
                    ReminderPickerContent.launch(getCoroutineScope(), null, null, new KeyInteractionLambda(this, remove, null, 3), 3);
                }
                handleKeyUp(keyEvent);
            }
            if (remove == null) {
                return false;
            }
        }
        return true;
    }

    public void onReset2() {
    }

    public abstract boolean handleKeyDown(KeyEvent keyEvent);

    public abstract void handleKeyUp(KeyEvent keyEvent);

    /**
     * When a source exists, emits a cancel or exit for every tracked interaction directly rather
     * than in a coroutine, then clears all press state whether or not a source exists.
     */
    public final void cancelAllPresses() {
        InteractionSource interactionSource2 = this.interactionSource;
        LongMap longMap = this.pressInteractions;
        if (interactionSource2 != null) {
            PressInteraction pressInteraction = this.pressInteractionStart;
            if (pressInteraction != null) {
                interactionSource2.emit(new PressCancel(pressInteraction));
            }
            PressInteraction pressInteraction2 = this.dragInteractionStart;
            if (pressInteraction2 != null) {
                interactionSource2.emit(new PressCancel(pressInteraction2));
            }
            HoverInteraction hoverInteraction2 = this.hoverInteraction;
            if (hoverInteraction2 != null) {
                interactionSource2.emit(new HoverExit(hoverInteraction2));
            }
            // Walks the map's metadata groups and cancels every stored press.
            Object[] objArr = longMap.values;
            long[] jArr = longMap.metadata;
            int length = jArr.length - 2;
            if (length >= 0) {
                int i = 0;
                while (true) {
                    long group = jArr[i];
                    // Groups with no full slot are skipped; inside a group each byte describes one
                    // slot, lowest byte first, and a slot is full when that byte is below 128.
                    if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                        // Every group but the last checks 8 slots; for the last group (i ==
                        // length) ~0 >>> 31 is 1, so 7 slots are checked and the loop stops.
                        // Example: with length 1, group 0 covers values 0 to 7 and group 1 covers
                        // values 8 to 14.
                        int count = 8 - ((~(i - length)) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            if ((group & 255L) < 128L) {
                                PressInteraction press = (PressInteraction) objArr[(i << 3) + slot];
                                interactionSource2.emit(new PressCancel(press));
                            }
                            group >>= 8;
                        }
                        if (count != 8) {
                            break;
                        }
                    }
                    if (i == length) {
                        break;
                    }
                    i++;
                }
            }
        }
        this.pressInteractionStart = null;
        this.dragInteractionStart = null;
        this.hoverInteraction = null;
        longMap.clear();
    }

    /**
     * Returns the packed offset that centers a node of size nodeSize inside the local size read
     * from ModifierLocals.SIZE, halving the spare room on each axis and clamping it at 0. Example:
     * local width 100 and node width 40 give x = 30; a node wider than the local size gives 0.
     */
    public final long calculateCenterOffset(long nodeSize) {
        long size = ((ElementSize) ListUtils.currentValueOf(this, ModifierLocals.SIZE)).getSize();
        long local = NotedComposeUtils.requireNodeCoordinator(this).coordinator.toLocal(size);
        float x = Math.max(0.0f, Float.intBitsToFloat((int) (local >> 32)) - (int) (nodeSize >> 32)) / 2.0f;
        float y = Math.max(0.0f, Float.intBitsToFloat((int) (local & 4294967295L)) - (int) (nodeSize & 4294967295L)) / 2.0f;
        long high = Float.floatToRawIntBits(x);
        return (Float.floatToRawIntBits(y) & 4294967295L) | (high << 32);
    }

    /**
     * Does nothing without a source. If a pending press job is still running it is only cancelled
     * and no PressCancel is emitted; otherwise the press stored in the chosen slot gets a
     * PressCancel. The slot is cleared in both cases.
     */
    public final void cancelPress(boolean isDrag) {
        PressInteraction pressInteraction;
        InteractionSource interactionSource2 = this.interactionSource;
        if (interactionSource2 != null) {
            CancellableJob cancellableJob = this.pendingPressJob;
            if (cancellableJob != null && cancellableJob.isActive()) {
                CancellableJob cancellableJob2 = this.pendingPressJob;
                if (cancellableJob2 != null) {
                    cancellableJob2.cancel(null);
                }
            } else {
                if (isDrag) {
                    pressInteraction = this.dragInteractionStart;
                } else {
                    pressInteraction = this.pressInteractionStart;
                }
                if (pressInteraction != null) {
                    PressCancel pressCancel = new PressCancel(pressInteraction);
                    // The same PressCancel is also handed to a completion handler on the scope's
                    // job, and that handler's handle is passed to the launched coroutine.
                    CoroutineJob coroutineJob = (CoroutineJob) ((CoroutineContextHolder) getCoroutineScope()).context.get(JobKey.INSTANCE);
                    DisposableHandle handle = coroutineJob != null ? coroutineJob.invokeOnCompletion(new CancelCompletionHandler(0, interactionSource2, pressCancel)) : null;
                    ReminderPickerContent.launch(getCoroutineScope(), null, null, new CancelPressLambda(interactionSource2, pressCancel, handle, null, 0), 3);
                }
            }
            if (isDrag) {
                this.dragInteractionStart = null;
            } else {
                this.pressInteractionStart = null;
            }
        }
    }

    /**
     * If a pending press job is still running, it is cancelled and ReleasePressLambda receives
     * that job and the release position; otherwise the stored press for the slot, if any, is
     * passed to a PressCoroutine. The slot is cleared afterwards.
     */
    public final void releasePress(boolean isDrag, long position) {
        PressInteraction pressInteraction;
        InteractionSource interactionSource2 = this.interactionSource;
        if (interactionSource2 != null) {
            CancellableJob cancellableJob = this.pendingPressJob;
            if (cancellableJob == null || !cancellableJob.isActive()) {
                if (isDrag) {
                    pressInteraction = this.dragInteractionStart;
                } else {
                    pressInteraction = this.pressInteractionStart;
                }
                if (pressInteraction != null) {
                    ReminderPickerContent.launch(getCoroutineScope(), null, null, new PressCoroutine(pressInteraction, interactionSource2, null), 3);
                }
            } else {
                cancellableJob.cancel(null);
                ReminderPickerContent.launch(getCoroutineScope(), null, null, new ReleasePressLambda(cancellableJob, position, interactionSource2, null, 0), 3);
            }
            if (isDrag) {
                this.dragInteractionStart = null;
            } else {
                this.pressInteractionStart = null;
            }
        }
    }

    /**
     * Without a delayed-press ancestor the press is stored in dragInteractionStart and emitted at
     * once; with one, the emission runs in pendingPressJob, which cancelPress and releasePress
     * check before they use the stored slot.
     */
    public final void onPress(PressGesture pressGesture) {
        InteractionSource interactionSource2 = this.interactionSource;
        if (interactionSource2 != null) {
            PressInteraction press = new PressInteraction(pressGesture.position);
            if (hasDelayedPressParent()) {
                this.pendingPressJob = ReminderPickerContent.launch(getCoroutineScope(), null, null, new PressStartLambda(interactionSource2, press, this, null, 0), 3);
            } else {
                this.dragInteractionStart = press;
                ReminderPickerContent.launch(getCoroutineScope(), null, null, new PressCoroutine(interactionSource2, press, null, 1), 3);
            }
        }
    }

    /**
     * Mirrors onPress, but stores into pressInteractionStart and uses the other PressStartLambda
     * and PressCoroutine variants.
     */
    public final void onRelease(ReleaseGesture releaseGesture) {
        InteractionSource interactionSource2 = this.interactionSource;
        if (interactionSource2 != null) {
            PressInteraction press = new PressInteraction(releaseGesture.position);
            if (hasDelayedPressParent()) {
                this.pendingPressJob = ReminderPickerContent.launch(getCoroutineScope(), null, null, new PressStartLambda(interactionSource2, press, this, null, 1), 3);
            } else {
                this.pressInteractionStart = press;
                ReminderPickerContent.launch(getCoroutineScope(), null, null, new PressCoroutine(interactionSource2, press, null, 2), 3);
            }
        }
    }

    // Checks ancestor nodes first, then the hosting view hierarchy.
    public final boolean hasDelayedPressParent() {
        ResultHolder resultHolder = new ResultHolder();
        ResultHolderAction resultHolderAction = new ResultHolderAction(resultHolder, 1);
        CallbackAdapter visitor = new CallbackAdapter(resultHolderAction, 10);
        // The visitor records a match in resultHolder, and any non-null value ends the check with
        // true.
        TokenFactory.traverse(this, FocusHandler.KEY, visitor);
        if (resultHolder.value != null) {
            return true;
        }
        int i = ViewConfigs.DELAY;
        ViewGroup viewGroup;
        // Walks Android parents until one is null or is not a ViewGroup; the first ViewGroup that
        // delays its children's pressed state returns true.
        for (ViewParent parent = AndroidViewUtils.getAndroidView(this).getParent(); parent != null && parent instanceof ViewGroup; parent = viewGroup.getParent()) {
            viewGroup = (ViewGroup) parent;
            if (viewGroup.shouldDelayChildPressedState()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing if an indication already exists. An enabled node prefers
     * focusedIndicationFactory and falls back to indicationFactory, and a disabled node uses
     * indicationFactory only; with no factory, neither an indication nor a source is created.
     */
    public final void ensureIndicationInstance() {
        IndicationNodeFactory indicationNodeFactory;
        if (this.indicationInstance == null) {
            if (this.enabled) {
                indicationNodeFactory = this.focusedIndicationFactory != null ? this.focusedIndicationFactory : this.indicationFactory;
            } else {
                indicationNodeFactory = this.indicationFactory;
            }
            if (indicationNodeFactory != null) {
                InteractionSource interactionSource2 = this.interactionSource;
                // A locally created source leaves previousInteractionSource null, which is how
                // onDetach knows to drop it.
                if (interactionSource2 == null) {
                    interactionSource2 = new InteractionSource();
                    this.interactionSource = interactionSource2;
                }
                // Points the focus handler at the same source that the indication will observe.
                this.focusChangeHandler.updateInteractionSource(interactionSource2);
                IndicationNode createInstance = indicationNodeFactory.createInstance(this.interactionSource);
                delegate(createInstance);
                this.indicationInstance = createInstance;
            }
        }
    }

    public final void cancelIndicationRipple() {
        PressInteractionDispatcher pressInteractionDispatcher = (PressInteractionDispatcher) ListUtils.currentValueOf(this, ModifierLocals.RIPPLE_JOB);
        if (pressInteractionDispatcher != null) {
            pressInteractionDispatcher.dispose();
        }
    }

    /**
     * Applies new parameters and acts only on values that differ. cancelAllPresses runs before the
     * source is replaced, so the cancellations go to the old source.
     */
    public final void update(
            InteractionSource interactionSource2,
            IndicationNodeFactory indicationNodeFactory,
            boolean enabled,
            boolean focusable,
            String str,
            Role role2,
            ComposeCallback onClick2
    ) {
        // Set when the indication has to be created again.
        boolean resetIndication = false;
        if (!Dimension.areEqual(this.previousInteractionSource, interactionSource2)) {
            cancelAllPresses();
            this.previousInteractionSource = interactionSource2;
            this.interactionSource = interactionSource2;
            resetIndication = true;
        }
        if (!Dimension.areEqual(this.indicationFactory, indicationNodeFactory)) {
            this.indicationFactory = indicationNodeFactory;
            resetIndication = true;
        }
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                onObservedReadsChanged();
            }
            resetIndication = true;
        }
        FocusChangeHandler handler = this.focusChangeHandler;
        // Semantics are invalidated on any change because applySemantics depends on focusable;
        // turning focus off also removes both focus delegates, cancels presses and resets state to
        // "idle".
        if (this.focusable != focusable) {
            if (focusable) {
                delegate(handler);
            } else {
                undelegate(handler);
                cancelAllPresses();
            }
            SemanticsInvalidator.invalidateSemantics(this);
            if (!focusable) {
                FocusHandler focusHandler2 = this.focusHandler;
                if (focusHandler2 != null) {
                    undelegate(focusHandler2);
                }
                this.focusHandler = null;
                this.state = "idle";
            }
            this.focusable = focusable;
        }
        if (!Dimension.areEqual(this.label, str)) {
            this.label = str;
            SemanticsInvalidator.invalidateSemantics(this);
        }
        if (!Dimension.areEqual(this.role, role2)) {
            this.role = role2;
            SemanticsInvalidator.invalidateSemantics(this);
        }
        // Replaced unconditionally, and a new callback alone never triggers a reset.
        this.onClick = onClick2;
        // When a source appears while no indication exists, a reset is forced.
        boolean sourceMissing = this.previousInteractionSource == null;
        if (this.interactionSourceChanged != sourceMissing) {
            this.interactionSourceChanged = sourceMissing;
            if (!sourceMissing && this.indicationInstance == null) {
                resetIndication = true;
            }
        }
        if (resetIndication) {
            IndicationNode indicationNode = this.indicationInstance;
            // The indication is rebuilt when one exists or a source is supplied; with neither it
            // stays lazy until the next input event.
            if (indicationNode != null || !this.interactionSourceChanged) {
                if (indicationNode != null) {
                    undelegate(indicationNode);
                }
                this.indicationInstance = null;
                ensureIndicationInstance();
            }
        }
        // Runs on every update, so the focus handler follows any source change, including a
        // locally created source.
        handler.updateInteractionSource(this.interactionSource);
    }
}
