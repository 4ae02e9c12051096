/*
 * Comparator that orders attachments by ascending indexPosition; enrichEntryForDisplay uses it for
 * the final sort of displayed rows. Any T that is not an Attachment fails the cast.
 */
package com.wellanix.noted.models.manipulation

import com.wellanix.noted.models.Attachment

import java.util.Comparator

class EntryHelperEnrichEntryForDisplayInlinedSortByClosure<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as Attachment).indexPosition, (b as Attachment).indexPosition)
    }
}
