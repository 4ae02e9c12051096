/*
 * Holds a bundle's entries and turns them into cards. setEntries refills the full list and runs
 * the filter pass, which rebuilds the shown and archived lists and then leaves their order to the
 * screen's sortEntries. Stable ids come from each entry's numericId, and the selection tracker
 * uses the same value as its key. The display switches below are plain fields read only in bind,
 * so a change shows only once the cards are bound again. Filtering and the tag line both get tag
 * ids from tagIdsOf.
 */
package com.wellanix.noted.RecyclerView.Adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.wellanix.noted.R
import com.wellanix.noted.activities.ActivityEntries
import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.Tag

/**
 * The cards of a bundle's entries. [all] holds every entry of the bundle; [applyFilters] picks
 * into [objects] those that pass the archive switch, the selected tags (any of them, or all when
 * [filterExclusive]), the kanban column and the search text, puts the archived ones into
 * [archived], and has the screen sort them.
 */
class EntryViewAdapter(val activity: ActivityEntries) : RecyclerView.Adapter<EntryViewAdapter.EntryViewHolder>() {

    val all = ArrayList<Entry>()
    val objects = ArrayList<Entry>()
    val archived = ArrayList<Entry>()
    var tracker: SelectionTracker<Long>? = null

    var showArchived = false
    var filterExclusive = false
    var searchQuery = ""
    var layoutType = 2
    var manual = false
    var colourful = false
    var richColourful = false
    var compactTags = false
    var numbered = false
    var showCreated = false
    var hideFirstTag = false
    var showEdited = false
    var previewLines = 5

    init { setHasStableIds(true) }

    /** Replaces the bundle's entries and filters them again. */
    fun setEntries(entries: Collection<Entry>) {
        all.clear()
        all.addAll(entries)
        applyFilters()
    }

    fun applyFilters() {
        // The "all" pseudo-tag is dropped, so with only it selected, or with no tag adapter, the
        // tag test is skipped.
        val selectedTags = activity.tagViewAdapter?.selectedObjects?.keys?.filter { it != Tag.ALL_TAG_ID } ?: emptyList()
        val column = activity.kanbanColumn?.selectedId
        // Column ids are read only when the screen has a kanban column picker. Without one the
        // list stays empty.
        val columnIds = if (activity.kanbanColumn != null) activity.baseBundle.kanbanColumnIds ?: emptyList() else emptyList()
        val query = searchQuery.trim().lowercase()
        objects.clear()
        archived.clear()
        for (entry in all) {
            // Archived entries are collected before any other test, so archived and the count hold
            // every archived entry whatever the tags, column or search.
            if (entry.isArchived) archived.add(entry)
            if (entry.isArchived != showArchived) continue
            val tags = tagIdsOf(entry)
            if (selectedTags.isNotEmpty()) {
                // Example: with tags a and b selected and an entry tagged only a, exclusive mode
                // drops the entry and inclusive mode keeps it.
                val passes = if (filterExclusive) tags.containsAll(selectedTags) else selectedTags.any { it in tags }
                if (!passes) continue
            }
            // Backlog keeps the entries that carry none of the bundle's column ids. Any other
            // value keeps only the entries tagged with that id, e.g. column "c1" shows the entries
            // whose tags include "c1".
            when (column) {
                null, "all" -> {}
                "backlog" -> if (tags.any { it in columnIds }) continue
                else -> if (column !in tags) continue
            }
            // Search is a case-insensitive substring test on the title or the content, with the
            // query trimmed. A null title or content counts as empty.
            if (query.isNotEmpty() && !(entry.title ?: "").lowercase().contains(query)
                && !(entry.content ?: "").lowercase().contains(query)) continue
            objects.add(entry)
        }
        activity.archivedCount = archived.size
        // applyFilters calls no notify method of its own; sorting and the empty state are the
        // screen's work after each pass.
        activity.sortEntries()
        activity.updateEmptyState()
    }

    override fun getItemId(position: Int): Long = objects[position].numericId

    override fun getItemCount(): Int = objects.size

    override fun getItemViewType(position: Int): Int = if (objects[position].type == -17) -17 else -12

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryViewHolder =
        EntryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.entry_card, parent, false))

    override fun onBindViewHolder(holder: EntryViewHolder, position: Int) = holder.bind(objects[position], position)

    inner class EntryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card: MaterialCardView = view.requireViewById<MaterialCardView>(R.id.entryCard)
        val title: TextView = view.requireViewById<TextView>(R.id.entryTitle)
        val content: TextView = view.requireViewById<TextView>(R.id.entryContent)
        val tags: TextView = view.requireViewById<TextView>(R.id.entryTags)
        val time: TextView = view.requireViewById<TextView>(R.id.entryTime)
        var entry: Entry? = null

        fun bind(entry: Entry, position: Int) {
            this.entry = entry
            // Numbering uses the card's position, e.g. position 0 with title "Milk" shows "1.
            // Milk". Visibility still checks the raw title, so an untitled entry's line stays
            // hidden.
            title.text = if (numbered) "${position + 1}. ${entry.title ?: ""}" else entry.title
            title.visibility = if (entry.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            content.text = entry.styledText ?: entry.content
            // Floors at 1, so a preview setting of 0 or less still shows one line.
            content.maxLines = previewLines.coerceAtLeast(1)
            content.visibility = if (content.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Tag ids with no loaded tag are skipped. hideFirstTag drops the first resolved tag,
            // so that tag neither shows nor colours the card.
            val entryTags = tagIdsOf(entry).mapNotNull { activity.tagsById[it] }.let { if (hideFirstTag) it.drop(1) else it }
            tags.text = entryTags.joinToString(if (compactTags) " " else "  ") { "#" + it.name }
            tags.visibility = if (entryTags.isEmpty()) View.GONE else View.VISIBLE
            entryTags.firstOrNull()?.let { tags.setTextColor(it.color) }
            time.text = entry.timeMessage
            time.visibility = if ((showCreated || showEdited) && !entry.timeMessage.isNullOrEmpty()) View.VISIBLE else View.GONE
            val tagColor = entryTags.firstOrNull()?.color
            val surface = activity.colors().surfaceColor ?: 0
            // A first shown tag tints the card: 35% toward its colour when rich, else 15% when
            // colourful, else plain surface. Rich mode wins when both are set.
            card.setCardBackgroundColor(when {
                tagColor == null -> surface
                richColourful -> ColorUtils.blendARGB(surface, tagColor, 0.35f)
                colourful -> ColorUtils.blendARGB(surface, tagColor, 0.15f)
                else -> surface
            })
            // The tracker's observer rebinds every card on each selection change, which is what
            // refreshes this stroke.
            val selected = tracker?.isSelected(entry.numericId) == true
            card.isChecked = selected
            card.strokeWidth = if (selected) 6 else 0
            card.strokeColor = activity.colors().accentColor ?: 0
            card.alpha = if (entry.isMarkedAsComplete) 0.6f else 1f
            itemView.setOnClickListener {
                // While any card is selected, a tap does not open the entry.
                if (tracker?.hasSelection() != true) activity.openEntry(entry)
            }
        }
    }

    companion object {
        /** The ids of an entry's tags: its list, or its single tag of older records. */
        @JvmStatic
        fun tagIdsOf(entry: Entry): List<String> =
            entry.associatedTagIds ?: listOfNotNull(entry.associatedTagId?.takeIf { it.isNotEmpty() })
    }
}
