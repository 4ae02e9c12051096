/*
 * Set of shared StorageBackend constants, each wrapping an InstanceSource in a handler chosen once
 * at construction. The constructor checks conditions in order. Restricted mode gets
 * MultiTargetHandler. Otherwise, an Android runtime, recognised by the java.vendor property, gets
 * AndroidBackendHandler. Every other case gets DefaultBackendHandler.
 */
package unnamed;

public final class StorageBackend {
    public static final StorageBackend memoryStore = new StorageBackend(
            new PrimarySource(0)
    );

    public static final StorageBackend diskStore = new StorageBackend(
            new SecondarySource(1)
    );

    public static final StorageBackend defaultStore;

    public static final StorageBackend secureStore;

    public static final StorageBackend tempStore;

    public final BackendHandler delegate;

    static {
        new StorageBackend(new TertiarySource(2));
        new StorageBackend(new PrimarySource(1));
        defaultStore = new StorageBackend(new ExtendedSource(10));
        secureStore = new StorageBackend(new SecondarySource(0));
        tempStore = new StorageBackend(new TertiarySource(1));
    }

    public StorageBackend(InstanceSource store) {

        // Restricted mode wins even on Android, because it is checked before the vendor.
        if (BackendMode.isRestricted()) {
            delegate = new MultiTargetHandler(store, 14);
            return;
        }
        if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            delegate = new AndroidBackendHandler(store);
            return;
        }
        delegate = new DefaultBackendHandler(store, 11);
    }

}
