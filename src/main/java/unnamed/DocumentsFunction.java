/*
 * Query function named "documents" over a fixed array of document keys. evaluate wraps the keys in
 * a sequence mapped through ValueFactory.encodeValue. filter keeps rows that exist and whose key
 * path's canonical string is in the lazily held key set. canonicalId sorts a copy of the keys so
 * the id does not depend on the order they were given in, and equality covers the keys and params.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class DocumentsFunction extends QueryFunction {
	public final LazyValue lazyKeys;
	public final DocumentKey[] values;
	public DocumentsFunction(DocumentKey[] keys, FunctionParams params) {
		super("documents", params);
		this.values = keys;
		// filter reads this value as a HashSet of canonical path strings and checks each row's key
		// against it.
		lazyKeys = new LazyValue(new KeySetInitializer(this, 0));
	}

	@Override
	public final ValueSequence evaluate(EvaluationContext context) {
		ValueSequence keySequence = ArrayUtils.asSequence(values);
		ReminderFunctionReference encoder = new ReminderFunctionReference(1, ValueFactory.INSTANCE, ValueFactory.class, "encodeValue", "encodeValue(Lcom/google/firebase/firestore/model/ResourcePath;)Lcom/google/firestore/v1/Value;", 0, 23);
		return new MappedSequence(keySequence, encoder);
	}

	@Override
	public final String canonicalId() {
		// The cast needs the key array to be a Comparable array; the copy is sorted so the values
		// array itself keeps its original order.
		Comparable[] sorted = (Comparable[]) this.values;
		if(sorted.length != 0) {
			sorted = Arrays.copyOf(sorted, sorted.length);
			if(sorted.length > 1) {
				Arrays.sort(sorted);
			}
		}

		List sortedList = Arrays.asList(sorted);
		StringBuilder builder = new StringBuilder(this.name);
		builder.append('(');
		// Produces ids such as name(k1,k2) with the keys in sorted order, so the same keys given
		// in any order yield one id.
		builder.append(Lists.joinToString(sortedList, ",", null, null, null, 62));
		builder.append(')');
		String id = builder.toString();
		return id;
	}

	@Override
	public final List filter(FilterContext context, List args) {
		ArrayList matches = new ArrayList();
		Iterator iterator = args.iterator();

		while(iterator.hasNext()) {
			Object next = iterator.next();
			Row row = (Row) next;
			// exists() is checked first, so rows without a document never reach the key-set
			// lookup.
			if(row.exists() && ((HashSet)this.lazyKeys.getValue()).contains(row.key.path.canonicalString())) {
				matches.add(next);
			}
		}

		return matches;
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof DocumentsFunction)) {
			return false;
		} else {
			DocumentsFunction that = (DocumentsFunction)other;
			if(!Arrays.equals(this.values, that.values)) {
				return false;
			} else {
				return Objects2.areEqual(this.params, that.params);
			}
		}
	}

	@Override
	public final int hashCode() {
		// Uses a constant in place of params, so functions differing only in params share a hash
		// while equals still tells them apart.
		return Arrays.hashCode(this.values) * 31 + ParamDefaults.NONE.hashCode();
	}
}
