/*
 * Value holding a settings list with list-based equality and hashing; construction only completes
 * when the list is empty.
 */
package unnamed;

import java.util.List;

public final class SettingsState {
   public final List settings;

   public SettingsState(List settings) {
      super();
      this.settings = settings;
      SettingDefaults defaults = SettingDefaults.INSTANCE;
      // A non-empty list first null-checks element 0, then Preconditions2.fail runs, and throw
      // null raises NullPointerException if fail returns.
      if (settings.size() > 0) {
         settings.get(0).getClass();
         Preconditions2.fail();
         throw null;
      } else if (settings.size() > 0) {
         settings.get(0).getClass();
         Preconditions2.fail();
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // Equality uses List.equals, so both the elements and their order must match.
         return other instanceof SettingsState && this.settings.equals(((SettingsState)other).settings);
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.settings.hashCode();
   }

   @Override
   public final String toString() {
      return "Settings(settings=" + this.settings + ")";
   }
}
