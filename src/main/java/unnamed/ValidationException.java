/*
 * IOException subtype carrying a validation failure message.
 */
package unnamed;

import java.io.IOException;

public final class ValidationException extends IOException {

    public ValidationException(String message) {
        super(message);
    }

}
