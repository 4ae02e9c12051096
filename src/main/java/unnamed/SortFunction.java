/*
 * A query function named "sort" that orders a list with MultiComparator, applying its SortKeys in
 * array order against the query context. describe renders the function as its name followed by the
 * keys joined with commas in parentheses. equals compares the keys and the conditions. DEFAULT
 * sorts ascending on FieldGetter.DEFAULT with ConditionSet.NONE.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class SortFunction extends QueryFunction {
    public static final SortFunction DEFAULT;

    public final SortKey[] comparators;

    public SortFunction(SortKey[] comparators, ConditionSet conditions) {
        super("sort", conditions);

        // Null comparators throw NullPointerException. Conditions are checked only after the
        // superclass constructor has already received them.
        this.comparators = Objects.requireNonNull(comparators);
        Objects.requireNonNull(conditions);
    }

    @Override
    public final List sortList(QueryContext context, List list) {
        return CollectionHelpers.sortedWith(Objects.requireNonNull(list), new MultiComparator(this.comparators, context));
    }

    @Override
    public final String describe() {
        StringBuilder buf = new StringBuilder(this.name).append('(');
        ArgDecoder y = new ArgDecoder(26);
        return TextUtil.appendAndClose(buf, ArrayHelpers.joinToString(this.comparators, ",", null, null, y, 30), ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SortFunction)) return false;
        SortFunction o = (SortFunction) other;
        SortKey[] comparators = this.comparators;
        SortKey[] comparators2 = o.comparators;
        if (!Arrays.equals(comparators, comparators2)) {
            return false;
        }
        if (!Objects2.areEqual(this.conditions, o.conditions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Conditions add only the fixed hash of ConditionKinds.DEFAULT_KIND, not their content, so
        // the result is keysHash * 31 plus that constant. Objects that are equal still hash alike.
        int result = Arrays.hashCode(this.comparators) * 31;
        // Throws NullPointerException if conditions is null.
        this.conditions.getClass();
        return ConditionKinds.DEFAULT_KIND.hashCode() + result;
    }

    @Override
    public final Iterable2 apply(EvalContext list) {
        // Maps the comparators, as a sequence, through an IndexedLambda bound to the given
        // context.
        return new MappingSequence(ArrayHelpers.asSequence(this.comparators), new IndexedLambda(list, 24));
    }

    static {
        // Builds the single-key default: FieldGetter.DEFAULT, ascending.
        SortKey[] comparators = new SortKey[1];
        FieldGetter getterSpec = FieldGetter.DEFAULT;
        getterSpec.getClass();
        comparators[0] = new SortKey(getterSpec, SortOrder.ASCENDING);

        DEFAULT = new SortFunction(comparators, ConditionSet.NONE);
    }
}
