/*
 * Holds two handler maps copied from a builder.
 */
package unnamed;

import java.util.HashMap;

public final class HandlerRegistry {
    public final HashMap handlersByKey;
    public final HashMap otherHandlers;

    public HandlerRegistry(HandlerRegistryBuilder builder) {
        // Copying into new HashMaps means later puts or removes on the builder's maps do not reach
        // this registry.
        handlersByKey = new HashMap<>((HashMap) builder.handlersByKey);
        otherHandlers = new HashMap<>((HashMap) builder.otherHandlers);
    }
}
