/*
 * A continuation that keeps the given continuation and context and answers false from shouldCatch
 * for every throwable.
 */
package unnamed;

public final class CancelFreeContinuation extends AbstractContinuation {
    @Override
    public final boolean shouldCatch(Throwable cause) {
        return false;
    }

    public CancelFreeContinuation(Continuation2 continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
