/*
 * Adds two read-only Entry properties: a display text that uses title unless it is empty, and a
 * type check against -12.
 */
@file:JvmName("EntryHelperKt")

package com.wellanix.noted.DataObjects.manipulation

import com.wellanix.noted.DataObjects.Entry

val Entry.usefulDescription: String
    get() {
        return if (title.isNotEmpty()) title else content
    }

val Entry.isSoloAttachment: Boolean
    get() {
        return type != -12
    }
