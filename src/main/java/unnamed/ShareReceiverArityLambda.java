/*
 * Passes its single int argument unchanged to the ComposeLambdaBase constructor and adds no
 * members of its own.
 */
package unnamed;

public final class ShareReceiverArityLambda extends ComposeLambdaBase {
    public ShareReceiverArityLambda(int i) {
        super(i);
    }
}
