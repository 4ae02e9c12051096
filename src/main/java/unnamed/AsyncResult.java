package unnamed;

/**
 * A job handle whose result can be awaited, read once done, or checked for its failure.
 */
public interface AsyncResult extends JobHandle {
    Object await( Continuation2 continuation);

    Object getCompleted();

    Throwable getCompletionExceptionOrNull();
}
