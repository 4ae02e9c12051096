package unnamed;

import android.view.View;

/**
 * Interface definition for a callback to be invoked when a new {@link WindowInsetsCompat} is
 * available for this view.
 */
public interface WindowInsetsListener {
    /**
     * Returns the insets to pass on, which may differ from those received.
     */
    WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
