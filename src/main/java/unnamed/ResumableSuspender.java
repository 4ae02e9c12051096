/*
 * Coroutine continuation for owner.awaitResult: invokeSuspend saves the result, sets label's sign
 * bit and re-enters awaitResult with this frame.
 */
package unnamed;

public final class ResumableSuspender extends hq0 {
	public int label;
	public SuspendOwner unusedOwner;
	public Object result;
	public final SuspendOwner owner;

	public ResumableSuspender(SuspendOwner owner, hq0 completion) {
		super(completion);
		this.owner = owner;
	}

	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;

		return this.owner.awaitResult(this);
	}
}
