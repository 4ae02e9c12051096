/*
 * Passes the insets to the view's dispatchApplyWindowInsets and returns the insets that call
 * produces.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class on6 {
    public static WindowInsets a(View view, WindowInsets insets) {
        int ignored = bo6.a;
        return view.dispatchApplyWindowInsets(insets);
    }
}
