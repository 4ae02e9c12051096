/*
 * Packs a drawable's intrinsic width and height into one long, with the width's float bits high
 * and the height's low; a negative dimension yields the fixed constant.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableSize {
    public static final LazyValue lazyState = LazyFactory.create(LazyMode.NONE, DrawableSizeLambdas.LAZY_INIT);

    public static final long intrinsicSize(Drawable drawable) {
        if (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) {
            // width and height both packed as NaN: no intrinsic size
            return 9205357640488583168L;
        }
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        // The mask stops the height int from sign-extending over the width half.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
