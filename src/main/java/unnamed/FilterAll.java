/*
 * Combines a list of filters so that a class matches only when every child filter applies. It also
 * gathers what the children collect, either appended to a caller's list or merged into one set.
 * toString returns the description given at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class FilterAll implements Filter {
    public final List children;
    public final String description;

    public FilterAll(List filters, String description) {
        this.children = filters;
        this.description = description;

        filters.size();

        Lists.distinct(filters).size();
    }

    @Override
    public final boolean matches(ClassKey2 clazz) {
        Objects.requireNonNull(clazz);
        List<Filter> filters = this.children;
        // An empty child list matches every class, and the first child that fails ends the check.
        if (!filters.isEmpty()) {
            for (Filter filter : filters) {
                if (!Matching.appliesTo(filter, clazz)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void collectInto(ClassKey2 clazz, ArrayList into) {
        Objects.requireNonNull(clazz);
        List<Filter> filters = this.children;
        // Each child appends into the same list, so the caller sees results in child order, with
        // duplicates kept.
        for (Filter filter : filters) {
            Objects.requireNonNull(filter);
            Objects.requireNonNull(clazz);
            filter.collectInto(clazz, into);
        }
    }

    @Override
    public final Collection collect(ClassKey2 clazz, Function1 selector) {
        Objects.requireNonNull(clazz);
        List<Filter> filters = this.children;
        // A HashSet drops keys that more than one child reports and does not keep their order.
        HashSet<ClassKey2> results = new HashSet<>();
        for (Filter filter : filters) {
            Collection<ClassKey2> collected = filter.collect(clazz, selector);
            results.addAll(collected);
        }
        return results;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
