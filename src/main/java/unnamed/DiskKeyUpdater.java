/*
 * Declares one callback that feeds a byte array and a model into a MessageDigest.
 */
package unnamed;

import java.security.MessageDigest;

public interface DiskKeyUpdater {
    void updateDiskCacheKey(byte[] bytes, Object model, MessageDigest messageDigest);
}
