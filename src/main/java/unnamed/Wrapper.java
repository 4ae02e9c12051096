/*
 * Base for type wrappers whose equality compares nullability first and then the unwrapped types
 * under a type-equality strategy. Hashing mixes the constructor, the arguments and nullability,
 * except for lambda-like types, and the result is cached in a field after the first call.
 * Annotations are built from the type attributes, and the structural parts come from subclasses.
 */
package unnamed;

import java.util.List;

public abstract class Wrapper implements AnnotationHolder, Descriptor {
   /**
    * Zero means not yet computed, so a hash that is itself zero is recomputed on every call.
    */
   public int cachedHashCode;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof Wrapper) {
         boolean nullable = this.isMarkedNullable();
         Wrapper otherWrapper = (Wrapper) other;
         if (nullable == otherWrapper.isMarkedNullable()) {
            ResolvedType first = this.unwrap();
            ResolvedType second = otherWrapper.unwrap();
            if (FormatColorResetCache.equalTypes(ComposerKeyType.TYPE_EQUALITY, first, second)) {
               return true;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final AnnotationSet getAnnotations() {
      return AnnotationUtils.create(this.getAttributes());
   }

   public abstract List getArguments();

   public abstract TypeAttributeSet getAttributes();

   public abstract MemberLookup getMemberScope();

   public abstract TypeConstructorInfo getConstructor();

   @Override
   public final int hashCode() {
      int cached = this.cachedHashCode;
      if (cached != 0) {
         return cached;
      }

      int hashCode;
      // Lambda-like types use the identity hash rather than the structural one.
      if (AppUtils.isLambdaLike(this)) {
         hashCode = super.hashCode();
      } else {
         // For example, a constructor hash of 2, an arguments hash of 5 and a nullable type give
         // (2*31+5)*31+1 = 2078.
         int constructorHash = this.getConstructor().hashCode() * 31;
         int argumentsHash = (this.getArguments().hashCode() + constructorHash) * 31;
         hashCode = (this.isMarkedNullable() ? 1 : 0) + argumentsHash;
      }

      this.cachedHashCode = hashCode;
      return hashCode;
   }

   public abstract boolean isMarkedNullable();

   public abstract Wrapper refine(EmptyHolder2 refiner);

   public abstract ResolvedType unwrap();
}
