/*
 * Merges, updates and copies ValueProto records for a stored value.
 */
package unnamed;

public interface StateMerger {
    ValueProto merge(ValueProto current, ValueProto head);
    ValueProto mergeWith(ValueProto current, ValueUpdate update);
    ValueProto copyRecord(ValueProto prev);
}
