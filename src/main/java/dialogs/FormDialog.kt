package dialogs

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.google.android.material.textfield.TextInputLayout
import com.wellanix.noted.R
import forms.FormFields

/**
 * A dialog with an e-mail/password form (e-mail, its confirmation, password, its confirmation).
 * Confirming hands over to [onConfirm] and leaves the dialog open, so the callback can show errors
 * under the fields or close it.
 */
class FormDialog(context: Context) : AppCompatDialog(context), FormFields {

    fun interface ConfirmCallback {
        fun onConfirm()
    }

    var title: String = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.form_title)?.text = value
        }

    var onConfirm: ConfirmCallback? = null

    init {
        // The form has its own title view.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_form)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.form_title)!!.text = title
        findViewById<TextView>(R.id.form_confirm)!!.setOnClickListener { onConfirm?.onConfirm() }
        findViewById<TextView>(R.id.form_cancel)!!.setOnClickListener { dismiss() }
    }

    private fun field(key: String): TextInputLayout {
        val id = when (key) {
            "email" -> R.id.form_email
            "confirmEmail" -> R.id.form_confirm_email
            "password" -> R.id.form_password
            "confirmPassword" -> R.id.form_confirm_password
            else -> throw IllegalArgumentException("No form field $key")
        }
        return findViewById(id)!!
    }

    override fun getValue(key: String): String = field(key).editText?.text?.toString().orEmpty()

    override fun setError(key: String, error: String) {
        field(key).error = error
    }

    override fun clearError(key: String) {
        field(key).error = null
    }
}
