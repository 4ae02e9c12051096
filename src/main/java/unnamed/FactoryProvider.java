/*
 * Creates model instances by variant: variant 0 gives RetainingModel(true), and any other value
 * gives a PlainModel; the class argument is ignored.
 */
package unnamed;

public final class FactoryProvider implements InstanceFactory {
    public final int variant;

    public FactoryProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final ModelInstance create(Class modelClass) {
        switch (this.variant) {
            case 0:
                return new RetainingModel(true);
            default:
                return new PlainModel();
        }
    }
}
