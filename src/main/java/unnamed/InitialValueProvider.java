/*
 * Factory callback whose kind picks an initial value: an empty constant, a fresh PackedValue of 0
 * for kinds 1 and 2, a default color, a new StateList, UnitResult.INSTANCE for kinds 5 to 7, or
 * the integer 6 otherwise.
 */
package unnamed;

public final class InitialValueProvider implements ComposeCallback {
   public final int kind;

   public InitialValueProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      UnitResult result = UnitResult.INSTANCE;
      switch (kind) {
         case 0:
            return InitialValues.EMPTY;
         case 1:
            return new PackedValue(0L);
         case 2:
            return new PackedValue(0L);
         case 3:
            return ColorDefaults.defaultColor;
         case 4:
            return new StateList();
         case 5:
         case 6:
            return result;
         case 7:
            return result;
         default:
            return 6;
      }
   }
}
