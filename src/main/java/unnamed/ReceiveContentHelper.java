/*
 * Inserts received clip content into a TextView's editable text, replacing the current selection.
 * A payload whose source is 2 is handed back untouched; any other payload is consumed, and null is
 * returned. Each clip item is coerced to plain text when flag bit 1 is set and to styled text
 * otherwise.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ReceiveContentHelper {
    public static ContentPayload onReceiveContent(View view, ContentPayload payload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }

        ContentDetails contentInfo = payload.info;
        if (contentInfo.getSource() == 2) {
            return payload;
        }

        ClipData data = contentInfo.getClip();
        int flags = contentInfo.getFlags();

        TextView textView = (TextView) view;
        Editable text = (Editable) textView.getText();
        Context context = textView.getContext();

        boolean handled = false;

        for (int index = 0; index < data.getItemCount(); index++) {
            ClipData.Item itemAt = data.getItemAt(index);
            CharSequence content;
            // With bit 1 set, spans are dropped by turning any Spanned result into a plain String.
            if ((flags & 1) != 0) {
                content = itemAt.coerceToText(context);
                if (content instanceof Spanned) {
                    content = content.toString();
                }
            } else {
                content = itemAt.coerceToStyledText(context);
            }
            if (content != null) {
                if (!handled) {
                    int selectionStart = Selection.getSelectionStart(text);
                    int selectionEnd = Selection.getSelectionEnd(text);
                    // Clamping to 0 covers a missing selection: with start and end both -1, min
                    // and max become 0, and the content goes at the start.
                    int min = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int max = Math.max(0, Math.max(selectionStart, selectionEnd));
                    // Collapsing the cursor to max before replacing leaves it after the inserted
                    // text, where later items are appended, each preceded by a line feed.
                    Selection.setSelection(text, max);
                    text.replace(min, max, content);
                    handled = true;
                } else {
                    // Handling multi-item content: insert a line feed between items.
                    text.insert(Selection.getSelectionEnd(text), "\n");
                    text.insert(Selection.getSelectionEnd(text), content);
                }
            }
        }
        return null;
    }
}
