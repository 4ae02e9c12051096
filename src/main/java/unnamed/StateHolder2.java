/*
 * Adds to StateSource a single getState method returning a Wrapper.
 */
package unnamed;

public interface StateHolder2 extends StateSource {
    Wrapper getState();
}
