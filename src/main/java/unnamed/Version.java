/*
 * Immutable major.minor.patch triple with field-wise equality, a 31-based hash and a dotted string
 * form.
 */
package unnamed;

public final class Version {
   public final int major;
   public final int minor;
   public final int patch;

   public Version(int major, int minor, int patch) {
      super();
      this.major = major;
      this.minor = minor;
      this.patch = patch;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Version)) {
         return false;
      } else {
         Version version = (Version)other;
         // Fields are compared in the order major, minor, patch, returning false at the first
         // mismatch.
         if (this.major != version.major) {
            return false;
         } else if (this.minor != version.minor) {
            return false;
         } else {
            return this.patch == version.patch;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is (major*31 + minor)*31 + patch, so 1.2.3 gives (31+2)*31+3 = 1026.
      int majorHash = Integer.hashCode(this.major) * 31;
      int minorHash = (Integer.hashCode(this.minor) + majorHash) * 31;
      return Integer.hashCode(this.patch) + minorHash;
   }

   @Override
   public final String toString() {
      // Printed without padding or prefix, so Version(1, 10, 0) prints 1.10.0.
      return this.major + "." + this.minor + "." + this.patch;
   }
}
