package actions

import com.wellanix.noted.activities.ActivityBundles

/** After the templates bar is revealed (7): shows its first template. */
class TemplateScrollAction(private val activity: ActivityBundles, private val action: Int) : () -> Unit {
    override fun invoke() {
        // The action runs later, so the views of a destroyed screen are left alone.
        if (action == 7 && !activity.isDestroyed) activity.binding.templateRecyclerview.scrollToPosition(0)
    }
}
