/*
 * Holds two lookup tables that map a zero-based position to a one-based number, filled once when
 * the class initializes. mapping7 is sized by the array that ProtoEnums.newArray(7) returns, and
 * mapping6 by the one newArray(6) returns.
 */
package unnamed;

public abstract class CaseMapping {
   public static final int[] mapping6;
   public static final int[] mapping7 = new int[ProtoEnums.newArray(7).length];

   static {
      // Each slot i gets i + 1, so mapping7[3] is 4, and any slots past index 6 stay 0. The array
      // needs at least seven entries. An index out of range throws ArrayIndexOutOfBoundsException,
      // which the NoSuchFieldError catch does not take, so class initialization fails.
      try {
         mapping7[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping7[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping7[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping7[3] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping7[4] = 5;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping7[5] = 6;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping7[6] = 7;
      } catch (NoSuchFieldError ignored) {
      }
      // mapping6 follows the same rule over six slots, and it is assigned only after mapping7 is
      // filled.
      mapping6 = new int[ProtoEnums.newArray(6).length];
      try {
         mapping6[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping6[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping6[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping6[3] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping6[4] = 5;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping6[5] = 6;
      } catch (NoSuchFieldError ignored) {
      }
   }
}
