/*
 * Immutable key made of a transport name, optional extra bytes and a priority. Equality and
 * hashing compare the extras by content, not by array identity. toString shows the extras as
 * Base64 text, and builder starts a ConfigBuilder with the default priority.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {

    public final String transportName;
    /**
     * May be null: toString prints an empty string for null, and Arrays.equals treats two null
     * arrays as equal.
     */
    public final byte[] extras;
    public final TransportPriority priority;

    public TransportContext(String transportName, byte[] extras, TransportPriority priority) {
        this.transportName = transportName;
        this.extras = extras;
        this.priority = priority;
    }

    public static ConfigBuilder builder() {
        ConfigBuilder builder = new ConfigBuilder(8, false);
        // Callers that never set a priority get TransportPriority.DEFAULT.
        builder.priority = TransportPriority.DEFAULT;
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransportContext) {
            TransportContext that = (TransportContext) o;
            return this.transportName.equals(that.transportName)
                    && Arrays.equals(this.extras, that.extras)
                    && this.priority.equals(that.priority);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, using Arrays.hashCode for content, so
        // equal contexts hash equally.
        int h = 1;
        h *= 1000003;
        h ^= this.transportName.hashCode();
        h *= 1000003;
        h ^= Arrays.hashCode(this.extras);
        h *= 1000003;
        h ^= this.priority.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Flag 2 is Base64.NO_WRAP, which keeps the encoded extras on one line.
        String debugExtras = this.extras == null ? "" : Base64.encodeToString(this.extras, 2);
        return StringHelper.finish(new StringBuilder("TransportContext(")
                .append(this.transportName)
                .append(", ")
                .append(this.priority)
                .append(", "), debugExtras, ")");
    }

}
