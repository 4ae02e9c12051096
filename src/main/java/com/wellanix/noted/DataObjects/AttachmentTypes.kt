/*
 * Integer codes for an attachment's source and kind, with a check that picks out the image codes.
 */
package com.wellanix.noted.DataObjects

object AttachmentTypes {
    const val RICH_LINK_PREVIEW = 1
    const val FILE_FROM_DEVICE_STORAGE = 5
    const val FILE_FROM_ACCOUNT_STORAGE = 6
    const val IMAGE_FROM_ACCOUNT_STORAGE = 17
    const val IMAGE_FROM_DEVICE_STORAGE = 18
    const val IMAGE_FROM_URL = 32
    const val ARBITRARY_TEXT = 99
    const val REMINDER_TEXT = 102

    /**
     * True only for the URL, account-storage and device-storage image codes; any other value,
     * unknown ones included, gives false.
     */
    fun isImage(type: Int): Boolean {
        if (type == IMAGE_FROM_URL || type == IMAGE_FROM_ACCOUNT_STORAGE || type ==
            IMAGE_FROM_DEVICE_STORAGE) {
            return true
        }
        return false
    }
}
