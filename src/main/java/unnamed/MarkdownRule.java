/*
 * Text rule with six variants chosen by kind, each supplying a regex that finds its markup and the
 * span style to apply to matches. No variant reports itself as a heading. Kinds 0 and 3 share one
 * style, kinds 1 and 4 set strikethrough, kind 2 sets a text scale of 0, and the default kind
 * matches numbered-list prefixes and styles them in a bold monospace typeface with the given
 * color.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.regex.Pattern;

public final class MarkdownRule extends TextRule {
    public final int kind;

    public MarkdownRule(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isHeading() {
        boolean isHeading = false;
        switch (this.kind) {
            case 0: {

                return isHeading;
            }
            case 1: {

                return isHeading;
            }
            case 2: {

                return isHeading;
            }
            case 3: {

                return isHeading;
            }
            case 4: {

                return isHeading;
            }
            default: {
                return isHeading;
            }
        }
    }

    @Override
    public final TextSpan createSpan(int start, int end, int color) {
        switch (kind) {
            case 0: {
                StyleSpec q = new StyleSpec(2);
                q.fontStyle = 2;
                return q;
            }
            case 1: {
                StyleSpec q = new StyleSpec(5);
                q.strikethrough = Boolean.TRUE;
                return q;
            }
            case 2: {
                StyleSpec q = new StyleSpec(0);
                q.textScale = 0.0f;
                return q;
            }
            case 3: {
                StyleSpec q = new StyleSpec(2);
                q.fontStyle = 2;
                return q;
            }
            case 4: {
                StyleSpec q = new StyleSpec(5);
                q.strikethrough = Boolean.TRUE;
                return q;
            }
            default: {
                StyleSpec q = new StyleSpec(41);
                q.typeface = Typeface.create(Typeface.MONOSPACE, 1);
                q.color = color;
                return q;
            }
        }
    }

    // Every pattern is compiled with flag 8 (Pattern.MULTILINE).
    @Override
    public final Pattern pattern() {
        switch (this.kind) {
            case 0: {
                // Matches *text*, ***text*** or _text_ bounded by whitespace, markup characters or
                // line ends, plus a lone * or _ at a line start or after # or a space.
                Pattern pattern = Pattern.compile("(?<=[\\s~`>#]|^)(\\*\\*\\*[^* ][^*]*[^ *]?\\*\\*\\*|\\*[^* ][^*]*[^ *]?\\*|_[^_ ][^_]*[^ _]?_)(?=[\\s.,~`<]|$)|(?<=^|[# ])[*_]", 8);
                return pattern;
            }
            case 1: {
                // Matches ~~text~~ followed by whitespace, punctuation, markup or line end, or a
                // bare run of four tildes.
                Pattern pattern = Pattern.compile("~~[^~ ][^~]*[^ ~]?~~(?=[\\s.,/*`<]|$)|\\~\\~\\~\\~", 8);
                return pattern;
            }
            case 2: {
                // Matches an opening [ only when a ) follows later on the line, or the ](target)
                // part, so both pieces of a bracketed link are found.
                Pattern pattern = Pattern.compile("\\[(?=.*\\))|(\\]\\(\\S*[)])", 8);
                return pattern;
            }
            case 3: {
                // Matches /text/ with the same boundary rules as the italic pattern, or // at a
                // line start or after # or a space.
                Pattern pattern = Pattern.compile("(?<=[\\s*~`>#]|^)/[^/ ][^/]*[^ /]?/(?=[\\s.,*~`<]|$)|(?<=^|[# ])\\/\\/", 8);
                return pattern;
            }
            case 4: {
                // Matches single-tilde ~text~ between markup boundaries, or any bare pair of
                // tildes.
                Pattern pattern = Pattern.compile("(?<=[\\s\\/*`>#]|^)~[^~ ][^~]*[^ ~]?~(?=[\\s.,\\/*`<]|$)|\\~\\~", 8);
                return pattern;
            }
            default: {
                // Only digits followed by a period and a space at a line start match, e.g. "12. "
                // but not "12.x".
                Pattern pattern = Pattern.compile("^[0-9]+\\. ", 8);
                return pattern;
            }
        }
    }
}
