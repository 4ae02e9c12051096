package com.wellanix.noted.activities

import com.wellanix.noted.models.BundledBundle

// home: the sort keys ActivityBundles.sortBundles reads. A bundle's title is its name; its creation
// time is kept in its config ("dateCreated", written by defaults.BundleBuilder), else its last edit.

val BundledBundle.title: String? get() = name

/**
 * A missing or non-numeric value falls back to lastEditedTime.
 */
val BundledBundle.dateCreated: Long
    get() = (config?.get("dateCreated") as? Number)?.toLong() ?: lastEditedTime
