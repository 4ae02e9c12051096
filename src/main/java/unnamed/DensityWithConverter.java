/*
 * Immutable holder of density, font scale and a font-scale converter, with value equality over all
 * three. Conversions go through the converter and pack or unpack values tagged with the Sp unit
 * type.
 */
package unnamed;

public final class DensityWithConverter implements DensityScale {

    public final float density;
    public final float fontScale;
    public final FontScaleConverter converter;

    public DensityWithConverter(float density, float fontScale, FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    // 4294967296L is the Sp unit type.
    @Override
    public final long toPx(float sp) {
        // The converter's `toSp` result is packed together with the Sp unit type into a single
        // long.
        return TokenFactory.packFloat(this.converter.toSp(sp), 4294967296L);
    }

    @Override
    public final float toDp(long px) {
        // Only Sp-tagged values are unpacked and passed to the converter's `toPx`; any other unit
        // logs a warning and yields 0.
        if (TextUnitKind.matches(TextUnits.typeOf(px), 4294967296L)) {
            return this.converter.toPx(TextUnits.rawValue(px));
        }
        Logger2.warn("Only Sp can convert to Px");
        return 0.0F;
    }

    @Override
    public final float density() {
        return this.density;
    }

    @Override
    public final boolean equals(Object instance) {
        // `Float.compare` treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // `Float.hashCode` in `hashCode`.
        return this == instance ? true : instance instanceof DensityWithConverter && Float.compare(this.density, ((DensityWithConverter) instance).density) == 0 && Float.compare(this.fontScale, ((DensityWithConverter) instance).fontScale) == 0 && this.converter.equals(((DensityWithConverter) instance).converter);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as `equals`, so equal objects hash alike.
        return this.converter.hashCode() + StateChange.combine(this.fontScale, Float.hashCode(this.density) * 0x1F, 0x1F);
    }

    @Override
    public final float fontScale() {
        return this.fontScale;
    }

    @Override
    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ")";
    }
}
