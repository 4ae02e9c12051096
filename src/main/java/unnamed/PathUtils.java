/*
 * Static helpers: one wraps a new android Path in a PathWrapper, and one throws
 * IllegalStateException with a message.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathUtils {
   public static final PathWrapper createPath() {
      return new PathWrapper(new Path());
   }

   public static final void failWith(String message) {
      throw new IllegalStateException(message);
   }
}
