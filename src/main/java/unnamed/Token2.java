/*
 * Value wrapper for one string, compared through TagMapper.isEqual and hashed as a one-element
 * array; toString labels the string "token".
 */
package unnamed;

import java.util.Arrays;

public final class Token2 {
    public final String a;

    public Token2(String str) {
        this.a = str;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Token2)) {
            return false;
        }
        Token2 token2 = (Token2) obj;
        return TagMapper.isEqual(this.a, token2.a);
    }

    public final int hashCode() {
        // Arrays.hashCode of one element is 31 plus the string's hash, or 31 when the string is
        // null.
        return Arrays.hashCode(new Object[]{this.a});
    }

    public final String toString() {
        BillingListener billingListener = new BillingListener(this);
        billingListener.add(this.a, "token");
        return billingListener.toString();
    }
}
