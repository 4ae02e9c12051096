/*
 * Composable function object that calls ComposeParcelUtils.RightState again with the stored key
 * and changed flags. It sets bit 1 in the flags first and ignores its second argument.
 */
package unnamed;

public final class ComposableInvoker implements SuspendFunction2 {
    public final int key;
    public final int changed;

    public ComposableInvoker(int i, int i2) {
        this.key = i;
        this.changed = i2;
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ComposeParcelUtils.RightState(this.key, SystemServices.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
