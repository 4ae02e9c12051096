/*
 * Size holder carrying one maxSize value fixed at construction.
 */
package unnamed;

public final class SizedHolder extends SizeBase {
  
  public final int maxSize;

  public SizedHolder(int maxSize) {
    this.maxSize = maxSize;
  }
}
