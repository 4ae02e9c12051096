// Stand-in for androidx.recyclerview:recyclerview-selection (not served): the selected keys, in
// the order they were selected.
package androidx.recyclerview.selection;

import java.util.Iterator;
import java.util.LinkedHashSet;

public class Selection<K> implements Iterable<K> {
    final LinkedHashSet<K> keys = new LinkedHashSet<>();
    public int size() { return keys.size(); }
    public boolean isEmpty() { return keys.isEmpty(); }
    public boolean contains(K key) { return keys.contains(key); }
    @Override public Iterator<K> iterator() { return keys.iterator(); }
}
