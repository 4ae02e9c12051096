/*
 * Wraps a board load as a suspend callable. Which constructor builds it decides what it does: the
 * loader-first constructor selects variant 1, which loads directly, and the context-first one
 * selects variant 0, which runs through runWithContext instead.
 */
package unnamed

class LoadBoardsContinuation private constructor(
    val variant: Int,
    val localLoader: BoardLoader,
    val context: ExecutionContext,
    val autoForkBlock: Boolean
) {
    constructor(localLoader: BoardLoader, context: ExecutionContext, autoForkBlock: Boolean) :
        this(1, localLoader, context, autoForkBlock)

    constructor(context: ExecutionContext, localLoader: BoardLoader, autoForkBlock: Boolean) :
        this(0, localLoader, context, autoForkBlock)

    // Variant 0 runs the load block against the context, any other variant loads directly.
    suspend operator fun invoke() {
        when (variant) {
            0 -> NotedComposeUtils.runWithContext(
                LoadBlock(LoadFlag(5, localLoader, autoForkBlock), ReloadAction(localLoader, 6), 4),
                context
            )
            else -> localLoader.load(context, autoForkBlock)
        }
    }
}
