/*
 * Finds text boundaries over a fixed CharSequence and TextPaint. Both directions delegate to
 * TextMeasure, starting from offset i and using the full text length as the limit.
 */
package unnamed;

import android.text.TextPaint;

public final class TextLayoutMeasurer extends TextBoundaryBase {
    public final TextPaint paint;
    public final CharSequence text;

    public TextLayoutMeasurer(CharSequence charSequence, TextPaint paint) {
        this.text = charSequence;
        this.paint = paint;
    }

    @Override
    public final int findNextBreak(int i) {
        CharSequence charSequence = text;
        return TextMeasure.nextBoundary(paint, charSequence, charSequence.length(), i);
    }

    @Override
    public final int findPreviousBreak(int i) {
        CharSequence charSequence = text;
        return TextMeasure.prevBoundary(paint, charSequence, charSequence.length(), i);
    }
}
