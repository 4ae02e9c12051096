/*
 * Shared TypeTag, SizeTag and KindTag constants built from integer codes, plus findMatch, which
 * reports EvalResult.MATCH when a ValueProto matches some entry of a ValueList and NO_MATCH
 * otherwise.
 */
package unnamed;

public abstract class TypeCodes {
    // loads the result holder before the tags are created
    static {
        ValueResult initialResult = EvalResult.MATCH;
    }

    public static final TypeTag TYPE_FOUR = new TypeTag(4);
    public static final TypeTag TYPE_ONE = new TypeTag(1);
    public static final TypeTag TYPE_TWO = new TypeTag(2);
    public static final TypeTag TYPE_ZERO = new TypeTag(0);
    public static final SizeTag SIZE_28 = new SizeTag(28);
    public static final SizeTag SIZE_29 = new SizeTag(29);
    public static final TypeTag TYPE_THREE = new TypeTag(3);
    public static final KindTag KIND_1 = new KindTag(1);
    public static final KindTag KIND_5 = new KindTag(5);
    public static final KindTag KIND_6 = new KindTag(6);
    public static final KindTag KIND_7 = new KindTag(7);
    public static final KindTag KIND_8 = new KindTag(8);
    public static final KindTag KIND_9 = new KindTag(9);
    public static final KindTag KIND_10 = new KindTag(10);
    public static final KindTag KIND_11 = new KindTag(11);
    public static final KindTag KIND_2 = new KindTag(2);
    public static final KindTag KIND_3 = new KindTag(3);
    public static final KindTag KIND_4 = new KindTag(4);

    /**
     * Checks candidates in iteration order and returns at the first one ValueFactory.matches
     * accepts; e.g. if only the second of three matches, the third is never checked. An empty list
     * gives NO_MATCH.
     */
    public static final ValueResult findMatch(ValueProto valueProto, ValueList valueList) {
        // The cast requires valueList to be Iterable, and an element that is not a ValueProto
        // throws ClassCastException when assigned to candidate.
        for (ValueProto candidate : (Iterable<ValueProto>) valueList) {
            ValueComparator comparator = ValueComparators.DEFAULT;
            boolean matches = ValueFactory.matches(valueProto, candidate);
            if (matches) {
                return EvalResult.MATCH;
            }
            if (!matches) {
                continue;
            }
            Checks.unreachable();
            return null;
        }
        return EvalResult.NO_MATCH;
    }
}
