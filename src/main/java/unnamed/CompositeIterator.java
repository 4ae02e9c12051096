package unnamed;

/**
 * Handle that removes two registrations together.
 */
public final class CompositeIterator implements RemovableHandle {
   public final int kind;
   public final RegistrationHandle first;
   public final RegistrationHandle second;

   public CompositeIterator(RegistrationHandle first, RegistrationHandle second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void remove() {
      int kind = this.kind;
      RegistrationHandle second = this.second;
      RegistrationHandle first = this.first;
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
