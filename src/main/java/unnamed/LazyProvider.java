/*
 * A supplier whose get result depends on kind. Kind 0 builds a new ResourceProvider from a Context
 * held by a nested LazyProvider; any other kind returns the stored object as is.
 */
package unnamed;

import android.content.Context;

public final class LazyProvider implements BaseRule {
    public final int kind;
    public final Object source;

    public LazyProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // unnamed.BaseRule
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                // source must itself be a LazyProvider whose source is a Context, or the casts
                // throw; every call builds a fresh provider.
                return new ResourceProvider(14, (Context) ((LazyProvider) obj).source, new SizeSpec(28), new SizeSpec(24), false);
            default:
                return obj;
        }
    }
}
