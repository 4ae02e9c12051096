/*
 * Spacer whose render only hands the sink and target to ShareLauncher.apply with 0 and then
 * finishes the sink; EMPTY is a shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class NoopSpacer extends SpacerBase {
public static final NoopSpacer EMPTY;

static {
    NoopSpacer noopSpacer;
    noopSpacer = new NoopSpacer(0, 0, 3);
    EMPTY = noopSpacer;
}

public NoopSpacer(int i, int j, int k) {
    super(i, j, k);
}

@Override // unnamed.SpacerBase
public final void render(RenderContext renderContext, Target target, Sink sink, State state, Options options) {
    ShareLauncher.apply(sink, target, 0);
    sink.finish();
}
}
