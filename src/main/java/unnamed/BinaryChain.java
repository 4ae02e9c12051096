/*
 * Feeds one argument to two functions in turn, first and then second, and returns Unit.INSTANCE.
 * Both kind branches run the same steps, so kind does not change the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BinaryChain implements Function1 {
    public final int kind;
    public final Function1 first;
    public final Function1 second;

    public BinaryChain(Function1 first, Function1 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                this.first.invoke(arg);
                this.second.invoke(arg);
                return Unit.INSTANCE;
            default:
                this.first.invoke(arg);
                this.second.invoke(arg);
                return Unit.INSTANCE;
        }
    }
}
