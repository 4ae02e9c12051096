/*
 * Holds a char array with start and end bounds, a mark and a fixed kind; length is end minus
 * start.
 */
package unnamed;

public final class CharBuffer {
    public int mark;
    public char[] buffer;
    public int start;
    public int end;
    public final int kind;

    public final int length() {
        return this.end - this.start;
    }

    @Override
    public final String toString() {
        return "";
    }

    public CharBuffer(int kind) {
        this.kind = kind;
    }
}
