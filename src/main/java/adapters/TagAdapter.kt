/*
 * Renders each tag as a TextView chip from item_editor_tag, tinted with the tag's colour.
 * submitList replaces the tags and redraws every chip. selectedTags outlives submissions because
 * it is keyed by tag id, so a tag submitted again with the same id stays selected.
 */
package adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.wellanix.noted.R
import com.wellanix.noted.models.Tag

/**
 * The editor's row of the bundle's tags: a tap selects or deselects a tag (kept in
 * [selectedTags] by id) and then tells [onTagReleaseListener].
 */
class TagAdapter(private val context: Context) : RecyclerView.Adapter<TagAdapter.Holder>() {

    class Holder(val chip: TextView) : RecyclerView.ViewHolder(chip)

    val currentListTyped = ArrayList<Tag>()
    /**
     * A LinkedHashMap keeps tags in the order they were selected, and two Tag objects that share
     * an id count as one selection.
     */
    val selectedTags = LinkedHashMap<String, Tag>()
    var onTagReleaseListener: ((Tag) -> Unit)? = null

    fun init() {
        setHasStableIds(false)
    }

    fun submitList(list: List<Tag>) {
        currentListTyped.clear()
        currentListTyped.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = currentListTyped.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_editor_tag, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val tag = currentListTyped[position]
        val selected = selectedTags.containsKey(tag.id)
        holder.chip.text = tag.name
        holder.chip.isSelected = selected
        holder.chip.setTextColor(tag.color)
        // A selected chip's background is the tag colour at alpha 0x60 (96 of 255); an unselected
        // one uses 0x18 (24 of 255).
        holder.chip.backgroundTintList = ColorStateList.valueOf(
            ColorUtils.setAlphaComponent(tag.color, if (selected) 0x60 else 0x18))
        holder.chip.setOnClickListener {
            // The position is read at tap time rather than at bind time; NO_POSITION means the row
            // is pending an update or removal, so the tap is ignored.
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            val t = currentListTyped[at]
            // remove returns null only when the id was absent, so this one line both deselects a
            // selected tag and selects an unselected one.
            if (selectedTags.remove(t.id) == null) selectedTags[t.id] = t
            notifyItemChanged(at)
            // The listener runs after selectedTags has changed, so it already sees the new state.
            onTagReleaseListener?.invoke(t)
        }
    }
}
