/*
 * Node that adds a fixed Class reference to the identifier held by its base.
 */
package unnamed;

public final class ClassTypedNode extends NodeBase {
    public final Class type;

    public ClassTypedNode(Identifier identifier, Class type) {
        super(identifier);
        this.type = type;
    }
}
