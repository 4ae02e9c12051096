/*
 * Recognizes a tap and turns it into performClick through two parallel input paths: onPointerEvent
 * tracks a ResultBatch press in activeJob, and processChanges tracks a TouchEvent press in
 * activeState. In its Main pass, each path starts tracking when a press begins, clicks when the
 * press ends cleanly, and cancels when a change is consumed or the pointer strays. The Final pass
 * cancels if another handler consumed a different change. The state string moves between idle,
 * waiting and recognized, and cancelGesture resets it along with the matching tracked field.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public class GestureRecognizer extends ClickableNodeBase {

    /**
     * Press tracked by the processChanges path; null while no tap is in progress there.
     */
    public TouchChange activeState;
    /**
     * Press tracked by the onPointerEvent path; null while no tap is in progress there.
     */
    public Job2 activeJob;

    @Override
    public final void onPointerEvent(ResultBatch pointerEvent, DispatchMode pass, long bounds) {
        super.onPointerEvent(pointerEvent, pass, bounds);
        if (pass == DispatchMode.Main) {
            if (activeJob != null) {
                List<Job2> changes = pointerEvent.changes;
                int n = changes.size();

                // When every change has gone up the tap is complete; any change still down means
                // the gesture is still in progress.
                boolean anyNotUp = false;
                for (int i = 0; i < n; i++) {
                    if (!PointerChanges.changedToUp(changes.get(i))) {
                        anyNotUp = true;
                        break;
                    }
                }
                if (anyNotUp) {
                    long centroid = calculateCenterOffset(bounds);
                    boolean cancel = false;

                    n = changes.size();
                    for (int i = 0; i < n; i++) {
                        Job2 change = changes.get(i);
                        // A change consumed by another handler, or one reported outside the bounds
                        // around the centroid, cancels the tap even though the pointer is still
                        // down.
                        if (change.isConsumed() || PointerChanges.isOutOfBounds(change, bounds, centroid)) {
                            cancel = true;
                            break;
                        }
                    }

                    if (cancel) {
                        cancelGesture(false);
                    }
                } else {
                    // The release is marked consumed before clicking so other handlers can see
                    // that this tap took it.
                    changes.get(0).consume();

                    if (focusable) {
                        state = "recognized";
                        releasePress(false, activeJob.position);
                        performClick();
                    }

                    activeJob = null;
                }
            } else if (PointerEventChecks.allChangedToDown(pointerEvent, true)) {
                Job2 change = (Job2) pointerEvent.changes.get(0);
                change.consume();
                activeJob = change;

                if (focusable) {
                    state = "waiting";
                    pressPointer(change);
                }
            }
        } else if (pass == DispatchMode.Final) {
            if (activeJob != null) {
                boolean active = false;
                List<Job2> changes = pointerEvent.changes;
                int n = changes.size();
                for (int i = 0; i < n; i++) {
                    Job2 change = changes.get(i);
                    if (change.isConsumed()) {
                        // A consumed change other than the tracked one means a competing handler
                        // claimed the event, so the tap is cancelled.
                        if (change != activeJob) {
                            active = true;
                            break;
                        }
                    }
                }
                if (active) {
                    cancelGesture(false);
                }
            }
            // recognized lasts only from the Main pass that clicked until the Final pass of the
            // same event, then falls back to idle.
            if (Objects2.equalsNullSafe(state, "recognized")) {
                state = "idle";
            }
        }
    }


    @Override
    public final void onCancel() {
        cancelGesture(true);
    }

    @Override
    public final void processChanges(TouchEvent event, DispatchMode pass) {
        ArrayList<TouchChange> changes = (ArrayList<TouchChange>) event.changes;

        ensureIndicationInstance();
        
        // The FocusableNode is created on the first call made while focusable and kept in
        // focusHandler, so later calls reuse it.
        if (focusable && focusHandler == null) {
            FocusableNode focusHandler = new FocusableNode(this);
            addHandler(focusHandler);
            this.focusHandler = focusHandler;
        }

        if (pass == DispatchMode.Main) {
            if (activeState == null) {
                TouchChange change = null;
                int n = changes.size();
                for (int i = 0; i < n; i++) {
                    TouchChange pointerInput = changes.get(i);
                    // A change that was not pressed before and is pressed now marks a new press;
                    // once one is found, the first change in the list is the one consumed and
                    // tracked.
                    if ((!pointerInput.previousPressed) && pointerInput.pressed) {
                        change = pointerInput;
                        break;
                    }
                }
                if (change != null) {
                    change = changes.get(0);
                    change.consumed = true;
                    activeState = change;

                    if (focusable) {
                        state = "waiting";
                        pressTouch(change);
                    }
                }

            } else {
                TouchChange change = null;

                int n = changes.size();
                for (int i = 0; i < n; i++) {
                    TouchChange c = changes.get(i);
                    // The loop stops at the first change that is consumed, newly pressed or still
                    // pressed; if none matches, every change was pressed and is now released,
                    // which completes the tap.
                    if (c.consumed || ((!c.previousPressed) || c.pressed)) {
                        change = c;
                        break;
                    }
                }

                if (change != null) {
                    float postSlop = ((ViewSettings) ListUtils.currentValueOf(this, CompositionLocals.viewConfiguration)).touchSlop();

                    n = changes.size();
                    for (int i = 0; i < n; i++) {
                        TouchChange c = changes.get(i);
                        long positionChange = Offsets.minus(c.position, activeState.position);
                        // For example, with touchSlop 8, a change whose offset from the tracked
                        // position has distance 10 cancels the tap, while distance 6 keeps it
                        // alive.
                        boolean canceled = Math.abs(Offsets.distance(positionChange)) > postSlop;

                        if (c.consumed || canceled) {
                            cancelGesture(true);
                            break;
                        }
                    }
                } else {
                    changes.get(0).consumed = true;

                    if (focusable) {
                        state = "recognized";
                        releasePress(true, activeState.position);
                        performClick();
                    }

                    activeState = null;
                }
            }
        } else if (pass == DispatchMode.Final) {
            if (activeState != null) {
                boolean active = false;
                int n = changes.size();
                for (int i = 0; i < n; i++) {
                    TouchChange change = changes.get(i);
                    if (change.consumed) {
                        if (change != activeState) {
                            active = true;
                            break;
                        }
                    }
                }
                if (active) {
                    cancelGesture(true);
                }
            }
            if (Objects2.equalsNullSafe(state, "recognized")) {
                state = "idle";
            }
        }

    }

    /**
     * The flag picks which path to reset: true clears activeState (processChanges), false clears
     * activeJob (onPointerEvent); the same flag is passed on to cancelPress.
     */
    public final void cancelGesture(boolean requireNoHandlers) {

        if (requireNoHandlers) {
            activeState = null;
        } else {
            activeJob = null;
        }

        cancelPress(requireNoHandlers);
        state = "idle";
    }

    @Override
    public final boolean handleKeyDown(KeyEvent event) {
        // Key down is never reported as handled here; the click fires on key up.
        return false;
    }

    @Override
    public final void handleKeyUp(KeyEvent event) {
        performClick();
    }

    @Override
    public final void onDetach() {
        // Any outstanding press interaction is closed with a PressCancel through the interaction
        // source before its reference is dropped, and then only the onPointerEvent path is reset.
        ClipboardManager source = interactionSource;
        if (source != null) {
            PressEvent press = pressInteraction;
            if (press != null) {
                source.emit(new PressCancel(press));
            }
        }
        pressInteraction = null;
        cancelGesture(false);
    }

    public GestureRecognizer(
            ClipboardManager adapter,
            IndicationSource renderWidgets,
            boolean lite,
            boolean textFieldSelectionState,
            String secureCutOrCopy,
            ElementRole clipboardPlaceholder,
            ComposeCallback warningAlert
    ) {
        super(adapter, renderWidgets, lite, textFieldSelectionState, secureCutOrCopy, clipboardPlaceholder, warningAlert);
    }
}
