/*
 * Builds a qr6 from a view's root window insets and runs its InsetsDispatcher over the view's root
 * view before returning it.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {

    public static qr6 computeRootInsets(View view) {
        WindowInsets platformInsets = view.getRootWindowInsets();
        // The platform gives null when the view is not attached to a window, and this method
        // passes that null on.
        if (platformInsets == null) return null;

        qr6 rootInsets = qr6.wrap(platformInsets, null);
        InsetsDispatcher dispatcher = rootInsets.dispatcher;
        // attach, bindRoot, dispatch and finish run in this order on the same dispatcher before
        // the insets are returned.
        dispatcher.attach(rootInsets);
        View rootView = view.getRootView();
        dispatcher.bindRoot(rootView);

        dispatcher.dispatch(rootView);
        dispatcher.finish();

        return rootInsets;
    }
}
