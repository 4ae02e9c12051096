/*
 * Holds every argument of one f56.b call as final fields and replays that call each time invoke
 * runs, passing along the composer it receives and returning ch6.a.
 */
package unnamed;

public final class CompositionLambda implements m62 {
    public final String text;
    public final os3 style;
    public final long fontSize;
    public final long lineHeight;
    public final e32 fontFamily;
    public final long letterSpacing;
    public final nz5 decoration;
    public final long shadow;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int minLines;
    public final c66 extra;
    public final int startIndex;
    public final int endIndex;
    public final int flags;

    public CompositionLambda(String text, os3 style, long fontSize, long lineHeight, e32 fontFamily, long letterSpacing, nz5 decoration, long shadow, int maxLines, boolean softWrap, int overflow, int minLines, c66 extra, int startIndex, int endIndex, int flags) {
        this.text = text;
        this.style = style;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.decoration = decoration;
        this.shadow = shadow;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.extra = extra;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.flags = flags;
    }

    @Override // unnamed.m62
    public final Object invoke(Object composerValue, Object changedValue) {
        // changedValue is only checked here: it must be a non-null Integer, since the cast and
        // getClass() below throw ClassCastException or NullPointerException otherwise.
        e82 composer = (e82) composerValue;
        ((Integer) changedValue).getClass();
        // startIndex reaches pi2.X with bit 0 forced on, while endIndex reaches it unchanged; for
        // example startIndex 6 is passed as 7, and 7 stays 7.
        f56.b(this.text, this.style, this.fontSize, this.lineHeight, this.fontFamily, this.letterSpacing, this.decoration, this.shadow, this.maxLines, this.softWrap, this.overflow, this.minLines, this.extra, composer, pi2.X(this.startIndex | 1), pi2.X(this.endIndex), this.flags);
        return ch6.a;
    }
}
