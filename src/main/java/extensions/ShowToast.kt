package extensions

import android.content.Context

/** A short toast of [message]. */
fun showToast(context: Context, message: String) = context.toast(message)
