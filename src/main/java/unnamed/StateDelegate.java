/*
 * Supplies a transition-driven value. Each getValue call first syncs the animation with the
 * store's current segment and then returns the animation's value state. valueSelector maps a
 * segment state to a value, and keySelector maps a segment to its animation spec.
 */
package unnamed;

public final class StateDelegate implements StateValue {
    public final TransitionRef store;
    public final AnimationHolder holder;
    public ClickCallback keySelector;
    public ClickCallback valueSelector;

    public StateDelegate(TransitionRef store, AnimationHolder holder, ClickCallback keySelector, ClickCallback valueSelector) {
        this.store = store;
        this.holder = holder;
        this.keySelector = keySelector;
        this.valueSelector = valueSelector;
    }

    public final void updateValue(SegmentRef segment, Object initialValue, SpecHolder spec) {
        Object targetValue = valueSelector.invoke(segment.targetState());
        boolean seeking = store.segmentState.isSeeking();
        AnimationHolder animation = this.holder;
        // While seeking, both initial and target values come from the segment and the given
        // initialValue and spec are not passed on. Otherwise only the target is updated, along
        // with them.
        if (seeking) {
            animation.updateInitialAndTarget(valueSelector.invoke(segment.initialState()), targetValue, (AnimationSpecRef) keySelector.invoke(segment));
            return;
        }
        animation.updateTarget(targetValue, (AnimationSpecRef) keySelector.invoke(segment), initialValue, spec);
    }

    @Override
    public final Object getValue() {
        // Reads sync with a null initial value and spec before returning the current value.
        updateValue(store.segmentState.currentSegment(), null, null);
        return holder.valueState.getValue();
    }
}
