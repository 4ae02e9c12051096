/*
 * Holds one SecureRandom instance, created at class load, shared process-wide.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class SecureRandoms {
  public static final SecureRandom SECURE_RANDOM = new SecureRandom();
}
