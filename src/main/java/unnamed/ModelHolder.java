/*
 * Immutable wrapper carrying one ViewModelHelper reference, set once at construction.
 */
package unnamed;

public final class ModelHolder {
   public final ViewModelHelper model;

   public ModelHolder(ViewModelHelper model) {
      super();
      this.model = model;
   }
}
