/*
 * Function reference whose invoke returns the smaller of two Number arguments as an Integer; MIN
 * is the shared instance.
 */
package unnamed;

public final class MinFunction extends FunctionReference implements SuspendFunction2 {
    public static final MinFunction MIN = new MinFunction(2, ContentFunction.class, "min", "min(II)I", 1);

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return Integer.valueOf(Math.min(((Number) p1).intValue(), ((Number) p2).intValue()));
    }
}
