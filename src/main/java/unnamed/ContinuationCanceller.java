/*
 * Links a pending continuation to a dispose handle: cancellation drops both references, while a
 * failure resumes the continuation, if it is still held, with that throwable as a failed result.
 */
package unnamed;

public final class ContinuationCanceller extends CancelHandler {
    public PendingContinuation continuation;
    public DisposeHandle handle;

    @Override
    public final void onCancel() {
        this.handle = null;
        this.continuation = null;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        final PendingContinuation continuation = this.continuation;
        if (continuation != null) {
            continuation.resumeWith(ResultUtils.createFailure(throwable));
        }
    }
}
