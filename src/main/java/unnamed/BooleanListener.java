/*
 * Callback that receives a single boolean each time the watched value changes.
 */
package unnamed;

public interface BooleanListener {
    void onValueChanged(boolean value);
}
