/*
 * Bundle sort orders, each with an integer value that differs from its ordinal.
 */
package com.wellanix.noted.compose.core.models

enum class BundleSortMethod(val value: Int) {
    ALPHABETICAL(0),
    ALPHABETICAL_REVERSE(1),
    MANAGED_ORDER(4),
    OLD_TO_NEW(2),
    NEW_TO_OLD(3),
    CREATED_OLD_TO_NEW(5),
    CREATED_NEW_TO_OLD(6)
}
