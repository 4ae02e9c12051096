/*
 * Copies the mapper's amount and enabled flag onto a FloatBooleanPair. When the previous value is
 * already one it is mutated in place; otherwise a new pair is allocated.
 */
package unnamed;

public final class FloatBooleanMapper extends ModifierNode implements ValueMapper {
    public float amount;
    public boolean enabled;

    @Override
    public final Object map(DensityScope density, Object previous) {
        FloatBooleanPair pair;
        if (previous instanceof FloatBooleanPair) {
            pair = (FloatBooleanPair) previous;
        } else {
            pair = null;
        }
        if (pair == null) pair = new FloatBooleanPair();
        pair.amount = this.amount;
        pair.enabled = this.enabled;
        return pair;
    }
}
