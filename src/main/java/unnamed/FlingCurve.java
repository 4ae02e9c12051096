/*
 * Geometry for rounding one polygon corner, given packed previous, corner and next points. The
 * constructor derives unit vectors from the corner toward each neighbour. From the angle between
 * them it computes roundCut, the distance along each side that a circular arc of the configured
 * radius needs. fullCut and smoothingFor scale that cut by the smoothing factor, which is fixed at
 * 0 here. The static sideCurve builds a cubic segment from a point along one side to a point on
 * the rounding circle.
 */
package unnamed;

public final class FlingCurve {

    public final long previousPoint;
    public final long cornerPoint;
    public final long nextPoint;
    public final long toPrevious;
    public final long toNext;
    public final float radius;
    public final float smoothing;
    public final float roundCut;
    public long center;

    public FlingCurve(long previousPoint, long cornerPoint, long nextPoint, CornerConfig flingConfig) {
        this.previousPoint = previousPoint;
        this.cornerPoint = cornerPoint;
        this.nextPoint = nextPoint;
        this.toPrevious = Vec2.unit(Vec2.minus(previousPoint, cornerPoint));
        this.toNext = Vec2.unit(Vec2.minus(nextPoint, cornerPoint));
        this.radius = flingConfig.radius;
        this.smoothing = 0.0f;
        // dot is the cosine of the corner angle, since both vectors are unit length, and sin is
        // its sine. roundCut is (cos + 1)·radius / sin; a right angle with radius 10 gives (0 +
        // 1)·10 / 1 = 10.
        float dot = Vec2.dot(this.toPrevious, this.toNext);
        int marker = Geometry.MARKER;
        float sin = (float) Math.sqrt((double) (1.0f - (dot * dot)));
        // When sin is 0.001 or less the sides are nearly collinear, and the cut is set to 0
        // instead of dividing by an almost-zero sine.
        this.roundCut = sin > 0.001 ? ((dot + 1.0f) * this.radius) / sin : 0.0f;
        this.center = PackedPoint.pack(0.0f, 0.0f);
    }

    /**
     * The curve starts on the side at (fraction + 1)·distance from origin. It ends where the ray
     * from circleCenter through a blended point crosses the circle; that point is interpolated by
     * fraction between arcPoint and the midpoint of both arc points.
     */
    public static CubicSegment sideCurve(float distance, float fraction, long origin, long sidePoint, long arcPoint, long otherArcPoint, long circleCenter, float circleRadius) {
        PackedPoint intersection;
        long direction = Vec2.unit(Vec2.minus(sidePoint, origin));
        long curveStart = Vec2.plus(origin, Vec2.scale(fraction + 1.0f, Vec2.scale(distance, direction)));
        long midpoint = Vec2.divide(2.0f, Vec2.plus(arcPoint, otherArcPoint));
        long blended = PackedPoint.pack(Geometry.interpolate(Vec2.getX(arcPoint), Vec2.getX(midpoint), fraction), Geometry.interpolate(Vec2.getY(arcPoint), Vec2.getY(midpoint), fraction));
        long curveEnd = Vec2.plus(circleCenter, Vec2.scale(circleRadius, Geometry.direction(Vec2.getX(blended) - Vec2.getX(circleCenter), Vec2.getY(blended) - Vec2.getY(circleCenter))));
        long radial = Vec2.minus(curveEnd, circleCenter);
        // tangent is the radial vector turned a quarter turn, and normal turns it once more, so
        // normal equals the radial vector negated.
        long tangent = PackedPoint.pack(-Vec2.getY(radial), Vec2.getX(radial));
        long normal = PackedPoint.pack(-Vec2.getY(tangent), Vec2.getX(tangent));
        float denominator = Vec2.dot(direction, normal);
        // intersection of the side line with the tangent at curveEnd, if the lines are not parallel
        if (Math.abs(denominator) < 1.0E-4f) {
            intersection = null;
        } else {
            float numerator = Vec2.dot(Vec2.minus(curveEnd, sidePoint), normal);
            // Also rejects the intersection when numerator/denominator would exceed 10000 in size,
            // which keeps near-parallel lines from producing a far-off point.
            if (Math.abs(denominator) < Math.abs(numerator) * 1.0E-4f) {
                intersection = null;
            } else {
                intersection = new PackedPoint(Vec2.plus(sidePoint, Vec2.scale(numerator / denominator, direction)));
            }
        }
        if (intersection != null) {
            arcPoint = intersection.packed;
        }
        // Control points are, in order: the point two thirds of the way from curveStart to
        // arcPoint, then arcPoint itself, which is replaced by the tangent intersection when one
        // was found.
        long control = Vec2.divide(3.0f, Vec2.plus(curveStart, Vec2.scale(2.0f, arcPoint)));
        return new CubicSegment(new float[]{Vec2.getX(curveStart), Vec2.getY(curveStart), Vec2.getX(control), Vec2.getY(control), Vec2.getX(arcPoint), Vec2.getY(arcPoint), Vec2.getX(curveEnd), Vec2.getY(curveEnd)});
    }

    /**
     * Returns 0 up to roundCut, smoothing beyond fullCut, and a linear ramp in between. Because
     * smoothing is always 0, fullCut equals roundCut and every cut yields 0.
     */
    public final float smoothingFor(float cut) {
        float fullCut = fullCut();
        float smoothing = this.smoothing;
        if (cut > fullCut) {
            return smoothing;
        }
        float roundCut = this.roundCut;
        if (cut > roundCut) {
            return (cut - roundCut) * smoothing / (fullCut() - roundCut);
        }
        return 0.0f;
    }

    public final float fullCut() {
        return this.roundCut * (1.0f + this.smoothing);
    }
}
