/*
 * Declares operations keyed by a long value: clear, contains, skip and two read forms.
 */
package unnamed;

public interface ChunkSource {
    void clear();

    boolean contains(long j);

    boolean readInto(long j, Preconditions2 preconditions, int i);

    boolean skip(long j);

    boolean read(long j, Preconditions2 preconditions);
}
