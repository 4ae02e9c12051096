/*
 * Wraps a Set as an ItemProvider, exposing it through the public items field.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper implements ItemProvider {
    public final Set items;

    public SetWrapper(Set items) {
        this.items = items;
    }
}
