/*
 * Static helpers that each set one option on an ImageDecoder with a raw integer constant, plus a
 * type check for decoder sources.
 */
package unnamed;

import android.graphics.ImageDecoder;

public abstract class ImageDecoderConfigurer {
    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }

    public static void useDefaultMemoryPolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(0);
    }

    public static void useHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }

    public static void checkSource(Object obj) {
        // The cast throws ClassCastException for any non-null object that is not a Source; null
        // passes and nothing else happens.
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }
}
