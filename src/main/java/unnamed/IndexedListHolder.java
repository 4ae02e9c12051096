/*
 * Wraps a list together with an index. Invoking it returns that same list object, and the index is
 * only stored for other readers.
 */
package unnamed;

import java.util.ArrayList;

public final class IndexedListHolder implements NullaryFunction {
    public final int index;
    public final ArrayList items;

    public IndexedListHolder(final int index, final ArrayList items) {
        this.index = index;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        return this.items;
    }
}
