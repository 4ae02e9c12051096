/*
 * A coroutine body that persists entry index positions only when the activity reports a pending
 * index push.
 */
package com.wellanix.noted.Activities

import kotlinx.coroutines.CoroutineScope

internal class IndexPushCoroutine(private val entries: ActivityEntries) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (entries.indexPushPending) {
            entries.persistIndexPositions()
        }
    }
}
