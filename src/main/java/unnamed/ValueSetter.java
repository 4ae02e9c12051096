/*
 * Writes a provided value into a layer's alpha each time it is invoked. Every kind, including any
 * value above 7, runs the same assignment. The source is queried on every call, so the alpha
 * follows the provider's latest value.
 */
package unnamed;

public final class ValueSetter implements ObjectFunction {
    /**
     * Queried once per invoke; its result becomes the layer's alpha.
     */
    public final ValueProvider source;

    @Override
    public final Object invoke(Object output) {
        LayerScope out = (LayerScope) output;

        switch (kind) {
            case 0: {
                out.setAlpha(source.invoke());
                return UnitResult.INSTANCE;
            }
            case 1: {
                out.setAlpha(source.invoke());
                return UnitResult.INSTANCE;
            }
            case 2: {
                out.setAlpha(source.invoke());
                return UnitResult.INSTANCE;
            }
            case 3: {
                out.setAlpha(source.invoke());
                return UnitResult.INSTANCE;
            }
            case 4: {
                out.setAlpha(source.invoke());
                return UnitResult.INSTANCE;
            }
            case 5: {
                out.setAlpha(source.invoke());
                return UnitResult.INSTANCE;
            }
            case 6: {
                out.setAlpha(source.invoke());
                return UnitResult.INSTANCE;
            }
            case 7: {
                out.setAlpha(source.invoke());
                return UnitResult.INSTANCE;
            }
            default: {
                out.setAlpha(source.invoke());
                return UnitResult.INSTANCE;
            }
        }
    }

    public ValueSetter(ValueProvider valueProvider, int i) {
        kind = i;
        source = valueProvider;
    }

    /**
     * Switch selector for invoke, set in the constructor.
     */
    public final int kind;
}
