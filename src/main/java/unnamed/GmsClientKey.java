/*
 * Holds a client id and a compat flag as a value key; the constructor rejects an empty id. equals
 * and hashCode vary only with those two fields, because every other compared or hashed entry is
 * the same constant for all instances. toString returns the id.
 */
package unnamed;

import java.util.Arrays;

public final class GmsClientKey {
    public final String clientId;
    public final boolean allowCompat;

    public GmsClientKey(String clientId, boolean allowCompat) {
        Checks.checkNotEmpty(clientId);
        this.clientId = clientId;
        Checks.checkNotEmpty("com.google.android.gms");
        this.allowCompat = allowCompat;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once; otherwise o must be a GmsClientKey with the same id
        // and flag.
        if (this != o) {
            if (o instanceof GmsClientKey) {
                GmsClientKey other = (GmsClientKey) o;
                if (TagMapper.equal(clientId, other.clientId) && TagMapper.equal("com.google.android.gms", "com.google.android.gms") && TagMapper.equal(null, null) && allowCompat == other.allowCompat) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object[] os = new Object[5];
        // The constant entries are identical for every instance, so only clientId and allowCompat
        // change the hash.
        Integer integer = Integer.valueOf(4225);
        Boolean allowCompat = Boolean.valueOf(this.allowCompat);
        os[0] = clientId;
        os[1] = "com.google.android.gms";
        os[2] = null;
        os[3] = integer;
        os[4] = allowCompat;
        return Arrays.hashCode(os);
    }

    @Override
    public final String toString() {
        String clientId = this.clientId;
        if (clientId == null) {
            Checks.checkNotNull(null);
            throw null;
        }
        return clientId;
    }
}
