/*
 * Launches the wrapped block as a coroutine in the given scope with the undispatched start mode,
 * wrapping it in an InvokeSuspendBlock.
 */
package unnamed;

public final class LaunchBlock implements NoArgFunction {
   public final int mode;
   public final TaskScope scope;
   public final SingleArgFunction block;

   public LaunchBlock(TaskScope scope, SingleArgFunction block, int mode) {
      this.mode = mode;
      this.scope = scope;
      this.block = block;
   }

   @Override
   public final Object invoke() {
      UnitValue unit = UnitValue.INSTANCE;
      StartMode start = StartMode.UNDISPATCHED;
      // The branches differ only in the mode given to InvokeSuspendBlock: 0 for mode 0, 1 for any
      // other value.
      switch (mode) {
         case 0:
            CoroutineUtils.launch(scope, null, start, new InvokeSuspendBlock(block, null, 0), 1);
            return unit;
         default:
            CoroutineUtils.launch(scope, null, start, new InvokeSuspendBlock(block, null, 1), 1);
            return unit;
      }
   }
}
