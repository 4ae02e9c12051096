/*
 * Lambda over a DerivedStateHolder whose result depends on index. Index 0 resolves a current value
 * from the holder's states, and 1 returns owner.e(). Any other index pairs owner.e() with the
 * value held in owner.h.
 */
package unnamed;

public final class DerivedStateProvider implements Function0 {
    public final int index;
    public final DerivedStateHolder owner;

    public DerivedStateProvider(DerivedStateHolder derivedStateHolder, int i) {
        this.index = i;
        this.owner = derivedStateHolder;
    }

    @Override
    public final Object invoke() {
        Object value;
        switch (this.index) {
            case 0:
                // A non-null value in owner.f is returned at once, so the rest of the branch runs
                // only when it is null.
                value = ((MutableStateRecord) this.owner.f).getValue();
                if (value == null) {
                    float stateFloat = ((FloatState) this.owner.i).g();
                    MutableStateRecord mutableStateRecord = (MutableStateRecord) this.owner.d;
                    if (!Float.isNaN(stateFloat)) {
                        float valueFloat = this.owner.e().f(mutableStateRecord.getValue());
                        // The mapped value is used only when both floats are real numbers and
                        // differ. For example, if owner.i holds 0.5 and d's value maps to 0.0,
                        // e().a(0.5) is returned when non-null. Equal floats, NaN on either side
                        // or a null mapping fall back to d's value.
                        if (!Float.isNaN(valueFloat) && stateFloat != valueFloat) {
                            Object mappedValue = this.owner.e().a(stateFloat);
                            if (mappedValue != null) {
                                return mappedValue;
                            }
                        }
                    }
                    value = mutableStateRecord.getValue();
                }
                return value;
            case 1:
                return this.owner.e();
            default:
                return new Pair(this.owner.e(), ((State) this.owner.h).getValue());
        }
    }
}
