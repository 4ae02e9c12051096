package runnables

import com.wellanix.noted.activities.ActivityEditEntry

/** After the attachments strip changed: the lock button and the bottom bar make room for it. */
class DeferredRunnable(val activity: ActivityEditEntry, val kind: Int) : Runnable {
    override fun run() {
        if (activity.isDestroyed) return
        activity.updateFabPosition()
        activity.updateBottomBarPadding(null)
    }
}
