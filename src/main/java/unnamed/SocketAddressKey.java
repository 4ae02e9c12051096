/*
 * Order-insensitive key for a writer's socket addresses. The addresses are turned into strings,
 * sorted and hashed once. Two writers with the same addresses in any order therefore produce equal
 * keys.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.net.SocketAddress;
import java.util.Arrays;
import java.util.Iterator;

public final class SocketAddressKey {
    public final int addressHash;
    public final String[] addresses;

    public SocketAddressKey(SocketWriter socketWriter) {
        Preconditions.checkNotNull(socketWriter, "");
        this.addresses = new String[socketWriter.addresses.size()];

        int i = 0;
        Iterator iterator = socketWriter.addresses.iterator();
        while (iterator.hasNext()) {
            int i2 = i + 1;
            this.addresses[i] = ((SocketAddress) iterator.next()).toString();
            i = i2;
        }

        // Sorting makes the key independent of iteration order. For example, [b, a] and [a, b]
        // both become [a, b] and share a hash.
        Arrays.sort(this.addresses);
        this.addressHash = Arrays.hashCode(this.addresses);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof SocketAddressKey)) {
            return false;
        }
        SocketAddressKey other = (SocketAddressKey) obj;
        // The cached hash and the length are compared first as cheap rejections before the full
        // element comparison.
        return other.addressHash == this.addressHash && other.addresses.length == this.addresses.length && Arrays.equals(other.addresses, this.addresses);
    }

    @Override
    public final int hashCode() {
        return this.addressHash;
    }

    @Override
    public final String toString() {
        return Arrays.toString(this.addresses);
    }

}
