/*
 * Holds two preset Provider2 values, both built with first argument 0 and differing only in their
 * source.
 */
package unnamed;

public abstract class AdapterDefaults {
    public static final Provider2 PLAIN_ADAPTER = new Provider2(0, new IndexedSource(12));
    public static final Provider2 SHARED_ADAPTER = new Provider2(0, SharedSource.INSTANCE);
}
