/*
 * Acts as a callback that copies an animated value into a float target and then runs the
 * listener's config callback. Both mode branches do the same thing.
 */
package unnamed;

public final class ValueChangeAction implements ClickCallback {
    public final int mode;
    public final FloatTarget target;
    public final SwipeAnimationController listener;

    public ValueChangeAction(FloatTarget target, SwipeAnimationController listener, int mode) {
        this.mode = mode;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p0) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        SwipeAnimationController listener = this.listener;
        FloatTarget target = this.target;
        AnimatedValue value = (AnimatedValue) p0;
        switch (mode) {
            case 0: {
                // A value that is not a Number causes a ClassCastException. The target is updated
                // before config runs, so config sees the new value.
                target.setValue(((Number) value.getValue()).floatValue());
                listener.config.invoke();
                return unit;
            }
            default: {
                target.setValue(((Number) value.getValue()).floatValue());
                listener.config.invoke();
                return unit;
            }
        }
    }
}
