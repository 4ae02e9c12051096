/*
 * Runtime exception that records the index of the failed op, the expected and actual op lists and
 * the execution context, and keeps the triggering exception as its cause. getMessage rebuilds its
 * text on every call from the items an OpsFlow over this exception yields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OperationExecutionException extends RuntimeException {

    public final int opIndex;
    public final ExecutionContext context;
    public final OpList expectedOps;
    public final OpList actualOps;


    public OperationExecutionException(
        OpList expectedOps,
        OpList actualOps,
        ExecutionContext context,
        int opIndex,
        Exception ex) {
        super(ex);
        this.expectedOps = expectedOps;
        this.actualOps = actualOps;
        this.context = context;
        this.opIndex = opIndex;
    }

    @Override
    public final String getMessage() {
        // The items are gathered into EmptyItems.INSTANCE when there are none, a singleton list
        // when there is exactly one, and an ArrayList otherwise.
        GeneratorIterator iterator = CommonHelpers.newWithCallback(new OpsFlow(this, null));
        List ops;
        if (!iterator.hasNext()) {
            ops = EmptyItems.INSTANCE;
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                ops = ListFactory.singletonList(first);
            } else {
                ArrayList list = new ArrayList<>();
                list.add(first);
                while (iterator.hasNext()) {
                    list.add(iterator.next());
                }
                ops = list;
            }
        }
        // Only the first 50 items are joined, one per line; e.g. with 80 items, the last 30 are
        // left out of the message.
        String joinToString = Lists.joinToString(Lists.take(50, ops), "\n", null, null, null, 62);
        return Strings.trimMargin("\n            |Failed to execute op number " + opIndex + ":\n            |"
            + joinToString + "\n            ");
    }
}
