/*
 * Returns a character code chosen by kind: kind 0 reads a Character from an iw3 value, and any
 * other kind returns i2 when i equals the eb5 state's b.d.g(), otherwise the Character its a
 * yields.
 */
package unnamed;

public final class CharSelector implements vg0 {
    public final int kind;
    public final Object source;

    public CharSelector(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final int a(int i, int i2) {
        int i3 = this.kind;
        Object obj = this.source;
        switch (i3) {
            case 0:
                return ((Character) ((iw3) obj).getValue()).charValue();
            default:
                eb5 charSelectionState = (eb5) obj;
                return i != charSelectionState.b.d.g() ? ((Character) charSelectionState.a.invoke()).charValue() : i2;
        }
    }
}
