/*
 * Applies status and navigation bar colors and icon appearance to a window. After
 * fits-system-windows is turned off through ParcelReader, each bar takes its style's dark or light
 * color according to its flag. An insets controller chosen by API level then marks each bar's
 * appearance light exactly when that bar is not dark. applyWindowDefaults does nothing and can be
 * overridden.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class WindowStyler {
   
  public void applySystemBarColors(
      BarColors statusBarStyle,
      BarColors navigationBarStyle,
      Window window,
      View view,
      boolean statusBarDark,
      boolean navigationBarDark) {
    ParcelReader.disableFitsSystemWindows(window);
    window.setStatusBarColor(statusBarDark ? statusBarStyle.darkColor : statusBarStyle.lightColor);
    window.setNavigationBarColor(navigationBarDark ? navigationBarStyle.darkColor : navigationBarStyle.lightColor);
    InsetsController ctrl;
    final int API = Build.VERSION.SDK_INT;
    // API 35 and later, API 30 to 34, and older releases each get their own controller class.
    if (API >= 35) {
      ctrl = new InsetsControllerApi35(window);
    } else if (API >= 30) {
      ctrl = new InsetsControllerApi30(window);
    } else {
      ctrl = new InsetsControllerBase(window);
    }
    ctrl.setAppearanceLightStatusBars(!statusBarDark);
    ctrl.setAppearanceLightNavigationBars(!navigationBarDark);
  }
   
  public void applyWindowDefaults(Window window) {
    // Nothing to do by default.
  }
}
