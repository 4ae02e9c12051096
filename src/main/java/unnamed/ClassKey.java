/*
 * Wraps a class reference as a key whose equality and hash follow the wrapped reference, so two
 * keys for the same class match in maps and sets, and prints the mapped Java class name.
 */
package unnamed;

public final class ClassKey {
   public final ClassRef kotlinClass;

   public ClassKey(ClassRef kotlinClass) {
      // The getClass call throws NullPointerException on null, so a key never holds a null
      // reference.
      kotlinClass.getClass();
      this.kotlinClass = kotlinClass;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ClassKey) {
         ClassRef otherClass = ((ClassKey) other).kotlinClass;
         if (Objects2.equal(this.kotlinClass, otherClass)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.kotlinClass.hashCode();
   }

   @Override
   public final String toString() {
      return SystemServices.toJavaClass(this.kotlinClass).getName();
   }
}
