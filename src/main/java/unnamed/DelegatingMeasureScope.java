/*
 * Measuring scope that forwards every density, size and font-scale conversion, and the look-ahead
 * query, to a wrapped DensityScope. It answers layout direction from a fixed value given at
 * construction. Its own logic is in layout, which clamps and range-checks the requested size
 * before returning a SizedLayout that carries the size, the map and the first block.
 */
package unnamed;

import java.util.Map;

public final class DelegatingMeasureScope implements MeasuringScope, DensityScope {

    public final DensityScope density;
    public final LayoutDirectionValue layoutDirectionSource;

    public DelegatingMeasureScope(DensityScope density, LayoutDirectionValue layoutDirectionSource) {
        this.density = density;
        this.layoutDirectionSource = layoutDirectionSource;
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final long dpToSp(float f) {
        return this.density.dpToSp(f);
    }

    @Override
    public final long pxToSp(float f) {
        return this.density.pxToSp(f);
    }

    @Override
    public final long toDpSize(long j) {
        return this.density.toDpSize(j);
    }

    @Override
    public final float dpToPx(float f) {
        return this.density.dpToPx(f);
    }

    @Override
    public final float pxIntToDp(int i) {
        return this.density.pxIntToDp(i);
    }

    @Override
    public final float pxToDp(float f) {
        return this.density.pxToDp(f);
    }

    @Override
    public final float spToPx(long j) {
        return this.density.spToPx(j);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final MeasuredLayout layout(int width, int height, Map map, UnaryFunction block, UnaryFunction extraBlock) {
        // Negative sizes are clamped to zero first, so the range check below only has to catch
        // values that are too large.
        int clampedHeight = 0;
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = clampedHeight;
        } else {
            clampedHeight = height;
        }
        // The mask keeps the top eight bits of the int, so any dimension above 16777215 is
        // reported. For example, a width of 20000000 is reported, while 16777215 passes.
        if ((width & -16777216) != 0 || (clampedHeight & -16777216) != 0) {
            LayoutChecks.reportError("Size(" + width + "" + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new SizedLayout(width, height, map, block);
    }

    @Override
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override
    public final LayoutDirectionValue getLayoutDirection() {
        // Layout direction is not read from the density scope; it is the value passed to the
        // constructor.
        return this.layoutDirectionSource;
    }

    @Override
    public final long toPxSize(long j) {
        return this.density.toPxSize(j);
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final float spToDp(long j) {
        return this.density.spToDp(j);
    }
}
