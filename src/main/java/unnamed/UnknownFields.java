/*
 * Holds fields a message did not recognize in parallel tags and values arrays, of which the first
 * count entries are live. The wire type in each tag's low three bits fixes the value type: Long
 * for 0 and 1, ByteData for 2, Integer for 5 and a nested UnknownFields for group type 3. addField
 * appends while the instance is mutable, getSerializedSize computes and caches the encoded length,
 * and writeTo emits each field through the CodedWriter held by the given ConfigHolder. EMPTY is a
 * shared immutable instance with no fields.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFields {

  public static final UnknownFields EMPTY = new UnknownFields(0, new int[0], new Object[0], false);

   
  /**
   * Number of live entries; slots from count up to the array length are spare capacity.
   */
  public int count;

   
  public int[] tags;

   
  public Object[] values;

   
  /**
   * When false, addField refuses to append.
   */
  public boolean mutable;

   
  /**
   * -1 means the size has not been computed yet; getSerializedSize fills it in.
   */
  public int memoizedSize = -1;

  public static UnknownFields newInstance() {
    // Starts with room for eight fields.
    return new UnknownFields(0, new int[8], new Object[8], true);
  }

  public UnknownFields(int count, int[] tags, Object[] objects, boolean mutable) {
    this.count = count;
    this.tags = tags;
    this.values = objects;
    this.mutable = mutable;
  }

  public final void ensureCapacity(int minCapacity) {
    if (minCapacity > tags.length) {
      int oldCapacity = count;
      // Growth adds half of count to count, raised to at least minCapacity and at least 8. With
      // count 8 and 9 needed, the arrays grow to 12.
      int increment = oldCapacity / 2;
      int newCapacity = oldCapacity + increment;

      if (newCapacity < minCapacity) {
        newCapacity = minCapacity;
      }
      if (newCapacity < 8) {
        newCapacity = 8;
      }
      // Both arrays are resized together so that one index always addresses a tag and its value.
      tags = Arrays.copyOf(tags, newCapacity);
      values = Arrays.copyOf(values, newCapacity);
    }
  }

  public final int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (int i = 0; i < count; i++) {
      int tag = tags[i];
      int fieldNumber = tag >>> 3;
      // The low three bits of a tag hold the wire type.
      switch (tag & 7) {
        case 0:
          size += CodedWriter.computeTagSize(fieldNumber)
              + CodedWriter.computeUInt64SizeNoTag((Long) values[i]);
          break;
        case 2: {
          ByteData bytes = (ByteData) values[i];
          int tagSize = CodedWriter.computeTagSize(fieldNumber);
          int length = bytes.size();
          size = SizeMath.addLengthDelimited(length, length, tagSize, size);
          break;
        }
        case 1:
          size += CodedWriter.computeTagSize(fieldNumber) + 8;
          break;
        case 5:
          size += CodedWriter.computeTagSize(fieldNumber) + 4;
          break;
        // A group costs its opening and closing tags, which share a field number, plus the size of
        // the nested fields.
        case 3:
          size += 2 * CodedWriter.computeTagSize(fieldNumber);
          size += ((UnknownFields) values[i]).getSerializedSize();
          break;
        default:
          throw new IllegalStateException(ReaderException.invalidWireType());
      }
    }
    memoizedSize = size;
    return size;
  }

  public final void addField(int tag, Object value) {
    if (!mutable) {
      // Adding to an immutable instance such as EMPTY goes to Checks.throwUnsupported and leaves
      // the arrays unchanged.
      Checks.throwUnsupported();
      return;
    }
    ensureCapacity(count + 1);
    tags[count] = tag;
    values[count] = value;
    count++;
  }

  public final void writeTo(ConfigHolder writer) throws IOException {
    if (count != 0) {
      // The holder's value must be a CodedWriter, and the same holder is passed on to nested
      // groups.
      CodedWriter output = (CodedWriter) writer.value;
      for (int i = 0; i < count; i++) {
        int fieldNumber = tags[i] >>> 3;
        Object value = values[i];

        switch (tags[i] & 7) {
          case 0:
            output.writeUInt64(fieldNumber, (Long) value);
            break;
          case 1:
            output.writeFixed64(fieldNumber, (Long) value);
            break;
          case 2:
            output.writeBytes(fieldNumber, (ByteData) value);
            break;
          case 5:
            output.writeFixed32(fieldNumber, (Integer) value);
            break;
          case 3:
            // A group is written as a type 3 start tag, then the nested fields, then a type 4 end
            // tag with the same field number.
            output.writeTag(fieldNumber, 3);
            ((UnknownFields) value).writeTo(writer);
            output.writeTag(fieldNumber, 4);
            break;
          default:
            // Any other wire type, such as 4, ends in invalidWireType.
            ErrorThrowers.throwUnchecked(ReaderException.invalidWireType());
            return;
        }
      }
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof UnknownFields)) {
      return false;
    }
    UnknownFields other = (UnknownFields) obj;
    // Equality depends on order: the same fields in a different order compare unequal. Spare slots
    // past count are ignored.
    if (count != other.count) {
      return false;
    }
    int[] tags = this.tags;
    int[] otherTags = other.tags;
    for (int i = 0; i < count; i++) {
      if (tags[i] != otherTags[i]) {
        return false;
      }
    }
    Object[] objs = this.values;
    Object[] otherObjs = other.values;
    for (int i = 0; i < count; i++) {
      if (!objs[i].equals(otherObjs[i])) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Only the live entries are hashed, tags first and then values, matching what equals compares.
    int result = (527 + count) * 31;
    int hashCode = 17;
    for (int i = 0; i < count; i++) {
      hashCode = 31 * hashCode + tags[i];
    }

    result += hashCode;
    hashCode = 17;
    result *= 31;
    for (int i = 0; i < count; i++) {
      hashCode = 31 * hashCode + values[i].hashCode();
    }
    return result + hashCode;
  }
}
