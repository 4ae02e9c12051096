/*
 * Draws a slider track on a DrawScope: a segment after the thumb in trackColor, a segment before
 * it in thumbColor, a point near the far end handed to onStep, and tick marks through
 * tickRenderer. Positions come from trackState's fraction and ticks, the scope's packed size and
 * layout direction, and a gap around the thumb that segments and ticks stay clear of. In RTL each
 * x is mirrored against the width and the corner radii swap ends.
 */
package unnamed;

public final class SliderDrawer implements Function1 {
    public final TrackState trackState;
    public final long trackColor;
    public final long thumbColor;
    public final long inactiveColor;
    public final long activeColor;
    public final float gap;
    public final float trackHeight;
    public final SuspendFunction2 onStep;

    public final TriFunction tickRenderer;

    public SliderDrawer(
        TrackState trackState,
        long trackColor,
        long thumbColor,
        long inactiveColor,
        long activeColor,
        float gap,
        float trackHeight,
        SuspendFunction2 onStep,
        TriFunction tickRenderer) {
        this.trackState = trackState;
        this.trackColor = trackColor;
        this.thumbColor = thumbColor;
        this.inactiveColor = inactiveColor;
        this.activeColor = activeColor;
        this.gap = gap;
        this.trackHeight = trackHeight;
        this.onStep = onStep;
        this.tickRenderer = tickRenderer;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // getSize packs two floats as raw bits, width in the high 32 and height in the low 32;
        // when FloatCompare.isEqual accepts the two NaN arguments, the radius is half the height.
        float thumbRadiusPx = FloatCompare.isEqual(Float.NaN, Float.NaN)
                ? Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / 2.0f
                : drawScope.toPx(Float.NaN);
        TrackState trackState = this.trackState;
        trackState.computeRange();
        ThumbSpec endThumb = trackState.endThumb;
        ThumbSpec startThumb = trackState.startThumb;
        trackState.computeRange();
        float startThumbSize = drawScope.toDp(startThumb.getSize());
        drawScope.toDp(endThumb.getSize());
        SliderPainter sliderPainter = SliderPainter.DEFAULT;
        float[] ticks = trackState.ticks;
        // Only this third computeRange result is kept, as the thumb's fraction along the track.
        float fraction = trackState.computeRange();
        float gap = this.gap + 0.0f + 0.0f;
        float thumbRadiusDp = drawScope.pxToDp(thumbRadiusPx);
        boolean isRtl = drawScope.getLayoutDirection() == LayoutDirection.Rtl;
        // The radius goes from px to dp and back, so thumbRadius is in pixels.
        float thumbRadius = drawScope.toPx(thumbRadiusDp);
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        int length = ticks.length;
        Float noTick = null;
        if (!Objects2.equal(0.0f, length == 0 ? null : Float.valueOf(ticks[0]))
                && !Objects2.equal(0.0f, ArrayUtils.first(ticks))) {
        }
        // atEnd holds when fraction equals the first tick, read directly and through
        // ArrayUtils.first.
        boolean atEnd = Objects2.equal(fraction, ticks.length != 0 ? Float.valueOf(ticks[0]) : noTick)
                || Objects2.equal(fraction, ArrayUtils.first(ticks));
        // With ticks present and atEnd false, the thumb stays one radius inside each edge; e.g.
        // width 200 and radius 10 give 10, 100 and 190 for fractions 0, 0.5 and 1, while the other
        // formula gives 0, 100 and 200.
        float thumbCenter = ticks.length == 0 || atEnd
                ? (width - 0.0f) * fraction + 0.0f
                : (width - 0.0f - thumbRadius * 2.0f) * fraction + 0.0f + thumbRadius;
        int tickCount = ticks.length;
        float cornerRadius = drawScope.toPx(trackHeight);
        if (FloatCompare.compare(0.0f, 0.0f) > 0) {
            drawScope.toPx(0.0f);
            drawScope.toPx(0.0f);
        }
        float thumbGap;
        // thumbGap is the pixel gap plus half the start thumb size, or 0 when gap is not positive;
        // e.g. toPx(gap) 4 and toPx(startThumbSize) 20 give 14.
        if (FloatCompare.compare(gap, 0.0f) > 0) {
            float halfThumb = drawScope.toPx(startThumbSize) / 2.0f;
            thumbGap = drawScope.toPx(gap) + halfThumb;
        } else {
            thumbGap = 0.0f;
        }
        Float.intBitsToFloat((int) (drawScope.getCenter() >> 32));
        SuspendFunction2 onStep = this.onStep;

        // track segment after the thumb
        if (thumbCenter < width - thumbGap - thumbRadius) {
            // Drawn only while room remains past the gap and radius; e.g. width 200, thumbGap 14
            // and radius 10 draw it while thumbCenter is below 176. In RTL the same width is
            // placed from x 0.
            float startCorner = isRtl ? thumbRadius : cornerRadius;
            float endCorner = isRtl ? cornerRadius : thumbRadius;
            float segmentStart = thumbCenter + thumbGap;
            float segmentWidth = width - segmentStart;
            long topLeftX;
            int topLeftY;
            if (isRtl) {
                topLeftX = Float.floatToRawIntBits(0.0f);
                topLeftY = Float.floatToRawIntBits(0.0f);
            } else {
                topLeftX = Float.floatToRawIntBits(segmentStart);
                topLeftY = Float.floatToRawIntBits(0.0f);
            }
            // Packs x bits into the high 32 and y bits into the low 32; masking y keeps its sign
            // bit from filling the upper half when the int widens to long.
            long topLeft = topLeftX << 32 | topLeftY & 4294967295L;
            long sizeX;
            int sizeY;
            if (isRtl) {
                float rtlWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - segmentStart;
                float height = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
                sizeX = Float.floatToRawIntBits(rtlWidth);
                sizeY = Float.floatToRawIntBits(height);
            } else {
                float height = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
                sizeX = Float.floatToRawIntBits(segmentWidth);
                sizeY = Float.floatToRawIntBits(height);
            }
            long size = sizeX << 32 | sizeY & 4294967295L;
            SliderPainter.drawTrack(drawScope, topLeft, size, this.trackColor, startCorner, endCorner);
            long stopOffset;
            // The point sits on the vertical center one radius in from the far end: width minus
            // radius in LTR, radius in RTL.
            if (isRtl) {
                float centerY = Float.intBitsToFloat((int) (drawScope.getCenter() & 4294967295L));
                stopOffset = (long) Float.floatToRawIntBits(thumbRadius) << 32
                        | Float.floatToRawIntBits(centerY) & 4294967295L;
            } else {
                float centerY = Float.intBitsToFloat((int) (drawScope.getCenter() & 4294967295L));
                long stopX = Float.floatToRawIntBits(width - thumbRadius);
                stopOffset = Float.floatToRawIntBits(centerY) & 4294967295L | stopX << 32;
            }
            if (onStep != null) {
                onStep.invoke(drawScope, new PackedOffset(stopOffset));
            }
        }

        // track segment before the thumb
        float activeEnd = thumbCenter - thumbGap;
        // For the segment before the thumb, LTR puts thumbRadius at the start corner and
        // cornerRadius at the end, and RTL the reverse.
        float activeStartCorner;
        if (!isRtl) {
            activeStartCorner = thumbRadius;
        } else {
            activeStartCorner = cornerRadius;
        }
        float activeEndCorner = isRtl ? thumbRadius : cornerRadius;
        float activeWidth;
        if (isRtl) {
            activeWidth = activeEnd;
        } else {
            activeWidth = activeEnd - 0.0f;
        }
        // Skipped unless the width activeEnd exceeds the start corner; e.g. in LTR with thumbGap
        // 14 and radius 10, thumbCenter 30 gives 16 and draws, while 20 gives 6 and does not.
        if (activeWidth > activeStartCorner) {
            long topLeftX;
            int topLeftY;
            if (isRtl) {
                // In RTL the segment is anchored to the right edge, starting at width minus
                // activeEnd.
                topLeftX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - activeEnd);
                topLeftY = Float.floatToRawIntBits(0.0f);
            } else {
                topLeftX = Float.floatToRawIntBits(0.0f);
                topLeftY = Float.floatToRawIntBits(0.0f);
            }
            long topLeft = topLeftX << 32 | topLeftY & 4294967295L;
            long sizeY;
            long sizeXShifted;
            if (isRtl) {
                float height = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
                long sizeX = Float.floatToRawIntBits(activeEnd);
                sizeY = Float.floatToRawIntBits(height);
                sizeXShifted = sizeX << 32;
            } else {
                float height = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
                long sizeX = Float.floatToRawIntBits(activeWidth);
                sizeY = Float.floatToRawIntBits(height);
                sizeXShifted = sizeX << 32;
            }
            SliderPainter.drawTrack(drawScope, topLeft, sizeXShifted | sizeY & 4294967295L, thumbColor,
                    activeStartCorner, activeEndCorner);
        }

