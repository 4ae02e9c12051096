/*
 * Binds the views of the bundles screen's layout to typed fields, so a screen inflates the layout
 * once and reaches each button, list and label through one object. Both inflate forms end in bind,
 * which looks up every id and throws at once if the layout lacks any of them. The root is kept
 * twice, as root and as coordinator, both the same CoordinatorLayout.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.wellanix.noted.R

/** View binding of layout/activity_bundles.xml. */
class ActivityBundlesBinding private constructor(
    val root: CoordinatorLayout,
    val coordinator: CoordinatorLayout,
    val bundlesTitle: TextView,
    val bundleRecyclerview: RecyclerView,
    val loadingProgress: ProgressBar,
    val emptyText: TextView,
    val bottomBundlesBar: LinearLayout,
    val templateRecyclerview: RecyclerView,
    val newBundle: MaterialButton,
    val premiumButton: MaterialButton,
    val sortButton: MaterialButton,
    val menuButton: MaterialButton,
    val tagsButton: MaterialButton,
    val layoutButton: MaterialButton,
    val searchButton: MaterialButton,
    val archiveButton: MaterialButton,
    val settingsButton: MaterialButton,
    val accountButton: MaterialButton,
    val helpButton: MaterialButton
) {
    companion object {
        /**
         * The short form inflates without a parent and never attaches, so the caller sets the root
         * as the screen's content itself.
         */
        fun inflate(inflater: LayoutInflater): ActivityBundlesBinding = inflate(inflater, null, false)

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityBundlesBinding {
            // Inflates with attach false even when attachToParent is true and adds the view by
            // hand below; with attach true the inflater would return the parent instead, and bind
            // would then cast the wrong view.
            val view = inflater.inflate(R.layout.activity_bundles, parent, false)
            // A true attachToParent with a null parent throws here.
            if (attachToParent) parent!!.addView(view)
            return bind(view)
        }

        fun bind(view: View): ActivityBundlesBinding {
            // The layout's root must be a CoordinatorLayout; any other root throws
            // ClassCastException.
            val root = view as CoordinatorLayout
            // Arguments follow the constructor's order, and the one root fills both root and
            // coordinator.
            return ActivityBundlesBinding(
                root, root,
                view.findViewById(R.id.bundlesTitle)!!,
                view.findViewById(R.id.bundleRecyclerview)!!,
                view.findViewById(R.id.loadingProgress)!!,
                view.findViewById(R.id.emptyText)!!,
                view.findViewById(R.id.bottomBundlesBar)!!,
                view.findViewById(R.id.templateRecyclerview)!!,
                view.findViewById(R.id.newBundle)!!,
                view.findViewById(R.id.premiumButton)!!,
                view.findViewById(R.id.sortButton)!!,
                view.findViewById(R.id.menuButton)!!,
                view.findViewById(R.id.tagsButton)!!,
                view.findViewById(R.id.layoutButton)!!,
                view.findViewById(R.id.searchButton)!!,
                view.findViewById(R.id.archiveButton)!!,
                view.findViewById(R.id.settingsButton)!!,
                view.findViewById(R.id.accountButton)!!,
                view.findViewById(R.id.helpButton)!!
            )
        }
    }
}
