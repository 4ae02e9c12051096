/*
 * Mutable holder for one attachment's fields; type and numericId default to -1.
 */
package com.wellanix.noted.compose.models

/**
 * Among the nullable fields, description alone starts non-null.
 */
data class ComposeAttachment(
    var type: Int = -1,
    var numericId: Long = -1L,
    var uid: String = "",
    var indexPosition: Int = 0,
    var imageUrl: String? = null,
    var text: String? = null,
    var description: String? = "",
    var derived: Boolean = false,
    var sourceUrl: String? = null,
    var siteName: String? = null,
    var iconUrl: String? = null,
    var reminderId: String? = null,
    var storageId: String? = null,
    var contentType: String? = null,
    var originUri: String? = null,
    var fileSize: Long? = null,
    var createdTimeString: String? = null
)
