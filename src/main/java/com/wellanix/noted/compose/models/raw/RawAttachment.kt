/*
 * Mutable holder for one attachment: shared identity and position fields plus nullable groups for
 * website, reminder and file data. Every parameter has a default, so the class can be built with
 * no arguments and filled in afterwards.
 */
package com.wellanix.noted.compose.models.raw

data class RawAttachment(
    var type: Int = -1,
    var numericId: Long = -1,
    var uid: String = "",
    var indexPosition: Int = 0,
    var imageUrl: String? = null,
    var text: String? = null,
    var description: String? = "",
    var derived: Boolean = false,
    // Website variables
    var sourceUrl: String? = null,
    var siteName: String? = null,
    var iconUrl: String? = null,
    // Reminder variables
    var reminderId: String? = null,
    // File variables
    var storageId: String? = null,
    var contentType: String? = null,
    var originUri: String? = null,
    var fileSize: Long? = null,
    var createdTimeString: String? = null
)
