package signin

import base.BaseActivity

/** Passes the progress of the sign-in screen's circle animation on to its activity. */
class SignInCircleCallback(private val activity: BaseActivity) {

    fun onStart() = activity.onAnimationStart()

    fun onUpdate(progress: Float) = activity.onAnimationUpdate(progress)

    fun onEnd() = activity.onAnimationEnd()
}
