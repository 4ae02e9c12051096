/*
 * Four-sided padding with final fields that rejects negative values at construction and answers
 * layout queries. widthFor and heightFor both choose between start and end by layout direction,
 * but in opposite ways; minWidth returns bottom and minHeight returns top. equals, hashCode and
 * toString all use the four values.
 */
package unnamed;

public final class PaddingValuesImpl implements Measurer {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float f, float f2, float f3, float f4) {
        this.start = f;
        this.top = f2;
        this.end = f3;
        this.bottom = f4;
        // The non-short-circuit & evaluates all four checks. A single negative value, such as end
        // = -1, or a NaN (NaN >= 0 is false) makes the result false, so Require.fail is called.
        boolean nonNegative = (f >= 0.0f) & (f2 >= 0.0f) & (f3 >= 0.0f) & (f4 >= 0.0f);
        if (nonNegative) {
            return;
        }
        Require.fail("Padding must be non-negative");
    }

    @Override
    public final float widthFor(LayoutDirection layoutDirection) {
        // Ltr gives start and any other direction gives end; heightFor below does the reverse.
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }

    @Override
    public final float heightFor(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }

    @Override
    public final float minWidth() {
        return this.bottom;
    }

    @Override
    public final float minHeight() {
        return this.top;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof PaddingValuesImpl) {
            PaddingValuesImpl other = (PaddingValuesImpl) object;
            // Equal only to another PaddingValuesImpl whose four values each pass
            // FloatUtils.equal.
            return FloatUtils.equal(this.start, other.start) && FloatUtils.equal(this.top, other.top) && FloatUtils.equal(this.end, other.end) && FloatUtils.equal(this.bottom, other.bottom);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes in the order start, top, end with multiplier 31 through
        // Strings.combine, then adds bottom's hash.
        return Float.hashCode(this.bottom) + Strings.combine(this.end, Strings.combine(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ProtoEnums.builderOf("PaddingValues(start=", FloatUtils.format(this.start), ", top=", FloatUtils.format(this.top), ", end=");
        return Hashes.finish(builder, FloatUtils.format(this.end), ", bottom=", FloatUtils.format(this.bottom), ")");
    }
}
