/*
 * Evaluates one of eight transfer functions, chosen by kind, on a shared TransferParams. Kinds 0,
 * 1, 4 and 5 delegate to TransferCurves. Kinds 2 and 3 compute a power segment at or above the
 * threshold and a linear segment below it, and kind 6 and the default branch undo them. Any kind
 * outside 0 to 6 takes the default inverse.
 */
package unnamed;

public final class CurveFunction implements DoubleTransform {
    public final int kind;
    public final TransferParams params;

    public CurveFunction(TransferParams params, int kind) {
        this.kind = kind;
        this.params = params;
    }

    // Cases 2 and 3 are piecewise power/linear curves; cases 6 and 7 are their inverses.
    @Override
    public final double evaluate(double d) {
        int kind = this.kind;
        TransferParams params = this.params;
        switch (kind) {
            case 0:
                {
                    float[] coefficients = TransferCurves.coefficients;
                    return TransferCurves.applyCurve(params, d);
                }
            case 1:
                {
                    float[] coefficients = TransferCurves.coefficients;
                    return TransferCurves.applyInverseCurve(params, d);
                }
            case 2:
                {
                    double scale = params.scale;
                    double offset = params.offset;
                    double slope = params.linearSlope;
                    double threshold = params.threshold;
                    double gamma = params.gamma;
                    // With threshold 0.5, slope 2 and input 0.25, the linear branch gives 0.5;
                    // inputs at or above the threshold take the power branch.
                    return d >= threshold ? Math.pow(scale * d + offset, gamma) : slope * d;
                }
            case 3:
                {
                    double scale = params.scale;
                    double offset = params.offset;
                    double slope = params.linearSlope;
                    double threshold = params.threshold;
                    double powerOffset = params.powerOffset;
                    double linearOffset = params.linearOffset;
                    double gamma = params.gamma;
                    // Same split as kind 2, but each segment is shifted by its own offset, which
                    // the default branch subtracts before inverting.
                    return d >= threshold ? Math.pow(scale * d + offset, gamma) + powerOffset : slope * d + linearOffset;
                }
            case 4:
                {
                    float[] coefficients = TransferCurves.coefficients;
                    return TransferCurves.applyExtendedCurve(params, d);
                }
            case 5:
                {
                    float[] coefficients = TransferCurves.coefficients;
                    return TransferCurves.applyInverseExtendedCurve(params, d);
                }
            case 6:
                {
                    double scale = params.scale;
                    double offset = params.offset;
                    double slope = params.linearSlope;
                    double threshold = params.threshold;
                    double gamma = params.gamma;
                    // The inverse tests against threshold times slope, which is the output the
                    // linear segment gives at the threshold. Input 0.5 with threshold 0.5 and
                    // slope 2 is below 1, so it returns 0.5 / 2 = 0.25, undoing the kind 2
                    // example.
                    return d >= threshold * slope ? (Math.pow(d, 1.0 / gamma) - offset) / scale : d / slope;
                }
            default:
                {
                    double scale = params.scale;
                    double offset = params.offset;
                    double slope = params.linearSlope;
                    double threshold = params.threshold;
                    double powerOffset = params.powerOffset;
                    double linearOffset = params.linearOffset;
                    double gamma = params.gamma;
                    // Removes powerOffset before taking the root, or linearOffset before dividing
                    // by slope, reversing kind 3.
                    return d >= threshold * slope ? (Math.pow(d - powerOffset, 1.0 / gamma) - offset) / scale : (d - linearOffset) / slope;
                }
        }
    }
}
