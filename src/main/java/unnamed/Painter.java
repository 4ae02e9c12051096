/*
 * Base for objects that draw into a DrawingScope at a requested size with an alpha and a color
 * filter. draw first offers each alpha or filter change to the subclass through applyAlpha or
 * applyColorFilter. When the subclass declines, the change is kept on a reused DrawPaint, and
 * usePaint routes drawing through a saveLayer with that paint. draw then reports layout direction
 * changes and insets the scope to the requested size. Finally it calls onDraw and undoes the
 * inset, even if onDraw throws.
 */
package unnamed;

public abstract class Painter {
    public float alpha;
    public ColorFilterSpec colorFilter;
    public DrawPaint paint;
    public LayoutDirection layoutDirection;
    /**
     * Set when the last declined alpha or filter change was stored on paint. Cleared when that
     * change went back to alpha 1 or to no filter.
     */
    public boolean usePaint;

    public Painter() {
        alpha = 1.0F;
        layoutDirection = LayoutDirection.Ltr;
    }

    public abstract void onDraw(DrawingScope drawScope);

    public abstract long getIntrinsicSize();

    public abstract boolean applyAlpha(float a);

    public abstract boolean applyColorFilter(ColorFilterSpec cf);

    public void onLayoutDirectionChanged(LayoutDirection layoutDirection) {
    }

    public final void draw(DrawingScope drawScope, long size, float alpha, ColorFilterSpec colorFilter) {
        Bounds dstOffset;
        // Only a changed alpha is processed, and the stored value is updated whether the subclass
        // or the paint took it.
        if (!(this.alpha == alpha)) {
            boolean b = this.applyAlpha(alpha);
            if (!b) {
                DrawPaint paint = this.paint;
                // At full alpha the existing paint's alpha is reset to 1 and the layer is turned
                // off. Any other alpha creates the paint on first need.
                if (alpha == 1.0F) {
                    if (paint != null) {
                        paint.setAlpha(1.0F);
                    }

                    this.usePaint = false;
                } else {
                    if (paint == null) {
                        paint = Paints.create();
                        this.paint = paint;
                    }

                    paint.setAlpha(alpha);
                    this.usePaint = true;
                }
            }

            this.alpha = alpha;
        }

        if (!Objects2.areEqual(this.colorFilter, colorFilter)) {
            boolean b = this.applyColorFilter(colorFilter);
            if (!b) {
                DrawPaint paint = this.paint;
                if (colorFilter == null) {
                    if (paint != null) {
                        paint.setColorFilter(null);
                    }

                    this.usePaint = false;
                } else {
                    if (paint == null) {
                        paint = Paints.create();
                        this.paint = paint;
                    }

                    paint.setColorFilter(colorFilter);
                    this.usePaint = true;
                }
            }

            this.colorFilter = colorFilter;
        }

        LayoutDirection layoutDirection = drawScope.getLayoutDirection();
        if (this.layoutDirection != layoutDirection) {
            this.onLayoutDirectionChanged(layoutDirection);
            this.layoutDirection = layoutDirection;
        }

        // Sizes are packed longs holding the width's float bits in the high 32 bits and the
        // height's in the low 32 bits. dx and dy measure how much larger the scope is than the
        // requested size. For example, a 100x80 scope and a 60x50 size give dx 40 and dy 30.
        float dx = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - Float.intBitsToFloat((int) (size >> 32));
        float dy = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - Float.intBitsToFloat((int) (size & 4294967295L));

        DrawTransform transform = (DrawTransform) drawScope.getDrawContext().transform;
        // Insetting the right and bottom by dx and dy shrinks the drawing area to the requested
        // size, anchored at the top-left. Both exit paths below apply the negated amounts to undo
        // this.
        transform.inset(0.0F, 0.0F, dx, dy);

        try {
            // Nothing is drawn when alpha is zero or below, or when either side of size is not
            // positive. The inset is still undone in that case.
            if (alpha > 0.0F) {
                float width = Float.intBitsToFloat((int) (size >> 32));
                if (width > 0.0F) {
                    float height = Float.intBitsToFloat((int) (size & 4294967295L));
                    if (height > 0.0F) {
                        if (this.usePaint) {
                            long widthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32)));
                            long heightBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (size & 4294967295L))) & 4294967295L;
                            // The layer bounds run from offset 0 to the requested size, rebuilt
                            // from the width and height bits.
                            dstOffset = Preconditions2.rectOf(0L, (widthBits << 32) | heightBits);
                            Canvas2 canvas = drawScope.getDrawContext().getCanvas();

                            DrawPaint paint = this.paint;
                            if (paint == null) {
                                paint = Paints.create();
                                this.paint = paint;
                            }

                            // The layer applies the paint's alpha and filter to everything onDraw
                            // draws. The finally block pops the layer even when onDraw throws.
                            canvas.saveLayer(dstOffset, paint);
                            try {
                                this.onDraw(drawScope);
                            } finally {
                                canvas.restore();
                            }

                        } else {
                            this.onDraw(drawScope);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Undoes the inset before rethrowing, so the scope's transform is left as it was
            // found.
            DrawTransform restoreTransform = (DrawTransform) drawScope.getDrawContext().transform;
            restoreTransform.inset(-0.0F, -0.0F, -dx, -dy);
            throw e;
        }

        transform = (DrawTransform) drawScope.getDrawContext().transform;
        transform.inset(-0.0F, -0.0F, -dx, -dy);
    }
}
