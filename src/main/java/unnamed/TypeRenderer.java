/*
 * Turns an object into a String through renderer.W; kind 0 treats it as a ue6 projection, any
 * other kind as an s43 rendered directly.
 */
package unnamed;

public final class TypeRenderer implements y52 {
    public final int kind;
    public final e61 renderer;

    public TypeRenderer(e61 renderer, int kind) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override // unnamed.y52
    public final Object invoke(Object obj) {
        int kind = this.kind;
        e61 renderer = this.renderer;
        switch (kind) {
            case 0:
                ue6 projection = (ue6) obj;
                projection.getClass();
                // A projection whose c() is true becomes "*" without using the renderer; otherwise
                // the rendered argument is returned bare when a() is wl6.INVARIANT, else prefixed
                // by a() and a space.
                if (projection.c()) {
                    return "*";
                }
                s43 argumentType = projection.b();
                argumentType.getClass();
                String rendered = renderer.W(argumentType);
                if (projection.a() == wl6.INVARIANT) {
                    return rendered;
                }
                return projection.a() + " " + rendered;
            default:
                s43 type = (s43) obj;
                type.getClass();
                return renderer.W(type);
        }
    }
}
