package com.wellanix.noted.compose.models

import java.util.HashMap

/**
 * Pairing of a [ComposeBundle] with the [ComposeTag]s assigned to it.
 */
data class ComposeBundleWithTags(
    val bundle: ComposeBundle,
    val tags: List<ComposeTag>,
    var hashedTags: HashMap<String, ComposeTag>? = null
)
