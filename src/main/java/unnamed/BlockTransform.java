/*
 * Declares one operation that maps the bytes of an input array, starting at an offset, to a byte
 * array.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

public interface BlockTransform {
    /**
     * Callers must handle every listed java.security and javax.crypto checked exception, since
     * implementations may throw any of them.
     */
    byte[] processBlock(byte[] input, int offset) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException;
}
