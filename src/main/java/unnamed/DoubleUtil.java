/*
 * Decides from the exponent and mantissa bits whether a double is an exact integer.
 */
package unnamed;

import com.google.common.base.Preconditions;

public abstract class DoubleUtil {
    static {
        Math.log(2.0d);
    }

    // True when the value is finite and has no fractional part.
    public static boolean fitsInMantissa(double value) {
        // Exponent 1024 means NaN or infinity, which return false. Zero skips the bit test and
        // returns true.
        if (Math.getExponent(value) <= 1023) {
            if (value != 0.0d) {
                Preconditions.checkArgument(Math.getExponent(value) <= 1023, "not a normal value");
                int exponent = Math.getExponent(value);
                long mantissa = Double.doubleToRawLongBits(value) & 0xfffffffffffffL;
                // Counts the mantissa bits down to the lowest set one, adding the implicit leading
                // 1 for normal values. If that count exceeds the exponent, a set bit lies below
                // the binary point. Example: 1.5 has exponent 0 and gives 1 > 0, so false.
                if (52 - Long.numberOfTrailingZeros(exponent == -1023 ? mantissa << 1 : mantissa | 0x10000000000000L) > Math.getExponent(value)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
