/*
 * Composable content lambda whose kind field picks one of two bodies, and the constructor overload
 * used sets that kind, since both overloads take the same two values in swapped order. Kind 0
 * wraps a nested ContentLambda2 through ComposableLambdaUtil.G and hands it, with the attachment,
 * to ab.a. Kind 1 renders the attachment with TagMapper when compact is true, and with Objects2
 * otherwise. Both bodies call c.Q instead when c.N returns false, and both return the shared unit
 * value ch6.a.
 */
package unnamed;

public final class ContentLambda3 implements TriFunction {
    public final int kind;
    public final AttachmentForDisplay content;
    public final boolean compact;

    /**
     * Content-first argument order marks this instance as kind 0.
     */
    public ContentLambda3(AttachmentForDisplay content, boolean compact) {
        kind = 0;
        this.content = content;
        this.compact = compact;
    }

    /**
     * Compact-first argument order marks this instance as kind 1.
     */
    public ContentLambda3(boolean compact, AttachmentForDisplay content) {
        kind = 1;
        this.compact = compact;
        this.content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object flags) {
        int kind = this.kind;
        ch6 unit = ch6.a;
        boolean compact = this.compact;
        switch (kind) {
            case 0: {
                ContentScope contentScope = (ContentScope) receiver;
                e82 c = (e82) composer;
                int changed = ((Integer) flags).intValue();
                contentScope.getClass();
                // c.N gets the low flag bit and whether bits 0 and 4 differ from bit 4 alone. For
                // example, changed 16 gives (16 & 17) == 16, so the second argument is false,
                // while changed 17 gives true.
                if (c.N(changed & 1, (changed & 17) != 16)) {
                    ComposeContentBuilder builder = ComposableLambdaUtil.G(726838414, new ContentLambda2(0, compact), c);
                    ab.a(this.content, null, builder, c, 384);
                } else {
                    c.Q();
                }
                return unit;
            }

            default: {
                Scope scope = (Scope) receiver;
                e82 c = (e82) composer;
                int changed = ((Integer) flags).intValue();
                scope.getClass();
                if (c.N(changed & 1, (changed & 17) != 16)) {
                    AttachmentForDisplay content = this.content;
                    if (compact) {
                        // Each branch passes its own key to c.W and closes with c.p(false), so the
                        // calls stay paired whichever branch runs.
                        c.W(-592238547);
                        TagMapper.render(content, false, c, 48);
                        c.p(false);
                    } else {
                        c.W(-592087763);
                        Objects2.render(content, 0.0F, 0L, 0L, 0, 2, c, 196608, 30);
                        c.p(false);
                    }
                } else {
                    c.Q();
                }
                return unit;
            }
        }
    }
}
