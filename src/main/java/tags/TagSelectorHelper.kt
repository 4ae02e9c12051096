package tags

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.ListenerRegistration
import com.wellanix.noted.compose.models.raw.RawTag
import unnamed.AppComponent

/**
 * The tag picker of the entries widget screen: shows the tags of one bundle (live, through
 * [registration]) in a row of toggles; each change of the chosen tags goes to [onItemChangedListener],
 * each new set of rows to [onTransitionListener].
 */
class TagSelectorHelper(private val context: Context) {

    var onItemChangedListener: ((List<String>) -> Unit)? = null
    var onTransitionListener: (() -> Unit)? = null
    var registration: ListenerRegistration? = null

    private val tags = ArrayList<RawTag>()
    private val chosen = LinkedHashSet<String>()
    private var bundleId: String? = null
    private val adapter = TagsAdapter()

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    /** The chosen tags, among the shown bundle's. */
    fun selectedTagIds(): List<String> = chosen.filter { id -> tags.any { it.id == id } }

    /** Chooses [ids] (those the bundle has, once its tags are there). */
    fun select(ids: Collection<String>) {
        chosen.addAll(ids)
        adapter.refresh()
    }

    /** Shows the tags of bundle [id], following their changes; null shows none. */
    fun showTagsOf(id: String?) {
        if (id == bundleId) return
        bundleId = id
        registration?.remove()
        registration = null
        tags.clear()
        adapter.refresh()
        if (id == null) return
        registration = AppComponent.componentOf(context).bundleRepository().observeBundle(id) { bundle ->
            tags.clear()
            tags.addAll(bundle?.tags.orEmpty())
            adapter.refresh()
            onTransitionListener?.invoke()
        }
    }

    private fun toggle(tag: RawTag) {
        if (!chosen.remove(tag.id)) chosen.add(tag.id)
        adapter.refresh()
        onItemChangedListener?.invoke(selectedTagIds())
    }

    inner class TagsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val helper: TagSelectorHelper get() = this@TagSelectorHelper

        @Suppress("NotifyDataSetChanged")
        fun refresh() = notifyDataSetChanged()

        override fun getItemCount(): Int = tags.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val pad = (context.resources.displayMetrics.density * 10).toInt()
            return object : RecyclerView.ViewHolder(TextView(context).apply {
                setPadding(pad, pad / 2, pad, pad / 2)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val tag = tags[position]
            val view = holder.itemView as TextView
            val on = tag.id in chosen
            view.text = tag.name
            view.isActivated = on
            view.setTextColor(if (on) Color.WHITE else Color.parseColor("#202124"))
            view.setBackgroundColor(if (on) Color.parseColor("#1A73E8") else Color.TRANSPARENT)
            view.setOnClickListener { toggle(tag) }
        }
    }

    companion object {
        /** The helper attached to [recyclerView], if any. */
        fun of(recyclerView: RecyclerView): TagSelectorHelper? = (recyclerView.adapter as? TagSelectorHelper.TagsAdapter)?.helper
    }
}
