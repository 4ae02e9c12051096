/*
 * Flags, one per app store, recording whether a review prompt was seen.
 */
package com.wellanix.noted.compose.models.raw

data class SeenAppStoreReviewPrompts(
    val iosAppStore: Boolean = false,
    val googlePlayStore: Boolean = false,
)
