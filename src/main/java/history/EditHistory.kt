package history

/**
 * The edits of a text, oldest first, with a position between them: edits before it can be undone,
 * edits after it redone. Keeps at most [maxSize] edits; a new edit drops the redoable ones.
 */
class EditHistory(var maxSize: Int) {

    /** One change: at [start], [before] was replaced by [after]. */
    class Edit(val start: Int, val before: CharSequence, val after: CharSequence)

    val edits = ArrayList<Edit>()
    var position = 0

    fun add(edit: Edit) {
        while (edits.size > position) edits.removeAt(edits.size - 1)
        edits.add(edit)
        position++
        while (maxSize > 0 && edits.size > maxSize) {
            edits.removeAt(0)
            position--
        }
    }

    /** The edit to undo, moving the position back; null when there is none. */
    fun previous(): Edit? = if (position == 0) null else edits[--position]

    /** The edit to redo, moving the position on; null when there is none. */
    fun next(): Edit? = if (position >= edits.size) null else edits[position++]

    fun clear() {
        edits.clear()
        position = 0
    }
}
