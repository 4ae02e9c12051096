/*
 * Mutable holder that pairs an untyped map of entries with a label.
 */
package unnamed;

import java.util.Map;

public final class NamedEntries {
    public Map entries;
    public String label;
}
