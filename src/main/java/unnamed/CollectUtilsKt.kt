/*
 * Recognises tap and double-tap gestures from batches of pointer events and tells a shared Sink
 * when a press starts, is released or is cancelled. runCollect runs fetchAndNotify once for each
 * gesture. fetchAndNotify waits for a down, then for every pointer to lift or for the gesture to
 * be cancelled. If a double-tap handler is given, it then waits a limited time for a second press.
 * Sink calls are launched undispatched and chained behind reset jobs, so a reset always runs
 * before the press, release or cancel calls that follow it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// Default press handler; compared by identity so that no press callback is launched for it.
@JvmField
val EMPTY_MARKER: suspend Sink.(Position) -> Unit = { }

/**
 * Batches in which any item fails allSatisfied are dropped, and the first item of the first
 * passing batch is returned. With strict false, isEndHandleVisible is checked instead of
 * isStartHandleVisible.
 */
suspend fun awaitResult(source: DataSource, strict: Boolean = true, mode: DispatchMode = DispatchMode.Main): BatchItem {
    var batch: ResultBatch = source.awaitEvent(mode)
    while (!allSatisfied(batch, strict)) {
        batch = source.awaitEvent(mode)
    }
    return batch.items[0]
}

// Consumes every event until no item of the batch is done any more.
suspend fun awaitSettled(source: DataSource) {
    var batch: ResultBatch = source.awaitEvent(DispatchMode.Main)
    while (true) {
        // update runs on every item of each batch, including the batch that ends the wait.
        for (job in batch.items) {
            job.update()
        }
        if (batch.items.none { it.isDone }) {
            return
        }
        batch = source.awaitEvent(DispatchMode.Main)
    }
}

suspend fun runCollect(
    scope: InputScope,
    onDoubleTap: DispatchFunction? = null,
    onPress: suspend Sink.(Position) -> Unit = EMPTY_MARKER,
    onTap: ((Position) -> Unit)? = null
) {
    // The sink jobs are launched in this scope, so runCollect returns only after they have all
    // finished.
    coroutineScope {
        // One Sink is shared by every gesture handled in this call.
        val sink = Sink(scope)
        scope.eachGesture {
            fetchAndNotify(this, this@coroutineScope, sink, onDoubleTap, onPress, onTap)
        }
    }
}

/**
 * Gives true for an empty batch, because no item can fail the check.
 */
fun allSatisfied(batch: ResultBatch, strict: Boolean): Boolean {
    for (change in batch.items) {
        if (if (strict) !ComposeHelpers3.isStartHandleVisible(change) else !ComposeHelpers3.isEndHandleVisible(change)) {
            return false
        }
    }
    return true
}

// Starts the block right away, but lets it run only after the given job has finished.
fun launchUndispatched(scope: CoroutineScope, job: Job, block: suspend CoroutineScope.() -> Unit): Job {
    return scope.launch(start = CoroutineStart.UNDISPATCHED) {
        job.join()
        block()
    }
}

