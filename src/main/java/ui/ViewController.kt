package ui

import android.app.Activity
import android.view.View

/**
 * Holds the content a transparent dialog-style screen shows in its dialog: a screen part sets
 * [content], and the screen's EasyDialog shows it below its header.
 */
class ViewController(val activity: Activity) {
    /**
     * Null until a screen part sets it.
     */
    var content: View? = null
}
