package helpers

import android.app.Activity
import scroll.HeaderScrollListener

/** The tag selector changed its rows (so the header its height): the header is shown whole again. [which] tags the caller. */
class TagsTransitionCallback(private val which: Int, private val activity: Activity, private val scrollListener: HeaderScrollListener) : () -> Unit {
    override fun invoke() = scrollListener.reset()
}
