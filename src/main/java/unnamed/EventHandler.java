/*
 * Single-method callback interface that receives an Event.
 */
package unnamed;

public interface EventHandler {
    void onEvent(Event event);
}
