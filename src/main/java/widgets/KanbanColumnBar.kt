package widgets

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import boardselector.ColumnOption
import com.wellanix.noted.RecyclerView.Adapters.EntryViewAdapter
import com.wellanix.noted.activities.ActivityEntries
import com.wellanix.noted.views.BoardSelector
import utils.UiUtils

/**
 * The kanban bar at the foot of a bundle in kanban mode: a [BoardSelector] with the column "all",
 * the default column ("backlog": entries in none of the column tags) and one column per tag of
 * the bundle's kanbanColumnIds. Picking a column filters the entries to it.
 */
class KanbanColumnBar(private val activity: ActivityEntries) : FrameLayout(activity) {

    val boardSelector = BoardSelector(activity, null)
    private var expansion = 1f

    /** The key of the selected column ("all", "backlog" or a tag id). */
    val selectedId: String get() = boardSelector.getSelectedOption()?.key ?: "all"

    /** The selected column's colour. */
    val columnColor: Int? get() = boardSelector.getSelectedOption()?.color

    init {
        val pad = UiUtils.dpToPx(activity, 8)
        setPadding(pad, pad, pad, pad)
        activity.colors().surfaceColor?.let { setBackgroundColor(it) }
        addView(boardSelector, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(activity, 64)))
        // Any nonzero reason refilters the entries and recolours the screen; reason 0 does
        // neither.
        boardSelector.boardSelectorListener = listeners.BoardSelectorListener { _, reason, _ ->
            if (reason != 0) {
                activity.entryViewAdapter?.applyFilters()
                activity.updateColors(true)
            }
        }
        // Starts on "all", or on the first visible column when "all" is hidden.
        refreshColumns(false)
    }

    /** 0 folds the bar down to nothing, 1 shows it whole. */
    fun setExpansion(value: Float) {
        // Clamped: 1.5 becomes 1 and -0.2 becomes 0.
        expansion = value.coerceIn(0f, 1f)
        animate().translationY(0f).alpha(1f).setDuration(250L).start()
    }

    /** Builds the columns from the bundle again, keeping the selected one where it still exists. */
    fun refreshColumns(keepSelection: Boolean) {
        val bundle = activity.baseBundle
        // The previous key is re-selected only if it still exists and is visible; otherwise the
        // first visible option. Backlog is never hidden here, so a visible fallback always exists.
        val previous = if (keepSelection) selectedId else "all"
        val accent = activity.colors().accentColor ?: 0
        val options = ArrayList<ColumnOption>()
        options.add(ColumnOption(activity.getString(com.wellanix.noted.R.string.all_column), "all").apply {
            color = accent; hidden = bundle.isHideAllColumn
        })
        // An empty or null column name falls back to "Backlog".
        options.add(ColumnOption(bundle.defaultColumnName?.takeIf { it.isNotEmpty() } ?: "Backlog", "backlog").apply { color = accent })
        for (id in bundle.kanbanColumnIds ?: emptyList()) {
            // Column ids with no known tag are skipped, so they get no option.
            val tag = activity.tagsById[id] ?: continue
            options.add(ColumnOption(tag.name, id).apply { color = tag.color })
        }
        (options.firstOrNull { it.key == previous && !it.hidden } ?: options.first { !it.hidden }).selected = true
        boardSelector.hideBacklogColumnIfEmpty = bundle.isHideBacklogColumnIfEmpty
        boardSelector.hideAllColumn = bundle.isHideAllColumn
        // Set from the option already marked selected, so both agree.
        boardSelector.previousSelectedOption = options.first { it.selected }
        boardSelector.options = options
        boardSelector.firstMeasure = true
        refreshCounts()
    }

    /** The number of entries in each column, under its name. */
    fun refreshCounts() {
        // Without an adapter, as during init, counts are skipped.
        val adapter = activity.entryViewAdapter ?: return
        val columnIds = activity.baseBundle.kanbanColumnIds ?: emptyList()
        // Only entries whose archive state matches the adapter's current view are counted.
        val live = adapter.all.filter { it.isArchived == adapter.showArchived }
        val counts = HashMap<String, Int>()
        counts["all"] = live.size
        // Backlog counts entries with none of the column tags; an entry tagged with two columns
        // counts in both.
        counts["backlog"] = live.count { entry -> EntryViewAdapter.tagIdsOf(entry).none { it in columnIds } }
        for (id in columnIds) counts[id] = live.count { id in EntryViewAdapter.tagIdsOf(it) }
        if (boardSelector.options.size > 1) boardSelector.columnCounts = counts
    }
}
