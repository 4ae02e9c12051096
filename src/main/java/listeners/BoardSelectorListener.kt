package listeners

import boardselector.ColumnOption

/**
 * Hears a BoardSelector's selection: [reason] is 0 for an option added already selected, 1 for a
 * tap (or, on the long-click listener, a long press) and 2 when hiding an option moved the
 * selection.
 */
fun interface BoardSelectorListener {
    /**
     * [key] names the option; [option] is the one now selected.
     */
    fun onSelectionChanged(key: String, reason: Int, option: ColumnOption)
}
