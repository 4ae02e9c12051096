/*
 * Holds a shared Provider2 built once from Config(15), plus a helper that wraps a scope with a
 * listener when one is given.
 */
package unnamed;

public abstract class FlowExtensionsKt {
    public static final Provider2 defaultPool;

    static {
        Config config = new Config(15);
        defaultPool = new Provider2(0, config);
    }

    public static final CoroutineScopeRef attach(CoroutineScopeRef scope, Interceptor interceptor, Listener listener) {
        CoroutineScopeRef result;
        // A null listener returns the scope unchanged and creates no wrapper. Otherwise the result
        // is scope.wrap around a ScopeListener of interceptor and listener.
        if (listener == null) {
            result = scope;
        } else {
            result = scope.wrap(new ScopeListener(interceptor, listener));
            return result;
        }
        return result;
    }
}
