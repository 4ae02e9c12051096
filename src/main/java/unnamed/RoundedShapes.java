/*
 * Builds a rounded twelve-corner polygon once in the static initializer and supplies three
 * composable functions for a swipe-to-act row. The initializer works in stages. It copies two seed
 * vertices six times around (0.5, 0.5) and works out how much of each corner's rounding fits on
 * its two sides. It then turns every corner into cubic curves, joins neighbouring corners with
 * straight edge cubics, and scales the result into a square box. The finished shape is stored in
 * ShapeCache.shape and in the public field, which DismissIndicator reads for its badge outline.
 * ContentSlot wraps content in a swipe box with remembered swipe state, coroutine scope and
 * dismiss callback, and falls back to plain content when the action or callback is null. All three
 * composables mark which parameters changed, may skip their body when none did, and register a
 * restart lambda when they end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class RoundedShapes {
    /**
     * Set only by the static initializer, either to a freshly built normalized polygon or to the
     * one already held in ShapeCache.shape; it stays null if the build leaves the labeled block
     * early.
     */
    public static PolygonShape shape;

    // Builds the twelve-vertex rounded polygon once, normalizes it to the unit square and caches it.
    static {
        // The shared cache is read first so the polygon is built only when no earlier build has
        // filled it.
        PolygonShape cached = ShapeCache.shape;
        build: {
            if (cached == null) {
                RoundedVertex[] seeds = new RoundedVertex[2];
                // Points are packed into a long with the x float's bits in the high 32 bits and
                // the y bits in the low 32. The mask on the low half stops the sign extension of a
                // negative int from overwriting the x half.
                long firstPoint = (long) Float.floatToRawIntBits(0.723F) << 32 | Float.floatToRawIntBits(0.884F) & 0xffffffffL;
                Rounding firstRounding = new Rounding(2, 0.394F);
                seeds[0] = new RoundedVertex(firstPoint, firstRounding);
                long secondPoint = (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(1.099F) & 0xffffffffL;
                Rounding secondRounding = new Rounding(2, 0.398F);
                seeds[1] = new RoundedVertex(secondPoint, secondRounding);
                List seedList = Lists.listOf(seeds);
                long centerXBits = Float.floatToRawIntBits(0.5F);
                // Rotation center (0.5, 0.5), packed the same way: x shifted high, y masked low.
                long center = Float.floatToRawIntBits(0.5F) & 0xffffffffL | centerXBits << 32;
                int seedCount = seedList.size();
                // Two seeds times six copies gives indices 0 to 11, so twelve vertices; the list
                // capacity is taken from the range, with 10 as the fallback.
                IndexRange range = RangeUtils.until(0, seedCount * 6);
                int capacity = CollectionSizes.sizeOrDefault(range, 10);
                ArrayList vertices = new ArrayList<>(capacity);
                Iterator iterator = range.iterator();
                // Repeats the seed vertices six times, each copy rotated around the center.
                while (true) {
                    IndexIterator rangeIterator = (IndexIterator) iterator;
                    if (!rangeIterator.hasNext) {
                        break;
                    }
                    int index = rangeIterator.nextInt();
                    // index % seedCount picks the seed, while the integer division index /
                    // seedCount picks the copy. That division runs before the float arithmetic, so
                    // each pair of indices shares one angle. For example, index 3 uses seed 1 and
                    // copy 1, which gives 1 * 60 degrees = pi/3 radians.
                    int seedIndex = index % seedCount;
                    long seedPoint = ((RoundedVertex) seedList.get(seedIndex)).position;
                    float angle = index / seedCount * 360.0F / 6.0F / 360.0F * 2.0F * 3.1415927F;
                    // The seed is moved so the center is the origin, rotated, and moved back by
                    // the add below.
                    long offset = PointOps.subtract(seedPoint, center);
                    int xBits = (int) (offset >> 32);
                    float offsetX = Float.intBitsToFloat(xBits);
                    double radians = angle;
                    float cosX = offsetX * (float) Math.cos(radians);
                    int yBits = (int) (offset & 0xffffffffL);
                    // Standard rotation of the offset (x, y): x' = x cos - y sin and y' = x sin +
                    // y cos. Worked through for seed 1 at 60 degrees: the offset is (0, 0.599), so
                    // x' = -0.599 * 0.866 ≈ -0.519 and y' = 0.599 * 0.5 ≈ 0.300. After adding the
                    // center this gives about (-0.019, 0.800).
                    float rotatedX = cosX - Float.intBitsToFloat(yBits) * (float) Math.sin(radians);
                    float sinX = Float.intBitsToFloat(xBits) * (float) Math.sin(radians);
                    float rotatedY = Float.intBitsToFloat(yBits) * (float) Math.cos(radians) + sinX;
                    long rotated = PointOps.add((long) Float.floatToRawIntBits(rotatedX) << 32 | Float.floatToRawIntBits(rotatedY) & 0xffffffffL,
                            center);
                    // The rounding is taken unchanged from the seed, so all six copies of a seed
                    // share one Rounding instance.
                    Rounding rounding = ((RoundedVertex) seedList.get(seedIndex)).rounding;
                    vertices.add(new RoundedVertex(rotated, rounding));
                }
                // Flattens the vertices into x, y pairs. Entry k belongs to vertex k / 2, and even
                // k reads the high (x) half while odd k reads the low (y) half, so twelve vertices
                // give 24 floats.
                int coordinateCount = vertices.size() * 2;
                float[] coordinates = new float[coordinateCount];
                for (int k = 0; k < coordinateCount; k++) {
                    long point = ((RoundedVertex) vertices.get(k / 2)).position;
                    coordinates[k] = Float.intBitsToFloat((int) (k % 2 == 0 ? point >> 32 : point & 0xffffffffL));
                }
                // Roundings are collected in vertex order so that entry v of perVertexRounding
                // belongs to the vertex at coordinates 2v and 2v+1.
                FastList roundingsBuilder = Lists.newMutable();
                for (RoundedVertex vertex : (ArrayList<RoundedVertex>) vertices) {
                    roundingsBuilder.add(vertex.rounding);
                }
                FastList perVertexRounding = Lists.asReadOnly(roundingsBuilder);
                float centerX = Float.intBitsToFloat((int) (center >> 32));
                float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
                Rounding defaultRounding = Rounding.UNROUNDED;
                Float one = 1.0F;
                // Input checks: at least three vertices, an even coordinate count, and one
                // rounding per vertex when a list is given. The 24 coordinates and 12 roundings
                // built above satisfy all three.
                if (coordinateCount < 6) {
                    Errors.illegalArgument("Polygons must have at least 3 vertices");
                } else if (coordinateCount % 2 == 1) {
                    Errors.illegalArgument("The vertices array should have even size");
                } else if (perVertexRounding != null && perVertexRounding.size() * 2 != coordinateCount) {
                    Errors.illegalArgument("perVertexRounding list should be either null or the same size as the number of vertices (vertices.size / 2)");
                } else {
                    ArrayList cornerCurves = new ArrayList<>();
                    int vertexCount = coordinateCount / 2;
                    ArrayList corners = new ArrayList<>();
                    int nextVertex;
                    for (int v = 0; v < vertexCount; v = nextVertex) {
                        Rounding cornerRounding;
                        // A null list or a null entry falls back to Rounding.UNROUNDED, so every
                        // corner gets a rounding.
                        if (perVertexRounding == null || (cornerRounding = (Rounding) perVertexRounding.get(v)) == null) {
                            cornerRounding = defaultRounding;
                        }
                        // Neighbour indices wrap around: vertex 0's previous vertex is n-1, and
                        // the last vertex's next vertex is 0. The offsets are doubled to index the
                        // flat coordinate array.
                        int prevOffset = (v + vertexCount - 1) % vertexCount * 2;
                        nextVertex = v + 1;
                        int nextOffset = nextVertex % vertexCount * 2;
                        long previousPoint = Points.pack(coordinates[prevOffset], coordinates[prevOffset + 1]);
                        int currentOffset = v * 2;
                        long currentPoint = Points.pack(coordinates[currentOffset], coordinates[currentOffset + 1]);
                        long nextPoint = Points.pack(coordinates[nextOffset], coordinates[nextOffset + 1]);
                        corners.add(new RoundedCornerData(previousPoint, currentPoint, nextPoint, cornerRounding));
                    }
                    IndexRange vertexRange = RangeUtils.until(0, vertexCount);
                    int ratioCapacity = CollectionSizes.sizeOrDefault(vertexRange, 10);
                    // One ratio pair per side, where side v runs from vertex v to vertex v+1
                    // (wrapping). The first value scales the round cut and the second scales the
                    // extra smoothing cut.
                    ArrayList cutRatios = new ArrayList<>(ratioCapacity);
                    Iterator vertexIterator = vertexRange.iterator();
                    float sumX;
                    // For each side, how much of the requested rounding and smoothing fits.
                    while (true) {
                        IndexIterator rangeIterator = (IndexIterator) vertexIterator;
                        boolean hasNext = rangeIterator.hasNext;
                        // sumX is reset on every pass, so it is zero when the loop exits. The
                        // centroid branch further down uses it as its accumulator.
                        sumX = 0.0F;
                        if (!hasNext) {
                            break;
                        }
                        int v = rangeIterator.nextInt();
                        // Both corners at the ends of a side take part of that side's length, so
                        // their round cuts and full cuts are summed before being compared with the
                        // side length.
                        float roundCut = ((RoundedCornerData) corners.get(v)).expectedRoundCut;
                        int following = (v + 1) % vertexCount;
                        float totalRoundCut = roundCut + ((RoundedCornerData) corners.get(following)).expectedRoundCut;
                        float cut = ((RoundedCornerData) corners.get(v)).expectedCut();
                        float totalCut = ((RoundedCornerData) corners.get(following)).expectedCut() + cut;
                        int fromOffset = v * 2;
                        float fromX = coordinates[fromOffset];
                        float fromY = coordinates[fromOffset + 1];
                        int toOffset = following * 2;
                        float toX = coordinates[toOffset];
                        float toY = coordinates[toOffset + 1];
                        float dx = fromX - toX;
                        float dy = fromY - toY;
                        float sideLength = (float) Math.sqrt(dy * dy + dx * dx);
                        ValuePair ratio;
                        // Three cases. If even the round cuts overflow the side, they are scaled
                        // down and smoothing is dropped (second value 0). If only the full cuts
                        // overflow, rounding is kept whole and smoothing gets whatever length is
                        // left. Otherwise both fit (1, 1). Example with side 0.8, round cuts
                        // totalling 0.6 and full cuts totalling 1.0: smoothing ratio = (0.8 - 0.6)
                        // / (1.0 - 0.6) = 0.5.
                        if (totalRoundCut > sideLength) {
                            Float roundRatio = sideLength / totalRoundCut;
                            Float zero = 0.0F;
                            ratio = new ValuePair(roundRatio, zero);
                        } else if (totalCut > sideLength) {
                            Float smoothRatio = (sideLength - totalRoundCut) / (totalCut - totalRoundCut);
                            ratio = new ValuePair(one, smoothRatio);
                        } else {
                            ratio = new ValuePair(one, one);
                        }
                        cutRatios.add(ratio);
                    }
                    int corner = 0;
                    while (corner < vertexCount) {
                        float[] allowedCuts = new float[2];
                        int side = 0;
                        int filled = 0;
                        while (side < 2) {
                            // Side 0 reads the ratio of the incoming side (corner - 1) and side 1
                            // reads the outgoing side (corner). With twelve vertices, corner 0
                            // reads sides 11 and 0.
                            ValuePair ratio = (ValuePair) cutRatios.get((corner + vertexCount - 1 + side) % vertexCount);
                            float roundRatio = ((Number) ratio.first).floatValue();
                            float smoothRatio = ((Number) ratio.second).floatValue();
                            float roundPart = ((RoundedCornerData) corners.get(corner)).expectedRoundCut * roundRatio;
                            // The allowed cut on one side is the round cut times that side's round
                            // ratio plus the smoothing part (expectedCut - expectedRoundCut) times
                            // its smooth ratio. Example: round cut 0.3, full cut 0.5 and ratio (1,
                            // 0.5) give 0.3 + 0.2 * 0.5 = 0.4.
                            float allowed = (((RoundedCornerData) corners.get(corner)).expectedCut() - ((RoundedCornerData) corners.get(corner)).expectedRoundCut) * smoothRatio + roundPart;
                            int nextFilled = filled + 1;
                            if (allowedCuts.length < nextFilled) {
                                allowedCuts = Arrays.copyOf(allowedCuts, Math.max(nextFilled, allowedCuts.length * 3 / 2));
                            }
                            allowedCuts[filled] = allowed;
                            side++;
                            filled = nextFilled;
                        }
                        RoundedCornerData cornerData = (RoundedCornerData) corners.get(corner);
                        // Curves are built only once both sides have an allowed cut. Otherwise an
                        // index error is reported and break build leaves the initializer without
                        // assigning the shape.
                        if (filled > 0) {
                            float cut0 = allowedCuts[0];
                            if (1 < filled) {
                                float cut1 = allowedCuts[1];
                                long d2 = cornerData.d2;
                                long d1 = cornerData.d1;
                                float radius = cornerData.radius;
                                long p1 = cornerData.p1;
                                float minCut = Math.min(cut0, cut1);
                                float expectedRoundCut = cornerData.expectedRoundCut;
                                List curves;
                                // A corner whose requested round cut, smaller allowed cut or
                                // radius is below 0.0001 is treated as sharp and gets the
                                // single-point curve in the else branch.
                                if (!(expectedRoundCut < 0.0001F) && !(minCut < 0.0001F) && !(radius < 0.0001F)) {
                                    // The round cut cannot exceed the smaller side's allowance,
                                    // and the radius shrinks by the same ratio. For example,
                                    // radius 0.2, expected cut 0.3 and allowed 0.15 give an actual
                                    // cut of 0.15 and a radius of 0.1.
                                    float actualRoundCut = Math.min(minCut, expectedRoundCut);
                                    float smoothing0 = cornerData.smoothing(cut0);
                                    float smoothing1 = cornerData.smoothing(cut1);
                                    float actualRadius = radius * actualRoundCut / expectedRoundCut;
                                    // The arc center lies along the direction of d1 + d2; halving
                                    // that sum does not change its direction. Its distance from p1
                                    // is the hypotenuse of the round cut and the radius, which
                                    // places a circle of that radius against both sides at the cut
                                    // points.
                                    cornerData.center = MathUtils.plus(p1,
                                            MathUtils.times((float) Math.sqrt(actualRoundCut * actualRoundCut + actualRadius * actualRadius),
                                            MathUtils.direction(MathUtils.divide(2.0F, MathUtils.plus(d1, d2)))));
                                    // Points at the actual round cut from p1 along d1 and along
                                    // d2. Each flank curve gets both points, in swapped order for
                                    // the second side.
                                    long sideStart = MathUtils.plus(p1, MathUtils.times(actualRoundCut, d1));
                                    long sideEnd = MathUtils.plus(p1, MathUtils.times(actualRoundCut, d2));
                                    // One flank runs from the p0 side and the other from the p2
                                    // side. Each depends on its own smoothing value, so the two
                                    // sides of a corner can be smoothed differently.
                                    CubicCurve flank0 = RoundedCornerData.flankingCurve(actualRoundCut, smoothing0, cornerData.p1, cornerData.p0, sideStart, sideEnd, cornerData.center, actualRadius);
                                    CubicCurve flank1 = RoundedCornerData.flankingCurve(actualRoundCut, smoothing1, cornerData.p1, cornerData.p2, sideEnd, sideStart, cornerData.center, actualRadius);
                                    float flank1EndX = flank1.endX();
                                    float flank1EndY = flank1.endY();
                                    float[] flank1Points = flank1.points;
                                    // The control points are reversed so this curve starts where
                                    // flank1 ends and runs back out toward the p2 side. That makes
                                    // flank0, arc and reversedFlank1 one continuous path.
                                    CubicCurve reversedFlank1 = PackedOps.cubic(flank1EndX, flank1EndY, flank1Points[4], flank1Points[5], flank1Points[2], flank1Points[3], flank1Points[0], flank1Points[1]);
                                    float centerPointX = MathUtils.getX(cornerData.center);
                                    float centerPointY = MathUtils.getY(cornerData.center);
                                    float arcStartX = flank0.endX();
                                    float arcStartY = flank0.endY();
                                    float[] reversedPoints = reversedFlank1.points;
                                    float arcEndX = reversedPoints[0];
                                    float arcEndY = reversedPoints[1];
                                    float startDx = arcStartX - centerPointX;
                                    float startDy = arcStartY - centerPointY;
                                    long startDirection = ShapeMath.direction(startDx, startDy);
                                    float endDx = arcEndX - centerPointX;
                                    float endDy = arcEndY - centerPointY;
                                    long endDirection = ShapeMath.direction(endDx, endDy);
                                    // Tangents are the radial directions rotated by 90 degrees,
                                    // written as (-y, x).
                                    long startTangent = Points.pack(-MathUtils.getY(startDirection), MathUtils.getX(startDirection));
                                    long endTangent = Points.pack(-MathUtils.getY(endDirection), MathUtils.getX(endDirection));
                                    float tangentX = MathUtils.getX(startTangent) * endDx;
                                    // The sign of the dot product of the start tangent with the
                                    // vector from center to arc end tells whether the end lies
                                    // ahead along that tangent. This flag sets the sign of the
                                    // handle length below.
                                    int clockwise = MathUtils.getY(startTangent) * endDy + tangentX >= 0.0F ? 1 : 0;
                                    float cosine = MathUtils.dot(startDirection, endDirection);
                                    CubicCurve arc;
                                    // When the two radial directions almost coincide (cosine above
                                    // 0.999), a straight cubic with controls at one third and two
                                    // thirds replaces the arc. This avoids dividing by a near-zero
                                    // 1 - cosine.
                                    if (cosine > 0.999F) {
                                        arc = PackedOps.cubic(arcStartX, arcStartY, ShapeMath.lerp(arcStartX, arcEndX, 0.33333334F), ShapeMath.lerp(arcStartY, arcEndY, 0.33333334F),
                                                ShapeMath.lerp(arcStartX, arcEndX, 0.6666667F), ShapeMath.lerp(arcStartY, arcEndY, 0.6666667F), arcEndX, arcEndY);
                                    } else {
                                        // The handle length is (4/3) * r * (sqrt(2(1-c)) -
                                        // sqrt(1-c^2)) / (1-c), which equals (4/3) * r *
                                        // tan(theta/4), the usual cubic approximation of a
                                        // circular arc. For a 90 degree arc, c = 0, which gives
                                        // (4/3) * r * 0.414 ≈ 0.552 r.
                                        float handleScale = (float) Math.sqrt(startDy * startDy + startDx * startDx) * 4.0F / 3.0F;
                                        float oneMinusCosine = 1.0F - cosine;
                                        float handle = ((float) Math.sqrt(2.0F * oneMinusCosine) - (float) Math.sqrt(1.0F - cosine * cosine))
                                                * handleScale / oneMinusCosine * (clockwise != 0 ? 1.0F : -1.0F);
                                        // Start controls step forward along the start tangent and
                                        // end controls step back along the end tangent, both by
                                        // the signed handle length.
                                        arc = PackedOps.cubic(arcStartX, arcStartY, MathUtils.getX(startTangent) * handle + arcStartX, MathUtils.getY(startTangent) * handle + arcStartY,
                                                arcEndX - MathUtils.getX(endTangent) * handle, arcEndY - MathUtils.getY(endTangent) * handle, arcEndX, arcEndY);
                                    }
                                    curves = Lists.listOf(new CubicCurve[]{flank0, arc, reversedFlank1});
                                } else {
                                    // For a sharp corner the center is the vertex itself, and the
                                    // corner is one zero-length cubic with all four points at p1.
                                    cornerData.center = p1;
                                    float startX = MathUtils.getX(p1);
                                    float startY = MathUtils.getY(p1);
                                    float endX = MathUtils.getX(p1);
                                    float endY = MathUtils.getY(p1);
                                    curves = Lists.singletonList(PackedOps.cubic(startX, startY, ShapeMath.lerp(startX, endX, 0.33333334F), ShapeMath.lerp(startY, endY, 0.33333334F),
                                            ShapeMath.lerp(startX, endX, 0.6666667F), ShapeMath.lerp(startY, endY, 0.6666667F), endX, endY));
                                }
                                cornerCurves.add(curves);
                                corner++;
                                continue;
                            }
                            Errors.indexOutOfBounds("Index must be between 0 and size");
                            break build;
                        }
                        Errors.indexOutOfBounds("Index must be between 0 and size");
                        break build;
                    }
                    ArrayList features = new ArrayList<>();
                    int followingVertex;
                    // Features alternate corner then edge, so twelve vertices give 24 features in
                    // path order.
                    for (int current = 0; current < vertexCount; current = followingVertex) {
                        int previous = (current + vertexCount - 1) % vertexCount;
                        followingVertex = current + 1;
                        int nextIndex = followingVertex % vertexCount;
                        int currentOffset = current * 2;
                        long currentPoint = Points.pack(coordinates[currentOffset], coordinates[currentOffset + 1]);
                        int previousOffset = previous * 2;
                        long previousPoint = Points.pack(coordinates[previousOffset], coordinates[previousOffset + 1]);
                        int nextOffset = nextIndex * 2;
                        long nextPoint = Points.pack(coordinates[nextOffset], coordinates[nextOffset + 1]);
                        long incoming = MathUtils.minus(currentPoint, previousPoint);
                        long outgoing = MathUtils.minus(nextPoint, currentPoint);
                        float incomingX = MathUtils.getX(incoming);
                        float cross = MathUtils.getY(outgoing) * incomingX;
                        float incomingY = MathUtils.getY(incoming);
                        // A corner is convex when the 2D cross product of its incoming and
                        // outgoing vectors is positive. Collinear sides (cross product 0) count as
                        // not convex.
                        boolean convex = cross - MathUtils.getX(outgoing) * incomingY > 0.0F;
                        List currentCurves = (List) cornerCurves.get(current);
                        long cornerCenter = ((RoundedCornerData) corners.get(current)).center;
                        features.add(new CornerSegment(currentCurves, currentPoint, cornerCenter, convex));
                        // Each edge runs from the end of this corner's last curve to the start of
                        // the next corner's first curve. It is a straight cubic with controls at
                        // one third and two thirds, so gaps left by cuts are closed.
                        float edgeStartX = ((CubicCurve) ListUtils.last((List) cornerCurves.get(current))).endX();
                        float edgeStartY = ((CubicCurve) ListUtils.last((List) cornerCurves.get(current))).endY();
                        float edgeEndX = ((CubicCurve) ListUtils.first((List) cornerCurves.get(nextIndex))).points[0];
                        float edgeEndY = ((CubicCurve) ListUtils.first((List) cornerCurves.get(nextIndex))).points[1];
                        List edge = Lists.singletonList(PackedOps.cubic(edgeStartX, edgeStartY, ShapeMath.lerp(edgeStartX, edgeEndX, 0.33333334F), ShapeMath.lerp(edgeStartY, edgeEndY, 0.33333334F),
                                ShapeMath.lerp(edgeStartX, edgeEndX, 0.6666667F), ShapeMath.lerp(edgeStartY, edgeEndY, 0.6666667F), edgeEndX, edgeEndY));
                        features.add(new EdgeSegment(edge));
                    }
                    float maxX = Float.MIN_VALUE;
                    long polygonCenter;
                    // Float.MIN_VALUE marks a missing center, which would be replaced by an
                    // average of the coordinates. Here the center is (0.5, 0.5), so the given
                    // center is used.
                    if (centerX == Float.MIN_VALUE || centerY == Float.MIN_VALUE) {
                        float sumY = 0.0F;
                        int k = 0;
                        while (k < coordinateCount) {
                            int yIndex = k + 1;
                            sumX += coordinates[k];
                            k += 2;
                            sumY += coordinates[yIndex];
                        }
                        float count = coordinateCount;
                        polygonCenter = Points.pack(sumX / count / 2.0F, sumY / count / 2.0F);
                    } else {
                        polygonCenter = Points.pack(centerX, centerY);
                    }
                    float resolvedCenterX = Float.intBitsToFloat((int) (polygonCenter >> 32));
                    float resolvedCenterY = Float.intBitsToFloat((int) (polygonCenter & 0xffffffffL));
                    PolygonShape unnormalized = new PolygonShape(features, resolvedCenterX, resolvedCenterY);
                    // Reused scratch box for each cubic, refilled as min x, min y, max x, max y
                    // and then folded into the running totals.
                    float[] bounds = new float[4];
                    FastList cubics = unnormalized.cubics;
                    int cubicCount = cubics.size();
                    float minX = Float.MAX_VALUE;
                    float minY = Float.MAX_VALUE;
                    float maxY = Float.MIN_VALUE;
                    for (int k = 0; k < cubicCount; k++) {
                        CubicCurve cubic = (CubicCurve) cubics.get(k);
                        boolean zeroLength = cubic.isZeroLength();
                        float[] points = cubic.points;
                        // A zero-length cubic contributes only its start point. Any other cubic
                        // contributes the box of its start, end and both control points, which
                        // contains the curve because a cubic stays within the hull of its control
                        // points.
                        if (zeroLength) {
                            bounds[0] = points[0];
                            bounds[1] = points[1];
                            bounds[2] = points[0];
                            bounds[3] = points[1];
                        } else {
                            float lowX = Math.min(points[0], cubic.endX());
                            float lowY = Math.min(points[1], cubic.endY());
                            float highX = Math.max(points[0], cubic.endX());
                            float highY = Math.max(points[1], cubic.endY());
                            bounds[0] = Math.min(lowX, Math.min(points[2], points[4]));
                            bounds[1] = Math.min(lowY, Math.min(points[3], points[5]));
                            bounds[2] = Math.max(highX, Math.max(points[2], points[4]));
                            bounds[3] = Math.max(highY, Math.max(points[3], points[5]));
                        }
                        minX = Math.min(minX, bounds[0]);
                        minY = Math.min(minY, bounds[1]);
                        maxX = Math.max(maxX, bounds[2]);
                        maxY = Math.max(maxY, bounds[3]);
                    }
                    bounds[0] = minX;
                    bounds[1] = minY;
                    bounds[2] = maxX;
                    bounds[3] = maxY;
                    float width = maxX - minX;
                    float height = maxY - minY;
                    // The larger extent becomes the square's side. The offsets move the box to the
                    // origin and centre the narrower axis. Example: x from 0.1 to 0.9 and y from
                    // 0.05 to 1.05 give size 1.0, offsetX = 0.1 - 0.1 = 0 and offsetY = 0 - 0.05 =
                    // -0.05.
                    float size = Math.max(width, height);
                    float offsetX = (size - width) / 2.0F - bounds[0];
                    float offsetY = (size - height) / 2.0F - bounds[1];
                    // The same transform is applied to the center and to every feature, so corner
                    // centers and curves stay consistent after scaling.
                    NormalizeTransform transform = new NormalizeTransform(offsetX, size, offsetY);
                    long normalizedCenter = MathUtils.transform(Points.pack(unnormalized.centerX, unnormalized.centerY), transform);
                    FastList normalizedBuilder = Lists.newMutable();
                    List unnormalizedFeatures = unnormalized.features;
                    int featureCount = unnormalizedFeatures.size();
                    for (int k = 0; k < featureCount; k++) {
                        normalizedBuilder.add(((Segment) unnormalizedFeatures.get(k)).transformed(transform));
                    }
                    FastList normalizedFeatures = Lists.asReadOnly(normalizedBuilder);
                    float normalizedX = MathUtils.getX(normalizedCenter);
                    float normalizedY = MathUtils.getY(normalizedCenter);
                    // Written to both the shared cache and the public field, so the reuse branch
                    // at the top finds it the next time the check runs.
                    cached = ShapeCache.shape = new PolygonShape(normalizedFeatures, normalizedX, normalizedY);
                    shape = cached;
                }
            } else {
                // The cache is already filled, so the stored polygon is reused without rebuilding.
                shape = cached;
            }
        }
    }

    /**
     * Renders content inside a swipe box when both a click action and a click callback are given,
     * and renders content alone otherwise. Swipe state, the coroutine scope and the dismiss
     * callback are remembered across recompositions.
     */
    public static final void ContentSlot(boolean enabled, ClickAction clickAction, TimestampHolder timestampHolder, ClickCallback clickCallback, ComposeCallback content, Composer composer, int flags) {
        composer.startRestartGroup(-947841331);
        // Each parameter has a three-bit slot: 4 means changed and 2 means unchanged, for enabled,
        // clickAction, timestampHolder and clickCallback at slots 0 to 3. Content has no check
        // here, so its slot bits come only from the incoming flags.
        int dirtyFlags = flags | (composer.changed(enabled) ? 4 : 2) | (composer.changed(clickAction) ? 32 : 16) | (composer.changed(timestampHolder) ? 256 : 128) | (composer.changedInstance(clickCallback) ? 2048 : 1024);
        // 0x2492 is the "unchanged" bit of all five slots (2 | 16 | 128 | 1024 | 8192). The body
        // may be skipped only when every slot reports unchanged and bit 0 of the flags is clear.
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x2493) != 9362)) {
            // Without both an action and a callback there is nothing to swipe, so the content is
            // invoked directly with no swipe box.
            if (clickAction == null || clickCallback == null) {
                composer.startReplaceGroup(-2025829344);
                content.invoke(composer, 6);
                composer.endReplaceableGroup(false);
                // The restart group is closed here because this branch returns early; the restart
                // lambda gets tag 0 so it can be told apart from the one registered at the end.
                ScopeUpdate scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ln1(enabled, clickAction, timestampHolder, clickCallback, content, flags, 0);
                    return;
                }
                return;
            }
            // Empty replace group that keeps the group structure in step with the early branch
            // above.
            composer.startReplaceGroup(-2028276267);
            composer.endReplaceableGroup(false);
            long color;
            // A missing timestamp holder falls back to the theme palette's accent color; otherwise
            // its packed value is the color.
            if (timestampHolder == null) {
                composer.startReplaceGroup(-342441515);
                color = ((ThemeHolder) composer.consume(ThemeLocals.localTheme)).palette.accent;
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceGroup(-342442600);
                composer.endReplaceableGroup(false);
                color = timestampHolder.packedValue;
            }
            composer.startReplaceGroup(-485754360);
            Density density = (Density) composer.consume(CompositionLocals.localDensity);
            boolean densityChanged = composer.changed(density);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // Re-created only when the density changes or nothing is stored yet, so the callback
            // follows the current density.
            if (densityChanged || rememberedValue == empty) {
                rememberedValue = new ao3(density, 26);
                composer.updateRememberedValue(rememberedValue);
            }
            ClickCallback thresholdCallback = (ClickCallback) rememberedValue;
            composer.endReplaceableGroup(false);
            // With an empty inputs array the saved state is never reset by key changes. The saver
            // is built from the save and restore lambdas, and the restore side receives the
            // density callback.
            Object[] inputs = new Object[0];
            yc5 saveLambda = new yc5(19);
            g50 restoreLambda = new g50(thresholdCallback, 26);
            l51 saver = new l51(21, saveLambda, restoreLambda);
            // The constant 2 never changes, so the initializer is rebuilt only when the density
            // callback changes.
            boolean thresholdChanged = composer.changed(2) | composer.changed(thresholdCallback);
            Object rememberedInit = composer.rememberedValue();
            if (thresholdChanged || rememberedInit == empty) {
                // New swipe states start as SwipeValue.Settled.
                rememberedInit = new w13(24, SwipeValue.Settled, thresholdCallback);
                composer.updateRememberedValue(rememberedInit);
            }
            SwipeState swipeState = (SwipeState) MathUtils.rememberSaveable(inputs, saver, (BiCallback) rememberedInit, composer, 0);
            Object rememberedScope = composer.rememberedValue();
            // The coroutine scope is created once and then kept, since this remembered value has
            // no keys.
            if (rememberedScope == empty) {
                rememberedScope = EffectUtils.createScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            boolean hasLeading = clickAction.leading != null;
            boolean hasTrailing = clickAction.trailing != null;
            boolean hasAction = hasLeading || hasTrailing;
            boolean effectChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(swipeState);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new d7(coroutineScope, swipeState, null, 6);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The effect is keyed on clickAction, so it restarts with the current scope and swipe
            // state whenever the action changes.
            EffectUtils.launchedEffect((EffectBlock) rememberedEffect, composer, clickAction);
            SwipeActionType none = SwipeActionType.NONE;
            // A side is enabled when its swipe type is not NONE or when the matching leading or
            // trailing entry is present.
            boolean startEnabled = clickAction.startType != none || hasLeading;
            boolean endEnabled = clickAction.endType != none || hasTrailing;
            // The background lambda receives the swipe state, the action and the resolved color,
            // so it can follow the swipe.
            ComposeCallback background = ComposeLambdas.composableLambda(-937075473, new gd0(swipeState, clickAction, color, 1), composer);
            // (dirtyFlags & 0x1c00) == 2048 tests for the "changed" bit in clickCallback's slot,
            // and (dirtyFlags & 0x70) == 32 does the same for clickAction. The dismiss callback is
            // rebuilt when either changed, or when hasAction, the scope or the state did.
            boolean dismissChanged = composer.changed(hasAction) | (dirtyFlags & 0x1c00) == 2048 | (dirtyFlags & 0x70) == 32 | composer.changedInstance(coroutineScope) | composer.changedInstance(swipeState);
            Object rememberedDismiss = composer.rememberedValue();
            if (dismissChanged || rememberedDismiss == empty) {
                mn1 onDismiss = new mn1(hasAction, clickCallback, clickAction, coroutineScope, swipeState, 0);
                composer.updateRememberedValue(onDismiss);
                rememberedDismiss = onDismiss;
            }
            // dirtyFlags << 15 moves enabled's slot (bits 1 to 3) into bits 16 to 18, which the
            // mask 0x70000 keeps. That is slot 5 of swipeBox, where enabled is passed. For
            // example, a changed enabled flag of 4 becomes 0x20000.
            TimePickerContent.swipeBox(swipeState, background, null, startEnabled, endEnabled, enabled, (ClickCallback) rememberedDismiss,
                    ComposeLambdas.composableLambda(-660754903, new o60(content, 2), composer), composer,
                    0xc00038 | dirtyFlags << 15 & 0x70000);
        } else {
            // Nothing changed, so the composer jumps past this group's contents.
            composer.skipToGroupEnd();
        }
        // The normal path registers its restart lambda with tag 1.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ln1(enabled, clickAction, timestampHolder, clickCallback, content, flags, 1);
        }
    }

    /**
     * Draws a row shifted according to the swipe offset, holding a badge outlined by the cached
     * polygon with an icon and label chosen by the action type. The badge's size, opacity and icon
     * size grow as the offset nears the threshold.
     */
    public static final void DismissIndicator(SwipeActionType type, ChildArrangement alignment, long color, float offset, Composer composer, int flags) {
        composer.startRestartGroup(916857856);
        // Type is compared by ordinal in slot 0, color in slot 2 and offset in slot 3. Alignment's
        // slot 1 is not checked here, so its bits come only from the incoming flags.
        int dirtyFlags = flags | (composer.changed(type.ordinal()) ? 4 : 2) | (composer.changed(color) ? 256 : 128) | (composer.changed(offset) ? 2048 : 1024);
        // 1170 is 0x492, the "unchanged" bit of slots 0 to 3. The body may be skipped only when
        // all of them report unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x493) != 1170)) {
            ImageVector icon = SwipeActionTypes.icon(type);
            String label = SystemServices.stringResource(SwipeActionTypes.labelRes(type), composer);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new li1(23);
                composer.updateRememberedValue(rememberedValue);
            }
            ClickCallback thresholdOf = (ClickCallback) rememberedValue;
            // The remembered callback turns the current density into a threshold distance, and
            // progress is measured against it.
            float threshold = ((Number) thresholdOf.invoke(composer.consume(CompositionLocals.localDensity))).floatValue();
            float direction = Math.signum(offset);
            // progress is unclamped and can pass 1 for long swipes; clamped limits it to 0 to 1
            // for sizes and opacity.
            float progress = Math.abs(offset) / threshold;
            float clamped = RangeUtils.clamp(progress, 0.0F, 1.0F);
            VerticalAlignment verticalAlignment = ComposeNodeSetters.centerVertically;
            FillModifier fill = ModifierFactory.defaultBrush;
            float shift = 40.0F * direction + 0.0F;
            // Simplified, the x offset is -40 * dir * (1 - clamped) + 6 * dir * progress. For a
            // positive offset: progress 0 gives -40, progress 0.5 gives -(40 - 20 - 3) = -17, and
            // progress 1 gives 6. An offset of exactly 0 has sign 0 and gives 0. The added 0.0F
            // terms do not change the value.
            Modifier offsetModifier = OffsetModifiers.offsetWithDefaults(fill, -(shift - (shift * clamped + 0.0F) + 0.0F - ((direction * 6.0F + 0.0F) * progress + 0.0F) + 0.0F) + 0.0F,
                    0.0F, 2);
            // The row policy places children by the given alignment and centers them vertically.
            MeasurePolicy rowPolicy = LayoutFactory.boxPolicy(alignment, verticalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeNodeMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ReminderPickerContent.materializeModifier(composer, offsetModifier);
            // A new node is created during insertion and reused otherwise. The measure policy,
            // locals, key hash and modifier are then written to it in that order.
            composer.startNode();
            boolean inserting = composer.inserting;
            mz0 nodeConstructor = NodeFactories.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeSetters.setMeasurePolicy;
            Updater.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = ComposeNodeSetters.setCompositionLocalMap;
            Updater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.updateHash(composer);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            Updater.set(setModifier, composer, materialized);
            BoxAlignment boxCenter = ComposeNodeSetters.center;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Badge width shrinks from 420 at no progress to 360 at full progress, and opacity
            // rises from 0 to 0.85.
            Modifier sized = AlphaModifiers.alphaModifier(SizeModifiers.width(PaddingModifiers.symmetricPadding(modifierCompanion, 0.0F, 2.0F, 1), 420.0F - 60.0F * clamped), 0.85F * clamped);
            PolygonShape polygon = RoundedShapes.shape;
            boolean polygonChanged = composer.changed(polygon);
            boolean zeroChanged = composer.changed(0);
            Object rememberedShape = composer.rememberedValue();
            // The outline is rebuilt only when the polygon changes; the constant 0 never changes.
            if (polygonChanged | zeroChanged || rememberedShape == empty) {
                rememberedShape = new PolygonOutline(polygon);
                composer.updateRememberedValue(rememberedShape);
            }
            // The shadow uses the action color and the polygon outline. Height is capped at 70 and
            // the badge is scaled by clamped, so it grows from nothing to full size.
            Modifier badge = LayoutModifiers.wrapContentSize(ModifierFactory.scale(ModifierFactory.heightIn(PackedOps.applyShadow(sized, color, (PolygonOutline) rememberedShape), 0.0F, 70.0F, 1), clamped));
            BoxMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(boxCenter, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeNodeMap innerLocalMap = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = ReminderPickerContent.materializeModifier(composer, badge);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, boxPolicy);
            Updater.set(setLocals, composer, innerLocalMap);
            // Sets the inner box node's key hash through a helper instead of the
            // set-then-updateHash pair used for the outer row.
            HashUpdater.update(innerKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, innerMaterialized);
            long iconColor = ColorUtils.getDefaultShadowColor(((ThemeHolder) composer.consume(ThemeLocals.localTheme)).palette);
            // Icon size is 18 * clamped + 6, so it goes from 6 at no progress to 24 at the
            // threshold.
            IconComposables.icon(icon, label, ModifierFactory.size(modifierCompanion, 18.0F * clamped + 0.0F + 6.0F + 0.0F), iconColor, composer, 0, 0);
            // The two calls close the inner box node and then the outer row node, in reverse order
            // of opening.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda holds every parameter, so the indicator can be recomposed on its own.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new nn1(type, alignment, color, offset, flags);
        }
    }

    /**
     * Draws a row with the action's label between optional swipe arrows. The row fades in and
     * slides with the swipe offset, using the same offset formula as DismissIndicator.
     */
    public static final void SwipeAction(SwipeActionState action, ChildArrangement alignment, float offset, Composer composer, int flags) {
        composer.startRestartGroup(-87645804);
        // Action is checked in slot 0 and offset in slot 2. Alignment's slot 1 comes only from the
        // incoming flags, and 146 (0x92) is the "unchanged" bit of all three slots.
        int dirtyFlags = (composer.changed(action) ? 4 : 2) | flags | (composer.changed(offset) ? 256 : 128);
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x93) != 146)) {
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new li1(24);
                composer.updateRememberedValue(rememberedValue);
            }
            ClickCallback thresholdOf = (ClickCallback) rememberedValue;
            float threshold = ((Number) thresholdOf.invoke(composer.consume(CompositionLocals.localDensity))).floatValue();
            float direction = Math.signum(offset);
            float progress = Math.abs(offset) / threshold;
            float clamped = RangeUtils.clamp(progress, 0.0F, 1.0F);
            // A null background color falls back to the theme's primary color; otherwise its
            // packed value tints both icons and the label.
            TimestampHolder backgroundColor = action.backgroundColor;
            long tint;
            if (backgroundColor == null) {
                composer.startReplaceGroup(1671742875);
                tint = ((ThemeHolder) composer.consume(ThemeLocals.localTheme)).palette.primary;
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceGroup(1671741356);
                composer.endReplaceableGroup(false);
                tint = backgroundColor.packedValue;
            }
            VerticalAlignment verticalAlignment = ComposeNodeSetters.centerVertically;
            FillModifier fill = ModifierFactory.defaultBrush;
            float shift = 40.0F * direction + 0.0F;
            // The same shift as in DismissIndicator, with the row's opacity equal to clamped so it
            // is invisible at zero progress.
            Modifier rowModifier = AlphaModifiers.alphaModifier(OffsetModifiers.offsetWithDefaults(fill,
                    -(shift - (shift * clamped + 0.0F) + 0.0F - ((6.0F * direction + 0.0F) * progress + 0.0F) + 0.0F) + 0.0F, 0.0F, 2), clamped);
            MeasurePolicy rowPolicy = LayoutFactory.boxPolicy(alignment, verticalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeNodeMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ReminderPickerContent.materializeModifier(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeNodeSetters.setMeasurePolicy, composer, rowPolicy);
            Updater.set(ComposeNodeSetters.setCompositionLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(ComposeNodeSetters.setCompositeKeyHash, composer, keyHashValue);
            Updater.updateHash(composer);
            Updater.set(ComposeNodeSetters.setModifier, composer, materialized);
            // Start alignment shows the right-pointing arrow before the label, end alignment shows
            // the left-pointing arrow after it, and any other alignment shows only the label.
            boolean atStart = alignment.equals(ArrangementConstants.START);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            if (atStart) {
                composer.startReplaceGroup(1489855075);
                // The vector is built on first use and cached in a static field, so later
                // compositions reuse the same icon.
                ImageVector rightIcon = SwipeRightAltIcon.cachedIcon;
                if (rightIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.SwipeRightAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    SolidColor fillColor = new SolidColor(-72057594037927936L);
                    PathBuilder path = PathBuilders.moveTo(13.9F, 11.0F);
                    path.curveTo(13.44F, 8.72F, 11.42F, 7.0F, 9.0F, 7.0F);
                    path.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                    path.reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F);
                    path.curveToRelative(2.42F, 0.0F, 4.44F, -1.72F, 4.9F, -4.0F);
                    path.horizontalLineToRelative(4.27F);
                    path.lineToRelative(-0.88F, 0.88F);
                    path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    path.lineToRelative(2.59F, -2.59F);
                    path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                    path.lineToRelative(-2.59F, -2.59F);
                    path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    path.lineTo(18.17F, 11.0F);
                    path.horizontalLineTo(13.9F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fillColor);
                    rightIcon = builder.build();
                    SwipeRightAltIcon.cachedIcon = rightIcon;
                }
                // Padding of 4 on the side that faces the label keeps the arrow apart from the
                // text.
                IconComposables.icon(rightIcon, "Swipe right", AlphaModifiers.alphaModifier(PaddingModifiers.padding(modifierCompanion, 0.0F, 0.0F, 4.0F, 0.0F, 11), 0.95F), tint, composer, 432, 0);
            } else {
                // Empty group with the same key as the end-side else branch, so both branches keep
                // a matching group structure.
                composer.startReplaceGroup(1480820466);
            }
            composer.endReplaceableGroup(false);
            String label = action.label;
            Object rememberedLabel = composer.rememberedValue();
            if (rememberedLabel == empty) {
                rememberedLabel = new mz0(8);
                composer.updateRememberedValue(rememberedLabel);
            }
            // The label function is remembered without keys, so it is created once per composition
            // slot.
            ComposeLambdas.showLabel(label, tint, true, null, (BiCallback) rememberedLabel, null, 0.0F, composer, 1597824, 40);
            if (alignment.equals(ArrangementConstants.END)) {
                composer.startReplaceGroup(1490406627);
                ImageVector leftIcon = SwipeLeftAltIcon.cachedIcon;
                if (leftIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.SwipeLeftAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    SolidColor fillColor = new SolidColor(-72057594037927936L);
                    PathBuilder path = PathBuilders.moveTo(10.1F, 13.0F);
                    path.curveToRelative(0.46F, 2.28F, 2.48F, 4.0F, 4.9F, 4.0F);
                    path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                    path.reflectiveCurveToRelative(-2.24F, -5.0F, -5.0F, -5.0F);
                    path.curveToRelative(-2.42F, 0.0F, -4.44F, 1.72F, -4.9F, 4.0F);
                    path.horizontalLineTo(5.83F);
                    path.lineToRelative(0.88F, -0.88F);
                    path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                    path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    path.lineToRelative(-2.59F, 2.59F);
                    path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    path.lineToRelative(2.59F, 2.59F);
                    path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                    path.lineTo(5.83F, 13.0F);
                    path.horizontalLineTo(10.1F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fillColor);
                    leftIcon = builder.build();
                    SwipeLeftAltIcon.cachedIcon = leftIcon;
                }
                IconComposables.icon(leftIcon, "Swipe left", AlphaModifiers.alphaModifier(PaddingModifiers.padding(modifierCompanion, 4.0F, 0.0F, 0.0F, 0.0F, 14), 0.95F), tint, composer, 432, 0);
            } else {
                composer.startReplaceGroup(1480820466);
            }
            composer.endReplaceableGroup(false);
            // Closes the row node opened before the icons.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda holds action, alignment, offset and flags so the row can be
        // recomposed on its own.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new on1(action, alignment, offset, flags);
        }
    }
}
