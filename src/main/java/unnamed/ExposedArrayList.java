package unnamed;

import java.util.ArrayList;

/** An ArrayList whose removeRange can be called from outside. */
public final class ExposedArrayList extends ArrayList {
   @Override
   public final void removeRange(int fromIndex, int toIndex) {
      super.removeRange(fromIndex, toIndex);
   }
}
