/*
 * Answers bounding-rectangle queries by forwarding them to the wrapped platform WindowInsets. It
 * first converts the caller's type mask with InsetsTypes.toPlatformType, so callers pass this
 * library's mask values rather than platform ones.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class BoundingRectInsets extends InsetsImpl {
    public BoundingRectInsets(InsetsHost host, WindowInsets insets) {
        super(host, insets);
    }

    public BoundingRectInsets(InsetsHost host, BoundingRectInsets s) {
        super(host, s);
    }

    @Override
    public List<Rect> getBoundingRects(int type_mask) {
        return platformInsets.getBoundingRects(InsetsTypes.toPlatformType(type_mask));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int type_mask) {
        return platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypes.toPlatformType(type_mask));
    }

    /**
     * Left empty: this class adds no cached state of its own to clear.
     */
    @Override
    public void clearCachedInsets() {}
}
