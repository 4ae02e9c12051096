/*
 * Wraps a ConnectionOutcome as a checked exception. Before storing the outcome, the constructor
 * runs a state check that it has a nonzero status code and a non-null resolution.
 */
package unnamed;

/**
 * Exception created from a connection result that carries a resolution.
 */
public final class ResolvableConnectionException extends Exception {
    public final ConnectionOutcome connectionResult;

    public ResolvableConnectionException(ConnectionOutcome connectionResult) {
        Checks.checkState("ResolvableConnectionException can only be created with a connection result containing "
                        + "a resolution.",
                connectionResult.statusCode != 0 && connectionResult.resolution != null);
        this.connectionResult = connectionResult;
    }
}
