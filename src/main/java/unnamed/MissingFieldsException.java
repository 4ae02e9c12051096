package unnamed;

/**
 * Thrown when attempting to build a protocol buffer from a Builder which is missing required
 * fields.
 */
public final class MissingFieldsException extends RuntimeException {
    /**
     * The lite runtime has no field names, so the message cannot say which fields were missing.
     */
    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
