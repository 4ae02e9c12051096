package unnamed;

import com.google.firebase.firestore.ListenerRegistration;

/**
 * Handle that removes two registrations together.
 */
public final class CompositeIterator implements ListenerRegistration {
   public final int kind;
   public final ListenerRegistration first;
   public final ListenerRegistration second;

   public CompositeIterator(ListenerRegistration first, ListenerRegistration second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void remove() {
      int kind = this.kind;
      ListenerRegistration second = this.second;
      ListenerRegistration first = this.first;
      switch (kind) {
         case 0:
            first.remove();
            second.remove();
            return;
         default:
            first.remove();
            second.remove();
      }
   }
}
