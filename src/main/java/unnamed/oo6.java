/*
 * Interface with a single method l that returns a no6.
 */
package unnamed;

public interface oo6 {
    no6 l();
}
