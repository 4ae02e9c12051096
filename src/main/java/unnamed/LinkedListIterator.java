/*
 * Walks the nodes of a LinkedNodeMap from header.next until it wraps back to the header sentinel.
 * It fails fast when the map's modCount differs from the count captured at construction or at its
 * own last remove. kind 1 yields each node's value; any other kind yields the node itself.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class LinkedListIterator implements Iterator {
   public LinkedNode next;

   public LinkedNode lastReturned;

   public int expectedModCount;

   public final LinkedNodeMap list;
   public final int kind;

   public LinkedListIterator(LinkedNodeMap list, int kind) {
       this.kind = kind;

       this.list = list;
      this.next = list.header.next;
      this.lastReturned = null;
      this.expectedModCount = list.modCount;
   }



   public final LinkedNode nextEntry() {
      LinkedNode node = this.next;
      LinkedNodeMap map = this.list;
      // Reaching the header again means every node has been returned, so the no-such-element
      // helper is called.
      if (node != map.header) {
         if (map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
         } else {
            this.next = node.next;
            this.lastReturned = node;
            return node;
         }
      } else {
         IteratorErrors.noSuchElement();
          return null;
      }
   }


   @Override
   public final boolean hasNext() {
      return this.next != this.list.header;
   }

    @Override
    public Object next() {
        switch (kind){
            case 1:
                return this.nextEntry().value;
            default:
                return nextElement();
        }
    }

    public final Object nextElement() {
        return this.nextEntry();
    }

    @Override
    public final void remove() {
      LinkedNode node = this.lastReturned;
      if (node != null) {
         LinkedNodeMap map = this.list;
         map.removeNode(node, true);
         this.lastReturned = null;
         // Refreshing the expected count after this iterator's own removal keeps the next call
         // from treating it as a concurrent change; clearing lastReturned makes a second remove in
         // a row fail.
         this.expectedModCount = map.modCount;
      } else {
         IteratorErrors.illegalState();
      }
   }
}
