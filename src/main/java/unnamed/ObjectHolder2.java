/*
 * Holder pairing an Identifier, kept by HolderBase, with one object value.
 */
package unnamed;

public final class ObjectHolder2 extends HolderBase {

    public final Object value;

    public ObjectHolder2(Identifier id, Object value) {
        super(id);
        this.value = value;
    }
}
