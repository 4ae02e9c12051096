/*
 * Evaluates one binary operator over two child functions, with the operator chosen by an integer
 * code. For most codes the argument is a Row: left is invoked on it first, and if left reports an
 * error the branch returns ErrorResult without invoking right. Each operand is then classified by
 * kind and read as long, double, array, map or string content, and a kind a branch does not accept
 * gives ErrorResult rather than an exception. In the arithmetic, membership, comparison and lookup
 * branches, exceptions are caught and turned into ErrorResult. Code 15 instead takes a Subscriber
 * and packages both children, unevaluated, into a Thunk with an id from a shared counter guarded
 * by a lock.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Pairs an operator code with its two operand functions and keeps no mutable state of its own;
 * invoke dispatches on op on every call, so one node can be invoked for many rows.
 */
public final class BuiltinFunction implements Function1 {
    /**
     * Operator selector read by invoke: 0 through 20 each pick a specific branch, and any other
     * value, including a negative one, falls through to the default branch that compiles a pattern
     * via WordUtil.wrapPattern.
     */
    public final int op;
    /**
     * First operand function, invoked before right for every code except 15; its result is cast to
     * EvalResult, so for a Row input it must return one or the cast throws.
     */
    public final Function1 left;
    /**
     * Second operand function, invoked only after left has produced a non-error result; for code
     * 15 it is handed to the Thunk instead of being evaluated.
     */
    public final Function1 right;

    /**
     * Parameters arrive as (left, right, op) even though the fields list op first; nothing is
     * validated, so an out-of-range op silently selects the default branch and a null child only
     * fails when invoke reaches it.
     */
    public BuiltinFunction(Function1 left, Function1 right, int op) {
        this.op = op;
        this.left = left;
        this.right = right;
    }

