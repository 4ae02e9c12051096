package gc

import android.content.Context
import android.view.View

/** Where a screen shows its "changed, undo?" messages: the snackbar's anchor, text colour and the view it sits above. */
class UndoController(val context: Context, var anchorView: View?) {
    var messageColor: Int? = null
    var attachView: View? = null
}
