/*
 * Comparator that orders attachments by ascending indexPosition; enrichEntryForDisplay uses it to
 * choose which attachments survive the preview cap. Any T that is not an Attachment fails the
 * cast.
 */
package com.wellanix.noted.models.manipulation

import com.wellanix.noted.models.Attachment

import java.util.Comparator

class EntryHelperEnrichEntryForDisplayInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        return compareValues((p0 as Attachment).indexPosition, (p1 as Attachment).indexPosition)
    }
}
