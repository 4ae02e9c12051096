/*
 * StatusFailure subtype built from a FailureStatus and an Exception, adding nothing.
 */
package unnamed;

public final class WrappedFailure extends StatusFailure {

    public WrappedFailure(FailureStatus status, Exception exception) {
        super(status, exception);
    }
}
