/*
 * Hex encoding over a 16-character alphabet. The constructor precomputes both digit characters for
 * every byte value, so encodeTo needs just two table lookups per byte. decodeTo relies on the
 * alphabet to turn each character back into a 4-bit value.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.io.IOException;

public final class HexEncoding extends EncodingBase {

    public final char[] hexDigits;

    public HexEncoding(CharAlphabet alphabet) {
        super(alphabet, null);
        this.hexDigits = new char[512];
        int length = alphabet.chars.length;
        Preconditions.checkArgument(length == 16);
        for (int i = 0; i < 256; i++) {
            char[] digits = this.hexDigits;
            char[] chars = alphabet.chars;
            // Entries 0 to 255 hold the high-nibble digit and entries 256 to 511 the low-nibble
            // digit. For byte 0xAB (171), the digits are chars[10] at index 171 and chars[11] at
            // index 427.
            digits[i] = chars[i >>> 4];
            digits[i | 256] = chars[i & 15];
        }
    }

    @Override
    public final int decodeTo(byte[] target, CharSequence input) throws ValidationException {
        Preconditions.checkNotNull(target);
        // Each byte needs two characters, so odd lengths are rejected. Empty input writes nothing
        // and returns 0.
        if (input.length() % 2 == 1) {
            throw new ValidationException("Invalid input length " + input.length());
        }
        int index = 0;
        int written = 0;
        while (index < input.length()) {
            char charAt = input.charAt(index);
            CharAlphabet alphabet = this.alphabet;
            // target must hold at least input.length()/2 bytes.
            target[written] = (byte) ((alphabet.decodeChar(charAt) << 4) | alphabet.decodeChar(input.charAt(index + 1)));
            index += 2;
            written++;
        }
        return written;
    }

    @Override
    public final void encodeTo(StringBuilder builder, byte[] bytes, int length) throws IOException {
        Preconditions.checkNotNull(builder);
        Preconditions.checkPositionIndexes(0, length, bytes.length);
        for (int index = 0; index < length; index++) {
            // Masking turns a signed byte such as -1 into 255, which is a valid table index.
            int value = bytes[index] & 255;
            char[] digits = this.hexDigits;
            builder.append(digits[value]);
            builder.append(digits[value | 256]);
        }
    }
}
