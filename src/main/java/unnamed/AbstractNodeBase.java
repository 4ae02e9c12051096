/*
 * Abstract BaseNode subclass that adds nothing beyond a public no-argument constructor.
 */
package unnamed;

public abstract class AbstractNodeBase extends BaseNode {
    public AbstractNodeBase()
    {
    }
}
