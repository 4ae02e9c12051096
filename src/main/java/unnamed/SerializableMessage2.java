/*
 * Base for messages that report a serialized size and write themselves to an OutputSink;
 * toByteArray sizes a buffer from serializedSize and lets writeTo fill it.
 */
package unnamed;

import java.io.IOException;

public abstract class SerializableMessage2 {
    protected transient int memoizedSize;

    public abstract void writeTo(OutputSink codedOutput) throws WriteException;

    public abstract int computeSerializedSize(SizeComputer sizeComputer);

    public abstract int serializedSize();

    /**
     * Serializes the receiver into a byte array and returns it.
     */
    public final byte[] toByteArray() {
        try {
            int size = serializedSize();
            byte[] resultRef = new byte[size];
            OutputSink codedOutputByteBufferNano = new OutputSink(resultRef, size);
            writeTo(codedOutputByteBufferNano);
            // A shortfall throws IllegalStateException, which the IOException handler does not
            // catch; an IOException instead is logged and null is returned.
            int spaceLeft = size - codedOutputByteBufferNano.position;
            if (spaceLeft != 0) {
                throw new IllegalStateException(
                        "Did not write as much data as expected.");
            } else {
                return resultRef;
            }
        } catch (IOException e) {
            Coroutines.log(PathFactory.concat("Serializing ", getClass().getName(),
                    " to a byte array threw an IOException (should never happen)."), e);
            return null;
        }
    }
}
