/*
 * Iterates a linked node list from its head, tracking the last returned node and a started flag
 * that is true while no node has been returned. When the current node is removed, removeNode steps
 * current back to its previous node, so the next call follows that node's next link. Removing the
 * head leaves no previous node, so iteration restarts from the list's head.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends NodeIteratorBase implements Iterator {
   public final NodeList list;
   public ListNode current;
   public boolean started;

   public NodeIterator(NodeList list) {
      this.list = list;
      this.started = true;
   }

   @Override
   public final void removeNode(ListNode node) {
      ListNode current = this.current;
      if (node == current) {
         this.started = (this.current = current.previous) == null;
      }
   }

   @Override
   public final boolean hasNext() {
      if (this.started) {
         if (this.list.head == null) {
            return false;
         }
      } else {
         ListNode current = this.current;
         // Returns false once the current node is the tail, or once current became null after
         // running past the end.
         if (current == null || current.next == null) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final Object next() {
      if (this.started) {
         this.started = false;
         return this.current = this.list.head;
      }

      ListNode next;
      // Calling next past the end returns null instead of throwing NoSuchElementException.
      if (this.current != null) {
         next = this.current.next;
      } else {
         next = null;
      }

      this.current = next;
      return next;
   }
}
