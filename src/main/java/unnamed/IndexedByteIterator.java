/*
 * Walks one of five kinds of byte source by position, from index 0 up to a size fixed at
 * construction. Each constructor records a kind code: 0 ByteList, 1 ByteArrayHolder, 2
 * ByteString2, 3 ByteBufferSource, 4 ByteSequence. next dispatches on that code to cast the source
 * and read one byte, boxed as a Byte. hasNext compares the shared index with size for every kind,
 * and remove always throws.
 */
package unnamed;

import java.util.Iterator;

/**
 * Read-only iterator over the bytes of one of several byte sources; {@code kind} selects the source type.
 */
public final class IndexedByteIterator implements Iterator {
    /**
     * Never changes after construction. Any value other than 0 to 3, including the 4 set for
     * ByteSequence, takes the default branches, which treat the source as a ByteSequence.
     */
    public final int kind;
    public final Iterable source;
    /**
     * Position of the next byte to return. Only next advances it, directly or through nextByte,
     * and nothing resets it.
     */
    public int index;
    /**
     * Captured once, so bytes later added to or removed from the source are not seen by hasNext or
     * the bounds checks. For kind 1 it is the array length.
     */
    public final int size;

    public IndexedByteIterator(ByteSequence source) {
        this.kind = 4;
        this.source = source;
        this.index = 0;
        this.size = source.size();
    }

    public IndexedByteIterator(ByteList source) {
        this.kind = 0;
        this.source = source;
        this.index = 0;
        this.size = source.size();
    }

    public IndexedByteIterator(ByteArrayHolder source) {
        this.kind = 1;
        this.source = source;
        this.index = 0;
        this.size = source.bytes.length;
    }

    public IndexedByteIterator(ByteString2 source) {
        this.kind = 2;
        this.source = source;
        this.index = 0;
        this.size = source.size();
    }

    public IndexedByteIterator(ByteBufferSource source) {
        this.kind = 3;
        this.source = source;
        this.index = 0;
        this.size = source.size();
    }

    /**
     * Used only for kind 1, since it casts the source to ByteArrayHolder. It relies on the array's
     * own bounds check. Because the post-increment runs before the access, index grows even when
     * the read fails. Reading past the end then passes the exception message to
     * Preconditions2.reportError and, if that returns, yields 0.
     */
    public byte nextByte() {
        try {
            return ((ByteArrayHolder) this.source).bytes[this.index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            Preconditions2.reportError(e.getMessage());
            return 0;
        }
    }

    @Override
    public final boolean hasNext() {
        // Every branch performs the same check, so the result never depends on kind; an empty
        // source with size 0 reports false at once.
        switch (this.kind) {
            case 0:
                return this.index < this.size;
            case 1:
                return this.index < this.size;
            case 2:
                return this.index < this.size;
            case 3:
                return this.index < this.size;
            default:
                return this.index < this.size;
        }
    }

    @Override
    public final Object next() {
        // Each branch except kind 1 advances index only after confirming current < size, so an
        // exhausted call leaves the position unchanged. For example, with size 2 the calls return
        // byteAt(0), then byteAt(1), and the third reaches IconErrors.throwNoSuchElement with
        // index still 2.
        int kind = this.kind;
        Byte value = null;
        Iterable source = this.source;
        int size = this.size;
        switch (kind) {
            case 0: {
                int current = this.index;
                if (current < size) {
                    this.index = current + 1;
                    value = ((ByteList) source).byteAt(current);
                } else {
                    IconErrors.throwNoSuchElement();
                }
                return value;
            }
            // Delegates to nextByte, which bounds-checks through the array rather than against
            // size.
            case 1: {
                return nextByte();
            }
            case 2: {
                int current = this.index;
                if (current < size) {
                    this.index = current + 1;
                    value = ((ByteString2) source).byteAt(current);
                } else {
                    IconErrors.throwNoSuchElement();
                }
                return value;
            }
            case 3: {
                int current = this.index;
                if (current < size) {
                    this.index = current + 1;
                    value = ((ByteBufferSource) source).byteAt(current);
                } else {
                    IconErrors.throwNoSuchElement();
                }
                return value;
            }
            default: {
                int current = this.index;
                if (current < size) {
                    this.index = current + 1;
                    value = ((ByteSequence) source).byteAt(current);
                } else {
                    IconErrors.throwNoSuchElement();
                }
                return value;
            }
        }
    }

    @Override
    public final void remove() {
        // Every kind rejects removal, so the iterator never modifies its source.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            case 3:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
