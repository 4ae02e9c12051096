/*
 * Modifier node that draws a fill colour and an optional brush behind its content. paintSize is
 * used as that fill colour. When tint is the sentinel it fills the whole draw area as a rectangle.
 * Otherwise it draws an outline shape kept in cachedPainter. That outline is reused only while the
 * draw size, layout direction and tint all match the cached keys. On a mismatch, draw runs a
 * ReadObserverTask under observeReads, and that task is expected to leave the new outline in
 * pendingPainter, which draw takes and clears. The child content is always drawn last, on top,
 * except when the outline is of an unknown type.
 */
package unnamed;

public final class PainterNode extends ModifierNode implements DrawNode, ObservingNode, SemanticsProvider
{
    public PaintBrush image;
    public float alpha;
    public PaddingRef tint;
    
    public long paintSize;
    
    public long cachedSize;
    
    public Direction cachedLayoutDirection;
    
    public PaddingRef cachedTint;
    
    public StreamIconCache cachedPainter;
    
    public StreamIconCache pendingPainter;
    
    @Override
    public final boolean shouldRemeasure() {
        return false;
    }

    @Override
    public final void reset() {
        // Drops the cached outline and its keys, then invalidates drawing, so draw reuses
        // cachedPainter only after all three keys match again.
        cachedSize = 9205357640488583168L;
        cachedLayoutDirection = null;
        cachedPainter = null;
        cachedTint = null;
        Objects2.invalidateDraw(this);
    }

    @Override
    public final void draw(DrawScopeContext drawScopeContext)
    {
        final DrawUtils drawScope = drawScopeContext.drawScope;
        if (tint == NotedComposeUtils.sentinel) {
            // The fill is skipped when paintSize equals fully transparent black in the default
            // colour space.
            if (!Colors.isSame(paintSize, ColorFactory.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceSet.defaultSpace))) {
                DrawUtils.drawRectDefault(drawScopeContext,
                        paintSize, 0L, 0L, 0.0F /* alpha */, null /* colorFilter */, 126);
            }
            PaintBrush brush = image;
            if (brush != null) {
                DrawUtils.drawBrushRectDefault(drawScopeContext,
                        brush, 0L, 0L, alpha, null /* colorFilter */, 118);
            }
        } 
        else {
            StreamIconCache outline;
            // Tint is compared with equals, while the layout direction is compared by reference.
            if (SizeValue.isSame(drawScope.getSize(), cachedSize) && drawScopeContext.getLayoutDirection() == cachedLayoutDirection
                    && Objects2.areEqual(cachedTint, tint)) {
                outline = cachedPainter;
                outline.getClass();
            } else {
                KeyTemplateBase.observeReads(this, new ReadObserverTask(6, this,
                        drawScopeContext));
                outline = pendingPainter;
                // Cleared after taking it, so a later draw cannot reuse a stale pending outline.
                pendingPainter = null;
            }
            // The keys are updated only after the outline is chosen, so the next draw compares
            // against what was just drawn.
            cachedPainter = outline;
            cachedSize = drawScope.getSize();
            cachedLayoutDirection = drawScopeContext.getLayoutDirection();
            cachedTint = tint;
            outline.getClass();
            if (!Colors.isSame(paintSize, ColorFactory.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceSet.defaultSpace))) {
                KeyEventUtils.drawOutline(drawScopeContext,
                        outline, paintSize);
            }
            PaintBrush brush = image;
            if (brush != null) {
                float f = alpha;
                FillStyle fill = FillStyle.instance;
                if (outline instanceof RectangleOutline) {
                    final LayoutResult layoutResult = ((RectangleOutline)outline).rect;
                    // Two floats are packed into one long, the first in the high 32 bits and the
                    // second in the low 32. For example, left 10f and top 20f put the bits of 10f
                    // high and 20f low.
                    drawScopeContext.drawRectBrush(brush,
                            (((long)Float.floatToRawIntBits(layoutResult.left)) <<
                            32) | 0xFFFFFFFFL & Float.floatToRawIntBits(layoutResult.top),
                            KeyEventUtils.sizeOf(layoutResult), f, fill);
                }
                else if (outline instanceof RoundedOutline) {
                    PathShape path = ((RoundedOutline)outline).path;
                    if (path == null) {
                        RoundedBounds bounds = ((RoundedOutline)outline).bounds;
                        // Only the high half of cornerRadius is read, and that value is used for
                        // both corner radii below.
                        float radius = Float.intBitsToFloat((int)(bounds.cornerRadius >> 32));
                        long topLeft =
                                (((long)Float.floatToRawIntBits(bounds.left)) << 32) | 0xFFFFFFFFL & Float.floatToRawIntBits(bounds.top);
                        long size =
                                (((long)Float.floatToRawIntBits(bounds.getWidth())) << 32) | 0xFFFFFFFFL & Float.floatToRawIntBits(bounds.getHeight());
                        drawScopeContext.drawRoundRectBrush(brush, topLeft, size,
                                (((long)Float.floatToRawIntBits(radius)) <<
                                32) | 0xFFFFFFFFL & Float.floatToRawIntBits(radius), f, fill);
                    } 
                    else {
                        drawScopeContext.drawPathBrush(path, brush, f, fill, 3);
                    }
                } 
                else if (outline instanceof PathOutline) {
                    drawScopeContext.drawPathBrush(((PathOutline)outline).path, brush,
                            f, fill, 3);
                } 
                else {
                    // An outline of any other type is reported and the method returns before
                    // drawContent.
                    ErrorUtils.noWhenBranch();
                    return;
                }
            }
        }
        drawScopeContext.drawContent();
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        // Exposes tint as the node's shape in semantics.
        SemanticsProps.setShape(receiver, tint);
    }
}
