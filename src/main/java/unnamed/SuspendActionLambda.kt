package unnamed

// Completion callback: waits for the pending action whether or not a failure was passed in.
fun awaitOnCompletion(action: PendingAction): suspend (Collector, Throwable?) -> Unit =
    { _, _ -> action.await() }

// Resolves the given state and returns its result; the boolean argument is ignored.
val resolveState: suspend (StateSource, Boolean) -> Any? =
    { source, _ -> source.resolve() }
