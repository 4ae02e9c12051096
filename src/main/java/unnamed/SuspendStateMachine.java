/*
 * Holds the saved locals L$0 to L$2, the last result and a label for NestedGraphBuilder.build.
 * invokeSuspend stores the result and calls build again, passing this object as its continuation.
 */
package unnamed;

public final class SuspendStateMachine extends Continuation3 {
    public GraphNode L$0;
    public GraphInput L$1;
    public ValueRef L$2;
    public Object result;
    public int label;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing in Integer.MIN_VALUE sets the top bit of label and leaves its lower bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return NestedGraphBuilder.build(null, null, null, null, this);
    }
}
