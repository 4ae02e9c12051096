/*
 * Input connection wrapper that refuses rich content, returning false from commitContent without
 * passing it on, and answers true to every private command without forwarding it to the wrapped
 * connection.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        return false;
    }

    @Override
    public final boolean performPrivateCommand(String action, Bundle bundle) {
        return true;
    }

    public ContentInputConnection(InputConnection inputConnection, boolean mutable) {
        super(inputConnection, mutable);
    }
}
