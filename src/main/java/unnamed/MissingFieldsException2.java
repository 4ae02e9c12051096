/*
 * An unchecked exception with a fixed message, thrown when a parsed message lacks required fields
 * that cannot be named individually.
 */
package unnamed;

public final class MissingFieldsException2 extends RuntimeException {
    public MissingFieldsException2() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
