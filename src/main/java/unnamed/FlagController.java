/*
 * Tracks two boolean states and is active when either is true. reset clears only the secondary
 * state, and collect runs a guarded suspend block through the source's mutate at the given
 * priority.
 */
package unnamed;

public final class FlagController {
    public final MutationGuard source;
    public JobHandle job;
    public final FlagStates flag;

    public FlagController(MutationGuard source) {
        this.source = source;
        this.flag = new FlagStates(Boolean.FALSE);
    }

    public final void reset() {
        Boolean cleared = Boolean.FALSE;
        this.flag.secondary.setValue(cleared);
    }

    public final boolean isActive() {
        FlagStates states = this.flag;
        return (Boolean) states.primary.getValue() || (Boolean) states.secondary.getValue();
    }

    public final Object collect(MutationPriority priority, ContinuationBase completion) {
        SuspendBlock block = new SuspendBlock(this, null, 4);
        InputGuardCoroutine guarded = new InputGuardCoroutine(this, priority, block, null, 1);
        Object result = this.source.mutate(priority, guarded, completion);
        // The suspension marker is passed through so the caller suspends too; any other result
        // completes the call as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

}
