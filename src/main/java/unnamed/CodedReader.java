/*
 * Decodes Protocol Buffers wire-format values from a slice of a byte array, moving bufferPos
 * forward as each value is read. A caller reads a tag with readTag, whose low three bits give the
 * wire type, then calls the matching read method or skipField; a returned tag of 0 marks the end.
 * Varints take an unchecked fast path when enough bytes remain and fall back to
 * readRawVarint64SlowPath otherwise. pushLimit and setSizeLimitInternal change sizeLimit, and
 * recomputeBufferLimit pulls bufferEnd back to it, so isAtEnd, readTag and every bounds check stop
 * at the end of a nested message.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class CodedReader extends CodedReaderBase {
  /**
   * The whole backing array; only positions from startPos up to bufferEnd are read.
   */
  public final byte[] buffer;

  /**
   * Exclusive end of readable data. It is lowered by recomputeBufferLimit when a limit falls
   * inside the slice, and restored when the limit is raised.
   */
  public int bufferEnd;
  /**
   * Position at construction; getTotalBytesRead and all limits are measured from here.
   */
  public final int startPos;
  public int bufferPos;

  /**
   * Tag most recently returned by readTag, or 0 at the end of input; checkLastTagWas compares
   * against it to confirm a group's closing tag.
   */
  public int lastTag;

  /**
   * Bytes of the slice currently hidden past bufferEnd by sizeLimit; they are added back before
   * each recomputation.
   */
  public int skippedBytes;
  /**
   * Limit in bytes counted from startPos; the maximum int value means no limit.
   */
  public int sizeLimit = Integer.MAX_VALUE;

  public CodedReader(byte[] buffer, int offset, int len, boolean unusedIsAliased) {
    super(0);
    this.buffer = buffer;
    // Offset plus len is taken as the exclusive end without being checked against buffer.length.
    this.bufferEnd = offset + len;
    this.bufferPos = offset;
    this.startPos = bufferPos;
  }

  
  @Override
  public final int getTotalBytesRead() {
    return bufferPos - startPos;
  }

  
  @Override
  public final boolean isAtEnd() {
    return bufferPos == bufferEnd;
  }

  
  @Override
  public final int readTag() throws ReaderException {
    // Returning 0 at the end lets a read loop stop without an exception.
    if (isAtEnd()) {
      lastTag = 0;
      return 0;
    }

    lastTag = readRawVarint32();
    // The field number is the tag shifted right by three. For example, tag 0x08 is field 1 with
    // wire type 0, and any tag below 8 has field number 0.
    if ((lastTag >>> 3) == 0) {
      // If we actually read zero (or any tag number corresponding to field
      // number zero), that's not a valid tag.
      throw ReaderException.invalidTag();
    }
    return lastTag;
  }

  @Override
  public final boolean skipField(final int tag) throws IOException {
    // Wire types are 0 varint, 1 eight fixed bytes, 2 length-prefixed, 3 group start, 4 group end
    // and 5 four fixed bytes; 6 and 7 are rejected.
    final int wireType = tag & 7;
    switch (wireType) {
      case 0: {
        // Varint: skip bytes until one without the continuation bit.
        final byte[] buffer = this.buffer;
        int i = 0;
        // With ten or more bytes left, no per-byte end check is needed. A varint is at most ten
        // bytes, so a tenth byte whose high bit is set means malformed input.
        if (bufferEnd - bufferPos >= 10) {
          for (; i < 10; i++) {
            if (buffer[bufferPos++] >= 0) {
              return true;
            }
          }
          throw ReaderException.malformedVarint();
        }
        // Near the end of the slice each byte is bounds-checked, so running out gives
        // truncatedMessage instead of an array overrun.
        while (true) {
          if (i >= 10) {
            throw ReaderException.malformedVarint();
          }
          int pos = bufferPos;
          if (pos == bufferEnd) {
            throw ReaderException.truncatedMessage();
          }
          bufferPos = pos + 1;
          if (buffer[pos] >= 0) {
            break;
          }
          i++;
        }
        return true;
      }
      case 1:
        skipRawBytes(8);
        return true;
      case 2:
        skipRawBytes(readRawVarint32());
        return true;
      case 3:
        // A group is skipped field by field, and its closing tag must then carry the same field
        // number with wire type 4. For field 5 the opening tag is 43, so the closing tag must be
        // 44.
        skipMessage();
        checkLastTagWas((tag >>> 3) << 3 | 4);
        return true;
      case 4:
        // An end-group tag returns false, which tells a caller skipping an enclosing group to
        // stop.
        return false;
      case 5:
        skipRawBytes(4);
        return true;
      default:
        throw ReaderException.invalidWireType();
    }
  }

  @Override
  public final int readInt32() throws ReaderException {
    return readRawVarint32();
  }

  @Override
  public final long readInt64() throws ReaderException {
    return readRawVarint64();
  }

  public final int readRawLittleEndian32() throws ReaderException {
    int pos = bufferPos;
    if (bufferEnd - pos < 4) {
      throw ReaderException.truncatedMessage();
    }
    bufferPos = pos + 4;

    final byte[] buffer = this.buffer;
    // Masking each byte with 0xff stops sign extension, so bytes 01 02 03 04 give 0x04030201.
    return (((buffer[pos] & 0xff))
        | ((buffer[pos + 1] & 0xff) << 8)
        | ((buffer[pos + 2] & 0xff) << 16)
        | ((buffer[pos + 3] & 0xff) << 24));
  }

  public final long readRawLittleEndian64() throws ReaderException {
    int pos = bufferPos;
    if (bufferEnd - pos < 8) {
      throw ReaderException.truncatedMessage();
    }
    bufferPos = pos + 8;

    final byte[] buffer = this.buffer;
    // Long masks place the eighth byte in bits 56 to 63 without sign extension.
    return (((buffer[pos] & 0xffL))
        | ((buffer[pos + 1] & 0xffL) << 8)
        | ((buffer[pos + 2] & 0xffL) << 16)
        | ((buffer[pos + 3] & 0xffL) << 24)
        | ((buffer[pos + 4] & 0xffL) << 32)
        | ((buffer[pos + 5] & 0xffL) << 40)
        | ((buffer[pos + 6] & 0xffL) << 48)
        | ((buffer[pos + 7] & 0xffL) << 56));
  }

  public final int readRawVarint32() throws ReaderException {
    // See implementation notes for readRawVarint64
    fastpath:
    {
      int pos = bufferPos;

      if (bufferEnd == pos) {
        break fastpath;
      }

      final byte[] buffer = this.buffer;
      int x;
      if ((x = buffer[pos++]) >= 0) {
        bufferPos = pos;
        return x;
      } else if (bufferEnd - pos < 9) {
        break fastpath;
      } else if ((x ^= (buffer[pos++] << 7)) < 0) {
        x ^= (~0 << 7);
      } else if ((x ^= (buffer[pos++] << 14)) >= 0) {
        x ^= (~0 << 7) ^ (~0 << 14);
      } else if ((x ^= (buffer[pos++] << 21)) < 0) {
        x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21);
      } else {
        int y = buffer[pos++];
        x ^= y << 28;
        x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0 << 28);
        // Only the low 32 bits are kept, but a negative int32 is written as ten bytes, so up to
        // five further bytes are consumed. If all of them still have the high bit set, the slow
        // path is entered and throws malformedVarint.
        if (y < 0
            && buffer[pos++] < 0
            && buffer[pos++] < 0
            && buffer[pos++] < 0
            && buffer[pos++] < 0
            && buffer[pos++] < 0) {
          break fastpath; // Will throw malformedVarint()
        }
      }
      bufferPos = pos;
      return x;
    }
    // The slow path restarts from bufferPos, which the fast path leaves unchanged until it
    // succeeds.
    return (int) readRawVarint64SlowPath();
  }

  public final long readRawVarint64() throws ReaderException {
    // Implementation notes:
    //
    // Fast path for one-byte values.
    //
    // Sign extension of (signed) Java bytes is usually a nuisance, but
    // we exploit it here to more easily obtain the sign of bytes read.
    // Instead of cleaning up the sign extension bits by masking eagerly,
    // we delay until we find the final (positive) byte, when we clear all
    // accumulated bits with one xor.  We depend on javac to constant fold.
    fastpath:
    {
      int pos = bufferPos;

      if (bufferEnd == pos) {
        break fastpath;
      }

      final byte[] buffer = this.buffer;
      long x;
      int y;
      if ((y = buffer[pos++]) >= 0) {
        bufferPos = pos;
        return y;
      } else if (bufferEnd - pos < 9) {
        break fastpath;
      } else if ((y ^= (buffer[pos++] << 7)) < 0) {
        x = y ^ (~0 << 7);
      } else if ((y ^= (buffer[pos++] << 14)) >= 0) {
        x = y ^ ((~0 << 7) ^ (~0 << 14));
      } else if ((y ^= (buffer[pos++] << 21)) < 0) {
        x = y ^ ((~0 << 7) ^ (~0 << 14) ^ (~0 << 21));
      } else if ((x = y ^ ((long) buffer[pos++] << 28)) >= 0L) {
        x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28);
      } else if ((x ^= ((long) buffer[pos++] << 35)) < 0L) {
        x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35);
      } else if ((x ^= ((long) buffer[pos++] << 42)) >= 0L) {
        x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42);
      } else if ((x ^= ((long) buffer[pos++] << 49)) < 0L) {
        x ^=
            (~0L << 7)
                ^ (~0L << 14)
                ^ (~0L << 21)
                ^ (~0L << 28)
                ^ (~0L << 35)
                ^ (~0L << 42)
                ^ (~0L << 49);
      } else {
        x ^= ((long) buffer[pos++] << 56);
        x ^=
            (~0L << 7)
                ^ (~0L << 14)
                ^ (~0L << 21)
                ^ (~0L << 28)
                ^ (~0L << 35)
                ^ (~0L << 42)
                ^ (~0L << 49)
                ^ (~0L << 56);
        // A negative x here means the ninth byte had its high bit set, so one more byte is
        // consumed. If that tenth byte also continues, the slow path throws malformedVarint.
        if (x < 0L) {
          if (buffer[pos++] < 0L) {
            break fastpath; // Will throw malformedVarint()
          }
        }
      }
      bufferPos = pos;
      return x;
    }
    return readRawVarint64SlowPath();
  }

  public final long readRawVarint64SlowPath() throws ReaderException {
    long result = 0;
    // Each byte carries seven payload bits. Shifts from 0 to 63 allow ten bytes, and a tenth byte
    // that still has its high bit set ends in malformedVarint.
    for (int shift = 0; shift < 64; shift += 7) {
      int pos = bufferPos;
      if (pos == bufferEnd) {
        throw ReaderException.truncatedMessage();
      }
      bufferPos = pos + 1;
      final byte b = buffer[pos];
      result |= (long) (b & 0x7F) << shift;
      if ((b & 0x80) == 0) {
        return result;
      }
    }
    throw ReaderException.malformedVarint();
  }

  public final void skipRawBytes(final int size) throws ReaderException {
    // A negative size gives malformedLength; a size past bufferEnd, which a pushed limit may have
    // lowered, gives truncatedMessage.
    if (size >= 0 && size <= (bufferEnd - bufferPos)) {
      // We have all the bytes we need already.
      bufferPos += size;
    } else if (size < 0) {
      throw ReaderException.malformedLength();
    } else {
      throw ReaderException.truncatedMessage();
    }
  }

  @Override
  public final void checkLastTagWas(final int value) {
    try {
      if (lastTag != value) {
        throw ReaderException.mismatchedEndGroup();
      }
    } catch (Throwable thrown) {
      // The checked ReaderException is rethrown through sneakyThrow because this override declares
      // no throws clause.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final double readDouble() throws ReaderException {
    return Double.longBitsToDouble(readRawLittleEndian64());
  }

  @Override
  public final float readFloat() throws ReaderException {
    return Float.intBitsToFloat(readRawLittleEndian32());
  }

  @Override
  public final long readUInt64() throws ReaderException {
    return readRawVarint64();
  }

  @Override
  public final long readSInt64() throws ReaderException {
    return decodeZigZag64(readRawVarint64());
  }

  @Override
  public final int readUInt32() throws ReaderException {
    return readRawVarint32();
  }

  @Override
  public final int readFixed32() throws ReaderException {
    return readRawLittleEndian32();
  }

  @Override
  public final long readFixed64() throws ReaderException {
    return readRawLittleEndian64();
  }

  @Override
  public final int readSFixed32() throws ReaderException {
    return readRawLittleEndian32();
  }

  @Override
  public final long readSFixed64() throws ReaderException {
    return readRawLittleEndian64();
  }

  @Override
  public final int readSInt32() throws ReaderException {
    return decodeZigZag32(readRawVarint32());
  }

  @Override
  public final String readString() throws ReaderException {
    final int size = readRawVarint32();
    String result;
    // A zero length returns the empty string without touching the buffer. A negative length gives
    // malformedLength, and one past bufferEnd gives truncatedMessage.
    if (size > 0 && size <= (bufferEnd - bufferPos)) {
      result = new String(buffer, bufferPos, size, ByteUtil.UTF_8);
      bufferPos += size;
    } else if (size == 0) {
      result = "";
    } else if (size < 0) {
      throw ReaderException.malformedLength();
    } else {
      throw ReaderException.truncatedMessage();
    }
    return result;
  }

  @Override
  public final String readStringRequireUtf8() throws ReaderException {
    final int size = readRawVarint32();
    final int pos = bufferPos;
    if (size > 0 && size <= (bufferEnd - pos)) {
      // Decoding goes through Utf8Processor rather than the String constructor that readString
      // uses.
      String result = Utf8Processor.INSTANCE.decodeUtf8(buffer, pos, size);
      bufferPos += size;
      return result;
    } else if (size == 0) {
      return "";
    } else if (size <= 0) {
      throw ReaderException.malformedLength();
    } else {
      throw ReaderException.truncatedMessage();
    }
  }

  @Override
  public final boolean readBool() throws ReaderException {
    // The full 64-bit varint is read, so any non-zero value, such as 2 or a ten-byte negative,
    // reads as true.
    return readRawVarint64() != 0;
  }

  @Override
  public final int readEnum() throws ReaderException {
    return readRawVarint32();
  }

  @Override
  public final ByteReader readBytes() throws ReaderException {
    final int size = readRawVarint32();
    final byte[] buffer = this.buffer;
    if (size > 0 && size <= (bufferEnd - bufferPos)) {
      // A length that fits is copied through ByteData.copyFrom and the position moves past it;
      // length 0 returns ByteData.EMPTY.
      ByteReader result = ByteData.copyFrom(buffer, bufferPos, size);
      bufferPos += size;
      return result;
    }
    if (size == 0) {
      return ByteData.EMPTY;
    }
    final byte[] bytes;
    if (size > 0 && size <= (bufferEnd - bufferPos)) {
      bytes = Arrays.copyOfRange(buffer, bufferPos, bufferPos = bufferPos + size);
    } else if (size > 0) {
      throw ReaderException.truncatedMessage();
    } else if (size != 0) {
      throw ReaderException.malformedLength();
    } else {
      bytes = ByteUtil.EMPTY_BYTES;
    }
    return new ByteReader(bytes);
  }

  @Override
  public final void setSizeLimitInternal(int limit) {
    // Sets an absolute limit from startPos with no comparison against the previous limit, unlike
    // pushLimit. A value returned by pushLimit can be restored this way.
    sizeLimit = limit;
    recomputeBufferLimit();
  }

  /**
   * Pushes a new limit for the number of bytes that may be read.
   *
   * <p>After this method is called, {@link #isAtEnd} will return true when the current position
   * reaches the given byte limit. This does not actually modify the position in the underlying byte
   * array.
   *
   * <p>A limit may not be greater than a previously set limit; otherwise an exception is thrown.
   *
   * @param byteLimit The number of bytes, counted from the current position.
   * @return the previous limit position.
   */
  @Override
  public final int pushLimit(int byteLimit) throws ReaderException {
    if (byteLimit < 0) {
      throw ReaderException.malformedLength();
    }
    // The relative limit becomes absolute. After 10 bytes have been read, pushLimit(5) sets
    // sizeLimit to 15 and returns the old limit for the caller to restore.
    byteLimit += getTotalBytesRead();
    if (byteLimit < 0) {
      // The limit is so large that it's negative, presumably due to integer overflow.
      throw ReaderException.sizeLimitExceeded();
    }

    int oldLimit = sizeLimit;
    // A nested limit may not reach past the enclosing one.
    if (byteLimit > oldLimit) {
      throw ReaderException.truncatedMessage();
    }
    sizeLimit = byteLimit;

    recomputeBufferLimit();
    return oldLimit;
  }

  public final void recomputeBufferLimit() {
    // Bytes hidden by the previous limit are added back first, so each new limit is applied to the
    // full slice.
    bufferEnd += skippedBytes;
    final int bufferSizeAfterLimit = bufferEnd - startPos;
    // Example: with a 100-byte slice and sizeLimit 15, 85 bytes are hidden and bufferEnd becomes
    // startPos + 15. Raising the limit past 100 later restores all 85.
    if (bufferSizeAfterLimit > sizeLimit) {
      // Limit is in current buffer.
      skippedBytes = bufferSizeAfterLimit - sizeLimit;
      bufferEnd -= skippedBytes;
    } else {
      skippedBytes = 0;
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
