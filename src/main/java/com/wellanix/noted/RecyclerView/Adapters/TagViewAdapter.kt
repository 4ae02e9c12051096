/*
 * Keeps the selected tags keyed by id, in insertion order, and drives the entry filter from them.
 * Each toggle rebinds every chip, reruns EntryViewAdapter.applyFilters (which reads these keys),
 * then updates the screen's picker and colours.
 */
package com.wellanix.noted.RecyclerView.Adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.wellanix.noted.R
import com.wellanix.noted.activities.ActivityEntries
import com.wellanix.noted.models.Tag

/**
 * The tag bar: a chip per tag of the bundle ("all" first). A tap selects or clears a tag and the
 * entries are filtered again; "all" clears the selection. [hiddenTags] are the tags shown as
 * kanban columns instead.
 */
class TagViewAdapter(val activity: ActivityEntries) : RecyclerView.Adapter<TagViewAdapter.TagViewHolder>() {

    val objects = ArrayList<Tag>()
    var hiddenTags = ArrayList<Tag>()
    val selectedObjects = LinkedHashMap<String, Tag>()

    fun updateObjects(tags: List<Tag>) {
        objects.clear()
        objects.addAll(tags)
        // A replaced tag list drops the ids of vanished tags, so a removed tag cannot keep
        // filtering.
        selectedObjects.keys.retainAll(tags.map { it.id }.toSet())
        notifyDataSetChanged()
    }

    fun toggle(tag: Tag) {
        if (tag.id == Tag.ALL_TAG_ID) selectedObjects.clear()
        else if (selectedObjects.remove(tag.id) == null) selectedObjects[tag.id] = tag
        notifyDataSetChanged()
        activity.entryViewAdapter?.applyFilters()
        // True only with two or more tags selected.
        activity.setTagFilteringPicker(selectedObjects.size > 1, activity.defaultColor)
        activity.updateColors(true)
    }

    override fun getItemCount(): Int = objects.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder =
        TagViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tag_chip, parent, false) as MaterialButton)

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = objects[position]
        // The "all" chip shows as selected exactly when no real tag is.
        val selected = if (tag.id == Tag.ALL_TAG_ID) selectedObjects.isEmpty() else selectedObjects.containsKey(tag.id)
        holder.chip.text = tag.name
        holder.chip.setTextColor(tag.color)
        holder.chip.strokeColor = ColorStateList.valueOf(tag.color)
        // Selected chips get the tag colour at alpha 60 of 255, the rest a transparent tint.
        holder.chip.backgroundTintList = ColorStateList.valueOf(if (selected) ColorUtils.setAlphaComponent(tag.color, 60) else 0)
        holder.chip.isChecked = selected
        holder.chip.setOnClickListener { toggle(tag) }
    }

    class TagViewHolder(val chip: MaterialButton) : RecyclerView.ViewHolder(chip)
}
