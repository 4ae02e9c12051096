/*
 * Holds a capacity plus pending, active and retired lists, all three starting empty. A worker list
 * gets one fresh ProviderState per registered provider, in the order ProviderRegistry.all returns
 * them.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryBuckets {
        public final int capacity;
        public final ArrayList pending = new ArrayList();
        public final ArrayList active;
        public final ArrayList retired;
        public final ArrayList workers;

        public EntryBuckets(int capacity) {
            this.capacity = capacity;
            this.active = new ArrayList(0);
            this.retired = new ArrayList(0);
            ProviderEntry.Companion.getClass();
            Iterable providers = ProviderRegistry.all();
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(providers, 10));
            // One state per registered provider
            for (ProviderEntry provider : (Iterable<ProviderEntry>) providers) {
                ((DefaultProvider) provider).getClass();
                // Each provider must be a DefaultProvider or the cast above throws
                // ClassCastException. The new state takes nothing from the provider.
                arrayList.add(new ProviderState());
            }
            this.workers = arrayList;
        }
    }
