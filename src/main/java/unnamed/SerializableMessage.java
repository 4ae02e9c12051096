/*
 * Serializes a message into a byte array of exactly the right size: the subclass reports its
 * encoded size and writes itself through an ArrayWriter. The array is returned only if it was
 * filled completely.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Logger;

public abstract class SerializableMessage {
    protected int memoizedHashCode = 0;

    public abstract int getSerializedSize(ByteSizeCounter asMutable);

    public final byte[] toByteArray() {
        try {
            // Every subclass is assumed to be a GeneratedMessage; any other subclass fails this
            // cast.
            GeneratedMessage generatedMessage = (GeneratedMessage) this;
            byte[] bytes = new byte[generatedMessage.getSerializedSize(null)];
            Logger logger = CodedWriter.logger;
            ArrayWriter arrayWriter = new ArrayWriter(bytes, 0, bytes.length);
            writeTo(arrayWriter);
            if (arrayWriter.spaceLeft() == 0) {
                return bytes;
            }
            throw new IllegalStateException("Did not write as much data as expected.");
        } catch (IOException e) {
            // The IOException is wrapped in an unchecked exception, so callers need no throws
            // clause.
            throw new RuntimeException("Serializing " + ((Object) getClass().getName()) + " to a byte array threw an IOException (should never happen).", e);
        }
    }

    public abstract void writeTo(CodedWriter codedWriter) throws IOException;
}
