/*
 * A path of string segments that sorts segment by segment and then by length. concat, append and
 * dropLast build a new segment list and pass it to the subclass's create. popFirst instead wraps a
 * slice in a SegmentPathView. The subclass also supplies render, which toString returns. equals is
 * defined through the same comparison as compareTo, and hashCode combines the segment list's hash
 * with the runtime class's hash.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SegmentPath implements Comparable, Iterable {
    public final List segments;

    public SegmentPath(List list) {
        this.segments = list;
    }

    /**
     * Copies this path's segments before adding the other path's, so neither path's own list is
     * modified.
     */
    public final SegmentPath concat(SegmentPath segmentPath) {
        ArrayList arrayList = new ArrayList(this.segments);
        arrayList.addAll(segmentPath.segments);
        return create(arrayList);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return compareSegments((SegmentPath) obj);
    }

    /**
     * Stops at the first position where the segments differ. A marked segment sorts before an
     * unmarked one, two marked segments compare by the number inside them, and two unmarked ones
     * compare through SegmentOrder. Example: [a] against [a, b] matches on a, then returns -1 from
     * the length check.
     */
    public final int compareSegments(SegmentPath segmentPath) {
        int i;
        int size = this.segments.size();
        int size2 = segmentPath.segments.size();
        int min = Integer.min(size, size2);
        int i2 = 0;
        while (i2 < min) {
            String segmentAt = segmentAt(i2);
            String otherSegment = segmentPath.segmentAt(i2);
            // i is 1 when the segment passes both checks and counts as marked; z applies the same
            // test to the other path's segment.
            if (!segmentAt.startsWith("") || !segmentAt.endsWith("__")) {
                i = 0;
            } else {
                i = 1;
            }
            boolean z = false;
            if (otherSegment.startsWith("") && otherSegment.endsWith("__")) {
                z = true;
            }
            // Numeric segments sort before plain ones and are compared by their numeric value
            if (i != 0 && !z) {
                return -1;
            }
            if (i != 0 || !z) {
                if (i != 0 && z) {
                    // Drops the first four and the last two characters before parsing; a marked
                    // segment shorter than six characters makes substring throw, and a non-numeric
                    // middle makes parseLong throw NumberFormatException.
                    String substring = segmentAt.substring(4, segmentAt.length() - 2);
                    String otherSubstring = otherSegment.substring(4, otherSegment.length() - 2);
                    // Example: middles 9 and 10 compare as numbers, so 9 sorts first, whereas
                    // character order would put 10 first.
                    int compare = Long.compare(Long.parseLong(substring), Long.parseLong(otherSubstring));
                    if (compare != 0) {
                        return compare;
                    }
                } else {
                    int textCompare = SegmentOrder.compare(segmentAt, otherSegment);
                    if (textCompare != 0) {
                        return textCompare;
                    }
                }
            } else {
                return 1;
            }
            i2++;
        }
        // Reached only when the shared prefix matches; the shorter path sorts first, and equal
        // lengths give 0.
        return Integer.compare(size, size2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal exactly when compareSegments returns 0, so segments that differ as strings but
        // compare as 0 still count as equal.
        if (!(obj instanceof SegmentPath) || compareSegments((SegmentPath) obj) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The class hash is mixed in, so two subclasses holding the same list hash differently.
        return this.segments.hashCode() + ((getClass().hashCode() + 37) * 37);
    }

    public final boolean isEmpty() {
        return this.segments.size() == 0;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.segments.iterator();
    }

    public final SegmentPath append(String str) {
        ArrayList arrayList = new ArrayList(this.segments);
        arrayList.add(str);
        return create(arrayList);
    }

    public abstract SegmentPath create(List list);

    public abstract String render();

    /**
     * Throws on an empty path because index -1 is out of range.
     */
    public final String last() {
        List list = this.segments;
        return (String) list.get(list.size() - 1);
    }

    public final String segmentAt(int i) {
        return (String) this.segments.get(i);
    }

    /**
     * Drops the first five segments; the resulting SegmentPathView is backed by a subList view of
     * this path's list rather than a copy.
     */
    public final SegmentPath popFirst() {
        List list = this.segments;
        int size = list.size();
        // Passes the condition that at least five segments exist, together with 5 and the actual
        // size as message arguments.
        Errors.require(size >= 5, "Can't call popFirst with count > length() (%d > %d)", 5, size);
        return new SegmentPathView(list.subList(5, size));
    }

    /**
     * Passes a subList view, not a copy, to create; on an empty path subList(0, -1) throws.
     */
    public final SegmentPath dropLast() {
        List list = this.segments;
        return create(list.subList(0, list.size() - 1));
    }

    public final String toString() {
        return render();
    }
}
