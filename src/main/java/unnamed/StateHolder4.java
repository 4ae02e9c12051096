/*
 * Exposes a root Wrapper, a Constants store, a ClassKey2 controller and a raw Map of values.
 */
package unnamed;

import java.util.Map;

public interface StateHolder4 {
    Wrapper getRoot();

    Constants getStore();

    ClassKey2 getController();

    Map getValues();
}
