/*
 * Binds the settings screen layout: a CoordinatorLayout root with the settings container, a close
 * button and a version label, each found once in bind.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.wellanix.noted.R

/** View binding of layout/activity_settings.xml. */
class ActivitySettingsBinding private constructor(
    val coordinator: CoordinatorLayout,
    val settingsContainer: LinearLayout,
    val closeButton: ImageButton,
    val versionText: TextView
) {
    /**
     * A read-only alias for coordinator, so callers can use the usual root name.
     */
    val root: CoordinatorLayout get() = coordinator

    companion object {
        fun inflate(inflater: LayoutInflater): ActivitySettingsBinding = inflate(inflater, null, false)

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivitySettingsBinding {
            // Inflated unattached and then added by hand, so bind always gets the layout's own
            // root view.
            val view = inflater.inflate(R.layout.activity_settings, parent, false)
            // Throws when attaching is requested without a parent.
            if (attachToParent) parent!!.addView(view)
            return bind(view)
        }

        /**
         * The root must be a CoordinatorLayout, and each id must be present, or binding throws.
         */
        fun bind(view: View): ActivitySettingsBinding = ActivitySettingsBinding(
            view as CoordinatorLayout,
            view.findViewById(R.id.settingsContainer)!!,
            view.findViewById(R.id.closeButton)!!,
            view.findViewById(R.id.versionText)!!
        )
    }
}