    /**
     * Returns an EvalResult for every code except 15, which returns a Thunk. The runtime type of
     * obj must suit the branch: a Row for evaluation codes and a Subscriber for 15, otherwise the
     * leading cast throws ClassCastException outside any try block.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.op) {
            // Power: both operands are read as numbers and combined with Math.pow after several
            // fixed-result and error cases are settled first.
            case 0: {
                // The cast and both child invocations sit outside the try below, so an exception
                // thrown by a child propagates to the caller instead of becoming ErrorResult.
                Row row = (Row) obj;
                EvalResult leftResult = (EvalResult) this.left.invoke(row);
                // Short-circuit: when left reports an error, right is never invoked, so right's
                // cost and any side effects are skipped for that row.
                if (leftResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                EvalResult rightResult = (EvalResult) this.right.invoke(row);
                if (rightResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                // Everything from here on is wrapped so that any runtime exception, including the
                // ArgumentException thrown further down, collapses into the shared ErrorResult
                // instance.
                try {
                    ValueProto leftValue = leftResult.value();
                    ValueProto rightValue = rightResult.value();
                    // A missing value is given kind 0, which bypasses the SWITCH_MAP lookup and
                    // lands on case -1; the ternary keeps an absent kind from being used as a
                    // table index.
                    int leftKind = leftValue != null ? leftValue.kindCase() : 0;
                    Object leftNumber;
                    // The raw kind is translated through ProtoEnums.ordinal and KindMap.SWITCH_MAP
                    // into the labels below; only mapped values 1, 5 and 6 are accepted as
                    // operands, and anything else returns ErrorResult immediately.
                    switch (leftKind == 0 ? -1 : KindMap.SWITCH_MAP[ProtoEnums.ordinal(leftKind)]) {
                        // Absent values and mapped kind 1 become a null operand, which later
                        // produces EvalResult.NULL rather than an error.
                        case -1:
                        case 1:
                            leftNumber = null;
                            break;
                        // Mapped kind 5 is read through longValue and held as a LongValue, keeping
                        // integer precision until the branch decides how to combine the pair.
                        case 5:
                            leftNumber = new LongValue(leftValue.longValue());
                            break;
                        // Mapped kind 6 is read through doubleValue and held as a DoubleValue.
                        case 6:
                            leftNumber = new DoubleValue(leftValue.doubleValue());
                            break;
                        // Returning here means the right operand's kind is never inspected when
                        // the left one is rejected.
                        default:
                            return ErrorResult.INSTANCE;
                    }
                    // The right operand is classified with exactly the same table and rules as the
                    // left one.
                    int rightKind = rightValue != null ? rightValue.kindCase() : 0;
                    Object rightNumber;
                    switch (rightKind == 0 ? -1 : KindMap.SWITCH_MAP[ProtoEnums.ordinal(rightKind)]) {
                        case -1:
                        case 1:
                            rightNumber = null;
                            break;
                        case 5:
                            rightNumber = new LongValue(rightValue.longValue());
                            break;
                        case 6:
                            rightNumber = new DoubleValue(rightValue.doubleValue());
                            break;
                        default:
                            return ErrorResult.INSTANCE;
                    }
                    // Null propagation: if either side is null the result is NULL even when the
                    // other side is a valid number, so null ^ 2 gives NULL, not an error.
                    if (leftNumber == null || rightNumber == null) {
                        return EvalResult.NULL;
                    }
                    // Both operands are widened to double whatever their source kind, so the power
                    // result is always a double: longs 2 and 3 yield 8.0, not 8.
                    double base;
                    double exponent;
                    if (leftNumber instanceof LongValue) {
                        base = ((LongValue) leftNumber).value;
                        if (rightNumber instanceof LongValue) {
                            exponent = ((LongValue) rightNumber).value;
                        } else {
                            if (!(rightNumber instanceof DoubleValue)) {
                                throw new ArgumentException(0);
                            }
                            exponent = ((DoubleValue) rightNumber).value;
                        }
                    } else {
                        if (!(leftNumber instanceof DoubleValue)) {
                            throw new ArgumentException(0);
                        }
                        base = ((DoubleValue) leftNumber).value;
                        if (rightNumber instanceof DoubleValue) {
                            exponent = ((DoubleValue) rightNumber).value;
                        } else if (rightNumber instanceof LongValue) {
                            exponent = ((LongValue) rightNumber).value;
                        } else {
                            return ErrorResult.INSTANCE;
                        }
                    }
                    // Fixed results and undefined cases are handled before Math.pow
                    if (exponent == 0.0 || base == 1.0) {
                        // Exponent zero or base one returns 1.0 before any NaN test, so NaN ^ 0
                        // and 1 ^ NaN both come out as 1.0 in this branch.
                        return ValueFactory.ofDouble(1.0);
                    }
                    // -1 raised to positive or negative infinity is fixed at 1.0 here, whereas
                    // Math.pow returns NaN when the base has absolute value 1 and the exponent is
                    // infinite.
                    if (base == -1.0 && Double.isInfinite(exponent)) {
                        return ValueFactory.ofDouble(1.0);
                    }
                    // A NaN on either side skips to the final NaN result, unless one of the two
                    // fixed-result checks above has already returned.
                    if (!Double.isNaN(exponent) && !Double.isNaN(base)) {
                        // A negative finite base combined with an exponent that
                        // DoubleUtil.isWholeNumber rejects returns ErrorResult instead of calling
                        // Math.pow; negative infinity is excluded from this test and goes on to
                        // Math.pow.
                        if (base < 0.0 && !Double.isInfinite(base) && !Double.isNaN(base)
                                && !DoubleUtil.isWholeNumber(exponent)) {
                            return ErrorResult.INSTANCE;
                        }
                        // In Java -0.0 == 0.0 is true, so either comparison matches both signed
                        // zeros; a zero base with a negative exponent returns ErrorResult where
                        // Math.pow would give an infinity, e.g. 0 ^ -1.
                        if ((base == 0.0 || base == -0.0) && exponent < 0.0) {
                            return ErrorResult.INSTANCE;
                        }
                        // Remaining combinations are left to Math.pow, e.g. 2 ^ 10 gives 1024.0
                        // and 2 ^ -1 gives 0.5.
                        return ValueFactory.ofDouble(Math.pow(base, exponent));
                    }
                    // Reached only when exponent or base is NaN and neither fixed-result check
                    // applied, e.g. NaN ^ 2 gives NaN as an ordinary double value.
                    return ValueFactory.ofDouble(Double.NaN);
                } catch (Exception e) {
                    // Catches the ArgumentException above as well as any failure inside the value
                    // accessors or ValueFactory, so the caller sees ErrorResult instead of an
                    // exception.
                    return ErrorResult.INSTANCE;
                }
            }
            // Addition, with the same operand extraction and null rules as code 0; only the
            // combining step differs.
            case 1: {
                Row row = (Row) obj;
                // Left is evaluated before right here too, and neither call is inside the try, so
                // child exceptions propagate.
                EvalResult leftResult = (EvalResult) this.left.invoke(row);
                if (leftResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                EvalResult rightResult = (EvalResult) this.right.invoke(row);
                if (rightResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                try {
                    ValueProto leftValue = leftResult.value();
                    ValueProto rightValue = rightResult.value();
                    int leftKind = leftValue != null ? leftValue.kindCase() : 0;
                    Object leftNumber;
                    switch (leftKind == 0 ? -1 : KindMap.SWITCH_MAP[ProtoEnums.ordinal(leftKind)]) {
                        case -1:
                        case 1:
                            leftNumber = null;
                            break;
                        case 5:
                            leftNumber = new LongValue(leftValue.longValue());
                            break;
                        case 6:
                            leftNumber = new DoubleValue(leftValue.doubleValue());
                            break;
                        default:
                            return ErrorResult.INSTANCE;
                    }
                    int rightKind = rightValue != null ? rightValue.kindCase() : 0;
                    Object rightNumber;
                    switch (rightKind == 0 ? -1 : KindMap.SWITCH_MAP[ProtoEnums.ordinal(rightKind)]) {
                        case -1:
                        case 1:
                            rightNumber = null;
                            break;
                        case 5:
                            rightNumber = new LongValue(rightValue.longValue());
                            break;
                        case 6:
                            rightNumber = new DoubleValue(rightValue.doubleValue());
                            break;
                        default:
                            return ErrorResult.INSTANCE;
                    }
                    // Either operand null gives NULL before any arithmetic is attempted.
                    if (leftNumber == null || rightNumber == null) {
                        return EvalResult.NULL;
                    }
                    // Long plus long stays integral; any pairing with a double converts the long
                    // to double, e.g. 2 + 0.5 gives 2.5 as a double.
                    if (leftNumber instanceof LongValue) {
                        if (rightNumber instanceof LongValue) {
                            // Math.addExact throws ArithmeticException on overflow, which the
                            // catch turns into ErrorResult: Long.MAX_VALUE + 1 is an error rather
                            // than wrapping to Long.MIN_VALUE.
                            return ValueFactory.ofLong(Math.addExact(((LongValue) leftNumber).value, ((LongValue) rightNumber).value));
                        }
                        if (!(rightNumber instanceof DoubleValue)) {
                            throw new ArgumentException(0);
                        }
                        // The long is widened to double before adding, so longs above 2^53 in
                        // magnitude may lose low-order digits in the sum.
                        return ValueFactory.ofDouble(((LongValue) leftNumber).value + ((DoubleValue) rightNumber).value);
                    }
                    if (!(leftNumber instanceof DoubleValue)) {
                        throw new ArgumentException(0);
                    }
                    if (rightNumber instanceof DoubleValue) {
                        return ValueFactory.ofDouble(((DoubleValue) leftNumber).value + ((DoubleValue) rightNumber).value);
                    }
                    if (rightNumber instanceof LongValue) {
                        return ValueFactory.ofDouble(((DoubleValue) leftNumber).value + ((LongValue) rightNumber).value);
                    }
                    return ErrorResult.INSTANCE;
                } catch (Exception e) {
                    // Overflow from addExact and any accessor failure both land here as
                    // ErrorResult.
                    return ErrorResult.INSTANCE;
                }
            }
            // Division, with the same operand extraction and null rules as code 0.
            case 2: {
                Row row = (Row) obj;
                EvalResult leftResult = (EvalResult) this.left.invoke(row);
                if (leftResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                EvalResult rightResult = (EvalResult) this.right.invoke(row);
                if (rightResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                try {
                    ValueProto leftValue = leftResult.value();
                    ValueProto rightValue = rightResult.value();
                    int leftKind = leftValue != null ? leftValue.kindCase() : 0;
                    Object leftNumber;
                    switch (leftKind == 0 ? -1 : KindMap.SWITCH_MAP[ProtoEnums.ordinal(leftKind)]) {
                        case -1:
                        case 1:
                            leftNumber = null;
                            break;
                        case 5:
                            leftNumber = new LongValue(leftValue.longValue());
                            break;
                        case 6:
                            leftNumber = new DoubleValue(leftValue.doubleValue());
                            break;
                        default:
                            return ErrorResult.INSTANCE;
                    }
                    int rightKind = rightValue != null ? rightValue.kindCase() : 0;
                    Object rightNumber;
                    switch (rightKind == 0 ? -1 : KindMap.SWITCH_MAP[ProtoEnums.ordinal(rightKind)]) {
                        case -1:
                        case 1:
                            rightNumber = null;
                            break;
                        case 5:
                            rightNumber = new LongValue(rightValue.longValue());
                            break;
                        case 6:
                            rightNumber = new DoubleValue(rightValue.doubleValue());
                            break;
                        default:
                            return ErrorResult.INSTANCE;
                    }
                    if (leftNumber == null || rightNumber == null) {
                        return EvalResult.NULL;
                    }
                    if (leftNumber instanceof LongValue) {
                        if (rightNumber instanceof LongValue) {
                            // Long division truncates toward zero, e.g. 7 / 2 gives 3 and -7 / 2
                            // gives -3; a zero divisor throws ArithmeticException, which the catch
                            // turns into ErrorResult.
                            return ValueFactory.ofLong(((LongValue) leftNumber).value / ((LongValue) rightNumber).value);
                        }
                        if (!(rightNumber instanceof DoubleValue)) {
                            throw new ArgumentException(0);
                        }
                        // Once either side is a double, division follows IEEE rules and does not
                        // throw: 1 / 0.0 gives Infinity and 0 / 0.0 gives NaN, both returned as
                        // ordinary double values.
                        return ValueFactory.ofDouble(((LongValue) leftNumber).value / ((DoubleValue) rightNumber).value);
                    }
                    if (!(leftNumber instanceof DoubleValue)) {
                        throw new ArgumentException(0);
                    }
                    if (rightNumber instanceof DoubleValue) {
                        // Double by double follows the same IEEE rules, e.g. 1.0 / -0.0 gives
                        // -Infinity.
                        return ValueFactory.ofDouble(((DoubleValue) leftNumber).value / ((DoubleValue) rightNumber).value);
                    }
                    if (rightNumber instanceof LongValue) {
                        return ValueFactory.ofDouble(((DoubleValue) leftNumber).value / ((LongValue) rightNumber).value);
                    }
                    return ErrorResult.INSTANCE;
                } catch (Exception e) {
                    // Only the long-by-long path can throw on a zero divisor, so that is the
                    // division case that becomes ErrorResult here.
                    return ErrorResult.INSTANCE;
                }
            }
            // Remainder, with the same operand extraction and null rules as code 0.
            case 3: {
                Row row = (Row) obj;
                EvalResult leftResult = (EvalResult) this.left.invoke(row);
                if (leftResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                EvalResult rightResult = (EvalResult) this.right.invoke(row);
                if (rightResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                try {
                    ValueProto leftValue = leftResult.value();
                    ValueProto rightValue = rightResult.value();
                    int leftKind = leftValue != null ? leftValue.kindCase() : 0;
                    Object leftNumber;
                    switch (leftKind == 0 ? -1 : KindMap.SWITCH_MAP[ProtoEnums.ordinal(leftKind)]) {
                        case -1:
                        case 1:
                            leftNumber = null;
                            break;
                        case 5:
                            leftNumber = new LongValue(leftValue.longValue());
                            break;
                        case 6:
                            leftNumber = new DoubleValue(leftValue.doubleValue());
                            break;
                        default:
                            return ErrorResult.INSTANCE;
                    }
                    int rightKind = rightValue != null ? rightValue.kindCase() : 0;
                    Object rightNumber;
                    switch (rightKind == 0 ? -1 : KindMap.SWITCH_MAP[ProtoEnums.ordinal(rightKind)]) {
                        case -1:
                        case 1:
                            rightNumber = null;
                            break;
                        case 5:
                            rightNumber = new LongValue(rightValue.longValue());
                            break;
                        case 6:
                            rightNumber = new DoubleValue(rightValue.doubleValue());
                            break;
                        default:
                            return ErrorResult.INSTANCE;
                    }
                    if (leftNumber == null || rightNumber == null) {
                        return EvalResult.NULL;
                    }
                    if (leftNumber instanceof LongValue) {
                        if (rightNumber instanceof LongValue) {
                            // Long remainder takes the sign of the dividend, e.g. -7 % 3 gives -1
                            // and 7 % -3 gives 1; a zero divisor throws ArithmeticException and
                            // becomes ErrorResult.
                            return ValueFactory.ofLong(((LongValue) leftNumber).value % ((LongValue) rightNumber).value);
                        }
                        if (!(rightNumber instanceof DoubleValue)) {
                            throw new ArgumentException(0);
                        }
                        // With a double on either side, % is the floating remainder and never
                        // throws: 7 % 0.0 gives NaN and 7.5 % 2 gives 1.5.
                        return ValueFactory.ofDouble(((LongValue) leftNumber).value % ((DoubleValue) rightNumber).value);
                    }
                    if (!(leftNumber instanceof DoubleValue)) {
                        throw new ArgumentException(0);
                    }
                    if (rightNumber instanceof DoubleValue) {
                        // Double by double keeps the dividend's sign as well, e.g. -7.5 % 2.0
                        // gives -1.5.
                        return ValueFactory.ofDouble(((DoubleValue) leftNumber).value % ((DoubleValue) rightNumber).value);
                    }
                    if (rightNumber instanceof LongValue) {
                        return ValueFactory.ofDouble(((DoubleValue) leftNumber).value % ((LongValue) rightNumber).value);
                    }
                    return ErrorResult.INSTANCE;
                } catch (Exception e) {
                    return ErrorResult.INSTANCE;
                }
            }
            // Multiplication, with the same operand extraction and null rules as code 0.
            case 4: {
                Row row = (Row) obj;
                EvalResult leftResult = (EvalResult) this.left.invoke(row);
                if (leftResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                EvalResult rightResult = (EvalResult) this.right.invoke(row);
                if (rightResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                try {
                    ValueProto leftValue = leftResult.value();
                    ValueProto rightValue = rightResult.value();
                    int leftKind = leftValue != null ? leftValue.kindCase() : 0;
                    Object leftNumber;
                    switch (leftKind == 0 ? -1 : KindMap.SWITCH_MAP[ProtoEnums.ordinal(leftKind)]) {
                        case -1:
                        case 1:
                            leftNumber = null;
                            break;
                        case 5:
                            leftNumber = new LongValue(leftValue.longValue());
                            break;
                        case 6:
                            leftNumber = new DoubleValue(leftValue.doubleValue());
                            break;
                        default:
                            return ErrorResult.INSTANCE;
                    }
                    int rightKind = rightValue != null ? rightValue.kindCase() : 0;
                    Object rightNumber;
                    switch (rightKind == 0 ? -1 : KindMap.SWITCH_MAP[ProtoEnums.ordinal(rightKind)]) {
                        case -1:
                        case 1:
                            rightNumber = null;
                            break;
                        case 5:
                            rightNumber = new LongValue(rightValue.longValue());
                            break;
                        case 6:
                            rightNumber = new DoubleValue(rightValue.doubleValue());
                            break;
                        default:
                            return ErrorResult.INSTANCE;
                    }
                    if (leftNumber == null || rightNumber == null) {
                        return EvalResult.NULL;
                    }
                    if (leftNumber instanceof LongValue) {
                        if (rightNumber instanceof LongValue) {
                            // Math.multiplyExact throws on overflow, which the catch maps to
                            // ErrorResult, e.g. 2^62 * 2 exceeds the long range and is an error.
                            return ValueFactory.ofLong(Math.multiplyExact(((LongValue) leftNumber).value, ((LongValue) rightNumber).value));
                        }
                        if (!(rightNumber instanceof DoubleValue)) {
                            throw new ArgumentException(0);
                        }
                        // Mixed and double products never throw; a result past the double range
                        // becomes Infinity, e.g. 1e308 * 10.
                        return ValueFactory.ofDouble(((LongValue) leftNumber).value * ((DoubleValue) rightNumber).value);
                    }
                    if (!(leftNumber instanceof DoubleValue)) {
                        throw new ArgumentException(0);
                    }
                    if (rightNumber instanceof DoubleValue) {
                        return ValueFactory.ofDouble(((DoubleValue) leftNumber).value * ((DoubleValue) rightNumber).value);
                    }
                    if (rightNumber instanceof LongValue) {
                        return ValueFactory.ofDouble(((DoubleValue) leftNumber).value * ((LongValue) rightNumber).value);
                    }
                    return ErrorResult.INSTANCE;
                } catch (Exception e) {
                    return ErrorResult.INSTANCE;
                }
            }
            // Subtraction, with the same operand extraction and null rules as code 0.
            case 5: {
                Row row = (Row) obj;
                EvalResult leftResult = (EvalResult) this.left.invoke(row);
                if (leftResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                EvalResult rightResult = (EvalResult) this.right.invoke(row);
                if (rightResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                try {
                    ValueProto leftValue = leftResult.value();
                    ValueProto rightValue = rightResult.value();
                    int leftKind = leftValue != null ? leftValue.kindCase() : 0;
                    Object leftNumber;
                    switch (leftKind == 0 ? -1 : KindMap.SWITCH_MAP[ProtoEnums.ordinal(leftKind)]) {
                        case -1:
                        case 1:
                            leftNumber = null;
                            break;
                        case 5:
                            leftNumber = new LongValue(leftValue.longValue());
                            break;
                        case 6:
                            leftNumber = new DoubleValue(leftValue.doubleValue());
                            break;
                        default:
                            return ErrorResult.INSTANCE;
                    }
                    int rightKind = rightValue != null ? rightValue.kindCase() : 0;
                    Object rightNumber;
                    switch (rightKind == 0 ? -1 : KindMap.SWITCH_MAP[ProtoEnums.ordinal(rightKind)]) {
                        case -1:
                        case 1:
                            rightNumber = null;
                            break;
                        case 5:
                            rightNumber = new LongValue(rightValue.longValue());
                            break;
                        case 6:
                            rightNumber = new DoubleValue(rightValue.doubleValue());
                            break;
                        default:
                            return ErrorResult.INSTANCE;
                    }
                    if (leftNumber == null || rightNumber == null) {
                        return EvalResult.NULL;
                    }
                    if (leftNumber instanceof LongValue) {
                        if (rightNumber instanceof LongValue) {
                            // Math.subtractExact rejects overflow, e.g. Long.MIN_VALUE - 1, which
                            // the catch maps to ErrorResult.
                            return ValueFactory.ofLong(Math.subtractExact(((LongValue) leftNumber).value, ((LongValue) rightNumber).value));
                        }
                        if (!(rightNumber instanceof DoubleValue)) {
                            throw new ArgumentException(0);
                        }
                        // The long is converted to double first, e.g. 5 - 0.5 gives 4.5.
                        return ValueFactory.ofDouble(((LongValue) leftNumber).value - ((DoubleValue) rightNumber).value);
                    }
                    if (!(leftNumber instanceof DoubleValue)) {
                        throw new ArgumentException(0);
                    }
                    if (rightNumber instanceof DoubleValue) {
                        return ValueFactory.ofDouble(((DoubleValue) leftNumber).value - ((DoubleValue) rightNumber).value);
                    }
                    if (rightNumber instanceof LongValue) {
                        return ValueFactory.ofDouble(((DoubleValue) leftNumber).value - ((LongValue) rightNumber).value);
                    }
                    return ErrorResult.INSTANCE;
                } catch (Exception e) {
                    return ErrorResult.INSTANCE;
                }
            }
            // Membership with the container on the left: left must map to 2 in KindMap, and its
            // elements are searched for the right value via TypeCodes.containsValue.
            case 6: {
                Row row = (Row) obj;
                EvalResult leftResult = (EvalResult) this.left.invoke(row);
                if (leftResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                EvalResult rightResult = (EvalResult) this.right.invoke(row);
                if (rightResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                try {
                    ValueProto leftValue = leftResult.value();
                    ValueProto rightValue = rightResult.value();
                    // Only the left kind is classified; the right value is passed through as is,
                    // whatever its kind.
                    int leftKind = leftValue != null ? leftValue.kindCase() : 0;
                    switch (leftKind == 0 ? -1 : KindMap.SWITCH_MAP[ProtoEnums.ordinal(leftKind)]) {
                        // An absent or mapped-kind-1 left yields NULL without looking at the right
                        // value.
                        case -1:
                        case 1:
                            return EvalResult.NULL;
                        case 2:
                            // The raw List is cast to ValueList for TypeCodes.containsValue; if
                            // the runtime list is not one, the ClassCastException is caught below
                            // and the result is ErrorResult.
                            List list = leftValue.arrayValue().values();
                            // An absent right value answers FALSE rather than NULL, so a null
                            // container gives NULL while a missing search value gives FALSE.
                            return rightValue == null ? EvalResult.FALSE : TypeCodes.containsValue(rightValue, (ValueList) list);
                        // Any other left kind, such as a number or string, yields ErrorResult.
                        default:
                            return ErrorResult.INSTANCE;
                    }
                } catch (Exception e) {
                    return ErrorResult.INSTANCE;
                }
            }
            // Mirror of code 6 with the roles swapped: right must be the container and left is the
            // value searched for.
            case 7: {
                Row row = (Row) obj;
                EvalResult leftResult = (EvalResult) this.left.invoke(row);
                if (leftResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                EvalResult rightResult = (EvalResult) this.right.invoke(row);
                if (rightResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                try {
                    ValueProto leftValue = leftResult.value();
                    ValueProto rightValue = rightResult.value();
                    // Only the right kind decides the branch; left is used unclassified.
                    int rightKind = rightValue != null ? rightValue.kindCase() : 0;
                    switch (rightKind == 0 ? -1 : KindMap.SWITCH_MAP[ProtoEnums.ordinal(rightKind)]) {
                        case -1:
                        case 1:
                            return EvalResult.NULL;
                        case 2:
                            List list = rightValue.arrayValue().values();
                            // As in code 6, an absent search value gives FALSE while an absent
                            // container gave NULL above.
                            return leftValue == null ? EvalResult.FALSE : TypeCodes.containsValue(leftValue, (ValueList) list);
                        default:
                            return ErrorResult.INSTANCE;
                    }
                } catch (Exception e) {
                    return ErrorResult.INSTANCE;
                }
            }
            // Negated membership that loops over the right container's elements with
            // ValueUtil.valuesEqual instead of calling TypeCodes.containsValue.
            case 8: {
                Row row = (Row) obj;
                EvalResult leftResult = (EvalResult) this.left.invoke(row);
                if (leftResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                EvalResult rightResult = (EvalResult) this.right.invoke(row);
                if (rightResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                try {
                    ValueProto leftValue = leftResult.value();
                    ValueProto rightValue = rightResult.value();
                    int rightKind = rightValue != null ? rightValue.kindCase() : 0;
                    // Absent or mapped-kind-1 right gives NULL, a non-container gives ErrorResult,
                    // and only mapped kind 2 breaks out to the loop.
                    switch (rightKind == 0 ? -1 : KindMap.SWITCH_MAP[ProtoEnums.ordinal(rightKind)]) {
                        case -1:
                        case 1:
                            return EvalResult.NULL;
                        case 2:
                            break;
                        default:
                            return ErrorResult.INSTANCE;
                    }
                    // The element list is read before the left null test, so it is fetched even
                    // when the answer will be FALSE.
                    List list = rightValue.arrayValue().values();
                    // An absent left value returns FALSE here, the same answer code 7 gives for an
                    // absent search value.
                    if (leftValue == null) {
                        return EvalResult.FALSE;
                    }
                    // The loop stops at the first equal element, e.g. 3 against [1, 3, 5] returns
                    // FALSE after two comparisons, and an empty container returns TRUE.
                    for (ValueProto element : (List<ValueProto>) list) {
                        boolean equal = ValueUtil.valuesEqual(leftValue, element);
                        if (equal) {
                            return EvalResult.FALSE;
                        }
                        if (equal) {
                            throw new ArgumentException(0);
                        }
                    }
                    // Reached only when no element compared equal, including the empty-container
                    // case.
                    return EvalResult.TRUE;
                } catch (Exception e) {
                    return ErrorResult.INSTANCE;
                }
            }
            // Equality without a null short-circuit: both values, possibly null, go straight to
            // ValueUtil.valuesEqual and the outcome is wrapped as a boolean value.
            case 9: {
                Row row = (Row) obj;
                EvalResult leftResult = (EvalResult) this.left.invoke(row);
                if (leftResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                EvalResult rightResult = (EvalResult) this.right.invoke(row);
                if (rightResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                try {
                    ValueProto leftValue = leftResult.value();
                    ValueProto rightValue = rightResult.value();
                    // How absent values compare is decided entirely by valuesEqual; any exception
                    // it throws becomes ErrorResult.
                    return ValueFactory.ofBoolean(ValueUtil.valuesEqual(leftValue, rightValue));
                } catch (Exception e) {
                    return ErrorResult.INSTANCE;
                }
            }
            // Negation of the code 9 test; an exception from valuesEqual still yields ErrorResult,
            // not a negated value.
            case 10: {
                Row row = (Row) obj;
                EvalResult leftResult = (EvalResult) this.left.invoke(row);
                if (leftResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                EvalResult rightResult = (EvalResult) this.right.invoke(row);
                if (rightResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                try {
                    ValueProto leftValue = leftResult.value();
                    ValueProto rightValue = rightResult.value();
                    return ValueFactory.ofBoolean(!ValueUtil.valuesEqual(leftValue, rightValue));
                } catch (Exception e) {
                    return ErrorResult.INSTANCE;
                }
            }
            // Ordering tests 11 to 14 share this shape: ValueComparator.compare classifies the
            // pair and a switch maps the outcome to a boolean.
            case 11: {
                Row row = (Row) obj;
                EvalResult leftResult = (EvalResult) this.left.invoke(row);
                if (leftResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                EvalResult rightResult = (EvalResult) this.right.invoke(row);
                if (rightResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                try {
                    ValueProto leftValue = leftResult.value();
                    ValueProto rightValue = rightResult.value();
                    boolean matches;
                    // Only GREATER counts; EQUAL, LESS and any other outcome compare may return
                    // yield false rather than NULL or an error.
                    switch (ValueComparator.compare(leftValue, rightValue)) {
                        case GREATER:
                            matches = true;
                            break;
                        default:
                            matches = false;
                            break;
                    }
                    return ValueFactory.ofBoolean(matches);
                } catch (Exception e) {
                    return ErrorResult.INSTANCE;
                }
            }
            case 12: {
                Row row = (Row) obj;
                EvalResult leftResult = (EvalResult) this.left.invoke(row);
                if (leftResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                EvalResult rightResult = (EvalResult) this.right.invoke(row);
                if (rightResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                try {
                    ValueProto leftValue = leftResult.value();
                    ValueProto rightValue = rightResult.value();
                    boolean matches;
                    // EQUAL falls through into GREATER, giving greater-or-equal; any other outcome
                    // gives false.
                    switch (ValueComparator.compare(leftValue, rightValue)) {
                        case EQUAL:
                        case GREATER:
                            matches = true;
                            break;
                        default:
                            matches = false;
                            break;
                    }
                    return ValueFactory.ofBoolean(matches);
                } catch (Exception e) {
                    return ErrorResult.INSTANCE;
                }
            }
            case 13: {
                Row row = (Row) obj;
                EvalResult leftResult = (EvalResult) this.left.invoke(row);
                if (leftResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                EvalResult rightResult = (EvalResult) this.right.invoke(row);
                if (rightResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                try {
                    ValueProto leftValue = leftResult.value();
                    ValueProto rightValue = rightResult.value();
                    boolean matches;
                    // Only LESS is true, the strict counterpart of code 11 with the operands in
                    // the same order.
                    switch (ValueComparator.compare(leftValue, rightValue)) {
                        case LESS:
                            matches = true;
                            break;
                        default:
                            matches = false;
                            break;
                    }
                    return ValueFactory.ofBoolean(matches);
                } catch (Exception e) {
                    return ErrorResult.INSTANCE;
                }
            }
            case 14: {
                Row row = (Row) obj;
                EvalResult leftResult = (EvalResult) this.left.invoke(row);
                if (leftResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                EvalResult rightResult = (EvalResult) this.right.invoke(row);
                if (rightResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                try {
                    ValueProto leftValue = leftResult.value();
                    ValueProto rightValue = rightResult.value();
                    boolean matches;
                    // LESS and EQUAL both give true; because the default maps every unmatched
                    // outcome to false, code 14 is not simply the negation of code 11.
                    switch (ValueComparator.compare(leftValue, rightValue)) {
                        case LESS:
                        case EQUAL:
                            matches = true;
                            break;
                        default:
                            matches = false;
                            break;
                    }
                    return ValueFactory.ofBoolean(matches);
                } catch (Exception e) {
                    return ErrorResult.INSTANCE;
                }
            }
            // The only branch that takes a Subscriber instead of a Row and evaluates neither
            // child; it returns a Thunk, not an EvalResult.
            case 15: {
                Subscriber subscriber = (Subscriber) obj;
                long id;
                // The read-and-increment on the shared static counter runs under IdGenerator.LOCK
                // so calls through this block get distinct ids; the post-increment hands out the
                // current value, e.g. nextId 7 gives id 7 and leaves 8.
                synchronized (IdGenerator.LOCK) {
                    id = IdGenerator.nextId++;
                }
                // Both children are passed on unevaluated, so any evaluation happens later through
                // the Thunk.
                return new Thunk(id, subscriber, this.left, this.right);
            }
            // Field lookup: left is read as a map and right as a string key.
            case 16: {
                Row row = (Row) obj;
                EvalResult leftResult = (EvalResult) this.left.invoke(row);
                if (leftResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                EvalResult rightResult = (EvalResult) this.right.invoke(row);
                if (rightResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                try {
                    ValueProto leftValue = leftResult.value();
                    ValueProto rightValue = rightResult.value();
                    // map stays null unless left has a map value that ValueUtil.isReservedMap does
                    // not flag; a non-map left therefore leads to NullResult below, not an error.
                    Map map = null;
                    if (leftValue != null && leftValue.hasMapValue() && !ValueUtil.isReservedMap(leftValue)) {
                        map = leftValue.mapValue().fields();
                    }
                    int rightKind = rightValue != null ? rightValue.kindCase() : 0;
                    // The key is checked through the separate KeyKindMap table and must map to 1;
                    // an absent key has kind 0, becomes -1 and so returns ErrorResult.
                    if ((rightKind == 0 ? -1 : KeyKindMap.SWITCH_MAP[ProtoEnums.ordinal(rightKind)]) != 1) {
                        return ErrorResult.INSTANCE;
                    }
                    // The lookup uses the key's stringValue and is skipped entirely when no usable
                    // map was found.
                    ValueProto fieldValue = map != null ? (ValueProto) map.get(rightValue.stringValue()) : null;
                    // A missing key and an unusable left both return NullResult.INSTANCE, while a
                    // found field is wrapped in a new ValueResult.
                    return fieldValue == null ? NullResult.INSTANCE : new ValueResult(fieldValue);
                } catch (Exception e) {
                    return ErrorResult.INSTANCE;
                }
            }
            // Pattern match that calls the compiled engine directly; the string operand handling
            // here is repeated in codes 18 through 20 and the default branch.
            case 17: {
                Row row = (Row) obj;
                EvalResult leftResult = (EvalResult) this.left.invoke(row);
                if (leftResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                EvalResult rightResult = (EvalResult) this.right.invoke(row);
                if (rightResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                // Unlike the numeric codes, this branch has no try around the extraction or the
                // final match, so exceptions from those steps propagate to the caller; only
                // pattern compilation is guarded.
                ValueProto leftValue = leftResult.value();
                int leftKind = leftValue != null ? leftValue.kindCase() : 0;
                ValueProto leftString;
                // KindMapB, not KindMap, decides the null case: absent or mapped 1 becomes null,
                // and otherwise the raw kind, not the mapped one, must equal 6 or the branch
                // returns ErrorResult.
                switch (leftKind == 0 ? -1 : KindMapB.SWITCH_MAP[ProtoEnums.ordinal(leftKind)]) {
                    case -1:
                    case 1:
                        leftString = null;
                        break;
                    default:
                        if (leftKind != 6) {
                            return ErrorResult.INSTANCE;
                        }
                        leftString = leftResult.value();
                        break;
                }
                ValueProto rightValue = rightResult.value();
                int rightKind = rightValue != null ? rightValue.kindCase() : 0;
                ValueProto rightString;
                // The pattern operand goes through the same KindMapB and raw-kind check as the
                // text operand.
                switch (rightKind == 0 ? -1 : KindMapB.SWITCH_MAP[ProtoEnums.ordinal(rightKind)]) {
                    case -1:
                    case 1:
                        rightString = null;
                        break;
                    default:
                        if (rightKind != 6) {
                            return ErrorResult.INSTANCE;
                        }
                        rightString = rightResult.value();
                        break;
                }
                // Either string missing gives NULL, and this is checked before compiling, so a
                // null text never surfaces an error for a bad pattern.
                if (leftString == null || rightString == null) {
                    return EvalResult.NULL;
                }
                String text = leftString.stringValue();
                String pattern = rightString.stringValue();
                // This branch keeps no compiled pattern between calls, so compilation is attempted
                // on every invocation.
                CompiledRegex compiledRegex = null;
                try {
                    compiledRegex = CompiledRegex.compile(pattern);
                } catch (Exception e) {
                    // an invalid pattern yields an error result below
                }
                // A thrown exception and a null return from compile both end up here and produce
                // ErrorResult.
                if (compiledRegex == null) {
                    return ErrorResult.INSTANCE;
                }
                RegexEngine engine = compiledRegex.engine;
                // The groups buffer gets two slots per capture group plus two more, e.g. a pattern
                // with 3 groups gets 8 ints; it is allocated per call and discarded after the
                // match.
                int[] groups = new int[engine.groupCount * 2 + 2];
                // A new MatchInput is filled with the text on each call, so no match state is
                // shared between invocations.
                MatchInput input = new MatchInput();
                input.text = text;
                // The engine is given the full range 0 to text.length() and start 0, with the
                // trailing 1 passed unchanged; its boolean answer is wrapped with
                // ValueFactory.ofBoolean.
                return ValueFactory.ofBoolean(engine.match(input, 0, text.length(), 0, groups, 1));
            }
            // Same operand and compile handling as code 17, but the answer comes from
            // compiledRegex.matches on the text rather than a direct engine call.
            case 18: {
                Row row = (Row) obj;
                EvalResult leftResult = (EvalResult) this.left.invoke(row);
                if (leftResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                EvalResult rightResult = (EvalResult) this.right.invoke(row);
                if (rightResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                ValueProto leftValue = leftResult.value();
                int leftKind = leftValue != null ? leftValue.kindCase() : 0;
                ValueProto leftString;
                switch (leftKind == 0 ? -1 : KindMapB.SWITCH_MAP[ProtoEnums.ordinal(leftKind)]) {
                    case -1:
                    case 1:
                        leftString = null;
                        break;
                    default:
                        if (leftKind != 6) {
                            return ErrorResult.INSTANCE;
                        }
                        leftString = leftResult.value();
                        break;
                }
                ValueProto rightValue = rightResult.value();
                int rightKind = rightValue != null ? rightValue.kindCase() : 0;
                ValueProto rightString;
                switch (rightKind == 0 ? -1 : KindMapB.SWITCH_MAP[ProtoEnums.ordinal(rightKind)]) {
                    case -1:
                    case 1:
                        rightString = null;
                        break;
                    default:
                        if (rightKind != 6) {
                            return ErrorResult.INSTANCE;
                        }
                        rightString = rightResult.value();
                        break;
                }
                // Null operands short-circuit before the pattern is compiled.
                if (leftString == null || rightString == null) {
                    return EvalResult.NULL;
                }
                String text = leftString.stringValue();
                String pattern = rightString.stringValue();
                CompiledRegex compiledRegex = null;
                try {
                    compiledRegex = CompiledRegex.compile(pattern);
                } catch (Exception e) {
                    // an invalid pattern yields an error result below
                }
                if (compiledRegex == null) {
                    return ErrorResult.INSTANCE;
                }
                // No groups buffer or MatchInput is built here; matches receives the text string
                // directly.
                return ValueFactory.ofBoolean(compiledRegex.matches(text));
            }
            // Delegates to RegexFunctions.STARTS_WITH with the text first and the second string
            // after it; no pattern is compiled in this branch.
            case 19: {
                Row row = (Row) obj;
                EvalResult leftResult = (EvalResult) this.left.invoke(row);
                if (leftResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                EvalResult rightResult = (EvalResult) this.right.invoke(row);
                if (rightResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                ValueProto leftValue = leftResult.value();
                int leftKind = leftValue != null ? leftValue.kindCase() : 0;
                ValueProto leftString;
                switch (leftKind == 0 ? -1 : KindMapB.SWITCH_MAP[ProtoEnums.ordinal(leftKind)]) {
                    case -1:
                    case 1:
                        leftString = null;
                        break;
                    default:
                        if (leftKind != 6) {
                            return ErrorResult.INSTANCE;
                        }
                        leftString = leftResult.value();
                        break;
                }
                ValueProto rightValue = rightResult.value();
                int rightKind = rightValue != null ? rightValue.kindCase() : 0;
                ValueProto rightString;
                switch (rightKind == 0 ? -1 : KindMapB.SWITCH_MAP[ProtoEnums.ordinal(rightKind)]) {
                    case -1:
                    case 1:
                        rightString = null;
                        break;
                    default:
                        if (rightKind != 6) {
                            return ErrorResult.INSTANCE;
                        }
                        rightString = rightResult.value();
                        break;
                }
                // NULL if either string is absent; otherwise the delegate's result is cast to
                // EvalResult, so it must return one, and any exception it throws is not caught
                // here.
                return (leftString == null || rightString == null) ? EvalResult.NULL : (EvalResult) RegexFunctions.STARTS_WITH.invoke(leftString.stringValue(), rightString.stringValue());
            }
            // Counterpart of code 19 that delegates to RegexFunctions.ENDS_WITH under the same
            // null and kind rules.
            case 20: {
                Row row = (Row) obj;
                EvalResult leftResult = (EvalResult) this.left.invoke(row);
                if (leftResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                EvalResult rightResult = (EvalResult) this.right.invoke(row);
                if (rightResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                ValueProto leftValue = leftResult.value();
                int leftKind = leftValue != null ? leftValue.kindCase() : 0;
                ValueProto leftString;
                switch (leftKind == 0 ? -1 : KindMapB.SWITCH_MAP[ProtoEnums.ordinal(leftKind)]) {
                    case -1:
                    case 1:
                        leftString = null;
                        break;
                    default:
                        if (leftKind != 6) {
                            return ErrorResult.INSTANCE;
                        }
                        leftString = leftResult.value();
                        break;
                }
                ValueProto rightValue = rightResult.value();
                int rightKind = rightValue != null ? rightValue.kindCase() : 0;
                ValueProto rightString;
                switch (rightKind == 0 ? -1 : KindMapB.SWITCH_MAP[ProtoEnums.ordinal(rightKind)]) {
                    case -1:
                    case 1:
                        rightString = null;
                        break;
                    default:
                        if (rightKind != 6) {
                            return ErrorResult.INSTANCE;
                        }
                        rightString = rightResult.value();
                        break;
                }
                // Argument order matches code 19: left string first, right string second.
                return (leftString == null || rightString == null) ? EvalResult.NULL : (EvalResult) RegexFunctions.ENDS_WITH.invoke(leftString.stringValue(), rightString.stringValue());
            }
            // Any op outside 0 to 20 lands here: matching as in code 18, except that the pattern
            // is first passed through WordUtil.wrapPattern.
            default: {
                Row row = (Row) obj;
                EvalResult leftResult = (EvalResult) this.left.invoke(row);
                if (leftResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                EvalResult rightResult = (EvalResult) this.right.invoke(row);
                if (rightResult.isError()) {
                    return ErrorResult.INSTANCE;
                }
                ValueProto leftValue = leftResult.value();
                int leftKind = leftValue != null ? leftValue.kindCase() : 0;
                ValueProto leftString;
                switch (leftKind == 0 ? -1 : KindMapB.SWITCH_MAP[ProtoEnums.ordinal(leftKind)]) {
                    case -1:
                    case 1:
                        leftString = null;
                        break;
                    default:
                        if (leftKind != 6) {
                            return ErrorResult.INSTANCE;
                        }
                        leftString = leftResult.value();
                        break;
                }
                ValueProto rightValue = rightResult.value();
                int rightKind = rightValue != null ? rightValue.kindCase() : 0;
                ValueProto rightString;
                switch (rightKind == 0 ? -1 : KindMapB.SWITCH_MAP[ProtoEnums.ordinal(rightKind)]) {
                    case -1:
                    case 1:
                        rightString = null;
                        break;
                    default:
                        if (rightKind != 6) {
                            return ErrorResult.INSTANCE;
                        }
                        rightString = rightResult.value();
                        break;
                }
                // The null check runs before wrapping and compiling, so absent operands never
                // reach WordUtil.
                if (leftString == null || rightString == null) {
                    return EvalResult.NULL;
                }
                String text = leftString.stringValue();
                String pattern = rightString.stringValue();
                CompiledRegex compiledRegex = null;
                try {
                    // The wrapped pattern, not the raw one, is compiled; an exception from
                    // wrapPattern itself is also caught by this block and yields ErrorResult.
                    compiledRegex = CompiledRegex.compile(WordUtil.wrapPattern(pattern));
                } catch (Exception e) {
                    // an invalid pattern yields an error result below
                }
                if (compiledRegex == null) {
                    return ErrorResult.INSTANCE;
                }
                // As in code 18, the boolean from matches is wrapped with ValueFactory.ofBoolean,
                // and exceptions from matches propagate to the caller.
                return ValueFactory.ofBoolean(compiledRegex.matches(text));
            }
        }
    }
}
