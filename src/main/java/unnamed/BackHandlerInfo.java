/*
 * Immutable pair of an owner object and a long key, compared by value: two instances are equal
 * only when both owners are equal and the keys match.
 */
package unnamed;

public final class BackHandlerInfo extends ComposeParcelUtils {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(Object owner, long compositeKey) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BackHandlerInfo)) return false;
        BackHandlerInfo other = (BackHandlerInfo) o;
        // owner must be non-null, since equals is called on it directly.
        return owner.equals(other.owner) && compositeKey == other.compositeKey;
    }

    @Override
    public final int hashCode() {
        // Equal instances hash alike, because the hash uses both compared fields: owner's hash
        // times 31 plus the long's hash.
        return Long.hashCode(compositeKey) + owner.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + owner + ", compositeKey=" + compositeKey + ")";
    }
}
