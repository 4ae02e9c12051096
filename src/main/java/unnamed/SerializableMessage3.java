/*
 * Base for messages that serialize into a buffer of exact size. Both methods ask the MessageImpl
 * subclass for its size, allocate that many bytes and write into an ArrayOutputSink. They then
 * call checkNoRemainingBytes to check the buffer was filled. toByteString wraps the array and
 * toByteArray returns it. An IOException is raised again through AppUtils.throwRuntime with a
 * message naming the class.
 */
package unnamed;

import java.io.IOException;

public abstract class SerializableMessage3 {
    /**
     * Marked transient, so Java serialization leaves it out.
     */
    protected transient int memoizedSize;

    public abstract int computeSerializedSize(SerializationSchema schema);

    public final ByteStringOutput toByteString() {
        try {
            // this is cast to MessageImpl, so a subclass that does not extend it throws
            // ClassCastException here.
            int size = ((MessageImpl)this).computeSerializedSize((SerializationSchema)null);
            ByteStringOutput bs = ByteString2.EMPTY;
            byte[] bytes = new byte[size];
            OutputSink stream = new ArrayOutputSink(bytes, size);
            ((MessageImpl)this).writeTo(stream);
            // Runs after writeTo so that a size that came out larger than the bytes written is
            // caught.
            stream.checkNoRemainingBytes();
            return new ByteStringOutput(bytes);
        }
        catch (IOException e) {
            AppUtils.throwRuntime(PathFactory.concat3("Serializing ", this.getClass().getName(), " to a ByteString threw an IOException (should never happen)."), ((Throwable)e));
            return null;
        }
    }

    public final byte[] toByteArray() {
        try {
            int size = ((MessageImpl)this).computeSerializedSize((SerializationSchema)null);
            byte[] bytes = new byte[size];
            OutputSink stream = new ArrayOutputSink(bytes, size);
            ((MessageImpl)this).writeTo(stream);
            stream.checkNoRemainingBytes();
            return bytes;
        }
        catch (IOException e) {
            AppUtils.throwRuntime(PathFactory.concat3("Serializing ", this.getClass().getName(), " to a byte array threw an IOException (should never happen)."), ((Throwable)e));
            return null;
        }
    }
}
