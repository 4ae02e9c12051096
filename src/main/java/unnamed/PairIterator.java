/*
 * Walks a flat buffer in which keys and values alternate, and yields a PairEntry built from each
 * adjacent pair.
 */
package unnamed;

public final class PairIterator extends ArrayIteratorBase {
    public final PairFactory factory;

    public PairIterator(PairFactory factory) {
        this.factory = factory;
    }

    public final Object next() {
        int index = this.index;
        // The index advances two slots per call. For example, index 4 reads key buffer[4] and
        // value buffer[5], then leaves index at 6.
        this.index = index + 2;
        Object[] buffer = this.buffer;
        Object key = buffer[index];
        Object value = buffer[index + 1];
        return new PairEntry(this.factory, key, value);
    }
}
