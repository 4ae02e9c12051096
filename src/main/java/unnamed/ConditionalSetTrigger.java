/*
 * Maps property indices to names through two parallel arrays. It signals the owner's sink when a
 * change set hits any watched index. checkAndNotify builds the set of matched names, then emits a
 * single unit event if that set is non-empty. The matched names only decide whether to emit and
 * are not sent with the event.
 */
package unnamed;

import java.util.Set;

public final class ConditionalSetTrigger {
    public final InvalidationOwner owner;

    public final int[] indices;

    public final String[] names;

    public final Set defaultNames;

    public ConditionalSetTrigger(InvalidationOwner sp, int[] ip, String[] op) {
        super();
        owner = sp;
        indices = ip;
        names = op;
        // Builds the single-name set once for the one-index fast path. With no names it uses the
        // shared empty set, which never triggers.
        defaultNames = names.length == 0 ? EmptySetHolder.empty : IconCache.setOf(names[0]);
        // Index i must pair with name i, so unequal array lengths are rejected.
        if (indices.length != names.length) {
            Coroutines.throwIllegalState("Check failed.");
            throw null;
        }
    }

    public final void checkAndNotify(Set changes) {
        changes.getClass();
        Set changedProperties = EmptySetHolder.empty;
        final int[] ip = indices;
        if (ip.length != 0) {
            if (ip.length == 1) {
                // The int is boxed to an Integer for contains, so the change set must hold Integer
                // values.
                if (changes.contains(ip[0])) {
                    changedProperties = defaultNames;
                }
            }
            else {
                // Example: indices {3, 5}, names {"a", "b"} and changes {5} collect {"b"}. That
                // set is non-empty, so the sink fires.
                IntSet intSet = new IntSet();
                int i = 0;
                int length = ip.length;
                while (i < length) {
                    int propertyIndex = ip[i];
                    int next = i + 1;
                    if (changes.contains(propertyIndex)) intSet.add(names[i]);
                    i = next;
                }
                changedProperties = IconCache.toSet(intSet);
            }
        }
        if (!changedProperties.isEmpty()) {
            ((EventSink)owner.sink).emit(UnitValue.instance);
        }
    }
}
