/*
 * Immutable range with a start and an end, equal by value. The constructor assigns both fields
 * first and then checks that start is not negative and that end is not below start.
 */
package unnamed;

public final class Interval {
    public final int end;

    public final int start;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;

        // For example, Interval(-1, 2) fails the start check and Interval(3, 2) fails the end
        // check, while Interval(2, 2) is accepted.
        if (start < 0) {
            PreconditionErrors.illegalArgument("negative start index");
        }

        if (end < start) {
            PreconditionErrors.illegalArgument("end index greater than start");
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Interval)) {
            return false;
        } else {
            Interval interval = (Interval)other;
            if (start != interval.start) {
                return false;
            } else {
                return end == interval.end;
            }
        }
    }

    public int hashCode() {
        // For start 2 and end 5, the hash is 2 * 31 + 5 = 67.
        int hash = Integer.hashCode(this.start);
        return hash * 31 + Integer.hashCode(this.end);
    }

    public String toString() {
        return "Interval(start=" + this.start + ", end=" + this.end + ")";
    }
}
