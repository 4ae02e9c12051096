/*
 * Stores the arguments of a TaskRunner.valueRow call and replays them on invoke with the given
 * composer. It passes changed with bit 0 set through mixBits and returns unit.
 */
package unnamed;

public final class ValueInvoker implements SuspendFunction2 {
    public final int valueId;
    public final String label;
    public final boolean checked;
    public final Callback0 onClick;
    public final int changed;

    public ValueInvoker(final int valueId, final String label, final boolean checked, final Callback0 onClick, final int changed) {
        this.valueId = valueId;
        this.label = label;
        this.checked = checked;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * The Integer argument is only null-checked. For example, changed 2 is sent as 3 before
     * mixBits.
     */
    public final Object invoke(final Object o, final Object o2) {
        final ComposeContext composer = (ComposeContext)o;
        ((Integer)o2).getClass();
        TaskRunner.valueRow(this.valueId, this.label, this.checked, this.onClick, composer, SystemServices.mixBits(this.changed | 0x1));
        return UnitValue.INSTANCE;
    }
}
