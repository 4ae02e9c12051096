/*
 * Coroutine continuation for owner.collect: invokeSuspend stores the resumed result, sets label's
 * sign bit and calls owner.collect again with this frame.
 */
package unnamed;

public final class ResumableCollector extends hq0 {
	public int label;
	public CollectedValue unusedState;
	public CollectingOwner unusedFlow;
	public Object result;
	public final CollectingOwner owner;

	public ResumableCollector(CollectingOwner owner, hq0 completion) {
		super(completion);
		this.owner = owner;
	}

	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;

		return this.owner.collect(this);
	}
}
