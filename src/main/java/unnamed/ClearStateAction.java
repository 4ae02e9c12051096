/*
 * Callback that clears an UndoManager's value and then asks an EntriesViewModel to refresh,
 * returning UnitResult.INSTANCE.
 */
package unnamed;

public final class ClearStateAction implements ComposeCallback {
   public final int kind;
   public final EntriesViewModel controller;
   public final UndoManager state;

   public ClearStateAction(EntriesViewModel controller, UndoManager state, int kind) {
      this.kind = kind;
      this.controller = controller;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      UnitResult result = UnitResult.INSTANCE;
      UndoManager state = this.state;
      EntriesViewModel controller = this.controller;
      // Every kind, including any unknown value, runs the same two steps; the value is nulled
      // before refresh is called.
      switch (kind) {
         case 0:
            state.setValue(null);
            controller.refresh();
            return result;
         case 1:
            state.setValue(null);
            controller.refresh();
            return result;
         default:
            state.setValue(null);
            controller.refresh();
            return result;
      }
   }
}
