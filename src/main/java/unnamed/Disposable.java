package unnamed;

/**
 * A resource that can be disposed.
 */
public interface Disposable {
    void dispose();
}
