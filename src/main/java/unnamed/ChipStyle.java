/*
 * Immutable set of chip appearance values: enabled flag, width, shape, colors, border, padding and
 * text style. equals and hashCode both use all seven fields, so equal styles always hash alike.
 */
package unnamed;

public final class ChipStyle {
    public final boolean enabled;
    public final float width;
    public final ShapeBase shape;
    public final ChipColors colors;
    public final ChipBorder border;
    public final ChipPadding padding;
    public final ChipTextStyle textStyle;

    /**
     * Takes the shape as a RoundedShape but stores it in a ShapeBase field, so equals compares it
     * against shapes of any ShapeBase type.
     */
    public ChipStyle(boolean enabled, float width, RoundedShape shape, ChipColors colors, ChipBorder border, ChipPadding padding, ChipTextStyle textStyle) {
        this.enabled = enabled;
        this.width = width;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.padding = padding;
        this.textStyle = textStyle;
    }

    /**
     * Width is compared through DimensionValue.equal and shape through Objects2.equal; colors,
     * border, padding and text style are compared with their own equals on this instance's values.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ChipStyle) {
            ChipStyle other = (ChipStyle) obj;
            if (this.enabled == other.enabled && DimensionValue.equal(this.width, other.width) && Objects2.equal(this.shape, other.shape) && this.colors.equals(other.colors) && this.border.equals(other.border) && this.padding.equals(other.padding) && this.textStyle.equals(other.textStyle)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Folds the fields in the order enabled, width, shape, colors, border, padding, textStyle. The
     * running total is multiplied by 31 before each addition, and width is mixed in by
     * HashMixer.mix with the enabled hash times 31.
     */
    @Override
    public final int hashCode() {
        return this.textStyle.hashCode() + ((this.padding.hashCode() + ((this.border.hashCode() + ((this.colors.hashCode() + ((this.shape.hashCode() + HashMixer.mix(this.width, Boolean.hashCode(this.enabled) * 31, 31)) * 31)) * 31)) * 31)) * 31);
    }
}
