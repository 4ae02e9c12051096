/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * composer. Each constructor fixes kind to 0 or 1 and stores its arguments in shared Object and
 * int fields, whose types differ per kind. invoke reads kind, casts the fields back to the types
 * that constructor took, and forwards them to Dispatch.compose for kind 0 or to Errors.compose
 * otherwise. Every call returns Unit.INSTANCE.
 */
package unnamed;

public final class BiFunctionAdapter implements SuspendFunction2 {
	public final int kind;
	public final int firstInt;
	public final Object firstValue;
	public final Object secondValue;
	public final Object thirdValue;
	public final int secondInt;
	public final Object fourthValue;
	public final Object fifthValue;
	public final int flags;
	public final int extra;

	/**
	 * Kind 0 stores its arguments in the same order as Dispatch.compose's parameters, so invoke
	 * can pass them straight through.
	 */
	public BiFunctionAdapter(int firstInt, Integer firstValue, Function0 secondValue, Function0 thirdValue, int secondInt, Integer fourthValue, Extras fifthValue, int flags, int extra) {
		this.kind = 0;
		this.firstInt = firstInt;
		this.firstValue = firstValue;
		this.secondValue = secondValue;
		this.thirdValue = thirdValue;
		this.secondInt = secondInt;
		this.fourthValue = fourthValue;
		this.fifthValue = fifthValue;
		this.flags = flags;
		this.extra = extra;
	}

	/**
	 * Kind 1 puts the scope in firstValue and the arrangement in fourthValue, and invoke passes
	 * those two first to Errors.compose. Changing a field's type here needs the matching cast in
	 * the default branch.
	 */
	public BiFunctionAdapter(CoroutineScopeRef firstValue, ChildArrangement fourthValue, Config secondValue, Handler2 thirdValue, int firstInt, int secondInt, ComposeContentBuilder fifthValue, int flags, int extra) {
		this.kind = 1;
		this.firstValue = firstValue;
		this.fourthValue = fourthValue;
		this.secondValue = secondValue;
		this.thirdValue = thirdValue;
		this.firstInt = firstInt;
		this.secondInt = secondInt;
		this.fifthValue = fifthValue;
		this.flags = flags;
		this.extra = extra;
	}

	@Override
	public final Object invoke(Object composer, Object changedParam) {
		Unit unit = Unit.INSTANCE;
		switch (this.kind) {
			case 0: {
				Integer firstValue = (Integer) this.firstValue;
				Function0 secondValue = (Function0) this.secondValue;
				Function0 thirdValue = (Function0) this.thirdValue;
				Integer fourthValue = (Integer) this.fourthValue;
				Extras fifthValue = (Extras) this.fifthValue;
				Composer c = (Composer) composer;
				// Sets the lowest bit of the stored flags before normalizing them; for flags 4 the
				// value passed on is 5.
				int changed = SystemServices.normalizeFlags(this.flags | 1);
				// Dereferences the second argument only so that a null fails with
				// NullPointerException; its value is not used otherwise.
				changedParam.getClass();
				Dispatch.compose(this.firstInt, firstValue, secondValue, thirdValue, this.secondInt, fourthValue, fifthValue, c, changed, this.extra);
				break;
			}
			default: {
				CoroutineScopeRef firstValue = (CoroutineScopeRef) this.firstValue;
				ChildArrangement fourthValue = (ChildArrangement) this.fourthValue;
				Config secondValue = (Config) this.secondValue;
				Handler2 thirdValue = (Handler2) this.thirdValue;
				ComposeContentBuilder fifthValue = (ComposeContentBuilder) this.fifthValue;
				Composer c = (Composer) composer;
				int changed = SystemServices.normalizeFlags(this.flags | 1);
				changedParam.getClass();
				Errors.compose(firstValue, fourthValue, secondValue, thirdValue, this.firstInt, this.secondInt, fifthValue, c, changed, this.extra);
				break;
			}
		}
		return unit;
	}
}
