/*
 * Process-wide registry mapping a parameters class to its key creator. putIfAbsent keeps the first
 * creator for each class atomically; registering an equal creator again is accepted, and a
 * differing one goes to Preconditions2.fail.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ParamKeyCache {
    public static final ParamKeyCache instance = new ParamKeyCache();
    public final ConcurrentHashMap keyCreators = new ConcurrentHashMap();

    public final void register(KeyCreator keyCreator, Class cls) {
        KeyCreator existing = (KeyCreator) this.keyCreators.putIfAbsent(cls, keyCreator);
        if (existing != null && !existing.equals(keyCreator)) {
            Preconditions2.fail("Different key creator for parameters class already inserted");
        }
    }
}
