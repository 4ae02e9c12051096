/*
 * Draw callback that paints a symbol, where the int mode picks one of two bodies. Mode 0 branches
 * on the symbol's first character: '+' draws a shape with no stroke style, '-' draws a segment,
 * '_' draws a stroked shape, and any other character draws nothing. Every other mode picks the
 * unstroked shape when yr5.W(symbol, "", true) is true, and the stroked one otherwise. All
 * geometry is derived from the draw size, and each point or extent reaches DrawUtils as two floats
 * packed into one long, with the first float in the high 32 bits.
 */
package unnamed;

public final class SymbolRenderer implements y52 {
    public final int mode;
    public final String symbol;
    public final long timestamp;

    public SymbolRenderer(String symbol, long timestamp, int mode) {
        this.mode = mode;
        this.symbol = symbol;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object draw) {
        int mode = this.mode;
        ch6 unit = ch6.a;
        String symbol = this.symbol;
        switch (mode) {
            case 0: {
                DrawUtils drawUtils = (DrawUtils) draw;
                drawUtils.getClass();
                // An empty symbol makes charAt(0) throw StringIndexOutOfBoundsException before
                // anything is drawn.
                char firstChar = symbol.charAt(0);
                long ts = this.timestamp;
                if (firstChar != '+') {
                    if (firstChar != '-') {
                        if (firstChar == '_') {
                            // The stroke width is one ninth of Sizes.unpack of the size. It is
                            // subtracted from both 0.75 extents, and half of it becomes the left
                            // offset. For example, with both the low-half float and unpack at 90:
                            // stroke 10, offset (5, 9), extents 57.5 by 57.5, radii 45.
                            float strokeWidth = Sizes.unpack(drawUtils.getSize()) / 9.0F;
                            float top = Float.intBitsToFloat((int) (drawUtils.getSize() & 0xFFFFFFFFL)) * 0.1F;
                            // Width and height are both taken from the low-half float of the size,
                            // so the two extents are always equal.
                            float width = Float.intBitsToFloat((int) (drawUtils.getSize() & 0xFFFFFFFFL)) * 0.75F - strokeWidth;
                            float height = Float.intBitsToFloat((int) (drawUtils.getSize() & 0xFFFFFFFFL)) * 0.75F - strokeWidth;
                            float radiusX = Float.intBitsToFloat((int) (drawUtils.getSize() & 0xFFFFFFFFL)) / 2.0F;
                            float radiusY = Float.intBitsToFloat((int) (drawUtils.getSize() & 0xFFFFFFFFL)) / 2.0F;
                            // Each pair is packed as bits << 32 | bits & 0xFFFFFFFFL. The mask
                            // stops the low int's sign extension from overwriting the high half.
                            DrawUtils.drawSymbol(drawUtils, ts, (long) Float.floatToRawIntBits(strokeWidth / 2.0F) << 32 | (long) Float.floatToRawIntBits(top) & 4294967295L, (long) Float.floatToRawIntBits(width) << 32 | (long) Float.floatToRawIntBits(height) & 4294967295L, (long) Float.floatToRawIntBits(radiusX) << 32 | (long) Float.floatToRawIntBits(radiusY) & 4294967295L, new StrokeStyle(Sizes.unpack(drawUtils.getSize()) / 9.0F, 0.0F, 0, 0, null, 30), 0.0F, 224);
                        }
                    } else {
                        // Center at 0.375 and 0.5 of the low-half float, with 0.15 of it as the
                        // segment's size value. For example, 80 gives center (30, 40) and value
                        // 12.
                        float centerX = Float.intBitsToFloat((int) (drawUtils.getSize() & 0xFFFFFFFFL)) * 0.375F;
                        float centerY = Float.intBitsToFloat((int) (drawUtils.getSize() & 0xFFFFFFFFL)) / 2.0F;
                        DrawUtils.drawSegment(drawUtils, ts, Float.intBitsToFloat((int) (drawUtils.getSize() & 0xFFFFFFFFL)) * 0.15F, (long) Float.floatToRawIntBits(centerX) << 32 | (long) Float.floatToRawIntBits(centerY) & 4294967295L, 0, 120);
                    }
                } else {
                    // No stroke style and a zero left offset. For example, a low-half float of 80
                    // gives top 8, extents 60 by 60 and radii 40.
                    float top = Float.intBitsToFloat((int) (drawUtils.getSize() & 0xFFFFFFFFL)) * 0.1F;
                    float width = Float.intBitsToFloat((int) (drawUtils.getSize() & 0xFFFFFFFFL)) * 0.75F;
                    float height = Float.intBitsToFloat((int) (drawUtils.getSize() & 0xFFFFFFFFL)) * 0.75F;
                    float radiusX = Float.intBitsToFloat((int) (drawUtils.getSize() & 0xFFFFFFFFL)) / 2.0F;
                    float radiusY = Float.intBitsToFloat((int) (drawUtils.getSize() & 0xFFFFFFFFL)) / 2.0F;
                    DrawUtils.drawSymbol(drawUtils, ts, (long) Float.floatToRawIntBits(0.0F) << 32 | (long) Float.floatToRawIntBits(top) & 4294967295L, (long) Float.floatToRawIntBits(width) << 32 | (long) Float.floatToRawIntBits(height) & 4294967295L, (long) Float.floatToRawIntBits(radiusX) << 32 | (long) Float.floatToRawIntBits(radiusY) & 4294967295L, null, 0.0F, 240);
                }
                return unit;
            }

            default: {
                DrawUtils drawUtils = (DrawUtils) draw;
                drawUtils.getClass();
                boolean startsWith = yr5.W(symbol, "", true);
                long ts = this.timestamp;
                if (startsWith) {
                    // Same unstroked geometry as the '+' case of mode 0.
                    float top = Float.intBitsToFloat((int) (drawUtils.getSize() & 0xFFFFFFFFL)) * 0.1F;
                    float width = Float.intBitsToFloat((int) (drawUtils.getSize() & 0xFFFFFFFFL)) * 0.75F;
                    float height = Float.intBitsToFloat((int) (drawUtils.getSize() & 0xFFFFFFFFL)) * 0.75F;
                    float radiusX = Float.intBitsToFloat((int) (drawUtils.getSize() & 0xFFFFFFFFL)) / 2.0F;
                    float radiusY = Float.intBitsToFloat((int) (drawUtils.getSize() & 0xFFFFFFFFL)) / 2.0F;
                    DrawUtils.drawSymbol(drawUtils, ts, (long) Float.floatToRawIntBits(0.0F) << 32 | (long) Float.floatToRawIntBits(top) & 4294967295L, (long) Float.floatToRawIntBits(width) << 32 | (long) Float.floatToRawIntBits(height) & 4294967295L, (long) Float.floatToRawIntBits(radiusX) << 32 | (long) Float.floatToRawIntBits(radiusY) & 4294967295L, null, 0.0F, 240);
                } else {
                    // Same stroked geometry as the '_' case of mode 0, so the two must change
                    // together.
                    float strokeWidth = Sizes.unpack(drawUtils.getSize()) / 9.0F;
                    float top = Float.intBitsToFloat((int) (drawUtils.getSize() & 0xFFFFFFFFL)) * 0.1F;
                    float width = Float.intBitsToFloat((int) (drawUtils.getSize() & 0xFFFFFFFFL)) * 0.75F - strokeWidth;
                    float height = Float.intBitsToFloat((int) (drawUtils.getSize() & 0xFFFFFFFFL)) * 0.75F - strokeWidth;
                    float radiusX = Float.intBitsToFloat((int) (drawUtils.getSize() & 0xFFFFFFFFL)) / 2.0F;
                    float radiusY = Float.intBitsToFloat((int) (drawUtils.getSize() & 0xFFFFFFFFL)) / 2.0F;
                    DrawUtils.drawSymbol(drawUtils, ts, (long) Float.floatToRawIntBits(strokeWidth / 2.0F) << 32 | (long) Float.floatToRawIntBits(top) & 4294967295L, (long) Float.floatToRawIntBits(width) << 32 | (long) Float.floatToRawIntBits(height) & 4294967295L, (long) Float.floatToRawIntBits(radiusX) << 32 | (long) Float.floatToRawIntBits(radiusY) & 4294967295L, new StrokeStyle(Sizes.unpack(drawUtils.getSize()) / 9.0F, 0.0F, 0, 0, null, 30), 0.0F, 224);
                }
                return unit;
            }
        }
    }
}
