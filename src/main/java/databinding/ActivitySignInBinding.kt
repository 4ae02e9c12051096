/*
 * Binds the sign-in layout, whose root is a SignInCircleLayout, to its icon and two line views,
 * each looked up once in bind.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.wellanix.noted.R
import signin.SignInCircleLayout

/** View binding of layout/activity_sign_in.xml. */
class ActivitySignInBinding private constructor(
    val root: SignInCircleLayout,
    val icon: ImageView,
    val line1: TextView,
    val line2: View,
    val mainLayout: SignInCircleLayout
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivitySignInBinding = inflate(inflater, null, false)

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivitySignInBinding {
            val view = inflater.inflate(R.layout.activity_sign_in, parent, false)
            // Throws when attaching is requested without a parent.
            if (attachToParent) parent!!.addView(view)
            return bind(view)
        }

        fun bind(view: View): ActivitySignInBinding {
            // Throws ClassCastException if the root is not a SignInCircleLayout.
            val root = view as SignInCircleLayout
            // root and mainLayout receive the same object, so both names refer to one view.
            return ActivitySignInBinding(
                root,
                view.findViewById<ImageView>(R.id.icon)!!,
                view.findViewById<TextView>(R.id.line1)!!,
                view.findViewById<View>(R.id.line2)!!,
                root
            )
        }
    }
}