suspend fun fetchAndNotify(
    source: DataSource,
    scope: CoroutineScope,
    sink: Sink,
    onDoubleTap: ((Position) -> Unit)?,
    onPress: suspend Sink.(Position) -> Unit,
    onTap: ((Position) -> Unit)?
) {
    // No hold handler is passed in here, so the hold branches below never run.
    val onLongPress: ((Position) -> Unit)? = null

    val down = awaitResult(source)
    down.update()
    // Undispatched start begins the reset at once, and each later sink call joins resetJob so that
    // it runs after the reset.
    val resetJob = scope.launch(start = CoroutineStart.UNDISPATCHED) {
        sink.reset()
    }
    if (onPress !== EMPTY_MARKER) {
        launchUndispatched(scope, resetJob) { sink.onPress(down.position) }
    }

    // With onLongPress null, up is the first item once every pointer is released, or null on
    // cancellation or on leaving the bounds.
    val up: BatchItem? = if (onLongPress == null) {
        awaitAllCompleted(source, DispatchMode.Main)
    } else {
        when (val result = fetchWithRetry(source, DispatchMode.Main)) {
            HoldCompleted -> {
                onLongPress.invoke(down.position)
                awaitSettled(source)
                launchUndispatched(scope, resetJob) { sink.release() }
                return
            }
            is HoldReleased -> result.change
            is HoldCanceled -> null
        }
    }

    if (up == null) {
        launchUndispatched(scope, resetJob) { sink.cancel() }
    } else {
        up.update()
        launchUndispatched(scope, resetJob) { sink.release() }
    }
    if (up == null) {
        return
    }
    // Without a double-tap handler, the tap is reported as soon as the first press is released.
    if (onDoubleTap == null) {
        onTap?.invoke(up.position)
        return
    }

    // The second down has to arrive within repeatTimeoutMillis, and otherwise the result is null
    // and a single tap is reported.
    val secondDown = source.withTimeLimitOrNull(source.settings().repeatTimeoutMillis()) {
        awaitResult(this)
    }
    if (secondDown == null) {
        onTap?.invoke(up.position)
        return
    }

    // Waits for the first reset to finish before resetting the sink for the second press.
    val pressJob = scope.launch(start = CoroutineStart.UNDISPATCHED) {
        resetJob.join()
        sink.reset()
    }
    if (onPress !== EMPTY_MARKER) {
        launchUndispatched(scope, pressJob) { sink.onPress(secondDown.position) }
    }

    val secondUp: BatchItem? = if (onLongPress == null) {
        awaitAllCompleted(source, DispatchMode.Main)
    } else {
        when (val result = fetchWithRetry(source, DispatchMode.Main)) {
            HoldCompleted -> {
                onLongPress.invoke(secondDown.position)
                awaitSettled(source)
                launchUndispatched(scope, pressJob) { sink.release() }
                return
            }
            is HoldReleased -> result.change
            is HoldCanceled -> null
        }
    }

    // The double tap fires only if the second press is released normally, and otherwise the first
    // release counts as a single tap.
    if (secondUp != null) {
        secondUp.update()
        launchUndispatched(scope, pressJob) { sink.release() }
        onDoubleTap.invoke(secondUp.position)
    } else {
        launchUndispatched(scope, pressJob) { sink.cancel() }
        onTap?.invoke(up.position)
    }
}

/**
 * Gives HoldReleased with the first item when every pointer is released, HoldCanceled on
 * cancellation, on leaving the bounds or on a cancelled item in the Final pass, and HoldCompleted
 * when holdTimeoutMillis runs out first.
 */
suspend fun fetchWithRetry(source: DataSource, mode: DispatchMode): HoldResult {
    var result: HoldResult = HoldCanceled
    try {
        source.withTimeLimit(source.settings().holdTimeoutMillis()) {
            while (true) {
                val batch = awaitEvent(mode)
                if (batch.items.all { ComposeHelpers3.isReleased(it) }) {
                    result = HoldReleased(batch.items[0])
                    break
                }
                if (batch.items.any { it.isCancelled() || ComposeHelpers3.isOutside(it, host.size, touchPadding()) }) {
                    result = HoldCanceled
                    break
                }
                // Each pass through the loop reads two events, and the second is read in Final
                // mode only to look for cancellation.
                if (awaitEvent(DispatchMode.Final).items.any { it.isCancelled() }) {
                    result = HoldCanceled
                    break
                }
            }
        }
    } catch (e: TimeLimitException) {
        // The time limit ran out while the pointer was still held.
        return HoldCompleted
    }
    return result
}

suspend fun awaitAllCompleted(source: DataSource, mode: DispatchMode): BatchItem? {
    while (true) {
        val batch = source.awaitEvent(mode)
        if (batch.items.all { ComposeHelpers3.isReleased(it) }) {
            return batch.items[0]
        }
        if (batch.items.any { it.isCancelled() || ComposeHelpers3.isOutside(it, source.host.size, source.touchPadding()) }) {
            return null
        }
        // The Final-mode read is checked only for cancellation, and each round without a result
        // uses up two events.
        val check = source.awaitEvent(DispatchMode.Final)
        if (check.items.any { it.isCancelled() }) {
            return null
        }
    }
}
