/*
 * Writes a clip entry's data to the host's platform clipboard, or clears the clipboard when the
 * entry is null.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

public final class ClipboardHelper implements ClipboardSetter {
    public final ClipboardHost $this_toPlatformClipboard;

    public ClipboardHelper(ClipboardHost host) {
        this.$this_toPlatformClipboard = host;
    }

    public final void setClip(ClipEntry entry) {
        ClipboardHost host = this.$this_toPlatformClipboard;
        if (entry != null) {
            ClipData clipData = entry.clipData;
            host.getClipboard().setPrimaryClip(clipData);
            return;
        }
        // On API 28 and later the clip can be cleared outright; older versions instead overwrite
        // it with an empty plain-text clip.
        if (Build.VERSION.SDK_INT >= 28) {
            host.getClipboard().clearPrimaryClip();
        } else {
            host.getClipboard().setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }
}
