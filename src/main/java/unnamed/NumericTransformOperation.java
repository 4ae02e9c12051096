package unnamed;

/**
 * Base class for transform operations that carry a numeric operand.
 */
public abstract class NumericTransformOperation implements StateMerger {

  /** The transform operand. */
  public final DocValue operand;

  /**
   * Creates a new NumericTransformOperation with the given operand, which must be a number.
   */
  public NumericTransformOperation(DocValue operand) {
    // A non-number operand fails here, at construction.
    Errors.hardAssert(
        ValueKinds.isNumber(operand),
        "NumericTransformOperation expects a NumberValue operand");
    this.operand = operand;
  }

  /**
   * A double is returned as is; an integer is widened to double.
   */
  public final double asDouble() {
    ValueKinds helper = ValueKinds.INSTANCE;
    DocValue tVal = operand;
    if (tVal != null && tVal.isDouble()) {
      return tVal.doubleValue();
    } else if (ValueKinds.isInteger(tVal)) {
      // Cast long values to double, may be lossy
      return tVal.integerValue();
    } else {
      Errors.fail(
          "Expected 'operand' to be of Number type, but was " + tVal.getClass().getCanonicalName());
      throw null;
    }
  }

  public final long asLong() {
    ValueKinds helper = ValueKinds.INSTANCE;
    DocValue tVal = operand;
    if (tVal != null && tVal.isDouble()) {
      // Double values are truncated when cast to long.
      return (long) tVal.doubleValue();
    } else if (ValueKinds.isInteger(tVal)) {
      return tVal.integerValue();
    } else {
      Errors.fail(
          "Expected 'operand' to be of Number type, but was " + tVal.getClass().getCanonicalName());
      throw null;
    }
  }

  @Override
  public final DocValue merge(DocValue previousValue, DocValue proposedValue) {
    // The proposed value is returned unchanged.
    return proposedValue;
  }

  @Override
  public DocValue copyRecord(DocValue previousValue) {
    // Always returns null.
    return null;
  }

  /**
   * The classes must match exactly, so two subclasses with the same operand are not equal.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    NumericTransformOperation that = (NumericTransformOperation) o;

    return operand.equals(that.operand);
  }

  @Override
  public final int hashCode() {
    // The class is mixed into the hash so that it matches the class check in equals.
    int result = getClass().hashCode();
    result = 31 * result + operand.hashCode();
    return result;
  }

}
