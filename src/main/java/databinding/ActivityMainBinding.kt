/*
 * Binds the main activity layout: a LinearLayout root holding the fragment container, the bottom
 * bundles bar and the newBundle button, all looked up once in bind.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.wellanix.noted.R

/** View binding of layout/activity_main.xml. */
class ActivityMainBinding private constructor(
    val root: LinearLayout,
    val mainActivityFragmentContainer: FrameLayout,
    val bottomBundlesBar: LinearLayout,
    val newBundle: MaterialButton
) {
    companion object {
        /**
         * No parent and no attaching, so layout params on the root tag have no parent to resolve
         * against.
         */
        fun inflate(inflater: LayoutInflater): ActivityMainBinding = inflate(inflater, null, false)

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityMainBinding {
            // Inflating with false and adding afterwards keeps the returned view the inflated
            // root, which bind requires.
            val view = inflater.inflate(R.layout.activity_main, parent, false)
            // Throws if attachToParent is true but parent is null.
            if (attachToParent) parent!!.addView(view)
            return bind(view)
        }

        /**
         * The root must be a LinearLayout, and each of the three ids must exist, or binding
         * throws.
         */
        fun bind(view: View): ActivityMainBinding = ActivityMainBinding(
            view as LinearLayout,
            view.findViewById(R.id.main_activity_fragment_container)!!,
            view.findViewById(R.id.bottomBundlesBar)!!,
            view.findViewById(R.id.newBundle)!!
        )
    }
}
