/*
 * Deferred composable call that captures every argument for GlobalState.drawTextField and replays
 * them when invoked with a composer.
 */
package unnamed;

public final class DelegatingTextField implements BiCallback {
   public final TextStyleData modifier;
   public final BiCallback startSlot;
   public final int flagsA;
   public final BiCallback topSlot;
   public final long colorArgb;
   public final long colorBits;
   public final ShapeStyle shape;
   public final ComposeContentBuilder borders;
   public final BiCallback endSlot;
   public final BiCallback bottomSlot;
   public final int defaults;
   public final int changed;

   /**
    * Arguments arrive in drawTextField order, with start, end, top and bottom slots, which differs
    * from the order the fields are declared in.
    */
   public DelegatingTextField(TextStyleData modifier, BiCallback startSlot, BiCallback endSlot, BiCallback topSlot, BiCallback bottomSlot, int flagsA, long colorArgb, long colorBits, ShapeStyle shape, ComposeContentBuilder borders, int changed, int defaults) {
      this.modifier = modifier;
      this.startSlot = startSlot;
      this.endSlot = endSlot;
      this.topSlot = topSlot;
      this.bottomSlot = bottomSlot;
      this.flagsA = flagsA;
      this.colorArgb = colorArgb;
      this.colorBits = colorBits;
      this.shape = shape;
      this.borders = borders;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposerState composer = (ComposerState)composerArg;
      ((Integer)changedArg).getClass();
      // The captured changed mask is used instead, with bit 1 forced on before
      // BitUtils.updateChangedFlags adjusts it; for example a captured 4 becomes 5 before the
      // update.
      int flags = BitUtils.updateChangedFlags(this.changed | 1);
      GlobalState.drawTextField(this.modifier, this.startSlot, this.endSlot, this.topSlot, this.bottomSlot, this.flagsA, this.colorArgb, this.colorBits, this.shape, this.borders, composer, flags, this.defaults);
      return UnitResult.INSTANCE;
   }
}
