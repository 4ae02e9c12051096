package insets

import android.view.View
import android.view.WindowInsets
import com.wellanix.noted.activities.ActivityEditEntry
import kotlin.jvm.internal.Ref

/** The bottom bar follows the system bars and the keyboard; the first insets also place the lock button. */
class InsetsListener(val kind: Int, val isFirstInsets: Ref.BooleanRef, val activity: ActivityEditEntry) :
    View.OnApplyWindowInsetsListener {
    /**
     * The flag is a shared reference, so whoever holds it sees that the first insets have been
     * handled.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        if (isFirstInsets.element) {
            isFirstInsets.element = false
            // Runs only for the first dispatch; later insets change only the bottom bar's padding.
            activity.updateFabPosition()
        }
        activity.updateBottomBarPadding(null)
        return insets
    }
}
