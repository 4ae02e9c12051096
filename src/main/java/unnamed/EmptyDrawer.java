/*
 * Slot operation taking no int or object arguments whose execution only ends the current group on
 * the slot writer; DEFAULT is a shared instance built with flags 3.
 */
package unnamed;

public final class EmptyDrawer extends SlotOperation {
   public static final EmptyDrawer DEFAULT = new EmptyDrawer(0, 0, 3);

   public EmptyDrawer(int intArgs, int objectArgs, int flags) {
      super(intArgs, objectArgs, flags);
   }

   @Override
   public final void execute(OperationArgs composer, NodeApplier content, SlotWriterState currentQueue, RememberTracker asyncTasks, OperationContext dispatcher) {
      currentQueue.endGroup();
   }
}
