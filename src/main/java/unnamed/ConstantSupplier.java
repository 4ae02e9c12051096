/*
 * Value provider that returns the object it was built with on every get call, whatever context is
 * passed.
 */
package unnamed;

public final class ConstantSupplier implements ValueProvider {
    public final int type;
    public final Object value;

    public ConstantSupplier(Object obj, int type) {
        this.type = type;
        this.value = obj;
    }

    @Override // unnamed.ValueProvider
    public final Object get(ComponentContext context) {
        return this.value;
    }
}
