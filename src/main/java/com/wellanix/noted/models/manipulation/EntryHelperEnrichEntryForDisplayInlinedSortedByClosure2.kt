/*
 * Comparator that orders attachments by ascending indexPosition; enrichEntryForDisplay uses it
 * when every attachment is shown without a cap. Any T that is not an Attachment fails the cast.
 */
package com.wellanix.noted.models.manipulation

import com.wellanix.noted.models.Attachment

import java.util.Comparator

class EntryHelperEnrichEntryForDisplayInlinedSortedByClosure2<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        return compareValues((p0 as Attachment).indexPosition, (p1 as Attachment).indexPosition)
    }
}
