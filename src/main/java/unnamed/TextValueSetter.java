/*
 * Callback that casts its argument to String and writes it into the held TextState's text. Both
 * switch branches do the same write, so the type value does not change the outcome, and a
 * non-String argument throws ClassCastException.
 */
package unnamed;

public final class TextValueSetter implements Function1 {
    public final int type;
    public final TextState value;

    public TextValueSetter(TextState textState, int type) {
        this.type = type;
        this.value = textState;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.a;
        String str = (String) obj;
        switch (this.type) {
            case 0:
                this.value.text.setValue(str);
                return unit;
            default:
                this.value.text.setValue(str);
                return unit;
        }
    }
}
