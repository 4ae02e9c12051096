package models

/** One option of a SlideSelector: its [title], the [id] the selection listener hears, an optional own colour. */
class SelectorOption(val title: String, val id: Int) {
    var selected: Boolean = false
    /**
     * Null when the option has no colour of its own.
     */
    var color: Int? = null
}
