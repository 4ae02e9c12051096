/*
 * Stores the arguments of one ContentFunction.render call so a composer can run it again later.
 * invoke replays the stored label, style, colors, start value, enabled flag, padding and
 * visibility with the composer it is given. It returns unit, and its second argument is ignored.
 */
package unnamed;

public final class ReminderSheetContent implements BinaryFunction {
   public final boolean enabled;
   public final int flags;
   public final String label;
   public final int startPadding;
   public final TextStyleData style;
   public final ColorSpec colors;
   public final int endPadding;
   public final int startValue;
   public final int visibility;

   /**
    * The constructor's parameter order differs from the field order, so match arguments by name
    * when calling it.
    */
   public ReminderSheetContent(String label, TextStyleData style, ColorSpec colors, int startValue, boolean enabled, int startPadding, int endPadding, int flags, int visibility) {
      this.label = label;
      this.style = style;
      this.colors = colors;
      this.startValue = startValue;
      this.enabled = enabled;
      this.startPadding = startPadding;
      this.endPadding = endPadding;
      this.flags = flags;
      this.visibility = visibility;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedFlags) {
      UiComposer composer = (UiComposer) composerArg;
      // Sets the lowest bit of the stored flags before SystemServices.updateFlags adjusts them;
      // for example, stored flags 6 go in as 7.
      int updatedFlags = SystemServices.updateFlags(this.flags | 1);
      ContentFunction.render(this.label, this.style, this.colors, this.startValue, this.enabled, this.startPadding, this.endPadding, composer, updatedFlags, this.visibility);
      return UnitValue.INSTANCE;
   }
}
