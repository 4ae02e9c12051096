/*
 * Supplies one process-wide catalog, created lazily. The first call to getGlobalInstance tries to
 * fetch an empty registry reflectively from an optional registry class. If that class is absent or
 * the call fails, it falls back to a built-in empty instance. The volatile field makes the
 * published instance visible to all threads.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionCatalog {
    public static volatile ExtensionCatalog globalInstance;
    public static final ExtensionCatalog EMPTY_REGISTRY;

    static {
        ExtensionCatalog registry = new ExtensionCatalog();
        Map map = Collections.EMPTY_MAP;
        EMPTY_REGISTRY = registry;
    }

    public static ExtensionCatalog getGlobalInstance() {
        RuntimeMode mode = RuntimeMode.CURRENT;
        ExtensionCatalog extensionCatalog = globalInstance;
        // Double-checked locking: the unlocked read skips the lock once the catalog is set. The
        // second read inside the lock stops two threads from both loading it.
        if (extensionCatalog == null) {
            synchronized (ExtensionCatalog.class) {
                extensionCatalog = globalInstance;
                if (extensionCatalog == null) {
                    extensionCatalog = loadEmptyRegistry();
                    globalInstance = extensionCatalog;
                }
            }
        }
        return extensionCatalog;
    }

    // Prefers the full registry class when it is present, else falls back to the built-in empty one.
    private static ExtensionCatalog loadEmptyRegistry() {
        Class<?> cls = ExtensionRegistryLoader.extensionRegistryClass;
        if (cls != null) {
            try {
                // This is a reflective call to a static no-argument method. Any exception,
                // including a missing method, falls through to the built-in instance.
                return (ExtensionCatalog) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, null);
            } catch (Exception ignored) {
            }
        }
        return EMPTY_REGISTRY;
    }
}
