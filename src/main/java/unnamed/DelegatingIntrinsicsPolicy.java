/*
 * Answers both intrinsic width queries by forwarding them to one DefaultIntrinsicsPolicy held per
 * instance, and reports itself as not flexible. Callers normally share the INSTANCE singleton.
 */
package unnamed;

public final class DelegatingIntrinsicsPolicy implements IntrinsicsPolicy {
    public static final DelegatingIntrinsicsPolicy INSTANCE = new DelegatingIntrinsicsPolicy();
    public final DefaultIntrinsicsPolicy delegate = new DefaultIntrinsicsPolicy();

    @Override
    public final int maxIntrinsicWidth(DensityScope densityScope, int i) {
        return delegate.maxIntrinsicWidth(densityScope, i);
    }

    @Override
    public final int minIntrinsicWidth(DensityScope densityScope, int i) {
        return delegate.minIntrinsicWidth(densityScope, i);
    }

    @Override
    public final boolean isFlexible() {
        // This is fixed at false and is not taken from the delegate.
        return false;
    }
}
