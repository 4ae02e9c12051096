/*
 * A value pairing a span handle with lower and upper bounds and a flag saying whether it affects
 * line dimensions. equals, hashCode and toString all use those four fields.
 */
package unnamed;

public final class StylePlan {
    public final SpanHandle span;
    public final int lower;
    public final int upper;
    public final boolean affectsLineDimensions;

    public StylePlan(SpanHandle span, int i, int i2, boolean z) {
        // getClass throws NullPointerException for a null span, so span is never null and hashCode
        // can call it safely.
        span.getClass();
        this.span = span;
        this.lower = i;
        this.upper = i2;
        this.affectsLineDimensions = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StylePlan)) {
            return false;
        }
        StylePlan stylePlan = (StylePlan) obj;
        if (!Objects2.equal(this.span, stylePlan.span)) {
            return false;
        }
        if (this.lower != stylePlan.lower) {
            return false;
        }
        if (this.upper != stylePlan.upper) {
            return false;
        }
        return this.affectsLineDimensions == stylePlan.affectsLineDimensions;
    }

    public final int hashCode() {
        // The span hash is multiplied by 31, lower and upper are folded in through
        // HashCodes.combine with factor 31, and the flag's Boolean hash is added last.
        int spanHash = this.span.hashCode() * 31;
        int lowerHash = HashCodes.combine(this.lower, spanHash, 31);
        int upperHash = HashCodes.combine(this.upper, lowerHash, 31);
        return Boolean.hashCode(this.affectsLineDimensions) + upperHash;
    }

    public final String toString() {
        return "StylePlan(span=" + this.span + ", lower=" + this.lower + ", upper=" + this.upper + ", affectsLineDimensions=" + this.affectsLineDimensions + ")";
    }
}
