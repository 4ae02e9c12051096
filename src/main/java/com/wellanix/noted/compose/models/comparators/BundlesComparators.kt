/*
 * Returns a new list of bundles, ordered by each bundle's stored index position for manual sorting
 * or by name for alphabetical sorting.
 */
package com.wellanix.noted.compose.models.comparators

import com.wellanix.noted.compose.core.models.ComposeBundleWithTags
import sorting.SortMethod

fun Collection<ComposeBundleWithTags>.sortBundlesBy(sortMethod: SortMethod): List<ComposeBundleWithTags> {
    return when (sortMethod) {
        SortMethod.MANUAL -> this.sortedBy { it.bundle.indexPosition }
        SortMethod.ALPHABETICAL -> this.sortedBy { it.bundle.name }
    }
}
