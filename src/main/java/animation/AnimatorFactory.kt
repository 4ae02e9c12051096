package animation

import android.animation.ValueAnimator

/**
 * Builds the 0..1 animators of ChipSelectorView for `lazy(...)`: [kind] 8 the touch ripple
 * (350 ms), 9 the selection (250 ms).
 */
class AnimatorFactory(private val kind: Int) : () -> Any {
    /**
     * Builds a new animator on each call, so every lazy holder owns its own.
     */
    override fun invoke(): Any = ValueAnimator.ofFloat(0f, 1f).apply { duration = if (kind == 8) 350L else 250L }
}
