/*
 * Adapts image-load callbacks to one lambda: a ready resource is cast to Bitmap and passed on, a
 * failure passes null, and clearing does nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class BitmapTargetCallback extends ImageTarget {
    public final StateMachineLambda callback;

    public BitmapTargetCallback(StateMachineLambda callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        callback.invoke(null);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        callback.invoke(bitmap);
    }
}
