/*
 * Node contract for a red-black tree in which insert, remove and copy each return a node instead
 * of changing the caller's reference, with ordering supplied by a Comparator on each call.
 */
package unnamed;

import java.util.Comparator;

public interface RedBlackNode {
   Object getKey();

   Object getValue();

   RedBlackNode copy(int color, RedBlackValueNode left, RedBlackValueNode right);

   RedBlackNode insert(Object key, Object value, Comparator comparator);

   RedBlackNode remove(Object key, Comparator comparator);

   boolean isEmpty();

   int size();

   boolean isRed();

   RedBlackNode getLeft();

   RedBlackNode getRight();

   RedBlackNode getMin();

   RedBlackNode getMax();
}
