/*
 * Binds each attachment in currentListTyped to one item_editor_attachment row with a label, an
 * icon and a delete button. submitList keeps the caller's list itself rather than a copy, so the
 * caller's later changes and drags made through move act on the same list the rows read. editable
 * is read when a row is bound, while both listeners are looked up only when a tap happens.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.wellanix.noted.R
import com.wellanix.noted.models.Attachment

/**
 * The editor's strip of attachments (reminders first, as type 102): a tap opens one through
 * [clickListener]; while [editable], its delete button goes to [onItemDeleteListener].
 */
class AttachmentAdapter(private val context: Context, private val imageLoader: RequestManager) :
    RecyclerView.Adapter<AttachmentAdapter.Holder>() {

    fun interface ClickListener {
        fun onAttachmentClicked(attachment: Attachment)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout that lacks any of these three ids fail when the holder is created,
         * not later at bind time.
         */
        val icon: ImageView = view.findViewById<ImageView>(R.id.attachmentIcon)!!
        val text: TextView = view.findViewById<TextView>(R.id.attachmentText)!!
        val delete: ImageButton = view.findViewById<ImageButton>(R.id.attachmentDelete)!!
    }

    var editable = false
    var onItemDeleteListener: ((Attachment) -> Unit)? = null
    var clickListener: ClickListener? = null
    var currentListTyped: MutableList<Attachment> = ArrayList()

    fun submitList(list: MutableList<Attachment>) {
        currentListTyped = list
    }

    fun init() {
        setHasStableIds(false)
    }

    /** Moves the attachment at [from] to [to] (a drag in the strip). */
    fun move(from: Int, to: Int) {
        // The item is removed first, then inserted at to, so to is an index in the shortened list:
        // moving from 1 to 3 in [a,b,c,d] gives [a,c,d] and then [a,c,d,b], which leaves b at
        // position 3.
        val item = currentListTyped.removeAt(from)
        currentListTyped.add(to, item)
        notifyItemMoved(from, to)
    }

    override fun getItemCount() = currentListTyped.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_editor_attachment, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val attachment = currentListTyped[position]
        // The label falls back from text to sourceUrl to storageId, and is an empty string when
        // all three are null.
        holder.text.text = attachment.text ?: attachment.sourceUrl ?: attachment.storageId ?: ""
        val image = attachment.imageUrl
        // An image URL wins and Glide loads it into the icon; otherwise the icon resource is used,
        // and with neither the drawable is cleared so a recycled row keeps no earlier picture.
        if (image != null) imageLoader.load(image).into(holder.icon)
        else attachment.icon?.let { holder.icon.setImageResource(it) } ?: holder.icon.setImageDrawable(null)
        holder.delete.visibility = if (editable) View.VISIBLE else View.GONE
        // Both handlers capture the attachment bound now, and are replaced whenever the row is
        // bound again.
        holder.delete.setOnClickListener { onItemDeleteListener?.invoke(attachment) }
        holder.itemView.setOnClickListener { clickListener?.onAttachmentClicked(attachment) }
    }
}
