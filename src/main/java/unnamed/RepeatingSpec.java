/*
 * Spec that repeats a duration-based animation in a RepeatMode, refusing in its constructor the
 * specs checked as zero-length; createAnimation wraps the inner animation in a RepeatingAnimation.
 */
package unnamed;

public final class RepeatingSpec implements AnimationSpec {
    public final DurationBasedSpec animation;
    public final RepeatMode repeatMode;

    public RepeatingSpec(DurationBasedSpec animation, RepeatMode repeatMode) {
        this.animation = animation;
        this.repeatMode = repeatMode;
        // Fails for a TweenSpec with duration and delay both 0, any SnapSpec, or a KeyframesSpec
        // whose config duration is 0; a TweenSpec with duration 0 and delay 100 passes, as does
        // any other DurationBasedSpec.
        if (animation instanceof TweenSpec) {
            TweenSpec tweenSpec = (TweenSpec) animation;
            if (tweenSpec.duration != 0 || tweenSpec.delay != 0) {
                return;
            }
        } else if (!(animation instanceof SnapSpec)
                && (!(animation instanceof KeyframesSpec) || ((KeyframesSpec) animation).config.duration != 0)) {
            return;
        }
        Coroutines.fail("Animation to be infinitely repeated cannot have a 0-duration");
        throw null;
    }

    @Override
    public final Animation createAnimation(AnimationContext animationContext) {
        return new RepeatingAnimation(this.animation.createAnimation(animationContext), repeatMode);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof RepeatingSpec) && ((RepeatingSpec) obj).animation.equals(animation) && ((RepeatingSpec) obj).repeatMode == this.repeatMode;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(0L) is 0, so e.g. an animation hash of 2 and a mode hash of 1 give (1 +
        // 62) * 31 = 1953.
        return Long.hashCode(0L) + (this.repeatMode.hashCode() + (animation.hashCode() * 31)) * 31;
    }
}
