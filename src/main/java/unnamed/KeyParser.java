/*
 * Parses a string into a key object, reporting failures as GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyParser {
    Object parseKey(String input) throws GeneralSecurityException;
}
