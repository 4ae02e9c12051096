/*
 * Extends BaseEntry with a mutable timestamp, target and active flag.
 */
package unnamed;

public final class TimestampedEntry extends BaseEntry {
    public long timestamp;
    public EntryTarget target;
    public boolean active;
}
