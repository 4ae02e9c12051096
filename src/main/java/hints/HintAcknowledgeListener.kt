package hints

import android.content.Context
import android.view.View
import com.wellanix.noted.views.HintView

/**
 * The "got it" button of a HintView: remembers in the app's default preferences that the hint was
 * read (under its preference key), hides it and tells its animListener (false: now hidden).
 */
class HintAcknowledgeListener(private val context: Context, private val hint: HintView) : View.OnClickListener {
    override fun onClick(v: View) {
        HintView.preferences(context).edit().putBoolean(hint.preferenceKey, true).apply()
        hint.visibility = View.GONE
        hint.animListener?.invoke(false)
    }
}
