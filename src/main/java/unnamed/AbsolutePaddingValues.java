/*
 * Reports zero padding on every side and for every layout direction, so it adds no space when
 * measured. Equality, hashing and the text form are all built from the same four zero sides. As a
 * result, any two instances are equal and share one hash code, and each side prints through
 * DimensionValues.asString.
 */
package unnamed;

public final class AbsolutePaddingValues implements Measurer {
    @Override
    public final float widthFor(LayoutDirection layoutDirection) {
        return 0.0F;
    }

    @Override
    public final float heightFor(LayoutDirection direction) {
        return 0.0F;
    }

    @Override
    public final float minWidth() {
        return 0.0F;
    }

    @Override
    public final float minHeight() {
        return 0.0F;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof AbsolutePaddingValues) {
            return DimensionValues.areEqual(0.0F, 0.0F) &&
                    DimensionValues.areEqual(0.0F, 0.0F) &&
                    DimensionValues.areEqual(0.0F, 0.0F) &&
                    DimensionValues.areEqual(0.0F, 0.0F);
        }
        return false;
    }

    /**
     * Starts from the hash of one zero side times 31, passes it through two nested mixHash calls
     * and then adds the last side's hash. With every side fixed at zero, the result is the same
     * constant for every instance.
     */
    public final int hashCode() {
        return Float.hashCode(0.0F) +
                Strings.mixHash(0.0F,
                        Strings.mixHash(0.0F, Float.hashCode(0.0F) * 31,
                                31),
                        31);
    }

    public final String toString() {
        String left = DimensionValues.asString(0.0F);
        String top = DimensionValues.asString(0.0F);
        String right = DimensionValues.asString(0.0F);
        String bottom = DimensionValues.asString(0.0F);
        return Hashes.appendAndBuild(
                ProtoEnums.builderOf("PaddingValues.Absolute(left=", left, ", top=", top, ", "
                        + "right="),
                right, ", bottom=", bottom, ")");
    }
}
