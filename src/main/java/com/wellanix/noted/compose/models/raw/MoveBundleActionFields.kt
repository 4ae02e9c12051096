/*
 * Field-name keys that match the properties of RawTagMoveBundleAction.
 */
package com.wellanix.noted.compose.models.raw

object MoveBundleActionFields {
    const val TAG_APPROACH = "tagApproach"
    const val BUNDLE_IDS = "bundleIds"
    const val TAG_IDS = "tagIds"
}
