/*
 * Holds a key, a value and an extra lambda; getKey returns key, while getType returns the value
 * field rather than a separate type.
 */
package unnamed;

public final class KeyedEntry implements KeyedValue {
   public final ClickCallback key;
   public final ClickCallback value;
   public final ContentLambda extra;

   public KeyedEntry(ClickCallback key, ClickCallback value, ContentLambda extra) {
      this.key = key;
      this.value = value;
      this.extra = extra;
   }

   @Override
   public final ClickCallback getType() {
      return this.value;
   }

   @Override
   public final ClickCallback getKey() {
      return this.key;
   }
}
