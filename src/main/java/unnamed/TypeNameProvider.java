/*
 * Lazy resolver that, by kind, resolves a child of classId through the module context's resolver
 * and passes the result to StringUtils.resolveOrError with a matching label.
 */
package unnamed;

public final class TypeNameProvider implements ComposeCallback {
   public final int kind;
   public final QualifiedName classId;
   public final ResolutionContext moduleContext;

   public TypeNameProvider(ResolutionContext moduleContext, QualifiedName classId, int kind) {
      this.kind = kind;
      this.moduleContext = moduleContext;
      this.classId = classId;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      QualifiedName classId = this.classId;
      ResolutionContext moduleContext = this.moduleContext;
      switch (kind) {
         case 0:
            // Kind 0 names the child with childOf and the Actions.COLLECTION constant; any other
            // kind uses child with the literal "Array".
            return StringUtils.resolveOrError(moduleContext.getResolver().resolve(classId.childOf(Actions.COLLECTION), moduleContext), "Collection");
         default:
            return StringUtils.resolveOrError(moduleContext.getResolver().resolve(classId.child("Array"), moduleContext), "Array");
      }
   }
}
