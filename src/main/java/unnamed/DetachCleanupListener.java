/*
 * Ties a callback's disposal to a view leaving its window. On detach the listener unregisters
 * itself from the stored view and disposes the callback; attach events are ignored.
 */
package unnamed;

import android.view.View;

public final class DetachCleanupListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final SuspendingHolder callback;

    public DetachCleanupListener(View view, SuspendingHolder suspendingHolder) {
        this.view = view;
        this.callback = suspendingHolder;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Removing the listener first makes this one-shot, so a later reattach and detach does not
        // dispose the callback a second time.
        this.view.removeOnAttachStateChangeListener(this);
        this.callback.dispose();
    }
}
