package actions

import base.BaseActivity

/**
 * One of a screen's actions, chosen by [code], to hand to a view or listener that runs it later.
 * Code 6 closes the screen.
 */
class ActivityAction(private val activity: BaseActivity, private val code: Int) : () -> Unit {

    override fun invoke() {
        // Codes other than CLOSE do nothing, and an unknown code never throws.
        when (code) {
            CLOSE -> activity.closeScreen()
        }
    }

    companion object {
        const val CLOSE = 6
    }
}
