/*
 * Integer codes stored in Attachment.type, with isImage grouping the three image sources.
 * enrichEntryForDisplay compares against the file, text and reminder codes to choose icons and
 * rows.
 */
package com.wellanix.noted.models.types

object AttachmentTypes {
    const val ARBITRARY_TEXT = 99
    const val FILE_FROM_DEVICE_STORAGE = 5
    const val FILE_FROM_ACCOUNT_STORAGE = 6
    const val RICH_LINK_PREVIEW = 1
    const val IMAGE_FROM_ACCOUNT_STORAGE = 17
    const val IMAGE_FROM_DEVICE_STORAGE = 18
    const val IMAGE_FROM_URL = 32
    const val REMINDER_TEXT = 102

    fun isImage(type: Int): Boolean {
        return IMAGE_FROM_URL == type || IMAGE_FROM_ACCOUNT_STORAGE == type || IMAGE_FROM_DEVICE_STORAGE == type
    }
}
