/*
 * Abstract holder of a non-null item list; subclasses implement map to build a transformed
 * ItemList.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public abstract class ItemList {

    public final List items;

    public ItemList(List items) {
        Objects.requireNonNull(items);
        this.items = items;
    }

    public abstract ItemList map(ItemTransform transform);

}
