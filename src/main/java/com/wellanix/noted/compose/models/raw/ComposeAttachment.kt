/*
 * Holds one attachment as a mutable data class, which gives it value equality, copy and component
 * functions over all its properties.
 */
package com.wellanix.noted.compose.models.raw

/**
 * Every property has a default, so an empty instance can be built and filled later; type and
 * numericId start at -1.
 */
data class ComposeAttachment(
    var type: Int = -1,
    var numericId: Long = -1,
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
