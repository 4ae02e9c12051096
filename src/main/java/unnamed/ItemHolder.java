/*
 * Holds one list, keeping the same reference passed to the constructor.
 */
package unnamed;

import java.util.List;

public final class ItemHolder {
    public final List items;

    public ItemHolder(List items) {
        this.items = items;
    }
}
