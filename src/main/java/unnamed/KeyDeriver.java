/*
 * Contract for deriving key bytes from a source key and a salt, letting implementations throw the
 * standard JCA checked exceptions.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

public interface KeyDeriver {
    byte[] derive(byte[] srcKey, byte[] salt) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException;
}
