/*
 * Unit conversions between dp, px and sp built only from the two abstract values, density and
 * fontScale. Px and dp scale linearly by density, while sp and dp go through a nonlinear
 * FontScaleConverter when fontScale is at least 1.03 and one exists, otherwise dividing or
 * multiplying by fontScale. Sp values and two-dimensional sizes are packed into longs.
 */
package unnamed;

public interface DensityScope {
   default float dpToPx(float dp) {
      return this.getDensity() * dp;
   }

   default long dpToSp(float dp) {
      float[] scales = FontScaleConverters.SCALES;
      // With no converter, or below 1.03, dp divided by fontScale gives the sp value; for example
      // 12 dp at fontScale 1.5 without a converter becomes 8 sp. Results are packed with
      // 4294967296L, the same type value spToDp checks as Sp.
      if (this.getFontScale() >= 1.03F) {
         FontScaleConverter converter = FontScaleConverters.forScale(this.getFontScale());
         if (converter != null) {
            dp = converter.convertDpToSp(dp);
         } else {
            dp /= this.getFontScale();
         }

         return TokenFactory.packUnit(dp, 4294967296L);
      } else {
         return TokenFactory.packUnit(dp / this.getFontScale(), 4294967296L);
      }
   }

   float getDensity();

   float getFontScale();

   default float pxIntToDp(int px) {
      float dp = px / this.getDensity();
      // Adding 0.0F turns a negative-zero result into positive zero.
      return dp + 0.0F;
   }

   default float pxToDp(float px) {
      px /= this.getDensity();
      return px + 0.0F;
   }

   default long pxToSp(float px) {
      return this.dpToSp(this.pxToDp(px));
   }

   default int roundToPx(float dp) {
      float px = this.dpToPx(dp);
      // An infinite px value maps to Integer.MAX_VALUE instead of going through Math.round; finite
      // values round half up, so 2.5 px gives 3.
      return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
   }

   default float spToPx(long sp) {
      // A non-Sp unit is only reported through ErrorReporter; the conversion still goes on
      // afterwards.
      if (!UnitType.equalsType(TextUnitBits.type(sp), 4294967296L)) {
         ErrorReporter.reportError("Only Sp can convert to Px");
      }

      return this.dpToPx(this.spToDp(sp));
   }

   default float spToDp(long sp) {
      if (!UnitType.equalsType(TextUnitBits.type(sp), 4294967296L)) {
         ErrorReporter.reportError("Only Sp can convert to Px");
      }

      float[] scales = FontScaleConverters.SCALES;
      // Mirrors dpToSp: the sp value times fontScale, or the converter's sp-to-dp mapping at 1.03
      // and above; for example 8 sp at fontScale 1.5 without a converter gives 12 dp.
      if (this.getFontScale() >= 1.03F) {
         FontScaleConverter converter = FontScaleConverters.forScale(this.getFontScale());
         float dp;
         if (converter == null) {
            dp = TextUnitBits.value(sp);
            dp = this.getFontScale() * dp;
         } else {
            dp = TextUnitBits.value(sp);
            dp = converter.convertSpToDp(dp);
         }

         return dp;
      } else {
         float dp = TextUnitBits.value(sp);
         dp = this.getFontScale() * dp;
         return dp;
      }
   }

   // the width is kept in the high 32 bits, the height in the low 32 bits
   default long toDpSize(long size) {
      // The one sentinel value passes through unchanged in both directions; any other size has
      // each half converted on its own.
      return size != 9205357640488583168L
         ? SizePacking.pack(this.pxToDp(Float.intBitsToFloat((int)(size >> 32))), this.pxToDp(Float.intBitsToFloat((int)(size & 4294967295L))))
         : 9205357640488583168L;
   }

   default long toPxSize(long size) {
      if (size != 9205357640488583168L) {
         float width = this.dpToPx(PackedSize.width(size));
         float height = this.dpToPx(PackedSize.height(size));
         // Each dimension's raw float bits are repacked, width shifted into the high half and
         // height masked to the low half so its sign bit cannot spill into the width.
         return (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
      } else {
         return 9205357640488583168L;
      }
   }
}
