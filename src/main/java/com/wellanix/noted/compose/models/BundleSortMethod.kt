/*
 * Sort orders for bundles, each carrying the integer it is stored as.
 */
package com.wellanix.noted.compose.models

/** Order in which bundles are sorted, with the value it is stored as. */
enum class BundleSortMethod(val value: Int) {
    ALPHABETICAL(0),
    ALPHABETICAL_REVERSE(1),
    /**
     * Declaration order differs from the stored values, so persist value, not ordinal.
     */
    MANAGED_ORDER(4),
    OLD_TO_NEW(2),
    NEW_TO_OLD(3),
    CREATED_OLD_TO_NEW(5),
    CREATED_NEW_TO_OLD(6);

    companion object {
        /**
         * Null or unknown codes fall back to NEW_TO_OLD, e.g. from(9) returns NEW_TO_OLD.
         */
        fun from(value: Int?): BundleSortMethod {
            return when (value) {
                0 -> ALPHABETICAL
                1 -> ALPHABETICAL_REVERSE
                2 -> OLD_TO_NEW
                3 -> NEW_TO_OLD
                4 -> MANAGED_ORDER
                5 -> CREATED_OLD_TO_NEW
                6 -> CREATED_NEW_TO_OLD
                else -> NEW_TO_OLD
            }
        }
    }
}
