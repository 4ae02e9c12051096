/*
 * Coordinates a swipe's animations through four Boolean states (in, collapse, out, flinging), an
 * offset state, offset and scale animatables, and a progress handle taken from an optional pool.
 * updateAnimation and resumeAnimation launch coroutine steps in scope according to those flags.
 * reset clears each active in, out or collapse flag and launches a matching step for it. It then
 * returns the handle to the pool and clears the offset, anchor and tag values.
 */
package unnamed;

public final class SwipeAnimationController {
    public final CoroutineScope scope;
    public final ProgressPool callbacks;
    public final SwipeConfig config;
    public final StateHolder isAnimatingIn;
    public final StateHolder isAnimatingCollapse;
    public final StateHolder isAnimatingOut;
    public final StateHolder isFlinging;
    public ProgressHandle progressState;
    public long anchorOffset;
    public ReminderTag startValue;
    public ReminderTag endValue;
    public ReminderTag targetValue;
    public long velocity;
    public long offsetLimit;
    public boolean isSnapping;
    public final StateHolder offsetState;
    public final AnimatedValue offsetAnimatable;
    public final AnimatedValue scaleAnimatable;

    public SwipeAnimationController(CoroutineScope scope, ProgressPool callbacks, SwipeConfig config) {
        this.scope = scope;
        this.callbacks = callbacks;
        this.config = config;
        Boolean initial = false;
        isAnimatingIn = TokenFactory.newState(initial);
        isAnimatingOut = TokenFactory.newState(initial);
        isAnimatingCollapse = TokenFactory.newState(initial);
        isFlinging = TokenFactory.newState(initial);
        // anchorOffset and offsetLimit both start at this constant. reset sets anchorOffset back
        // to it but leaves offsetLimit unchanged.
        long INVALID_OFFSET = 9223372034707292159L;
        anchorOffset = INVALID_OFFSET;
        velocity = 0;

        offsetLimit = INVALID_OFFSET;
        // With no pool there is no progress handle, so updateAnimation can only take its first
        // branch.
        progressState = callbacks != null ? callbacks.obtain() : null;
        // The offset animation starts at packed offset 0 and the scale at 1.0.
        offsetAnimatable = new AnimatedValue(new PackedOffset(0L), Converters.OFFSET, null, 12);
        offsetState = TokenFactory.newState(new PackedOffset(0L));
        scaleAnimatable = new AnimatedValue(1.0f, Converters.FLOAT, null, 12);
    }

    /**
     * Wraps the packed offset and stores it in offsetState. offsetAnimatable is left unchanged.
     */
    public final void setOffset(long offset) {
        PackedOffset wrappedOffset = new PackedOffset(offset);
        offsetState.setValue(wrappedOffset);
    }

    public final void updateAnimation() {

        ProgressHandle currentProgress = progressState;
        ReminderTag start = startValue;
        StateHolder animatingOut = isAnimatingOut;
        CoroutineScope scope = this.scope;
        // A new out-animation starts only when none is running and both a start value and a
        // progress handle exist. Otherwise, while collapsing, progress is pushed to 1.0 if a
        // handle exists and step 0 is launched.
        if ((Boolean) animatingOut.getValue() || start == null || currentProgress == null) {
            if (isCollapsing()) {
                if (currentProgress != null) {
                    currentProgress.setProgress(1.0F);
                }
                TimerStepCoroutine step = new TimerStepCoroutine(this, null, 0);
                ReminderPickerContent.launch(scope, null, null, step, 3);
            }

        } else {
            // The flag is set before the launch, so a second call while the animation runs takes
            // the first branch.
            animatingOut.setValue(Boolean.TRUE);

            boolean collapsing = isCollapsing();
            boolean expand = !collapsing;

            if (!collapsing) {
                // When not collapsing, progress restarts from 0 and the action is told to expand.
                // When collapsing, progress is left as it is.
                currentProgress.setProgress(0.0F);
            }
            ActionCoroutine3 action = new ActionCoroutine3(expand, this, start, currentProgress, null);
            ReminderPickerContent.launch(scope, null, null, action, 3);
        }
    }

    public final void resumeAnimation() {
        // Only an in-animation that is already marked running is resumed, with step 1.
        if ((Boolean) isAnimatingIn.getValue()) {
            TimerStepCoroutine step = new TimerStepCoroutine(this, null, 1);
            ReminderPickerContent.launch(scope, null, null, step, 3);
        }
    }

    public final boolean isCollapsing() {
        return (Boolean) isAnimatingCollapse.getValue();
    }

    /**
     * Each set flag is cleared first and then steps 2, 3 and 4 are launched for in, out and
     * collapse respectively. isFlinging is not touched here.
     */
    public final void reset() {
        StateHolder animatingIn = isAnimatingIn;
        CoroutineScope scope = this.scope;
        if ((Boolean) animatingIn.getValue()) {
            animatingIn.setValue(Boolean.FALSE);
            TimerStepCoroutine step = new TimerStepCoroutine(this, null, 2);
            ReminderPickerContent.launch(scope, null, null, step, 3);
        }

        StateHolder animatingOut = isAnimatingOut;
        boolean wasAnimatingOut = ((Boolean) animatingOut.getValue()).booleanValue();
        if (wasAnimatingOut) {
            animatingOut.setValue(Boolean.FALSE);
            TimerStepCoroutine step = new TimerStepCoroutine(this, null, 3);
            ReminderPickerContent.launch(scope, null, null, step, 3);
        }

        if (isCollapsing()) {
            isAnimatingCollapse.setValue(Boolean.FALSE);
            TimerStepCoroutine step = new TimerStepCoroutine(this, null, 4);
            ReminderPickerContent.launch(scope, null, null, step, 3);
        }

        isSnapping = false;
        setOffset(0L);
        anchorOffset = 9223372034707292159L;
        ProgressHandle progress = progressState;
        if (progress != null) {
            ProgressPool callbacks = this.callbacks;
            if (callbacks != null) {
                // The handle goes back to the pool only when both exist. The controller drops its
                // reference in every case.
                callbacks.release(progress);
            }
        }

        progressState = null;
        startValue = null;
        targetValue = null;
        endValue = null;
    }

}
