@file:JvmName("ComposeBundleWithTagsKt")

package com.wellanix.noted.compose.models

import java.util.HashMap

/** Builds a [ComposeBundleWithTags], indexing the tags that have an id by that id. */
fun ComposeBundle.createBundleWithTags(tags: List<ComposeTag>): ComposeBundleWithTags {
    val hashedTags = HashMap<String, ComposeTag>()
    // Tags with a null id stay in the list but are left out of the map; for a repeated id the
    // later tag wins.
    tags.forEach { tag -> tag.id?.let { hashedTags[it] = tag } }
    return ComposeBundleWithTags(this, tags, hashedTags)
}
