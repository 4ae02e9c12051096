/*
 * Value object wrapping an AndroidClientInfo, with its client type fixed at ANDROID_FIREBASE.
 * Equality, hashing and text form all combine that constant type with the wrapped info.
 */
package unnamed;

public final class ClientInfo extends AbstractClientInfo {

    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(AndroidClientInfo clientInfo) {
        androidClientInfo = clientInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractClientInfo) {
            AbstractClientInfo that = (AbstractClientInfo) o;
            // The type comparison is between two identical constants and always holds, so only
            // androidClientInfo decides equality.
            return ClientType.ANDROID_FIREBASE.equals(ClientType.ANDROID_FIREBASE)
                    && androidClientInfo.equals(((ClientInfo) that).androidClientInfo);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-xor scheme on the same two values that equals
        // compares, so equal instances hash equally.
        int h = 1;
        h *= 1000003;
        h ^= ClientType.ANDROID_FIREBASE.hashCode();
        h *= 1000003;
        h ^= androidClientInfo.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ClientInfo{"
                + "clientType="
                + ClientType.ANDROID_FIREBASE
                + ", "
                + "androidClientInfo="
                + androidClientInfo
                + "}";
    }

}
