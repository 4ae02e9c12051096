/*
 * Holds a single List. EMPTY wraps Collections.EMPTY_LIST, so callers needing an empty wrapper can
 * share one instance.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListWrapper {

    public static final ListWrapper EMPTY;

    public final List items;

    static {
        EMPTY = new ListWrapper(Collections.EMPTY_LIST);
    }

    public ListWrapper(List items) {
        this.items = items;
    }
}
