/*
 * Optional user preferences, each null until it has been set.
 */
package com.wellanix.noted.compose.models.raw

data class UserSettings(
    val automaticallyFetchLinkPreviews: Boolean? = null,
    val markdownFlavor: String? = null,
) {
}
