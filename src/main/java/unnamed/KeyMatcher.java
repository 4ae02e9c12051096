/*
 * Predicate over an Integer index that checks a fixed key against a KeyRegistry held by owner.
 * Kind 0 tests the key against the allowed-key set stored at that index. Every other kind requires
 * exact equality with the key stored at that index.
 */
package unnamed;

import java.util.Set;

public final class KeyMatcher implements UnaryFunction {

    public final int kind;
    public final RegistryHolder owner;
    public final String key;

    public KeyMatcher(RegistryHolder owner, String key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        String key = this.key;
        RegistryHolder owner = this.owner;
        // The argument must be an Integer index, or the cast fails.
        int index = (Integer) value;
        switch (kind) {
            case 0:
                Set allowedKeys = ((KeyRegistry) owner.registry).allowedKeysAt(index).keys;
                // a missing or empty key set accepts every key
                return (allowedKeys == null || allowedKeys.isEmpty())
                        || (allowedKeys.contains(key));
            default:
                // Exact, case-sensitive String equality against the registry's key at this index.
                return ((KeyRegistry) owner.registry).keyAt(index).key.equals(key);
        }
    }
}
