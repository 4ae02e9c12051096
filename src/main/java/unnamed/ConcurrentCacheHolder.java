/*
 * Sets a zero constant and constructs a ConcurrentHashMap when the class is first initialized.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentCacheHolder {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        new ConcurrentHashMap<>();
    }
}