        // tick marks, skipping those hidden by the thumb gap
        float tickStart = 0.0f + thumbRadius;
        float tickEnd = width - thumbRadius;
        float gapStart = thumbCenter - thumbGap;
        float gapEnd = thumbCenter + thumbGap;
        // Ticks are mapped between tickStart and tickEnd, one radius inside each edge; when onStep
        // is set, the last tick is not drawn.
        int index = 0;
        for (float tick : ticks) {
            int next = index + 1;
            if (onStep == null || index != ticks.length - 1) {
                float tickX = MathUtils.lerp(tickStart, tickEnd, tick);
                // Ticks inside the thumb gap are skipped; e.g. thumbCenter 100 and thumbGap 14
                // skip x from 86 to 114 inclusive.
                if (!(tickX >= gapStart) || !(tickX <= gapEnd)) {
                    long offsetX;
                    int offsetY;
                    if (isRtl) {
                        float rtlX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - tickX;
                        float centerY = Float.intBitsToFloat((int) (drawScope.getCenter() & 4294967295L));
                        offsetX = Float.floatToRawIntBits(rtlX);
                        offsetY = Float.floatToRawIntBits(centerY);
                    } else {
                        float centerY = Float.intBitsToFloat((int) (drawScope.getCenter() & 4294967295L));
                        offsetX = Float.floatToRawIntBits(tickX);
                        offsetY = Float.floatToRawIntBits(centerY);
                    }
                    PackedOffset offset = new PackedOffset(offsetX << 32 | offsetY & 4294967295L);
                    // Color is chosen from tickX before RTL mirroring: activeColor for x from 0 to
                    // activeEnd, inactiveColor elsewhere.
                    long color = tickX >= 0.0f && tickX <= activeEnd ? activeColor : this.inactiveColor;
                    PackedColor tickColor = new PackedColor(color);
                    tickRenderer.draw(drawScope, offset, tickColor);
                }
            }
            index = next;
        }
        return Unit.INSTANCE;
    }
}
