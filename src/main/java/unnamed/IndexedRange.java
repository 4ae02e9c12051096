/*
 * Acts as a handle for one row of an IndexedTable and records the table's modCount when it is
 * created. Iterating first checks that the table is unchanged, then validates the row and walks
 * the rows that this row spans.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedRange implements Bounded, Iterable, RangeMarker {
    public final IndexedTable table;
    public final int row;
    public final int modCount;

    public IndexedRange(IndexedTable table, int row, int modCount) {
        this.table = table;
        this.row = row;
        this.modCount = modCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IndexedRange) {
            IndexedRange range = (IndexedRange) other;
            return range.row == row && range.modCount == modCount && range.table == table;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // modCount is left out of the hash, which still agrees with equals.
        return table.hashCode() * 31 + row;
    }

    @Override
    public final Iterator iterator() {
        IndexedTable table = this.table;
        int row = this.row;
        if (table.modCount != modCount) {
            TableErrors.throwConcurrentModification();
        }
        table.checkRow(row);
        // Each row takes five ints in data, and slot 3 plus row sets the end. For row 2 with that
        // slot holding 4, the iterator gets start 3 and end 6.
        return new RowIterator(table, row + 1, table.data[row * 5 + 3] + row);
    }
}
