/*
 * A binary predicate that returns, as a boxed Boolean, whether the two descriptors match the
 * stored first and second keys in that order.
 */
package unnamed;

public final class PairPredicate implements BinaryFunction {
    public final DescriptorKey first;
    public final DescriptorKey second;

    public PairPredicate(DescriptorKey first, DescriptorKey second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        ModuleDescriptor leftDescriptor = (ModuleDescriptor)left;
        ModuleDescriptor rightDescriptor = (ModuleDescriptor)right;
        boolean matches;
        // Both null-safe comparisons must hold, so swapped arguments give false unless the two
        // keys are equal.
        if (Objects2.equalsNullSafe(leftDescriptor, this.first) && Objects2.equalsNullSafe(rightDescriptor, this.second)) {
            matches = true;
        } else {
            matches = false;
        }

        return matches;
    }
}
