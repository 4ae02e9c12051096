/*
 * Gives an overscroll offset that subtracts a friction of 0.3 times screenWidth from x, or a
 * smaller amount for large drags.
 */
package unnamed;

public final class EdgeStretchCurve implements OverscrollHelper {
   @Override
   public final float computeOffset(float x, float deltaDistance, float screenWidth) {
      float dx = Math.abs((float)deltaDistance + x - x);
      float mFriction = (float)screenWidth * 0.3F;
      float mFrictionScreenWidth = 0.0F;
      float friction = mFriction - mFrictionScreenWidth * dx;
      // For example, with width 100, a drag of 80 subtracts 20, while a drag of 50 subtracts 30.
      return x - ((dx <= screenWidth) && screenWidth - friction < dx ? screenWidth - dx : friction);

   }
}
