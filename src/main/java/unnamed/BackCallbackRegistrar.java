/*
 * Registers back-invocation callbacks on an OnBackInvokedDispatcher through a helper that is built
 * lazily. The initializer lambda creates the helper on the first getCallbackHelper call.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistrar {
    public final Runnable onBackInvoked;
    public final LazyList lazyHelper;

    public BackCallbackRegistrar(Runnable onBackInvoked) {
        super();
        this.onBackInvoked = onBackInvoked;
        this.lazyHelper = new LazyList(new InitializerLambda(this, 19));
    }

    public final BackCallbackHelper getCallbackHelper() {
        return (BackCallbackHelper)this.lazyHelper.getValue();
    }

    public final void registerCallbacks(OnBackInvokedDispatcher dispatcher) {
        // Both adapters wrap the same dispatcher and differ only in the int passed, 0 or 1000000.
        // They are registered with 1 and 0 as the second argument.
        this.getCallbackHelper().callbacks.register(new BackCallbackAdapter(dispatcher, 0), 1);
        this.getCallbackHelper().callbacks.register(new BackCallbackAdapter(dispatcher, 1000000), 0);
    }
}
