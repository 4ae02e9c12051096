@file:JvmName("ComposeBundleWithTagsKt")

package com.wellanix.noted.compose.core.models

fun ComposeBundle.createBundleWithTags(tags: List<ComposeTag>): ComposeBundleWithTags {
    // Tags without an id are left out of the lookup map
    val hashedTags = HashMap<String, ComposeTag>()
    // If two tags share an id, the later one in the list replaces the earlier one in the map.
    tags.forEach { tag ->
        tag.id?.let { hashedTags[it] = tag }
    }
    return ComposeBundleWithTags(bundle = this, tags = tags, hashedTags = hashedTags)
}
