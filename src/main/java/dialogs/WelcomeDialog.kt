package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.wellanix.noted.R

/** Greets a new user and tells them about the bundles made for them. */
class WelcomeDialog(private val context: Context) {
    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setTitle(R.string.welcome_title)
        .setMessage(R.string.welcome_message)
        .setPositiveButton(R.string.welcome_button, null)
        .show()
}
