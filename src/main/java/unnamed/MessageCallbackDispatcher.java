/*
 * Handler callback: for a message whose what is 1 it calls e() on the oy4 in obj and returns true;
 * for any other code it returns false so the message counts as unhandled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageCallbackDispatcher implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 1) {
            ((oy4) message.obj).e();
            return true;
        }
        return false;
    }
}
