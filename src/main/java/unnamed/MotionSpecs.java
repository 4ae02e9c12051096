/*
 * Holds shared spring specs together with factories that wrap a spec into SpringHolder or
 * FloatState objects. Most factories take a bitmask i: bit 0 swaps in a default spec built by
 * AttachmentFactory.createSpec, and bit 1 picks an alternative alignment or a zero value.
 * runEffect keeps two small arrays across composer passes to decide when to call its callback:
 * when the effect's current value matches its target with no job running, and when the target
 * changes while no job is or was running.
 */
package unnamed;

public abstract class MotionSpecs {
    public static final IntKey fastSpring = new IntKey(10);
    public static final IntKey slowSpring = new IntKey(11);
    public static final SpringPair pairSpring = new SpringPair(new IntKey(1), new IntKey(2));
    public static final SpringSpec alphaSpec = AttachmentFactory.createSpec(0.0f, 400.0f, null, 5);
    public static final SpringSpec sizeSpec = AttachmentFactory.createSpec(0.0f, 400.0f, Float.valueOf(0.002f), 1);
    public static final SpringSpec offsetSpec = AttachmentFactory.createSpec(0.0f, 400.0f, null, 5);
    public static final SpringSpec colorSpec = AttachmentFactory.createSpec(0.0f, 400.0f, new FloatRange(4294967297L), 1);
    public static final SpringSpec rotationSpec = AttachmentFactory.createSpec(0.0f, 400.0f, new Vector2(4294967297L), 1);

    public static final void runEffect(EffectState effectState, Function0 function0, Composer composer, int i) {
        composer.Y(-1186853286);
        // Combines the incoming flags with 4 or 2 depending on f(effectState) and 32 or 16
        // depending on h(function0).
        int h = (composer.f(effectState) ? 4 : 2) | i | (composer.h(function0) ? 32 : 16);
        // (h & 19) equals 18 only when bits 16 and 2 are set and bit 1 is clear, e.g. both checks
        // false and i adding none of those bits; that case makes the second argument false.
        if (composer.N(h & 1, (h & 19) != 18)) {
            StateHolder stateHolder = effectState.activeJob;
            // z2 is true while activeJob holds a non-null value.
            boolean z2 = stateHolder.getValue() != null;
            StateHolder stateHolder2 = effectState.targetValue;
            // Calls the callback right away when the current value already equals the target and
            // no job is running.
            if (Objects2.areEqual(effectState.currentValue(), stateHolder2.getValue()) && !z2) {
                function0.invoke();
            }
            Object remembered = composer.K();
            ComposerKeyType empty = SentinelHolder.empty;
            // When K returns SentinelHolder.empty, a new one-element array starting at z2 is
            // created and passed to g0; otherwise the array K returns is reused, so it holds the
            // job flag from the previous pass.
            if (remembered == empty) {
                remembered = new boolean[]{z2};
                composer.g0(remembered);
            }
            boolean[] wasActive = (boolean[]) remembered;
            Object remembered2 = composer.K();
            if (remembered2 == empty) {
                remembered2 = new Object[1];
                composer.g0(remembered2);
            }
            Object[] lastTarget = (Object[]) remembered2;
            // When the target differs from the last one recorded, the callback runs only if no job
            // is running now or on the previous pass; the new target is then recorded.
            if (!Objects2.areEqual(lastTarget[0], stateHolder2.getValue())) {
                if (!z2 && !wasActive[0]) {
                    function0.invoke();
                }
                lastTarget[0] = stateHolder2.getValue();
            }
            // Saves this pass's job flag so the next pass can compare against it.
            wasActive[0] = z2;
        } else {
            composer.Q();
        }
        ReminderRecord r = composer.r();
        // When r yields a record, its updateBlock receives a ViewCallback built from the same
        // effectState, i and function0, with 20 as its type.
        if (r != null) {
            r.updateBlock = new ViewCallback(effectState, i, 20, function0);
        }
    }

    public static SpringHolder floatSpring(ReminderTag spec, int i) {
        Spec endAlignment = MotionTokens.end;
        Spec startAlignment = MotionTokens.start;
        // Bit 0 selects the default spec, bit 1 the default alignment.
        if ((i & 1) != 0) {
            spec = AttachmentFactory.createSpec(0.0f, 400.0f, new Vector2(4294967297L), 1);
        }
        Spec expandFrom;
        if ((i & 2) != 0) {
            expandFrom = endAlignment;
        } else {
            expandFrom = startAlignment;
        }
        IntKey key = new IntKey(3);
        // expandFrom is always start or end, so the result is centerStart or centerEnd; e.g. i = 3
        // gives the default spec with centerEnd.
        return createSpring(spec, Objects2.areEqual(expandFrom, startAlignment) ? MotionTokens.centerStart : Objects2.areEqual(expandFrom, endAlignment) ? MotionTokens.centerEnd : MotionTokens.center, new SizeTransform(key, 5));
    }

