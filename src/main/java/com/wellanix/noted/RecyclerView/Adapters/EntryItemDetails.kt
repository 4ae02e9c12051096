package com.wellanix.noted.RecyclerView.Adapters

import androidx.recyclerview.selection.ItemDetailsLookup

/** The selection key of a card: its entry's numeric id. */
class EntryItemDetails(private val holder: EntryViewAdapter.EntryViewHolder) : ItemDetailsLookup.ItemDetails<Long>() {
    /**
     * NO_POSITION (-1) while the holder is being rebound or removed.
     */
    override fun getPosition(): Int = holder.bindingAdapterPosition
    /**
     * The holder's itemId is the entry's numericId, because the adapter has stable ids.
     */
    override fun getSelectionKey(): Long = holder.itemId
}
