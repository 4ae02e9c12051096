/*
 * Draw layer that runs a ComposeLambda over the anchor inside the draw scope's current layer, then
 * flushes the scope. INSTANCE is shared and built with (0, 0, 3).
 */
package unnamed;

public final class DefaultDrawLayer extends DrawLayerBase {
    public static final DefaultDrawLayer INSTANCE = new DefaultDrawLayer(0, 0, 3);

    @Override
    public final void draw(ContentInfo contentInfo, Bounds bounds, DrawScope drawScope, Anchor anchor, Measure measure) {
        drawScope.withLayer(drawScope.layerInfo, new ComposeLambda(anchor, 12));
        drawScope.flush();
    }

    public DefaultDrawLayer(int i, int j, int k) {
        super(i, j, k);
    }
}
