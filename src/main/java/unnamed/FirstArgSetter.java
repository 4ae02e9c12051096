/*
 * Shared nx1 step, built with counts 1, 0 and 2, whose c hands args.d(0) to writer.a and reads
 * nothing else.
 */
package unnamed;

public final class FirstArgSetter extends nx1 {
    public static final FirstArgSetter INSTANCE = new FirstArgSetter(1, 0, 2);

    @Override // unnamed.nx1
    public final void c(pg0 args, ll target, zk5 writer, hu4 state, l64 extra) {
        writer.a(args.d(0));
    }

    public FirstArgSetter(int firstCount, int secondCount, int thirdCount) {
        super(firstCount, secondCount, thirdCount);
    }
}
