package listeners

import actions.ActivityAction
import android.view.View
import base.BaseActivity

/** A click that runs the screen's action [code] (6: close the screen). */
class CloseClickListener(activity: BaseActivity, code: Int) : View.OnClickListener {

    /**
     * The action is built once, with the screen and code given at construction.
     */
    private val action = ActivityAction(activity, code)

    override fun onClick(v: View?) = action()
}
