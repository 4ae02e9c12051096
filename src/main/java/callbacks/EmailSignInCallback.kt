package callbacks

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.wellanix.noted.R
import com.wellanix.noted.activities.ActivitySignIn
import dialogs.FormDialog

/**
 * Confirms the e-mail form of the sign-in screen: validates it, then signs in ([SIGN_IN]),
 * registers a new account ([REGISTER]) or registers and, when the e-mail already has an account,
 * signs into it ([REGISTER_OR_SIGN_IN]). Success goes on into the app; failure shows under the form.
 */
class EmailSignInCallback(
    private val mode: Int,
    private val activity: ActivitySignIn,
    private val dialog: FormDialog
) : FormDialog.ConfirmCallback {

    companion object {
        const val SIGN_IN = 0
        const val REGISTER = 1
        const val REGISTER_OR_SIGN_IN = 2
    }

    override fun onConfirm() {
        // An invalid form stops here and the dialog stays open.
        if (!activity.validateForm(dialog)) return
        val email = dialog.getValue("email")
        val password = dialog.getValue("password")
        val auth = FirebaseAuth.getInstance()

        if (mode == SIGN_IN) {
            finish(auth.signInWithEmailAndPassword(email, password))
            return
        }
        // Tied to the activity, so the listener is dropped if the screen stops before the task
        // completes.
        auth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(activity) { task ->
            if (mode == REGISTER_OR_SIGN_IN && task.exception is FirebaseAuthUserCollisionException) {
                finish(auth.signInWithEmailAndPassword(email, password))
            } else {
                finish(task)
            }
        }
    }

    private fun finish(task: Task<AuthResult>) {
        task.addOnCompleteListener(activity) {
            if (it.isSuccessful) {
                dialog.dismiss()
                activity.proceedToApp()
            } else {
                val e = it.exception
                // Falls back to the generic message when the exception carries none.
                val message = e?.message ?: activity.getString(R.string.sign_in_failed)
                // A wrong or too weak password belongs under the password; the rest is the e-mail's.
                dialog.setError(if (e is FirebaseAuthInvalidCredentialsException) "password" else "email", message)
            }
        }
    }
}
