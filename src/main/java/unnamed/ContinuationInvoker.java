/*
 * Captures screen state, callbacks, a scope and an int, and when invoked with a composer and an
 * integer it forwards them all to ScreenContent.render, returning ch6.a.
 */
package unnamed;

public final class ContinuationInvoker implements m62 {

	public final ScreenState state;
	public final y52 action;
	public final CoroutineScopeRef scope;
	public final boolean onComplete;
	public final w52 wrapper;
	public final ContinuationState context;
	public final jv3 callback;
	public final ComposeContentBuilder signature;
	public final ComposeContentBuilder listener;
	public final int previous;

	public ContinuationInvoker(
			ScreenState state,
			y52 action,
			CoroutineScopeRef scope,
			boolean block,
			w52 wrapper,
			ContinuationState context,
			jv3 callback,
			ComposeContentBuilder signature,
			ComposeContentBuilder listener,
			int i) {

		this.state = state;
		this.action = action;
		this.scope = scope;
		this.onComplete = block;
		this.wrapper = wrapper;
		this.context = context;
		this.callback = callback;
		this.signature = signature;
		this.listener = listener;
		this.previous = i;
	}


	@Override
	public Object invoke(Object composer, Object j) {
		// The second argument must be an Integer, since it is cast and unboxed, but its value is
		// discarded. The stored previous value is what reaches render.
		e82 $composer = (e82) composer;
		((Integer) j).intValue();
		// previous gets bit 0 set before masking, so a stored 4 reaches SystemServices.mask as 5.
		ScreenContent.render(
				this.state,
				this.action,
				this.scope,
				this.onComplete,
				this.wrapper,
				this.context,
				this.callback,
				this.signature,
				this.listener,
				$composer,
				SystemServices.mask(this.previous | 1)
		);
		return ch6.a;
	}

}
