package com.wellanix.noted.DataObjects.manipulation

import com.wellanix.noted.DataObjects.Attachment

/**
 * Ascending comparator on Attachment indexPosition; both values are cast unchecked, so passing a
 * non-Attachment throws ClassCastException.
 */
class EntryHelperEnrichEntryForDisplayInlinedSortedByClosure2<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as Attachment).indexPosition, (b as Attachment).indexPosition)
    }
}
