/*
 * Declares the operations for writing protocol frames on a connection: settings and their
 * acknowledgement, data, replies, pings, window updates, stream resets and go-away. Every write
 * may throw IOException, and because the interface is Closeable, callers can release the
 * underlying output when done.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public interface FrameWriter extends Closeable {
  void applySettings(Settings settings) throws IOException;

  void ackSettings() throws IOException;

  int maxDataLength();

  void synReply(int associatedStreamId, List headerBlock, boolean outFinished)
      throws IOException;

  void data(boolean outFinished, int streamId, Buffer source, int byteCount) throws IOException;

  void settings(Settings okHttpSettings) throws IOException;

  void ping(int payload1, int payload2, boolean ack) throws IOException;

  void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;

  void flush() throws IOException;

  void rstStream(int streamId, ErrorCode errorCode) throws IOException;

  void goAway(ErrorCode errorCode, byte[] debugData) throws IOException;
}
