/*
 * Growable array-backed list: elements live in array slots 0 to size-1. Every insertion first
 * ensures capacity through grow, then shifts the tail right with System.arraycopy before writing.
 * Removals shift left and null the slots they free. Index arguments are not range-checked here, so
 * bad values surface as array exceptions. asList caches a single wrapper view over this instance.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList implements RandomAccess {
  public ListWrapper view;
  public Object[] array;
  public int size;

  public ObjectArrayList(int size, Object[] array) {
    this.array = array;
    this.size = size;
  }

  public final void insert(int index, Object element) {
    int i = this.size;
    Object[] current = this.array;
    int j = i + 1;
    if (current.length < j)
      grow(j);
    Object[] elements = this.array;
    i = this.size;
    // Inserting at index == size is an append and needs no shift.
    if (index != i)
      System.arraycopy(elements, index, elements, index + 1, i - index);
    elements[index] = element;
    this.size++;
  }

  public final void add(Object element) {
    int i = this.size + 1;
    if (this.array.length < i)
      grow(i);
    Object[] elements = this.array;
    int j = this.size;
    elements[j] = element;
    this.size = j + 1;
  }

  public final void addAll(int index, ObjectArrayList other) {
    int i = other.size;
    if (i == 0)
      return;
    Object[] elements = this.array;
    int j = this.size + i;
    if (elements.length < j)
      grow(j);
    elements = this.array;
    j = this.size;
    if (index != j)
      System.arraycopy(elements, index, elements, index + i, j - index);
    Object[] source = other.array;
    System.arraycopy(source, 0, elements, index, i);
    this.size += i;
  }

  public final void addAllList(int index, List list) {
    if (list.isEmpty())
      return;
    int i = list.size();
    Object[] elements = this.array;
    int k = this.size + i;
    if (elements.length < k)
      grow(k);
    elements = this.array;
    k = this.size;
    if (index != k)
      System.arraycopy(elements, index, elements, index + i, k - index);
    k = list.size();
    for (int offset = 0; offset < k; offset++)
      elements[index + offset] = list.get(offset);
    this.size += i;
  }

  /**
   * Returns false and changes nothing when the collection is empty. The count comes from
   * collection.size() before iterating, so the collection must not change in between.
   */
  public final boolean insertAll(int index, Collection collection) {
    if (collection.isEmpty())
      return false;
    int i = collection.size();
    Object[] elements = this.array;
    int j = this.size + i;
    if (elements.length < j)
      grow(j);
    elements = this.array;
    j = this.size;
    if (index != j)
      System.arraycopy(elements, index, elements, index + i, j - index);
    Iterator<Object> iterator = collection.iterator();
    j = 0;
    while (iterator.hasNext()) {
      Object object = iterator.next();
      int k = j + 1;
      // the running index overflowed
      if (j < 0) {
        TimestampUtil.indexOverflow();
        throw null;
      }
      elements[index + j] = object;
      j = k;
    }
    this.size += i;
    return true;
  }

  /**
   * The view is created on first use and the same wrapper is returned afterwards.
   */
  public final List asList() {
    ListWrapper wrapper = this.view;
    if (wrapper == null) {
      wrapper = new ListWrapper(this, 1);
      this.view = wrapper;
    }
    return wrapper;
  }

  public final void clear() {
    Object[] elements = this.array;
    int count = this.size;
    for (int i = 0; i < count; i++)
      elements[i] = null;
    this.size = 0;
  }

  public final boolean contains(Object element) {
    Object[] elements = this.array;
    // Scans from 0 to size-1 with a null-safe equality check; an empty list returns false at once.
    int i = this.size - 1;
    if (i < 0)
      return false;
    int index = 0;
    while (true) {
      if (Objects2.equalsNullSafe(elements[index], element))
        return true;
      if (index == i)
        return false;
      index++;
    }
  }

  public final int indexOf(Object element) {
    Object[] elements = this.array;
    int count = this.size;
    for (int i = 0; i < count; i++) {
      if (Objects2.equalsNullSafe(element, elements[i]))
        return i;
    }
    return -1;
  }

  public final boolean remove(Object element) {
    int i = indexOf(element);
    if (i >= 0) {
      removeAt(i);
      return true;
    }
    return false;
  }

  public final Object removeAt(int index) {
    Object[] elements = this.array;
    Object object = elements[index];
    int m = this.size;
    // Removing the last element needs no shift. Either way, the old last slot is nulled once size
    // drops. E.g. with size 5, removing index 1 copies slots 2..4 to 1..3 and clears slot 4.
    if (index != m - 1) {
      int k = index + 1;
      System.arraycopy(elements, k, elements, index, m - k);
    }
    int i = this.size - 1;
    this.size = i;
    elements[i] = null;
    return object;
  }

  public final void removeRange(int from, int to) {
    if (to <= from)
      return;
    Object[] elements = this.array;
    int j = this.size;
    if (to < j)
      System.arraycopy(elements, to, elements, from, j - to);
    // E.g. size 6 and range 1 to 3: slots 3..5 move to 1..3, newSize is 4, and slots 4 and 5
    // become null. An empty or reversed range has already returned.
    int newSize = this.size - (to - from);
    int last = this.size - 1;
    if (newSize <= last) {
      int k = newSize;
      while (true) {
        this.array[k] = null;
        if (k == last)
          break;
        k++;
      }
    }
    this.size = newSize;
  }

  /**
   * New capacity is the larger of the request and double the current length. E.g. length 4 needing
   * 9 gives 9, and needing 5 gives 8. A zero-length array asked for 1 gets 1.
   */
  public final void grow(int minCapacity) {
    Object[] current = this.array;
    int i = current.length;
    int j = Math.max(minCapacity, i * 2);
    Object[] grown = new Object[j];
    System.arraycopy(current, 0, grown, 0, i);
    this.array = grown;
  }
}
