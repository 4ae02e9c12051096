/*
 * A background-color span that paints the color passed to its constructor.
 */
package unnamed;

import android.text.style.BackgroundColorSpan;

public final class HighlightSpan extends BackgroundColorSpan {
    public HighlightSpan(int color) {
        super(color);
    }
}
