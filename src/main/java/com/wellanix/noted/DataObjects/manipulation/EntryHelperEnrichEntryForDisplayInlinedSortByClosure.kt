package com.wellanix.noted.DataObjects.manipulation

import com.wellanix.noted.DataObjects.Attachment

/**
 * Orders items by their Attachment indexPosition, ascending; each item is cast to Attachment, so
 * any other type throws ClassCastException.
 */
class EntryHelperEnrichEntryForDisplayInlinedSortByClosure<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as Attachment).indexPosition, (b as Attachment).indexPosition)
    }

}
