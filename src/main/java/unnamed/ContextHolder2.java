/*
 * ProtoWriter subclass with two constructors; the two-argument one null-checks annotations after
 * the super call and ignores the token.
 */
package unnamed;

public final class ContextHolder2 extends ProtoWriter {
    public ContextHolder2(Annotations annotations, ContextToken token) {
        super(annotations);
        annotations.getClass();
    }

    public ContextHolder2(Annotations annotations) {
        super(annotations);
    }
}