    public static final SpringHolder createSpring(ReminderTag spec, Scheme alignment, Function1 function1) {
        // Only the size-change part of the SpringState is filled: alignment, transform and spec,
        // with the flag true; every other part is null.
        return new SpringHolder(new SpringState(null, null, new ChangeSizeConfig(alignment, function1, spec, true), null, null, null, 123));
    }

    public static SpringHolder tweenSpec(ReminderTag spec, int i) {
        if ((i & 1) != 0) {
            spec = AttachmentFactory.createSpec(0.0f, 400.0f, new Vector2(4294967297L), 1);
        }
        // Same as floatSpring, but the alignment is fixed to bottomEnd and no direction bit is
        // read.
        return createSpring(spec, MotionTokens.bottomEnd, new IntKey(6));
    }

    public static SpringHolder keyframeSpec(ReminderTag spec) {
        Alignment expandFrom = MotionTokens.bottom;
        IntKey key = new IntKey(5);
        // expandFrom is bottom, so unless bottom equals top the second test compares expandFrom
        // with itself and the alignment becomes bottomCenter.
        return createSpring(spec, expandFrom.equals(MotionTokens.top) ? MotionTokens.topCenter : expandFrom.equals(expandFrom) ? MotionTokens.bottomCenter : MotionTokens.center, new SizeTransform(key, 6));
    }

    public static SpringHolder animatedFloat(ReminderTag spec, float f, int i) {
        // Bit 0 selects the default spec and bit 1 forces the start value to 0; e.g. i = 2 keeps
        // the given spec with value 0.
        ReminderTag resolvedSpec = (i & 1) != 0 ? AttachmentFactory.createSpec(0.0f, 400.0f, null, 5) : spec;
        float resolvedValue = (i & 2) != 0 ? 0.0f : f;
        // Unlike createSpring, only the tween part of the SpringState is filled.
        return new SpringHolder(new SpringState(new TweenState(resolvedValue, resolvedSpec), null, null, null, null, null, 126));
    }

    public static FloatState animatedFloatState(ReminderTag spec, float f, int i) {
        ReminderTag resolvedSpec = (i & 1) != 0 ? AttachmentFactory.createSpec(0.0f, 400.0f, null, 5) : spec;
        float resolvedValue = (i & 2) != 0 ? 0.0f : f;
        // Same resolution as animatedFloat, but wrapped in a FloatState instead of a SpringHolder.
        return new FloatState(new SpringState(new TweenState(resolvedValue, resolvedSpec), null, null, null, null, null, 126));
    }

    public static FloatState floatState(ReminderTag spec, int i) {
        Spec endAlignment = MotionTokens.end;
        Spec startAlignment = MotionTokens.start;
        if ((i & 1) != 0) {
            spec = AttachmentFactory.createSpec(0.0f, 400.0f, new Vector2(4294967297L), 1);
        }
        Spec expandFrom;
        if ((i & 2) != 0) {
            expandFrom = endAlignment;
        } else {
            expandFrom = startAlignment;
        }
        IntKey key = new IntKey(9);
        // Mirrors floatSpring but builds a FloatState, with key 9 and transform type 4.
        return createState(spec, Objects2.areEqual(expandFrom, startAlignment) ? MotionTokens.centerStart : Objects2.areEqual(expandFrom, endAlignment) ? MotionTokens.centerEnd : MotionTokens.center, new SizeTransform(key, 4));
    }

    public static final FloatState createState(ReminderTag spec, Scheme alignment, Function1 function1) {
        // FloatState counterpart of createSpring, with the same null parts.
        return new FloatState(new SpringState(null, null, new ChangeSizeConfig(alignment, function1, spec, true), null, null, null, 123));
    }

    public static FloatState stateSpec(ReminderTag spec, int i) {
        if ((i & 1) != 0) {
            spec = AttachmentFactory.createSpec(0.0f, 400.0f, new Vector2(4294967297L), 1);
        }
        // FloatState counterpart of tweenSpec, with bottomEnd alignment and key 7.
        return createState(spec, MotionTokens.bottomEnd, new IntKey(7));
    }

    public static FloatState keyframeState(ReminderTag spec) {
        Alignment expandFrom = MotionTokens.bottom;
        IntKey key = new IntKey(4);
        // Resolves to bottomCenter the same way as keyframeSpec, with key 4 and transform type 7.
        return createState(spec, expandFrom.equals(MotionTokens.top) ? MotionTokens.topCenter : expandFrom.equals(expandFrom) ? MotionTokens.bottomCenter : MotionTokens.center, new SizeTransform(key, 7));
    }
}
