package com.wellanix.noted.models.manipulation

import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.types.EntryTypes

/**
 * Any type other than STANDARD_MIXED counts as solo, including values not listed in EntryTypes.
 */
fun Entry.isSoloAttachment(): Boolean {
    return type != EntryTypes.STANDARD_MIXED
}
