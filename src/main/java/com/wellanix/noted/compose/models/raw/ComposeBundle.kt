package com.wellanix.noted.compose.models.raw

import pi.a_2

// Returns the configured value for the setting, or the given fallback when none is set.
inline fun <reified T> ComposeBundle?.config(setting: a_2, o: T): T {
    // A missing bundle, a missing config map or an absent key all yield null here, so each falls
    // back to o.
    val value = this?.config?.get(setting.a)
    // The cast is unchecked for generic T, so a stored value of the wrong type can fail later, at
    // the caller.
    return if (value != null) value as T else o
}
