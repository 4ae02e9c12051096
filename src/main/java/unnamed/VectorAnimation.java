/*
 * Runs a decay animation over values converted to vectors. The constructor converts the initial
 * value to a start vector and uses the decay spec once to compute per-dimension targets, the final
 * value, the duration and a clamped end velocity. The getters then evaluate each dimension of the
 * decay at a given time. Scratch vectors for target, velocity and value live on the shared
 * springState and are created lazily in the start vector's shape. The targetVector field holds the
 * initial velocity, not a target.
 */
package unnamed;

public final class VectorAnimation implements TimedAnimation {
    public final AnimationVector endVector;
    public final VectorConverter converter;
    public final Object finalValue;
    public final long durationNanos;
    public final AnimationVector startVector;
    public final Object initialValue;
    public final AnimationVector targetVector;
    public final VectorizedDecaySpec springState;

    public VectorAnimation(DecaySpec spec, VectorConverter converter, Object initialValue, AnimationVector initialVelocity) {
        this.springState = new VectorizedDecaySpec(spec.floatSpec);
        this.converter = converter;
        this.initialValue = initialValue;
        AnimationVector start = (AnimationVector) converter.convertToVector.invoke(initialValue);
        this.startVector = start;
        // This field is what getValueAt and getVelocityAt pass as the per-dimension initial
        // velocity.
        this.targetVector = TaskRunner.copyVector(initialVelocity);
        Function1 function1 = converter.convertFromVector;
        AnimationVector v2 = this.springState.targetVector;
        if (v2 == null) {
            v2 = start.newVector();
            this.springState.targetVector = v2;
        }
        // The loop bound comes from the target vector's size, while values come from start and
        // initialVelocity, so all three must have the same dimension count.
        int size = v2.getSize();
        int i = 0;
        AnimationVector v3;
        FloatDecaySpec floatSpec;
        // Fill the shared target vector with the decay target of each dimension.
        while (true) {
            v3 = this.springState.targetVector;
            floatSpec = this.springState.floatDecaySpec;
            if (i >= size) {
                break;
            }
            if (v3 == null) {
                Objects2.throwUninitializedProperty("targetVector");
                throw null;
            }
            v3.set(i, floatSpec.getTargetValue(start.get(i), initialVelocity.get(i)));
            i++;
        }
        if (v3 == null) {
            Objects2.throwUninitializedProperty("targetVector");
            throw null;
        }
        // Converts the filled target vector back to the value type; getValueAt returns this once
        // the animation is finished at the queried time.
        this.finalValue = function1.invoke(v3);
        AnimationVector v5 = this.springState.velocityVector;
        if (v5 == null) {
            v5 = start.newVector();
            this.springState.velocityVector = v5;
        }
        int size2 = v5.getSize();
        // Two dimensions needing 300 and 500 million nanoseconds give a duration of 500 million.
        long M = 0;
        // The slowest dimension decides the duration.
        for (int i2 = 0; i2 < size2; i2++) {
            start.getClass();
            M = Math.max(M, floatSpec.getDurationNanos(initialVelocity.get(i2)));
        }
        this.durationNanos = M;
        this.endVector = TaskRunner.copyVector(this.springState.getVelocityFromNanos(M, this.startVector, initialVelocity));
        int size3 = this.endVector.getSize();
        // Clamp the end velocity to the velocity threshold.
        for (int i3 = 0; i3 < size3; i3++) {
            AnimationVector v6 = this.endVector;
            float value = v6.get(i3);
            float f = this.springState.absVelocityThreshold;
            // With a threshold of 0.1, a velocity of 0.5 becomes 0.1 and -0.3 becomes -0.1.
            v6.set(i3, KeyedBase.coerceIn(value, -f, f));
        }
    }

    @Override
    public final boolean isFinished() {
        return false;
    }

    @Override
    public final Object getValueAt(long j) {
        if (!isFinishedAt(j)) {
            Function1 function1 = this.converter.convertFromVector;
            VectorizedDecaySpec decaySpec = this.springState;
            // Reuses the one value buffer on springState across calls, so the vector passed to the
            // converter is overwritten by the next call.
            AnimationVector v = decaySpec.valueVector;
            if (v == null) {
                v = this.startVector.newVector();
                decaySpec.valueVector = v;
            }
            int size = v.getSize();
            for (int i = 0; i < size; i++) {
                AnimationVector v2 = this.startVector;
                AnimationVector v3 = this.targetVector;
                AnimationVector v4 = decaySpec.valueVector;
                if (v4 == null) {
                    Objects2.throwUninitializedProperty("valueVector");
                    throw null;
                }
                v4.set(i, decaySpec.floatDecaySpec.getValueFromNanos(v2.get(i), v3.get(i), j));
            }
            AnimationVector v5 = decaySpec.valueVector;
            if (v5 != null) {
                return function1.invoke(v5);
            }
            Objects2.throwUninitializedProperty("valueVector");
            throw null;
        }
        return this.finalValue;
    }

    @Override
    public final long getDurationNanos() {
        return this.durationNanos;
    }

    @Override
    public final VectorConverter getConverter() {
        return this.converter;
    }

    @Override
    public final Object getFinalValue() {
        return this.finalValue;
    }

    @Override
    public final AnimationVector getVelocityAt(long j) {
        // Before the finish time, velocity is computed from the start vector and initial velocity;
        // afterwards the clamped end velocity is returned.
        return !isFinishedAt(j) ? this.springState.getVelocityFromNanos(j, this.startVector, this.targetVector) : this.endVector;
    }
}
