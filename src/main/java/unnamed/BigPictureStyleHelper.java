/*
 * Static pass-throughs that forward a picture icon, a collapsed-view display flag and a content
 * description to an Android Notification.BigPictureStyle, one platform call each.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class BigPictureStyleHelper {
    public static void setBigPicture(Notification.BigPictureStyle bps, Icon icon) {
        bps.bigPicture(icon);
    }

    public static void showBigPictureWhenCollapsed(Notification.BigPictureStyle bps, boolean show) {
        bps.showBigPictureWhenCollapsed(show);
    }

    public static void setContentDescription(Notification.BigPictureStyle bps,
            CharSequence contentDescription) {
        bps.setContentDescription(contentDescription);
    }
}
