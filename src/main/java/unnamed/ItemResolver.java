/*
 * Abstract resolver that subclasses complete by deciding, for each ConnectionClient, whether they
 * apply, what priority they have and which ConfigRecord items they return.
 */
package unnamed;

public abstract class ItemResolver extends ResolverBase {
    public ItemResolver(int i) {
        super(i);
    }

    public abstract boolean canResolve(ConnectionClient connectionClient);

    public abstract int getPriority(ConnectionClient connectionClient);

    public abstract ConfigRecord[] resolveItems(ConnectionClient connectionClient);
}
