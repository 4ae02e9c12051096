/*
 * Supplies one shared foreground style with no shader, a NaN alpha and a color built from zero
 * components in the unspecified color space.
 */
package unnamed;

public final class EmptyBrush implements ForegroundStyle {
   public static final EmptyBrush INSTANCE = new EmptyBrush();

   @Override
   public final float getAlpha() {
      return Float.NaN;
   }

   @Override
   public final PaintBrush getShader() {
      return null;
   }

   @Override
   public final long getColor() {
      float[] values = ColorConstants.values;
      return ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, ColorConstants.unspecified);
   }
}
