/*
 * Turns one stored source into an Iterator, with kind choosing how. Kind 0 wraps an Object array,
 * 1 asks an Iterable, 2 builds one from a SuspendFunction2, 3 returns the stored Iterator itself,
 * 4 wraps the source in a PrefixIterator, and any other kind iterates this object with a
 * PersistentSetIterator.
 */
package unnamed;

import java.util.Iterator;

public final class IterableSource implements Iterable2 {
    public final int kind;
    public final Object source;

    public IterableSource(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                Object[] array = (Object[]) this.source;
                array.getClass();
                return new ArrayIterator(array);
            }
            case 1: {
                Object obj = this.source;
                return ((Iterable) obj).iterator();
            }
            case 2: {
                SuspendFunction2 producer = (SuspendFunction2) this.source;
                return CommonHelpers.newWithCallback(producer);
            }
            case 3: {
                // Every call hands back the same stored Iterator object rather than a fresh one.
                Object obj = this.source;
                return (Iterator) obj;
            }
            case 4: {
                Object obj = this.source;
                return new PrefixIterator(obj, 0);
            }
            default: {
                return new PersistentSetIterator(this);
            }
        }
    }
}
