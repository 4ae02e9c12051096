package bundledialogs

import base.BundleBaseActivity
import dialogs.ActionDialog

/** The privacy dialog's accept button (10): closes the dialog and hands over to [onAccepted]. */
class PrivacyAcceptAction(
    private val activity: BundleBaseActivity,
    private val onAccepted: () -> Unit,
    private val dialog: ActionDialog,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        // Buttons other than 10 are ignored, as is a tap while the screen is finishing.
        if (action != 10 || activity.isFinishing) return
        dialog.dismiss()
        onAccepted()
    }
}
