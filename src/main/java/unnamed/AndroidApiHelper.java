/*
 * Thin static wrappers around newer Android framework calls: copying a font into a builder,
 * shaping text, marking a job as expedited and tinting a RemoteViews image. Each method forwards
 * its arguments to one platform call and adds no logic of its own.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.widget.RemoteViews;

public abstract class AndroidApiHelper {
    public static Font.Builder newFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static Font getFont(PositionedGlyphs positionedGlyphs) {
        // Returns the font used for glyph index 0, so for a one-glyph run such as the one from
        // shapeSpace it yields that glyph's font.
        return positionedGlyphs.getFont(0);
    }

    public static PositionedGlyphs shapeSpace(Paint paint) {
        // Shapes the single space character: start 0 and count 1 for both the text and its
        // context, no x or y offset, left-to-right, using the paint's typeface and size.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    public static void markExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setImageTint(RemoteViews remoteViews, int view, ColorStateList colorStateList) {
        // RemoteViews calls the view's setImageTintList method by name with this list when the
        // views are applied.
        remoteViews.setColorStateList(view, "setImageTintList", colorStateList);
    }
}
