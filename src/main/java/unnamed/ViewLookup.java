/*
 * Finds views for a fragment. Type 0 wraps a dialog-hosting fragment and looks views up in its
 * dialog; type 1 reports no view and throws on lookup.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class ViewLookup extends Bytes {
    public final int type;
    public final BaseFragment owner;

    /**
     * The marker argument is not stored; it only selects this constructor.
     */
    public ViewLookup(DialogHostFragment fragment, ViewLookup marker) {
        super();
        this.type = 0;
        this.owner = fragment;
    }

    public ViewLookup(BaseFragment fragment) {
        super();
        this.type = 1;
        this.owner = fragment;
    }

    @Override
    public final View findView(int containerViewId) {
        int kind = this.type;
        BaseFragment fragment = this.owner;
        switch (kind) {
            case 0:
                DialogHostFragment dialogFragment = (DialogHostFragment) fragment;
                Dialog dialog = dialogFragment.dialog;
                // Returns null when the fragment holds no dialog.
                return dialog != null ? dialog.findViewById(containerViewId) : null;
            default:
                throw new IllegalStateException("Fragment " + fragment + " does not have a view");
        }
    }

    @Override
    public final boolean hasView() {
        switch (this.type) {
            case 0:
                // Reports a view exactly when the fragment shows its content as a dialog.
                return ((DialogHostFragment) this.owner).showsDialog;
            default:
                return false;
        }
    }
}
