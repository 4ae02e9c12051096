/*
 * Immutable value holding an event's id, timestamp, type and an optional structure, with
 * value-based equality, hashing and a readable text form. `equals` and `hashCode` use the same
 * four fields, so equal events hash alike, and a null structure is allowed in both.
 */
package unnamed;

public final class ContentCaptureEvent {
    public final int id;

    public final long timestamp;

    public final EventType type;

    public final Structure structure;

    public ContentCaptureEvent(int id, long timestamp, EventType type, Structure structure) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structure = structure;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ContentCaptureEvent)) {
            return false;
        }
        ContentCaptureEvent other = (ContentCaptureEvent) object;
        // The type is compared by reference, while the structure goes through `Objects2.equal` so
        // that two null structures count as equal.
        return this.id == other.id && this.timestamp == other.timestamp && this.type == other.type && Objects2.equal(this.structure, other.structure);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id);
        result = Reader2.combineLong(result * 31, 31, this.timestamp);
        // This folds the type in with the usual 31 multiplier; a null structure then adds 0 below.
        result = (this.type.hashCode() + result) * 31;
        Structure structure = this.structure;
        return result + (structure == null ? 0 : structure.hashCode());
    }

    @Override
    public final String toString() {
        // The structure is labelled "structureCompat" in this text, not by its field name.
        return new StringBuilder("ContentCaptureEvent(id=").append(this.id).append(", timestamp=").append(this.timestamp).append(", type=").append(this.type).append(", structureCompat=").append(this.structure).append(')').toString();
    }
}
