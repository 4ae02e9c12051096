/*
 * Mutable attachment record whose nullable fields stay null until set; type starts at -1, which
 * matches no AttachmentTypes code.
 */
package com.wellanix.noted.models

class Attachment {
    var type: Int = -1
    var text: String? = null
    var originUri: String? = null
    var imageUrl: String? = null
    var siteName: String? = null
    var icon: Int? = null
    var reminderId: String? = null
    var storageId: String? = null
    var contentType: String? = null
    var fileSize: Long? = null
    var createdTimeString: String? = null
    var sourceUrl: String? = null
    var indexPosition: Int = 0
    var derived: Boolean = false

    var numericId: Long = -1L

    var uid: String = ""

    var description: String = ""
}
