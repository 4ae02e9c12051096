/*
 * A coroutine body that calls updateTimestamps on the edit entry activity and ignores its scope.
 */
package com.wellanix.noted.Activities

import kotlinx.coroutines.CoroutineScope

internal class UpdateEntryCoroutine(private val entry: ActivityEditEntry) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        entry.updateTimestamps()
    }
}
