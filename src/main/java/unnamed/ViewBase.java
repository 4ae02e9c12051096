/*
 * Base class for drawable nodes: subclasses must implement drawContent, while the data-change,
 * focus and pointer-input callbacks do nothing unless overridden.
 */
package unnamed;

public abstract class ViewBase extends BaseNode implements LayoutNodeHooks, ChangeListener, ElementNode {
    public abstract void drawContent(DrawCanvas canvas, DrawSize size, LayerHandle graphicsLayer, boolean redrawDirty);

    @Override
    public void onDataChange(DataSnapshot newData) {
    }

    public void onFocus(FocusInfo focusState) {
    }

    @Override
    public void onPointerInput(PointerInput pointerEvent) {
    }
}
