/*
 * Iterable whose iterator depends on kind: kind 0 gives NotedComposeUtils.unsetValue, any other
 * kind Dispatch.defaultIterator.
 */
package unnamed;

import java.util.Iterator;

public final class SwitchIterable implements Iterable {
    public final int kind;

    public SwitchIterable(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return NotedComposeUtils.unsetValue;
            default:
                return Dispatch.defaultIterator;
        }
    }
}
