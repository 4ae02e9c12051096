/*
 * A sink whose dispose does nothing, for callers that need a disposable with nothing to release.
 */
package unnamed;

public final class EmptyDisposable implements PlaybackSink {
    @Override
    public final void dispose() {
    }
}
