/*
 * Wraps a Function0 in a LazyList and answers each readValue call from its getValue(), without
 * using the ProviderSet argument.
 */
package unnamed;

public final class DelegateProvider implements ResolvedState {
    public final LazyList lazyValue;

    public DelegateProvider(Function0 function0) {
        this.lazyValue = new LazyList(function0);
    }

    @Override
    public final Object readValue(ProviderSet providerSet) {
        return this.lazyValue.getValue();
    }
}
