package extensions

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** A short toast; callable from any thread (workers call it from theirs), shown on the main thread. */
fun Context.toast(message: String) {
    val app = applicationContext ?: this
    Handler(Looper.getMainLooper()).post { Toast.makeText(app, message, Toast.LENGTH_SHORT).show() }
}

/** A short toast of [message]; the one toast helper the screens call under their several names. */
fun showToast(context: Context, message: String) = context.toast(message)

/** [showToast] with the arguments the other way round, as the notification reply and menus call it. */
fun showToast(message: String, context: Context) = context.toast(message)

/** A long toast for a failure the user should read. */
fun showErrorToast(context: Context, message: String) {
    val app = context.applicationContext ?: context
    Handler(Looper.getMainLooper()).post { Toast.makeText(app, message, Toast.LENGTH_LONG).show() }
}

/** The toast helper under the name ActivityMain calls. */
object MessageUtils {
    @JvmStatic
    fun showMessage(context: Context, message: String) = context.toast(message)
}
