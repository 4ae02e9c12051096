/*
 * Abstract result that exposes a start value and two flags, inclusive and open, and holds shared
 * ValueResult constants built from ValueFactory's minimum, maximum and base values.
 */
package unnamed;

public abstract class EvalResult {

  public abstract ValueProto getStart();

  public abstract boolean isInclusive();

  public abstract boolean isOpen();

  public static final ValueResult MIN_VALUE = new ValueResult(ValueFactory.MIN_VALUE);

  public static final ValueResult MAX_VALUE = new ValueResult(ValueFactory.MAX_VALUE);

  public static final ValueResult ZERO_VALUE = new ValueResult(ValueFactory.BASE_VALUE);

  static {
    NumberValues.ofDouble(0.0);
    ValueProtoBuilder builder = ValueProto.newBuilder();
    builder.setLongValue(0L);
    ValueProto zero = (ValueProto) builder.build();
    new ValueResult(zero);
  }

}
