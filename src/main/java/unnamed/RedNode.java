/*
 * e53 node that always reports isRed true and rank 1. replace builds a new RedNode where each null
 * argument falls back to this node's a, b, c or d, so null can never clear a field through it.
 * size adds both children's sizes plus one, so c and d must be non-null.
 */
package unnamed;

public final class RedNode extends e53 {
    public RedNode(Object key, Object value, c53 left, c53 right) {
        super(key, value, left, right);
    }

    @Override // unnamed.e53
    public final boolean isRed() {
        return true;
    }

    @Override // unnamed.e53
    public final e53 replace(Object key, Object value, c53 left, c53 right) {
        Object newValue;
        if (key == null) {
            key = this.a;
        }
        Object newKey = key;
        if (value == null) {
            newValue = this.b;
        } else {
            newValue = value;
        }
        if (left == null) {
            left = this.c;
        }
        c53 newLeft = left;
        if (right == null) {
            right = this.d;
        }
        return new RedNode(newKey, newValue, newLeft, right);
    }

    @Override // unnamed.e53
    public final int getRank() {
        return 1;
    }

    @Override // unnamed.e53
    public final int size() {
        return this.d.size() + this.c.size() + 1;
    }
}
