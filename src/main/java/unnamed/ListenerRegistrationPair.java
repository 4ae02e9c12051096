/*
 * Firestore ListenerRegistration that removes two registrations together, first then second,
 * whatever the kind.
 */
package unnamed;

import com.google.firebase.firestore.ListenerRegistration;

public final class ListenerRegistrationPair implements ListenerRegistration {
   public final int kind;
   public final ListenerRegistration first;
   public final ListenerRegistration second;

   public ListenerRegistrationPair(ListenerRegistration first, ListenerRegistration second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void remove() {
      switch (this.kind) {
         case 0:
            // If removing the first throws, the second stays registered.
            this.first.remove();
            this.second.remove();
            return;
         default:
            this.first.remove();
            this.second.remove();
      }
   }
}
