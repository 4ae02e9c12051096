package base

import android.content.Intent
import android.net.Uri
import com.wellanix.noted.R
import com.wellanix.noted.activities.ActivitySignIn

/**
 * The privacy dialog's other buttons: 0 opens the policy to read, 1 declines it (signs out and goes
 * back to sign in).
 */
class DialogButtonAction(private val activity: BaseActivity, private val action: Int) : () -> Unit {
    override fun invoke() {
        // Any other action value does nothing.
        when (action) {
            0 -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))))
            1 -> {
                // Signed out first, so the sign-in screen opens with no account. This screen then
                // closes.
                activity.auth().signOut()
                activity.startActivity(Intent(activity, ActivitySignIn::class.java))
                activity.finish()
            }
        }
    }
}
