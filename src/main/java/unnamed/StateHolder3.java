/*
 * Declares a readable and writable StateValue through getState and setState.
 */
package unnamed;

public interface StateHolder3 {
    StateValue getState();

    void setState(StateValue stateValue);
}
