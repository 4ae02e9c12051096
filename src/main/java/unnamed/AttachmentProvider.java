/*
 * Exposes a list of attachments and a display value built from an Android Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface AttachmentProvider {
    List getAttachments();

    Object getDisplayContent(Context context);
}
