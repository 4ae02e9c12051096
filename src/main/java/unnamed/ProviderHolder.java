/*
 * Holds one process-wide ServiceProvider created at class load. The field is volatile, so a
 * replacement assigned by one thread is visible to others.
 */
package unnamed;

public abstract class ProviderHolder {
    public static volatile ServiceProvider provider = ServiceProvider.create();
}
