/*
 * Forwards a dialog cancel event to the fragment, passing the fragment's own dialog field rather
 * than the interface given to the callback.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final SheetFragment fragment;

    public DialogCancelListener(SheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        SheetFragment fragment = this.fragment;
        Dialog dialog = fragment.dialog;
        // Nothing is forwarded while the fragment has no dialog.
        if (dialog != null) {
            fragment.onCancel(dialog);
        }
    }
}
