/*
 * A stateless token: clone makes a shallow copy, any two Tokens are equal, and every instance
 * returns HashSource.VALUE's hash, consistent with that equality.
 */
package unnamed;

public final class Token implements Cloneable {

    @Override
    public final Token clone() {
        try {
            return (Token) super.clone();
        } catch (CloneNotSupportedException e) {
            // throwUnchecked always throws; the return that follows only satisfies the compiler.
            ErrorThrowers.throwUnchecked(e);
            return null;
        }
    }

    public final boolean isToken(Object obj) {
        return obj instanceof Token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Token) {
            // Because obj was already checked to be a Token, this call always returns true.
            return isToken(obj);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HashSource.VALUE.hashCode();
    }
}
