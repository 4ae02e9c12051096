package unnamed;

public abstract class ExtensionRegistryLoader {

    /** The registry class, or null when it is not on the classpath. */
    public static final Class<?> extensionRegistryClass;

    static {
        Class<?> extRegClass;
        try {
            extRegClass = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException ignored) {
            extRegClass = null;
        }
        extensionRegistryClass = extRegClass;
    }
}
