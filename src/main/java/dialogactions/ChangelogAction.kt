package dialogactions

import android.content.DialogInterface
import com.wellanix.noted.activities.ActivityBundles
import dialogs.ChangelogDialog

/**
 * The buttons of the home screen's message dialogs.
 * 4, the upgrade dialog: carries its message ([arg], the text) into the dialog; its only button closes it.
 * 28, the changelog: "got it" marks this changelog seen, "don't show again" also stops changelogs.
 */
class ChangelogAction(private val action: Int, private val arg: Any, private val dialog: ChangelogDialog) : (Int) -> Unit {

    init {
        if (action == 4 && !dialog.hasMessage) {
            dialog.message = arg as String
            dialog.hasMessage = true
        }
    }

    override fun invoke(which: Int) {
        if (action != 28) return
        with(arg as ActivityBundles) {
            userRepository().setUserField("seenChangelogVersion", 23)
            if (which == DialogInterface.BUTTON_NEUTRAL) userRepository().setUserField("wantsToSeeChangeLogs", false)
        }
        dialog.dismiss()
    }
}
