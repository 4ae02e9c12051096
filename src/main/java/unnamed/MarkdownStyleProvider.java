/*
 * Provides one markup rule per style code. Code 1 matches backtick runs, 0 matches doubled or
 * tripled asterisk and underscore runs, and any other code matches single asterisk runs. Each rule
 * has its own regex and span factory. Spans carry the typeface given at construction, and
 * shouldIgnoreStyle is false for every code. The context argument is not stored.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.regex.Pattern;

public final class MarkdownStyleProvider extends MarkupStyleRule {
    public final int style;
    public final Typeface typeface;

    public MarkdownStyleProvider(Context context, Typeface typeface, int style) {
        this.style = style;
        this.typeface = typeface;
    }

    public final boolean shouldIgnoreStyle() {
        switch (this.style) {
            case 1:
                return false;
            case 0: {
                return false;
            }
            default:
                return false;
        }
    }

    public final MarkupSpanBase createSpan(int first, int second, int color) {
        MarkupSpan span;
        switch (this.style) {
            case 1:
                span = new MarkupSpan(6);
                // tintColor comes from DateFormatter.scaleAlpha applied to color with 0.13, while
                // baseColor keeps color unchanged. first and second are never read.
                span.tintColor = DateFormatter.scaleAlpha(color, 0.13f);
                span.baseColor = color;
                span.typeface = typeface;
                break;
            case 0: {
                span = new MarkupSpan(1);
                span.typeface = typeface;
                break;
            }
            default: {
                span = new MarkupSpan(1);
                span.typeface = typeface;
                break;
            }
        }
        return span;
    }

    /**
     * A new Pattern is compiled on every call.
     */
    public final Pattern getPattern() {
        switch (style) {
            case 1: {
                // Matches a backtick-delimited run with no backtick or whitespace inside, such as
                // `x`. It also matches an empty `` pair that has a non-backtick character on each
                // side.
                Pattern compile = Pattern.compile("`[^`\\s]+`|(?<=[^`])``(?=[^`])", Pattern.CASE_INSENSITIVE);
                compile.getClass();
                return compile;
            }
            case 0: {
                // Matches ***…***, **…** or __…__ whose text does not start with the marker or a
                // space. The run must be preceded by whitespace, one of / ~ ` > #, or a line
                // start, and followed by whitespace, one of . , / ~ ` <, or a line end. Bare ****
                // and ____ also match.
                Pattern compile = Pattern.compile("(?<=[\\s/~`>#]|^)(\\*\\*\\*[^* ][^*]*[^ *]?\\*\\*\\*|\\*\\*[^* ][^*]*[^ *]?\\*\\*|__[^_ ][^_]*[^ _]?__)(?=[\\s.,/~`<]|$)|\\*\\*\\*\\*|____", Pattern.MULTILINE);
                compile.getClass();
                return compile;
            }
            default: {
                // Applies the same boundaries to a single *…* run, and also matches any bare **.
                Pattern compile = Pattern.compile("(?<=[\\s\\/~`>#]|^)\\*[^* ][^*]*[^ *]?\\*(?=[\\s.,\\/~`<]|$)|\\*\\*", Pattern.MULTILINE);
                compile.getClass();
                return compile;
            }
        }
    }
}
