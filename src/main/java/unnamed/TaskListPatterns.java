/*
 * Line-pattern rules for a list-style markup. The kind chosen at construction selects a multiline
 * regex for one line shape, the span style applied to matches, and whether the rule is active.
 * Kinds 0 to 5 cover dash items, checked and unchecked boxes, and lines that start with "+ " or "_
 * ". Any other kind, including the 6 set by the Context constructor, matches numbered lines.
 */
package unnamed;

import android.content.Context;

import java.util.regex.Pattern;

public final class TaskListPatterns extends LinePatternRule {
    /**
     * Kinds 0 to 5 have their own pattern and span; any other value takes the default branch in
     * each switch.
     */
    public final int kind;
    /**
     * Set from the theme by the Context constructor. The int constructor leaves it at 0 unless it
     * is assigned later.
     */
    public int accentColor;

    public TaskListPatterns(Context context) {
        this.kind = 6;
        int accentColor2 = Bytes.getThemeColor(context, 34);
        this.accentColor = accentColor2;
    }

    public TaskListPatterns(int kind) {
        this.kind = kind;
    }

    @Override
    public final Span createSpan(int i, int i2, int i3) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                SpanStyle regexToPattern = new SpanStyle(20);
                regexToPattern.color = this.accentColor;
                return regexToPattern;
            case 1:
                SpanStyle regexToPattern2 = new SpanStyle(8);
                regexToPattern2.position = i3;
                regexToPattern2.active = true;
                regexToPattern2.color = this.accentColor;
                return regexToPattern2;
            case 2:
                SpanStyle regexToPattern3 = new SpanStyle(9);
                regexToPattern3.color = this.accentColor;
                return regexToPattern3;
            case 3:
                SpanStyle regexToPattern4 = new SpanStyle(20);
                regexToPattern4.color = this.accentColor;
                return regexToPattern4;
            case 4:
                SpanStyle regexToPattern5 = new SpanStyle(8);
                regexToPattern5.position = i3;
                regexToPattern5.active = true;
                regexToPattern5.color = this.accentColor;
                return regexToPattern5;
            case 5:
                SpanStyle regexToPattern6 = new SpanStyle(9);
                regexToPattern6.color = this.accentColor;
                return regexToPattern6;
        }
        SpanStyle regexToPattern7 = new SpanStyle(29);
        regexToPattern7.color = this.accentColor;
        regexToPattern7.showMarker = false;
        return regexToPattern7;
    }

    @Override
    public final boolean isActive() {
        int kind = this.kind;
        switch (kind) {
            case 1:
            case 2:
            case 4:
            case 5:
                return true;
        }
        return false;
    }

    @Override
    public final Pattern getPattern() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // Flag 8 is Pattern.MULTILINE, so ^ matches at the start of each line. This
                // pattern matches dash items that do not begin with a checkbox, for example "-
                // milk" but not "- [x] milk".
                Pattern compile = Pattern.compile("^- (?!\\[[ xX]\\] ).*", 8);
                compile.getClass();
                return compile;
            }
            case 1: {
                // Checked box with x in either case, such as "- [X] done"; the group captures the
                // whole line.
                Pattern compile2 = Pattern.compile("(^- \\[[xX]\\] .*)", 8);
                compile2.getClass();
                return compile2;
            }
            case 2: {
                Pattern compile3 = Pattern.compile("(^- \\[ \\] .*)", 8);
                compile3.getClass();
                return compile3;
            }
            case 3: {
                // Any dash item, with or without a checkbox.
                Pattern compile4 = Pattern.compile("^- .*", 8);
                compile4.getClass();
                return compile4;
            }
            case 4: {
                Pattern compile5 = Pattern.compile("(^\\+ .*)", 8);
                compile5.getClass();
                return compile5;
            }
            case 5: {
                Pattern compile6 = Pattern.compile("(^_ .*)", 8);
                compile6.getClass();
                return compile6;
            }
            default: {
                // Numbered item such as "12. step"; the group captures from the space after the
                // dot to the end of the line.
                Pattern compile7 = Pattern.compile("^[0-9]+\\.( .*)", 8);
                compile7.getClass();
                return compile7;
            }
        }
    }
}
