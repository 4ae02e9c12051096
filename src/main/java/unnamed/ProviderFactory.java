/*
 * Provider whose get builds one of two objects, chosen by kind. Kind 0 builds a UidProvider from a
 * Context and a ConfigBuilder. Every other kind builds an EventStore from fixed time sources,
 * default config, a SchemaHelper and the second provider.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements ValueProvider {
    public final int kind;
    public final ValueProvider firstProvider;
    public final ValueProvider secondProvider;

    public ProviderFactory(ValueProvider first, ValueProvider second, int kind) {
        this.kind = kind;
        this.firstProvider = first;
        this.secondProvider = second;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        ValueProvider firstProvider = this.firstProvider;
        switch (kind) {
            case 0:
                // Both providers must be LazyProviders here. The first contributes its source
                // field directly, without calling get, while the second is resolved through get.
                return new UidProvider(
                        (Context) ((LazyProvider) firstProvider).source,
                        (ConfigBuilder) ((LazyProvider) secondProvider).get()
                );
            default:
                // Only the first provider is resolved now. The second is passed to EventStore as a
                // provider, so its value is fetched later.
                return new EventStore(
                        new TimeSource(28),
                        new TimeSource(24),
                        StoreConfig.DEFAULT,
                        (SchemaHelper) this.firstProvider.get(),
                        this.secondProvider
                );
        }
    }
}
