/*
 * Context element exposing a float weight; its key defaults to weightedItemKey.
 */
package unnamed;

public interface WeightedItem extends ContextElement {

    float getWeight();

    @Override
    default ContextKey getKey() {
        return ContextKeys.weightedItemKey;
    }
}
