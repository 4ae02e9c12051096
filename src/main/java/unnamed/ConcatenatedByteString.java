/*
 * Represents an immutable byte sequence as the concatenation of two other sequences, forming a
 * binary tree whose leaves hold the bytes. Index, copy, hash, well-formedness and substring
 * operations split their range at leftSize and recurse into one or both children. Where a range
 * crosses the split, partial state from the left part is passed into the right part. Depth and
 * total size are fixed at construction, and isBalanced compares them with a Fibonacci-based
 * minimum size. Equality walks the leaves of both sides with leaf iterators, and newInput walks
 * them with an explicit stack.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

public final class ConcatenatedByteString extends ImmutableBytes {
    public final ImmutableBytes left;
    public final ImmutableBytes right;
    public final int depth;
    public final int totalSize;
    public final int leftSize;
    // Minimum size of a balanced tree of the given depth.
    public static final int[] FIBONACCI_SIZES = {1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, 144, 233, 377, 610, 987, 1597, 2584, 4181,
            6765, 10946, 17711, 28657, 46368, 75025, 121393, 196418, 317811, 514229, 832040, 1346269, 2178309, 3524578,
            5702887, 9227465, 14930352, 24157817, 39088169, 63245986, 102334155, 165580141, 267914296, 433494437,
            701408733, 1134903170, 1836311903, Integer.MAX_VALUE};

    @Override
    public final void writeTo(ByteSink sink) throws IOException {
        left.writeTo(sink);
        right.writeTo(sink);
    }

    @Override
    public final ByteBuffer asReadOnlyBuffer() {
        // Both this buffer and decode first copy the whole tree into one array through
        // toByteArray.
        return ByteBuffer.wrap(toByteArray()).asReadOnlyBuffer();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableBytes)) {
            return false;
        }
        ImmutableBytes other = (ImmutableBytes) obj;
        int otherSize = other.size();
        int size = totalSize;
        if (size != otherSize) {
            return false;
        }
        if (size == 0) {
            return true;
        }
        // The cached hash field holds zero until it is computed, so the hashes are compared only
        // when both sides have one.
        int hash = this.hash;
        int otherHash = other.hash;
        if (hash != 0 && otherHash != 0 && hash != otherHash) {
            return false;
        }
        // Compare leaf by leaf, advancing whichever side runs out first.
        LeafIterator leaves = new LeafIterator(this);
        LeafBytes leaf = leaves.nextLeaf();
        LeafIterator otherLeaves = new LeafIterator(other);
        LeafBytes otherLeaf = otherLeaves.nextLeaf();
        int compared = 0;
        int offset = 0;
        int otherOffset = 0;
        // At the top of each pass at least one of offset and otherOffset is zero, because min
        // equals one side's remaining length and that side then moves to its next leaf. The two
        // rangeEquals branches cover both cases by passing the side with the nonzero offset as the
        // argument. Example: leaves of 3 and 5 bytes against one leaf of 8 bytes compare 3 bytes
        // first, leaving this side on its next leaf and otherOffset at 3. Then 5 bytes are
        // compared from otherOffset 3, and compared reaches 8, which equals size.
        while (true) {
            int remaining = leaf.size() - offset;
            int otherRemaining = otherLeaf.size() - otherOffset;
            int min = Math.min(remaining, otherRemaining);
            if (offset == 0) {
                same = leaf.rangeEquals(otherLeaf, otherOffset, min);
            } else {
                same = otherLeaf.rangeEquals(leaf, offset, min);
            }
            if (!same) {
                return false;
            }
            compared += min;
            // Since the sizes match, compared is expected to land exactly on size; overshooting it
            // is reported through Errors.illegalState.
            if (compared >= size) {
                if (compared == size) {
                    return true;
                }
                Errors.illegalState();
                return false;
            }
            if (min == remaining) {
                leaf = leaves.nextLeaf();
                offset = 0;
            } else {
                offset += min;
            }
            if (min == otherRemaining) {
                otherLeaf = otherLeaves.nextLeaf();
                otherOffset = 0;
            } else {
                otherOffset += min;
            }
        }
    }

    @Override
    public final byte byteAt(int index) {
        // Bounds are checked only here; internalByteAt then descends the tree without further
        // checks.
        ImmutableBytes.checkIndex(index, this.totalSize);
        return internalByteAt(index);
    }

    @Override
    public final Iterator iterator() {
        return new RopeByteIterator(this);
    }

    @Override
    public final void copyTo(int sourceOffset, byte[] target, int targetOffset, int length) {
        // The copy goes wholly to the left child, wholly to the right child with the offset
        // shifted by leftSize, or is split at the boundary. Example: with leftSize 10,
        // sourceOffset 8 and length 5, bytes 8 and 9 of left go to targetOffset, then 3 bytes from
        // the start of right go to targetOffset + 2.
        ImmutableBytes bytes = this.left;
        int split = this.leftSize;
        if (sourceOffset + length <= split) {
            bytes.copyTo(sourceOffset, target, targetOffset, length);
        } else if (sourceOffset >= split) {
            this.right.copyTo(sourceOffset - split, target, targetOffset, length);
        } else {

            int leftLength = split - sourceOffset;
            bytes.copyTo(sourceOffset, target, targetOffset, leftLength);
            this.right.copyTo(0, target, targetOffset + leftLength, length - leftLength);
        }
    }

    @Override
    public final int getDepth() {
        return this.depth;
    }

    @Override
    public final byte internalByteAt(int index) {
        // Example: with leftSize 10, index 12 becomes index 2 in right.
        int split = this.leftSize;
        if (index < split) {
            return this.left.internalByteAt(index);
        }
        return this.right.internalByteAt(index - split);
    }

    @Override
    public final boolean isBalanced() {
        // Example: depth 4 needs at least fibonacciAt(4) = 5 bytes; a smaller size reports the
        // tree as unbalanced.
        int minSize = fibonacciAt(this.depth);
        int size = this.totalSize;
        return size >= minSize;
    }

    @Override
    public final int size() {
        return this.totalSize;
    }

    @Override
    public final boolean isWellFormed() {
        int split = this.leftSize;
        // The state left over from the left part seeds the check of the right part, so a sequence
        // spanning the boundary is judged as one. A final state of zero means well-formed.
        int state = this.left.partialWellFormed(0, 0, split);
        ImmutableBytes bytes = this.right;
        int result = bytes.partialWellFormed(state, 0, bytes.size());
        if (result == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final ByteInput newInput() {
        ArrayList arrayList = new ArrayList();

        // The deque starts with this node and its left spine, so the deepest left leaf comes
        // first. Each pop moves to that node's right child and pushes the child's left spine,
        // which gives an in-order walk of the leaves.
        ArrayDeque arrayDeque = new ArrayDeque(this.depth);
        arrayDeque.push(this);
        ImmutableBytes bytes = this.left;
        while (bytes instanceof ConcatenatedByteString) {
            ConcatenatedByteString concatenated = (ConcatenatedByteString) bytes;
            arrayDeque.push(concatenated);
            bytes = concatenated.left;
        }

        // Walk the leaves from left to right, collecting a buffer for each one.
        ImmutableBytes next;
        // The first leaf is added even when it is empty; while looking for next, later empty
        // leaves are skipped.
        for (ImmutableBytes current = (LeafBytes) bytes; current != null; current = next) {
            next = null;
            if (current == null) {
                Errors.missingElement();
                return null;
            }
            while (!arrayDeque.isEmpty()) {
                ImmutableBytes candidate = ((ConcatenatedByteString) arrayDeque.pop()).right;
                while (candidate instanceof ConcatenatedByteString) {
                    ConcatenatedByteString concatenated = (ConcatenatedByteString) candidate;
                    arrayDeque.push(concatenated);
                    candidate = concatenated.left;
                }
                ImmutableBytes leaf = (LeafBytes) candidate;
                if (!leaf.isEmpty()) {
                    next = leaf;
                    break;
                }
            }
            arrayList.add(current.asReadOnlyBuffer());
        }
        Iterator it = arrayList.iterator();
        // kinds collects bit 1 for array-backed buffers, 2 for direct buffers and 4 for any other
        // kind. Only a list made entirely of direct buffers uses DirectBuffersInput. Mixed,
        // array-backed, other or empty lists all go through a stream.
        int kinds = 0;
        int total = 0;
        while (it.hasNext()) {
            ByteBuffer byteBuffer = (ByteBuffer) it.next();
            total += byteBuffer.remaining();
            if (byteBuffer.hasArray()) {
                kinds |= 1;
            } else if (byteBuffer.isDirect()) {
                kinds |= 2;
            } else {
                kinds |= 4;
            }
        }
        if (kinds == 2) {
            return new DirectBuffersInput(total, arrayList);
        }
        // The stream starts before its first buffer, at index -1. If nextBuffer finds no buffer,
        // the stream is reset to the shared empty buffer at index and position zero.
        BufferListStream stream = new BufferListStream();
        stream.iterator = arrayList.iterator();
        stream.bufferCount = 0;
        for (ByteBuffer byteBuffer : (ArrayList<ByteBuffer>) arrayList) {
            stream.bufferCount++;
        }
        stream.index = -1;
        if (!stream.nextBuffer()) {
            stream.current = SharedBuffers.EMPTY_BUFFER;
            stream.index = 0;
            stream.position = 0;
            stream.address = 0;
        }
        return new StreamInput(stream);
    }

    @Override
    public final int partialHash(int state, int offset, int length) {
        ImmutableBytes bytes = this.left;
        int split = this.leftSize;
        if (offset + length <= split) {
            return bytes.partialHash(state, offset, length);
        }
        if (offset >= split) {
            return this.right.partialHash(state, offset - split, length);
        }
        int leftLength = split - offset;
        return this.right.partialHash(bytes.partialHash(state, offset, leftLength), 0, length - leftLength);
    }

    @Override
    public final int partialWellFormed(int state, int offset, int length) {
        ImmutableBytes bytes = this.left;
        int split = this.leftSize;
        if (offset + length <= split) {
            return bytes.partialWellFormed(state, offset, length);
        }
        if (offset >= split) {
            return this.right.partialWellFormed(state, offset - split, length);
        }
        int leftLength = split - offset;
        return this.right.partialWellFormed(bytes.partialWellFormed(state, offset, leftLength), 0, length - leftLength);
    }

    @Override
    public final ImmutableBytes substring(int begin, int end) {
        int size = this.totalSize;
        // The length from checkRange decides the shortcuts below. Example: with leftSize 10, begin
        // 8 and end 13, a new node is built from left.substring(8, 10) and right.substring(0, 3).
        // A range inside one child returns that child's own substring, without a new node.
        int length = ImmutableBytes.checkRange(begin, end, size);
        if (length == 0) {
            return ImmutableBytes.EMPTY;
        }
        if (length == size) {
            return this;
        }
        ImmutableBytes leftBytes = this.left;
        int split = this.leftSize;
        if (end <= split) {
            return leftBytes.substring(begin, end);
        }
        ImmutableBytes rightBytes = this.right;
        if (begin >= split) {
            return rightBytes.substring(begin - split, end - split);
        }
        ImmutableBytes leftPart = leftBytes.substring(begin, leftBytes.size());
        ImmutableBytes rightPart = rightBytes.substring(0, end - split);
        return new ConcatenatedByteString(leftPart, rightPart);
    }

    @Override
    public final String decode(Charset charset) {
        return new String(toByteArray(), charset);
    }

    public ConcatenatedByteString(ImmutableBytes left, ImmutableBytes right) {
        this.left = left;
        this.right = right;
        int size = left.size();
        this.leftSize = size;
        // The depth is one more than the deeper child's depth; isBalanced uses it, and newInput
        // uses it as the deque capacity.
        this.totalSize = right.size() + size;
        this.depth = Math.max(left.getDepth(), right.getDepth()) + 1;
    }

    public static int fibonacciAt(int depth) {
        // FIBONACCI_SIZES has 47 entries, indexes 0 to 46, so larger depths are capped at
        // Integer.MAX_VALUE. Such a tree counts as balanced only if its size is Integer.MAX_VALUE.
        if (depth >= 47) {
            return Integer.MAX_VALUE;
        }
        int[] sizes = FIBONACCI_SIZES;
        return sizes[depth];
    }
}
