/*
 * Composite cache key made of a source key and a signature. Both parts feed the digest, equals and
 * hashCode, so two keys match only when both parts match.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements DigestUpdatable {
    public final DigestUpdatable sourceKey;
    public final DigestUpdatable signature;

    public DataCacheKey(DigestUpdatable digestUpdatable, DigestUpdatable digestUpdatable2) {
        this.sourceKey = digestUpdatable;
        this.signature = digestUpdatable2;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // The source key goes into the digest before the signature; swapping the order would
        // change every digest produced.
        this.sourceKey.updateDigest(messageDigest);
        this.signature.updateDigest(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DataCacheKey) {
            DataCacheKey dataCacheKey = (DataCacheKey) obj;
            if (this.sourceKey.equals(dataCacheKey.sourceKey) && this.signature.equals(dataCacheKey.signature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: the sourceKey hash times 31 plus the signature
        // hash, consistent with equals using both fields.
        return this.signature.hashCode() + (this.sourceKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DataCacheKey{sourceKey=" + String.valueOf(this.sourceKey) + ", signature=" + String.valueOf(this.signature) + "}";
    }
}
