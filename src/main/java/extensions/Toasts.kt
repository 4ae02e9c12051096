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
