package listeners

import android.content.Intent
import android.view.View
import com.wellanix.noted.activities.ActivityBundles

/**
 * The home screen's bottom bar: 1 and 10 the premium button (the upgrade offer), 3 grid/list,
 * 4 settings, 7 the sort order (alphabetical 634 / newest first 5), 8 the account (sign out).
 * Menu (0), tags (2), archive (5), search (6) and help (9) have no screen in this build.
 */
class BarButtonClickListener(private val activity: ActivityBundles, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        with(activity) {
            when (action) {
                // Only shows the upgrade offer when no bundle can be added; otherwise the tap does
                // nothing.
                1, 10 -> if (!canAddBundle()) showUpgradeDialog()
                3 -> {
                    // recreate rebuilds the screen in the new layout.
                    preferences().setGridView(!preferences().isGridView())
                    recreate()
                }
                4 -> startActivity(Intent(this, com.wellanix.noted.activities.ActivitySettings::class.java))
                // Toggles between the two orders; any other value, or no user yet, becomes 634.
                7 -> userRepository().setUserField("bundlesSortMethod", if (user?.bundlesSortMethod == 634) 5 else 634)
                8 -> {
                    // Signs out before the sign-in screen opens, and finish keeps back from
                    // returning here.
                    firebaseAuth().signOut()
                    startActivity(Intent(this, com.wellanix.noted.activities.ActivitySignIn::class.java))
                    finish()
                }
            }
        }
    }
}
