/*
 * Orders attachments by ascending indexPosition, comparing the two values with compareValues.
 */
package com.wellanix.noted.Activities

import com.wellanix.noted.models.Attachment

internal class AttachmentIndexComparator : Comparator<Attachment> {
    override fun compare(a: Attachment, b: Attachment): Int = compareValues(
        a.indexPosition,
        b.indexPosition
    )
}
