/*
 * ItemList shown as "Edge". Its map method applies the mapper to each ListItem in order and wraps
 * the results in a new EdgeTransform instead of modifying this instance's list.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class EdgeTransform extends ItemList {

    @Override
    public final ItemList map(ItemMapper mapper) {
        ItemListBuilder builder = ListUtils.createListBuilder();
        List list = this.items;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            builder.add(((ListItem) list.get(i)).map(mapper));
        }
        ItemListBuilder built = ListUtils.build(builder);
        // requireNonNull throws NullPointerException if build returns null.
        return new EdgeTransform(Objects.requireNonNull(built));
    }

    @Override
    public final String toString() {
        return "Edge";
    }

    public EdgeTransform(List list) {
        super(list);
    }
}
