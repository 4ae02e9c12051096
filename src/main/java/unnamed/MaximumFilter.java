package unnamed;

/**
 * A numeric transform that keeps the smaller of the current value and the operand.
 *
 * <p>When both are integers they are compared as longs; otherwise the current value is
 * compared as a double. A NaN current value is kept, and a non-numeric current value is
 * replaced by the operand.
 */
public final class MaximumFilter extends NumericTransformOperation {
    /**
     * Keeps the smaller value, despite the class name. With integers 7 and 3 the result is 3; with
     * current 2.5 and operand 4 the current value 2.5 is kept.
     */
    @Override
    public ValueProto mergeWith(ValueProto value, OperationContext options) {
        ValueProto base = this.operand;
        if (ValueFactory.isNumber(value)) {
            if (ValueFactory.isInteger(value)
                    &&
                    ValueFactory.isInteger(base)) {
                // The long path is used only when both sides are integers, so large longs avoid a
                // lossy conversion to double.
                long maxLong = Math.min(value.getIntegerValue(), asLong());
                ValueBuilder builder = ValueProto.newBuilder();
                builder.setIntegerValue(maxLong);
                return (ValueProto) builder.build();
            }
            double currentDouble;
            if (ValueFactory.isInteger(value)) {
                currentDouble = value.getIntegerValue();
            } else {
                currentDouble = value.getDoubleValue();
            }
            double candidateDouble = asDouble();
            // A NaN current value is kept, and a NaN operand makes this test false, so the operand
            // is returned.
            if (Double.isNaN(currentDouble)
                    ||
                    !Double.isNaN(candidateDouble)
                            && (currentDouble == candidateDouble
                            || currentDouble < candidateDouble)) {
                return value;
            }
        }

        // Reached when the current value is not numeric, or when the operand is smaller.
        return base;
    }

    public MaximumFilter(ValueProto maximum) {
        super(maximum);
    }
}
