/*
 * Presents a ByteBuffer as an InputStream. Every read and skip moves the given buffer's own
 * position, so the stream reads through the buffer rather than a copy. mark records the current
 * position and reset returns to it. Reads, available and skip are all bounded by the buffer's
 * remaining bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class MarkableByteBufferStream extends InputStream {
    public final ByteBuffer buffer;
    /**
     * -1 means no mark has been set; reset throws IOException while it holds.
     */
    public int markPosition;

    public MarkableByteBufferStream(final ByteBuffer buffer) {
        this.markPosition = -1;
        this.buffer = buffer;
    }

    @Override
    public final int available() {
        return this.buffer.remaining();
    }

    @Override
    public final synchronized void mark(final int n) {
        // The read limit argument is ignored, so the mark stays valid until it is replaced,
        // however many bytes are read after it.
        this.markPosition = this.buffer.position();
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final int read() {
        final ByteBuffer buffer = this.buffer;
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // Masking with 0xFF maps the signed byte to 0–255, so a stored byte of -1 returns 255 and
        // is not taken for end of stream.
        return buffer.get() & 0xFF;
    }

    @Override
    public final int read(final byte[] array, final int n, final int n2) {
        final ByteBuffer buffer = this.buffer;
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // For example, asking for 10 bytes with 4 remaining copies 4 into the array at offset n
        // and returns 4.
        final int min = Math.min(n2, buffer.remaining());
        buffer.get(array, n, min);
        return min;
    }

    @Override
    public final synchronized void reset() throws IOException {
        final int markPosition = this.markPosition;
        if (markPosition != -1) {
            ((Buffer) this.buffer).position(markPosition);
            return;
        }
        throw new IOException("Cannot reset to unset mark position");
    }

    @Override
    public final long skip(long min) {
        final ByteBuffer buffer = this.buffer;
        if (!buffer.hasRemaining()) {
            return -1L;
        }
        // For example, skipping 100 with 30 remaining moves the position by 30 and returns 30.
        min = Math.min(min, buffer.remaining());
        Buffer buffer2 = buffer;
        buffer2.position((int)(buffer.position() + min));
        return min;
    }
}
