/*
 * Failure callback that can't be cancelled; isCancellable always returns false.
 */
package unnamed;

public final class NonCancellableFailure extends FailureCallback {

    @Override
    public final void onFailure(Throwable exception) {
        throw null;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }
}
