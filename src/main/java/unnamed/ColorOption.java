/*
 * Holds one color int, which defaults to -256 when no color is given.
 */
package unnamed;

public final class ColorOption extends ColorBase {
   public final int color;

   public ColorOption() {
      this(-256);
   }

   public ColorOption(int color) {
      this.color = color;
   }
}
