/*
 * Lists six raw user fields, each constant holding a camel-case key string.
 */
package com.wellanix.noted.compose.models.raw

enum class RawUserField(val key: String) {
    NUMBER_OF_BUNDLES("numberOfBundles"),
    NUMBER_OF_ARCHIVED_BUNDLES("numberOfArchivedBundles"),
    BUNDLES_SORT_METHOD("bundlesSortMethod"),

    WANTS_TO_SEE_CHANGE_LOGS("wantsToSeeChangeLogs"),
    SEEN_CHANGELOG_VERSION("seenChangelogVersion"),
    /**
     * Kotlin accepts the trailing comma after the last constant.
     */
    ACCEPTED_PRIVACY_POLICY_VERSION("acceptedPrivacyPolicyVersion"),
}
