/*
 * Maps a MappedIterable lazily: each next pulls one element from the source iterator and returns
 * the iterable's function applied to it, and hasNext asks the source.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterator implements Iterator, IteratorMarker {
   public final MappedIterable iterable;
   public final Iterator sourceIterator;

   public MappingIterator(MappedIterable iterable) {
      this.iterable = iterable;
      this.sourceIterator = iterable.source.iterator();
   }

   @Override
   public final boolean hasNext() {
      return this.sourceIterator.hasNext();
   }

   @Override
   public final Object next() {
      return this.iterable.function.invoke(this.sourceIterator.next());
   }

   /**
    * Removal is refused, which keeps the view read-only.
    */
   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
