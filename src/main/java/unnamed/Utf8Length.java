/*
 * Counts the bytes a string takes in UTF-8, and at class load picks a platformFlags instance from
 * unsafe array and buffer support and whether the runtime is Android.
 */
package unnamed;

public abstract class Utf8Length {
    public static final AnimatableUtils platformFlags;

    static {
        AnimatableUtils unalignedAnimatableUtils;
        if (!UnsafeSupport.arraysSupported || !UnsafeSupport.buffersSupported || PlatformDetector.isAndroidRuntime()) {
            unalignedAnimatableUtils = new AnimatableUtils(0);
        } else {
            unalignedAnimatableUtils = new AnimatableUtils(1);
        }
        platformFlags = unalignedAnimatableUtils;
    }

    public static int utf8Length(String str) {
        int length = str.length();
        int index = 0;
        // Skips the leading ASCII run, each char of which costs just the one byte already counted
        // in length.
        while (index < length && str.charAt(index) < 128) {
            index++;
        }
        int total = length;
        while (index < length) {
            char charAt = str.charAt(index);
            if (charAt < 2048) {
                // (127 - c) >>> 31 is 1 for c above 127 and 0 otherwise, adding a second byte for
                // chars from 128 to 2047.
                total += (127 - charAt) >>> 31;
                index++;
                continue;
            }
            int fullLength = str.length();
            int extraBytes = 0;
            while (index < fullLength) {
                char charAt2 = str.charAt(index);
                if (charAt2 < 2048) {
                    extraBytes += (127 - charAt2) >>> 31;
                } else {
                    // Chars from 2048 up cost 3 bytes; a valid surrogate pair's two chars plus
                    // these 2 make 4, and its low half is skipped, so "aé€" plus one emoji (length
                    // 5) gives 1+2+3+4 = 10.
                    extraBytes += 2;
                    if ('\ud800' <= charAt2 && charAt2 <= '\udfff') {
                        if (Character.codePointAt(str, index) >= 65536) {
                            index++;
                        } else {
                            // A surrogate that does not start a valid pair has no encoding and
                            // raises InvalidSurrogateException.
                            throw new InvalidSurrogateException(index, fullLength);
                        }
                    }
                }
                index++;
            }
            total += extraBytes;
            break;
        }
        // A total below length means the int sum wrapped; adding 2^32 recovers the true count for
        // the error.
        if (total >= length) {
            return total;
        }
        Preconditions2.throwUtf8TooLong(total + 4294967296L);
        return 0;
    }
}
