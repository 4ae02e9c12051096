package unnamed;

/**
 * A helper class to determine if the code is running on an Android runtime.
 */
public abstract class PlatformDetector {
  public static final Class MEMORY_CLASS = detectMemoryClass();
  public static final boolean IS_ROBOLECTRIC = detectRobolectric();

  public PlatformDetector() {}

  /**
   * Returns {@code true} when {@code libcore.io.Memory} can be loaded and the code is not running
   * under Robolectric.
   */
  public static boolean isAndroidRuntime() {
    return (MEMORY_CLASS != null) && !IS_ROBOLECTRIC;
  }

  private static Class detectMemoryClass() {
    try {
      return Class.forName("libcore.io.Memory");
    } catch (Throwable ignored) {
      return null;
    }
  }

  private static boolean detectRobolectric() {
    try {
      return (Class.forName("org.robolectric.Robolectric") != null);
    } catch (Throwable ignored) {
      return false;
    }
  }
}
