/*
 * Immutable paragraph-level text attributes spanning alignment, direction, packed line height,
 * indent, platform style, line-height style, line break, hyphens and motion. The constructor
 * rejects a negative line height unless it equals the value packed from NaN and 0. merge overlays
 * another style through ParagraphStyles.merge. equals, hashCode and toString cover all nine
 * fields.
 */
package unnamed;

public final class ParagraphStyle implements TextAnnotation {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndentValue textIndent;
    public final PlatformParagraph platformStyle;
    public final LineHeightStyleValue lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotionValue textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndentValue textIndent, PlatformParagraph platformStyle, LineHeightStyleValue lineHeightStyle, int lineBreak, int hyphens, TextMotionValue textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        // The packed NaN case is tested first because NaN >= 0 is false and would otherwise fail.
        // Any other line height must be at least 0, so -2 fails while 0 and 14 pass.
        if (!TextUnits.equal(lineHeight, UnitPacking.pack(Float.NaN, 0L)) && (TextUnits.valueOf(lineHeight) >= 0.0f ? 1 : 0) == 0) {
            Checks.fail("lineHeight can't be negative (" + TextUnits.valueOf(lineHeight) + ")");
        }
    }

    public final ParagraphStyle merge(ParagraphStyle other) {
        // A null other returns this same instance unchanged.
        if (other == null) {
            return this;
        }
        // All nine of other's fields are handed to ParagraphStyles.merge, which decides how they
        // combine with this style's values.
        return ParagraphStyles.merge(this, other.textAlign, other.textDirection, other.lineHeight, other.textIndent, other.platformStyle, other.lineHeightStyle, other.lineBreak, other.hyphens, other.textMotion);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ParagraphStyle) {
                ParagraphStyle other = (ParagraphStyle) o;
                int otherAlign = other.textAlign;
                // lineHeight is compared with TextUnits.equal instead of ==, and the object-valued
                // fields with Objects2.areEqual.
                if (this.textAlign == otherAlign && textDirection == other.textDirection && TextUnits.equal(lineHeight, other.lineHeight) && Objects2.areEqual(textIndent, other.textIndent) && Objects2.areEqual(platformStyle, other.platformStyle) && Objects2.areEqual(lineHeightStyle, other.lineHeightStyle) && lineBreak == other.lineBreak && hyphens == other.hyphens && Objects2.areEqual(textMotion, other.textMotion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, counting a null object
        // field as 0, so equal styles get equal hashes.
        int hash = Integer.hashCode(textAlign) * 31;
        int withLineHeight = Hashes.mixLong(Strings.mixInt(this.textDirection, hash, 31), 31, this.lineHeight);
        TextIndentValue indent = this.textIndent;
        int h1 = (withLineHeight + (indent != null ? indent.hashCode() : 0)) * 31;
        PlatformParagraph platform = this.platformStyle;
        int h2 = (h1 + (platform != null ? platform.hashCode() : 0)) * 31;
        LineHeightStyleValue heightStyle = this.lineHeightStyle;
        int h3 = (h2 + (heightStyle != null ? heightStyle.hashCode() : 0)) * 31;
        int h4 = Strings.mixInt(lineBreak, h3, 31);
        int h5 = Strings.mixInt(this.hyphens, h4, 31);
        TextMotionValue motion = this.textMotion;
        return h5 + (motion != null ? motion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The int-coded fields are turned into readable names before the text is built.
        String alignName = TextAligns.describe(textAlign);
        String directionName = TextDirections.describe(textDirection);
        String lineHeightName = TextUnits.format(lineHeight);
        String lineBreakName = LineBreaks.describe(lineBreak);
        String hyphensName = HyphensModes.describe(hyphens);
        StringBuilder builder = StringHelpers.builderOf("ParagraphStyle(textAlign=", alignName, ", textDirection=", directionName, ", lineHeight=");
        builder.append(lineHeightName);
        builder.append(", textIndent=");
        builder.append(textIndent);
        builder.append(", platformStyle=");
        builder.append(platformStyle);
        builder.append(", lineHeightStyle=");
        builder.append(lineHeightStyle);
        builder.append(", lineBreak=");
        StringHelpers.appendAll(builder, lineBreakName, ", hyphens=", hyphensName, ", textMotion=");
        return builder.append(textMotion).append(")").toString();
    }
}
