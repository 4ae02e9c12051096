/*
 * Abstract base that builds its BinderBase superclass with code 0, the value also exposed as
 * DEFAULT_CODE.
 */
package unnamed;

public abstract class BaseZeroLayer extends BinderBase implements BinderInterface {
   public static final int DEFAULT_CODE;

   static {
      DEFAULT_CODE = 0;
   }

   protected BaseZeroLayer() {
      super(0);
   }
}
