package unnamed

/**
 * Tween specs used by [animateFloat].
 */
object AnimationSpecs {
    /** 120ms tween */
    val quickSpec = TweenSpec<FloatTarget>(
        durationMillis = 120,
        delayMillis = 0,
        easing = LinearEasing
    )

    /** 150ms tween with a cubic bezier easing */
    val decelerateSpec = TweenSpec<FloatTarget>(
        durationMillis = 150,
        delayMillis = 0,
        easing = CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f)
    )

    /** 120ms tween with a cubic bezier easing */
    val easeSpec = TweenSpec<FloatTarget>(
        durationMillis = 120,
        delayMillis = 0,
        easing = CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f)
    )
}

/**
 * Animates [controller] to [targetValue] with a spec chosen from [currentSize], or else from [previousSize].
 * When no spec applies, animateToValue is used instead.
 */
suspend fun animateFloat(
    controller: AnimationController,
    targetValue: Float,
    previousSize: AnimationVector?,
    currentSize: AnimationVector?
) {
    // A non-null currentSize always decides, even when its type matches no case; previousSize is
    // consulted only when currentSize is null.
    val animationSpec = when {
        // A current value picks the quick spec
        currentSize != null -> {
            // Every listed vector type gets the 120ms linear tween here, whatever its dimension.
            when (currentSize) {
                is FloatValue, is Vector1D, is Vector2D, is Vector3D -> {
                    AnimationSpecs.quickSpec
                }

                else -> null
            }
        }

        // Otherwise the previous value picks the spec
        previousSize != null -> {
            // Only a Vector2D uses the 120ms eased tween; the other listed types get the 150ms
            // one.
            when (previousSize) {
                is FloatValue, is Vector1D -> {
                    AnimationSpecs.decelerateSpec
                }

                is Vector2D -> {
                    AnimationSpecs.easeSpec
                }

                is Vector3D -> {
                    AnimationSpecs.decelerateSpec
                }

                else -> null
            }
        }

        // Neither value is set
        else -> null
    }

    // A null spec means none of the listed types matched, so the controller's own default
    // animation runs.
    val target = FloatTarget(targetValue)
    if (animationSpec != null) {
        controller.animateWithSpec(target, animationSpec)
    } else {
        controller.animateToValue(target)
    }
}
