/*
 * Models a type that wraps another plain type and is treated as never nullable; it prints as the
 * original followed by "& Any". Asking for a non-null form keeps this wrapper, while asking for a
 * nullable form returns the original made nullable. Attribute and delegate replacements rebuild
 * the wrapper around the new type and keep the markedNullable flag.
 */
package unnamed;

final class NonNullableType extends DelegatingType implements Refinable, FlexibleMarker {
   public final PlainType original;
   public final boolean markedNullable;

   public NonNullableType(PlainType original, boolean markedNullable) {
      this.original = original;
      this.markedNullable = markedNullable;
   }

   @Override
   public final ResolvedType makeDefinitelyNotNull(Wrapper type) {
      type.getClass();
      ResolvedType unwrapped = type.unwrap();
      NonNullableType notNull = ComposerKeyType.makeDefinitelyNotNullIfPossible(unwrapped, this.markedNullable);
      if (notNull != null) {
         return notNull;
      }

      PlainType plain = ShareLauncher.definitelyNotNullOf(unwrapped);
      if (plain != null) {
         return plain;
      }

      return unwrapped.withNullability(false);
   }

   @Override
   public final boolean isTypeParameter() {
      Wrapper original = this.original;
      original.getConstructor();
      // True only when the wrapped type's constructor is declared by a type parameter.
      if (original.getConstructor().getDeclarationDescriptor() instanceof TypeParameterInfo) {
         return true;
      }
      return false;
   }

   @Override
   public final boolean isMarkedNullable() {
      // Always false, because the wrapper stands for a type that excludes null.
      return false;
   }

   @Override
   public final PlainType makeNullableAsSpecified(boolean nullable) {
      // Nullable requests unwrap to the original, so the result is no longer this never-null
      // wrapper.
      return nullable ? original.makeNullableAsSpecified(nullable) : this;
   }

   @Override
   public final PlainType replaceAttributes(TypeAttributeSet attributes) {
      attributes.getClass();
      return new NonNullableType(original.replaceAttributes(attributes), this.markedNullable);
   }

   @Override
   public final PlainType getOriginal() {
      return original;
   }

   @Override
   public final String toString() {
      return original + " & Any";
   }

   @Override
   public final DelegatingType replaceDelegate(PlainType delegate) {
      return new NonNullableType(delegate, markedNullable);
   }
}
