package bundledialogs

import android.content.Context
import android.widget.TextView
import com.wellanix.noted.R
import dialogs.ActionDialog

/** Fills the privacy dialog's text: the policy for a new user, or the note that it changed. */
class PrivacyContentListener(
    private val dialog: ActionDialog,
    private val policyUpdated: Boolean,
    private val context: Context
) : (TextView) -> Unit {
    override fun invoke(content: TextView) {
        // policyUpdated picks the changed-policy note; otherwise the full message for a new user
        // is shown.
        content.text = context.getString(if (policyUpdated) R.string.privacy_updated_message else R.string.privacy_message)
    }
}
