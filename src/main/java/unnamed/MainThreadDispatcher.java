/*
 * Pairs a ThemeCache with a Looper; MAIN, created when the class initialises, binds a ThemeCache
 * built with 10 to the process's main Looper.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadDispatcher {

  public final ThemeCache pool;
  public final Looper looper;

  public static final MainThreadDispatcher MAIN =
      new MainThreadDispatcher(new ThemeCache(10), Looper.getMainLooper());

  public MainThreadDispatcher(ThemeCache themeCache, Looper looper) {
    this.pool = themeCache;
    this.looper = looper;
  }
}
