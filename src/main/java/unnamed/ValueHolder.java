/*
 * Exposes a HandleRef through a single getHandle method.
 */
package unnamed;

public interface ValueHolder {
    HandleRef getHandle();
}
