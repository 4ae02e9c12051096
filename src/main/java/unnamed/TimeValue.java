/*
 * A long value source that asks its owner to compute the value on each read, passing the stored
 * enabled flag.
 */
package unnamed;

public final class TimeValue implements LongValueSource {
    public final SuspendOwner owner;
    public final boolean enabled;

    public TimeValue(final SuspendOwner owner, final boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    public final long getValue() {
        return this.owner.computeValue(this.enabled);
    }
}
