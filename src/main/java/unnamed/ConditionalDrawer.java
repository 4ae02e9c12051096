/*
 * A drawing callback that takes a DrawScope, applies the start handler and the end handler, each
 * only when its flag is set, and returns Unit.
 */
package unnamed;

public final class ConditionalDrawer implements Function1 {
    public final boolean hasStart;
    public final DrawHandler startHandler;
    public final boolean hasEnd;
    public final DrawHandler endHandler;

    public ConditionalDrawer(boolean z, DrawHandler drawHandler, boolean z2, DrawHandler drawHandler2) {
        this.hasStart = z;
        this.startHandler = drawHandler;
        this.hasEnd = z2;
        this.endHandler = drawHandler2;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope Object = (DrawScope) obj;
        // When both flags are set, start is applied before end.
        if (this.hasStart) {
            Object.applyStart(this.startHandler);
        }
        if (this.hasEnd) {
            Object.applyEnd(this.endHandler);
        }
        return Unit.INSTANCE;
    }
}
