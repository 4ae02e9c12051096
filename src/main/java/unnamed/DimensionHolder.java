/*
 * Mutable holder for a single float size, which starts at 0.
 */
package unnamed;

public final class DimensionHolder {
   public float size;
}
