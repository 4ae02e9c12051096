/*
 * Declares what a canvas can do. It covers drawing shapes, paths and images with a DrawPaint, a
 * save or saveLayer paired with restore, matrix changes through translate, scale, rotate, skew,
 * concat and resetMatrix, and clipping. Its one static helper turns a Bounds into a clipRect call.
 */
package unnamed;

public interface Canvas2 {

    /**
     * Only clips to the four edges of rect with clip operation 1 and draws nothing. A null canvas
     * fails at getClass before any clipping happens.
     */
    static void drawRectDefault(Canvas2 canvas, Bounds rect) {
        canvas.getClass();

        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    void drawArc(float left, long top, DrawPaint paint);

    void drawArcSweep(float left, float top, float right, float bottom, float startAngle, float sweepAngle, DrawPaint paint);

    void drawImage(ImageData image, DrawPaint paint);

    void drawImageRect(ImageData image, long srcOffset, long srcSize, long dstSize, DrawPaint paint);

    void scale(float sx, float sy);

    void clipPath(PathData path);

    void translate(float x, float y);

    void rotate(float degrees);

    void drawOval(float left, float top, float right, float bottom, DrawPaint paint);

    void drawPath(PathData path, DrawPaint paint);

    void skew();

    void drawLine(long start, long end, DrawPaint paint);

    void save();

    void saveLayer(Bounds bounds, DrawPaint paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, DrawPaint paint);

    void resetMatrix();

    void drawRect(Bounds rect, DrawPaint paint);

    void restore();

    void concat(float[] matrix);

    void clipRect(float left, float top, float right, float bottom, int clipOp);
}
