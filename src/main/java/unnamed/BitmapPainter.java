/*
 * Paints a whole bitmap. The source size is packed from the bitmap's width and height, and onDraw
 * scales that region to the current draw area rounded to whole pixels. Alpha and color filter are
 * mutable: applyAlpha and applyColorFilter store them, and onDraw reads them. Equality and hashing
 * ignore both and compare only the image, source size and filter quality.
 */
package unnamed;

public final class BitmapPainter extends Painter {
    public PaintColorFilter colorFilter2;
    public final ImageBitmapWrapper image;
    public final long srcSize;
    public final int filterQuality;
    public final long drawSize;
    public float alpha2;

    public BitmapPainter(ImageBitmapWrapper imageBitmapWrapper) {
        // width in the high 32 bits, height in the low 32 bits
        long size = ((long) imageBitmapWrapper.bitmap.getWidth()) << 32 | ((long) imageBitmapWrapper.bitmap.getHeight()) & 0xFFFFFFFFL;
        // Packing example: a 100x50 bitmap gives width 100 in the upper word and height 50 in the
        // lower word of srcSize.
        this.image = imageBitmapWrapper;
        this.srcSize = size;
        this.filterQuality = 1;
        // Unpacks the width again so that the checks below can require non-negative dimensions
        // that lie within the bitmap's bounds.
        int i = (int) (this.srcSize >> 32);
        if (i >= 0) {
            int height = (int) (this.srcSize & 0xFFFFFFFFL);
            if (height >= 0 && i <= imageBitmapWrapper.bitmap.getWidth() && height <= imageBitmapWrapper.bitmap.getHeight()) {
                // The intrinsic size reported by getIntrinsicSize derives from drawSize, which
                // equals the full source size. Alpha starts fully opaque.
                this.drawSize = this.srcSize;
                this.alpha2 = 1.0F;
                return;
            }
        }
        // Reached only when a packed dimension is negative or larger than the bitmap.
        Logger2.fail("Failed requirement.");
        throw null;
    }

    @Override
    public final boolean applyAlpha(float f) {
        // Stored for the next onDraw; the method returns true for any value.
        this.alpha2 = f;
        return true;
    }

    @Override
    public final boolean applyColorFilter(PaintColorFilter paintColorFilter) {
        this.colorFilter2 = paintColorFilter;
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter bitmapPainter = (BitmapPainter) obj;
        // The offset comparison is between two constant zeros and always holds, so the result
        // depends on image, srcSize and filterQuality alone.
        return Objects2.areEqual(this.image, bitmapPainter.image) && IntOffsets.isEqual(0L, 0L) && IntSizes.isEqual(this.srcSize, bitmapPainter.srcSize) && this.filterQuality == bitmapPainter.filterQuality;
    }

    @Override
    public final long getIntrinsicSize() {
        return SizeUtils.toIntrinsicSize(this.drawSize);
    }

    @Override
    public final void onDraw(DrawUtils drawUtils) {
        // Draw size is two float bit patterns packed high and low. Each is rounded to an int and
        // repacked in the same layout, so 99.6 x 50.4 becomes 100 x 50.
        long roundToLong = ((long) Math.round(Float.intBitsToFloat((int) (drawUtils.getSize() >> 32)))) << 32 | ((long) Math.round(Float.intBitsToFloat((int) (drawUtils.getSize() & 0xFFFFFFFFL)))) & 0xFFFFFFFFL;
        DrawUtils.drawImage(drawUtils, this.image, this.srcSize, roundToLong, this.alpha2, this.colorFilter2, this.filterQuality, 328);
    }

    @Override
    public final int hashCode() {
        // Mixes the image hash, a zero offset and srcSize, then adds filterQuality, covering the
        // same fields that equals compares.
        return Integer.hashCode(this.filterQuality) + Hashes.mix(Hashes.mix(this.image.hashCode() * 31, 31, 0L), 31, this.srcSize);
    }

    @Override
    public final String toString() {
        String offsetString = IntOffsets.toOffsetString(0L);
        String sizeString = IntSizes.toSizeString(this.srcSize);
        String filterQuality2;
        // Labels filter quality values 0 through 3. Value 1, the one this painter always uses,
        // prints as an empty label, and any value outside 0–3 prints as Unknown.
        int i = this.filterQuality;
        if (i == 0) {
            filterQuality2 = "None";
        } else if (i == 1) {
            filterQuality2 = "";
        } else if (i == 2) {
            filterQuality2 = "Medium";
        } else if (i != 3) {
            filterQuality2 = "Unknown";
        } else {
            filterQuality2 = "High";
        }
        return Hashes.concat(new StringBuilder("BitmapPainter(image=").append(this.image).append(", srcOffset=").append(offsetString).append(", srcSize="), sizeString, ", filterQuality=", filterQuality2, ")");
    }
}
