package fa

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.wellanix.noted.R

/** View binding of layout/activity_reading.xml (the reading screen). */
class ActivityReadingBinding private constructor(val root: View) {
    val readingWebView: WebView = root.findViewById<WebView>(R.id.readingWebView)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.activity_reading, parent, attach))

        @JvmStatic
        fun bind(view: View) = ActivityReadingBinding(view)
    }
}
