/*
 * Fixed continuations chosen by kind. Kind 0 stands for a finished continuation and throws
 * IllegalStateException from getContext and resumeWith. Any other kind reports the empty context
 * and ignores resumes.
 */
package unnamed;

public final class ContinuationStub implements Continuation2 {
    public static final ContinuationStub INSTANCE_0 = new ContinuationStub(0);
    public static final ContinuationStub INSTANCE_1 = new ContinuationStub(1);
    public final int kind;

    public ContinuationStub(int kind) {
        this.kind = kind;
    }

    private final void consume(Object o) {}

    @Override
    public final CoroutineContext getContext() {
        switch (kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object o) {
        switch (kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    /**
     * For kind 0 it returns the same message the throwing methods use.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
