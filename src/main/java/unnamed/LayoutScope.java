/*
 * Request type that measures a parent node's children, returning a further LayoutScope.
 */
package unnamed;

import java.util.ArrayList;

public interface LayoutScope extends Request {

    LayoutScope measureChildren(Wrapper parentNode, ArrayList children, Wrapper currentSize, SharedConstants currentSharedConstants);
}
