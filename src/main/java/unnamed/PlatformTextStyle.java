/*
 * An immutable pair of a span style and a paragraph style, either of which may be null, with
 * equality, hashing and a string form built from both.
 */
package unnamed;

public final class PlatformTextStyle {
    public final gf4 paragraphStyle;
    public final rf4 spanStyle;

    public PlatformTextStyle(rf4 spanStyle, gf4 paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another PlatformTextStyle can be equal, and both fields must pass Objects2.t
        // against their counterparts.
        if (other instanceof PlatformTextStyle) {
            PlatformTextStyle platformTextStyle = (PlatformTextStyle) other;
            if (Objects2.t(this.paragraphStyle, platformTextStyle.paragraphStyle)) {
                if (Objects2.t(this.spanStyle, platformTextStyle.spanStyle)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        rf4 spanStyle = this.spanStyle;
        // A null style counts as 0. For example, span hash 2 and paragraph hash 5 give 2*31+5 =
        // 67.
        int hashCode = (spanStyle != null ? spanStyle.hashCode() : 0) * 31;
        gf4 paragraphStyle = this.paragraphStyle;
        return hashCode + (paragraphStyle != null ? paragraphStyle.hashCode() : 0);
    }

    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ')';
    }
}
