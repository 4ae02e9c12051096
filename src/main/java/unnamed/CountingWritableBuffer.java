/*
 * gRPC WritableBuffer that forwards every write to an OutputBuffer while counting a remaining
 * capacity down and a written-byte total up; release does nothing.
 */
package unnamed;

import io.grpc.internal.WritableBuffer;

public final class CountingWritableBuffer implements WritableBuffer {
   public final OutputBuffer sink;
   public int remaining;
   public int bytesWritten;

   public CountingWritableBuffer(OutputBuffer sink, int remaining) {
      this.sink = sink;
      this.remaining = remaining;
   }

   @Override
   public final void write(byte[] src, int srcIndex, int length) {
      this.sink.write(src, srcIndex, length);
      // The sink is written first, then remaining and bytesWritten move by the same length, so
      // their sum stays equal to the starting capacity.
      this.remaining -= length;
      this.bytesWritten += length;
   }

   @Override
   public final void write(byte b) {
      this.sink.writeByte(b);
      this.remaining--;
      this.bytesWritten++;
   }

   @Override
   public final int writableBytes() {
      return this.remaining;
   }

   @Override
   public final int readableBytes() {
      // Reports the bytes written so far rather than anything read back from the sink.
      return this.bytesWritten;
   }

   @Override
   public final void release() {
   }
}
