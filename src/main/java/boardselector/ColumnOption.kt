package boardselector

/**
 * One column of the kanban column picker (BoardSelector): its [label], the column [key] ("all",
 * "backlog" or a tag id), its colour, and whether it is selected or hidden.
 */
class ColumnOption(var label: String, val key: String) {
    /**
     * null: the column has no colour of its own.
     */
    var color: Int? = null
    var selected: Boolean = false
    var hidden: Boolean = false

    /** The column key under the name the entries screen uses. */
    val id: String get() = key

    /** The label under the name the entries screen uses. */
    var name: String
        get() = label
        set(value) { label = value }
}
