/*
 * Mutable, null by default; property names match the MoveBundleActionFields constants.
 */
package com.wellanix.noted.compose.models.raw

data class RawTagMoveBundleAction(
    var bundleIds: List<String>? = null,
    var tagIds: List<String>? = null,
    var tagApproach: String? = null
)
