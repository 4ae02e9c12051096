/*
 * Shows items as item_bundle cards, each with a name and a description that hides when blank.
 * updateBundles replaces the whole list. Stable ids come from each bundle's numericId, so
 * RecyclerView can match cards to the same bundles across changes. A tap and a long press hand the
 * bound bundle to their callbacks.
 */
package adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.wellanix.noted.R
import com.wellanix.noted.models.BundledBundle

/**
 * The user's bundles as cards: [layoutType] 1 is the grid (taller cards), 0 the list. A tap goes
 * to [onClick], a long press to [longClickListener]; [optionsListener] is the options action.
 */
class BundleAdapter(
    private val context: Context,
    private val onClick: (BundledBundle) -> Unit,
    private val layoutType: Int
) : RecyclerView.Adapter<BundleAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast requires the root of item_bundle to be a MaterialCardView; any other root
         * throws when the holder is created.
         */
        val card = view as MaterialCardView
        val name: TextView = view.findViewById<TextView>(R.id.bundleName)!!
        val description: TextView = view.findViewById<TextView>(R.id.bundleDescription)!!
    }

    val items = ArrayList<BundledBundle>()

    /** The order [items] are in (634 alphabetical, 5 newest first). */
    var sortMethod = 5

    var longClickListener: ((BundledBundle) -> Unit)? = null
    var optionsListener: ((BundledBundle) -> Unit)? = null

    init {
        // With stable ids on, each bundle's numericId has to be unique among items.
        setHasStableIds(true)
    }

    fun updateBundles(bundles: List<BundledBundle>) {
        items.clear()
        items.addAll(bundles)
    }

    override fun getItemId(position: Int): Long = items[position].numericId

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_bundle, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bundle = items[position]
        holder.name.text = bundle.name
        holder.description.text = bundle.description
        // A null description and an empty one both hide the line, leaving just the name.
        holder.description.visibility = if (bundle.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The 96 dp minimum is turned into pixels by the screen density: at density 2.0 a grid
        // card is at least 192 px tall.
        holder.card.minimumHeight = if (layoutType == 1) (context.resources.displayMetrics.density * 96).toInt() else 0
        // A colour of 0 counts as unset, and the card then takes the fixed opaque colour
        // 0xFFEDEBE6.
        holder.card.setCardBackgroundColor(ColorStateList.valueOf(if (bundle.color != 0) bundle.color else 0xFFEDEBE6.toInt()))
        holder.itemView.setOnClickListener { onClick(bundle) }
        // longClickListener is preferred, with optionsListener as the fallback; returning true
        // consumes the press even when neither is set, so no tap follows it.
        holder.itemView.setOnLongClickListener {
            (longClickListener ?: optionsListener)?.invoke(bundle)
            true
        }
    }
}
