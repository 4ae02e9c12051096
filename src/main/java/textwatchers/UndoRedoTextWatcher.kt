package textwatchers

import android.text.Editable
import android.text.TextWatcher
import history.EditHistory
import undo.UndoRedoManager

/** Records each change of the watched text as one edit in the manager's history. */
class UndoRedoTextWatcher(val manager: UndoRedoManager) : TextWatcher {

    private var before: CharSequence = ""

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (manager.isUndoOrRedo) return
        before = s.subSequence(start, start + count).toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (manager.isUndoOrRedo) return
        val after = s.subSequence(start, start + count).toString()
        if (after == this.before.toString()) return
        manager.history.add(EditHistory.Edit(start, this.before, after))
    }

    override fun afterTextChanged(s: Editable) {
        if (!manager.isUndoOrRedo) manager.runOnChange()
    }
}
