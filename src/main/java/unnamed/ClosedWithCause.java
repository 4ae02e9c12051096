/*
 * Marks a closed send result that carries an optional cause. Equality and hashing depend only on
 * that cause, so two results closed with equal causes, or both with null, compare equal.
 */
package unnamed;

public final class ClosedWithCause extends ClosedSendResult {
    public final Throwable cause;

    public ClosedWithCause(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ClosedWithCause) {
            Throwable other2 = ((ClosedWithCause) other).cause;
            // Objects2.equals is used rather than cause.equals, so a null cause on either side
            // does not need a separate check.
            if ((Objects2.equals(this.cause, other2)) != false)  {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        Throwable cause = this.cause;
        // A null cause hashes to 0, which stays consistent with equals treating two null causes as
        // equal.
        return cause != null ? cause.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Closed(" + this.cause + ")";
    }
}
