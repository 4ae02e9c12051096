package chips

/** One chip of a ChipSelectorView: its [label], the [id] the listener hears, whether it is selected, an optional icon. */
class ChipOption(val label: String, val id: Int, var selected: Boolean = false, val icon: Int? = null)
