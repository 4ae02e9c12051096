/*
 * A two-argument callback that casts its first argument to e82 and passes it, with the stored g46
 * and SystemServices.X(1), to Objects2.p when mode is 0 or Objects2.o otherwise, always returning
 * ch6.a.
 */
package unnamed;

public final class BinaryDispatcher implements m62 {

    public final int mode;
    public final g46 target;

    public BinaryDispatcher(g46 target, int i, int i2) {
        this.mode = i2;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.mode;
        ch6 a = ch6.a;
        g46 g = this.target;
        e82 composer = (e82) p1;
        switch (i) {
            case 0:
                Objects2.p(g, composer, SystemServices.X(1));
                break;
            default:
                Objects2.o(g, composer, SystemServices.X(1));
                break;
        }
        return a;
    }
}
