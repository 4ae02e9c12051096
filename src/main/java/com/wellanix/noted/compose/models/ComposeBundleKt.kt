@file:JvmName("ComposeBundleKt")

package com.wellanix.noted.compose.models

import androidx.annotation.StringRes
import com.wellanix.noted.R
import graphics.IconImage
import iconset.ArrowIcons
import icons.SortIcons

/**
 * The annotation lets lint check that callers treat the result as a string resource id.
 */
@StringRes
fun BundleSortMethod.description(): Int {
    // Both whens list every constant, so a new BundleSortMethod stops compiling until it is mapped
    // here.
    return when (this) {
        BundleSortMethod.ALPHABETICAL -> R.string.sortAlphabetical
        BundleSortMethod.ALPHABETICAL_REVERSE -> R.string.sortAlphabeticalReverse
        BundleSortMethod.MANAGED_ORDER -> R.string.sortManagedOrder
        BundleSortMethod.OLD_TO_NEW -> R.string.sortOldToNew
        BundleSortMethod.NEW_TO_OLD -> R.string.sortNewToOld
        BundleSortMethod.CREATED_OLD_TO_NEW -> R.string.sortCreatedOldToNew
        BundleSortMethod.CREATED_NEW_TO_OLD -> R.string.sortCreatedNewToOld
    }
}

/**
 * The alphabetical and managed orders share SortIcons.sort(). Ascending orders use
 * SortIcons.ascending(), while descending ones take their icon from ArrowIcons.
 */
fun BundleSortMethod.icon(): IconImage {
    return when (this) {
        BundleSortMethod.ALPHABETICAL -> SortIcons.sort()
        BundleSortMethod.ALPHABETICAL_REVERSE -> SortIcons.sort()
        BundleSortMethod.MANAGED_ORDER -> SortIcons.sort()
        BundleSortMethod.OLD_TO_NEW -> SortIcons.ascending()
        BundleSortMethod.NEW_TO_OLD -> ArrowIcons.descending()
        BundleSortMethod.CREATED_OLD_TO_NEW -> SortIcons.ascending()
        BundleSortMethod.CREATED_NEW_TO_OLD -> ArrowIcons.descending()
    }
}
