/*
 * Holds reset-password form state in three TokenFactory states: email text, a PreviewState for the
 * password, and a loading flag. validate reports empty fields, and reset restores the starting
 * values.
 */
package unnamed

import android.content.Context

import com.wellanix.noted.R

class ResetPasswordViewModel(
    val repository: AuthProvider,
    val context: Context
) : FormViewModel() {

    val emailState = TokenFactory.createState("")
    val passwordState = TokenFactory.createState(PreviewState(null, 3))
    val isLoading = TokenFactory.createState(false)

    override fun validate(onError: ComposeLambda) {
        // An empty email and an empty password both report this same email-required string.
        val error = R.string.signin_reset_password_email_required
        if ((emailState.value as String).isEmpty()) onError(CredentialField.EMAIL, error)
        if ((passwordState.value as PreviewState).snapshot().text.isEmpty()) {
            onError(CredentialField.PASSWORD, error)
        }
    }

    override fun reset() {
        emailState.value = ""
        passwordState.value = PreviewState(null, 3)
        isLoading.value = false
    }
}
