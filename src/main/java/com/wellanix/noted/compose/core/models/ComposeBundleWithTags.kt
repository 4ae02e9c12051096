/*
 * Pairs a bundle with its tags and an optional id-keyed tag map.
 */
package com.wellanix.noted.compose.core.models

data class ComposeBundleWithTags(
    val bundle: ComposeBundle,
    val tags: List<ComposeTag>,
    var hashedTags: HashMap<String,ComposeTag>? = null
)
