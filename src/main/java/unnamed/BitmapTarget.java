/*
 * A BitmapSink built with a target width that discards every bitmap it is given.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapTarget extends BitmapSink {
  public BitmapTarget(int targetWidth) {
    super(targetWidth);
  }

  @Override public final void setBitmap(Bitmap bitmap) {
    // Ignore
  }
}
