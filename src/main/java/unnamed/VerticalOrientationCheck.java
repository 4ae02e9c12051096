/*
 * A supplier that reports, as a Boolean, whether the q85 state's d equals b74.Vertical. Both kind
 * branches run the same test, so kind never changes the result.
 */
package unnamed;

public final class VerticalOrientationCheck implements w52 {
    public final int kind;
    public final q85 state;

    public VerticalOrientationCheck(q85 scrollableState, int i) {
        this.kind = i;
        this.state = scrollableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        boolean z = false;
        b74 scrollOrientation = b74.Vertical;
        q85 scrollableState = this.state;
        switch (i) {
            case 0:
                // d is read on each invoke, so a later change to the state is reflected by the
                // next call.
                if (scrollableState.d == scrollOrientation) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                if (scrollableState.d == scrollOrientation) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
