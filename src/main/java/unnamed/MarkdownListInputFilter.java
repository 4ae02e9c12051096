/*
 * Input filter that continues or ends a markdown list when a single newline is typed. It reads the
 * current style keys from listState. Keys 8 or 9 mean a checkbox list, 20 a bullet list and 29 a
 * numbered list. A second key (18 or 19, 25, or 41) marks the item to end:
 * ListPrefixes.removePrefix strips the prefix from the line, and null is returned. Otherwise the
 * newline is rewritten to carry the next item's prefix. Any other input passes through untouched.
 */
package unnamed;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.wellanix.noted.compose.models.raw.MarkdownFlavor;

import java.util.HashMap;

public final class MarkdownListInputFilter implements InputFilter {
    public final MarkdownEditorHelper listState;
    public final EditText editor;

    public MarkdownListInputFilter(MarkdownEditorHelper listState, EditText editor) {
        this.listState = listState;
        this.editor = editor;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String src = source.toString();
        // Check for a single new line
        if (fs5.N(src, "\n")) {
            if (nd5.Q(ft4.a(new ft4("\n"), src)) == 1) {
                String checkboxPrefix = "\n";
                String destStr = editor.getText().toString();
                StyleSelection selection = listState.selection;
                MarkdownFlavor flavor = listState.flavor;
                HashMap styleMap = selection.styles;
                if (styleMap.containsKey(8) || styleMap.containsKey(9)) {
                    // GFM gets "- [ ] " as the new checkbox prefix, and every other flavor gets "_
                    // ". The matching pattern is used for removal.
                    boolean isGfm = (flavor == MarkdownFlavor.GFM);
                    checkboxPrefix = "\n" + ((isGfm) ? "- [ ] " : "_ ");
                    ft4 removePattern = isGfm ? ListPrefixes.gfmCheckboxPattern : ListPrefixes.plainCheckboxPattern;
                    if (styleMap.containsKey(18) || styleMap.containsKey(19)) {
                        ListPrefixes.removePrefix(editor, destStr, dend, removePattern);
                        // Per InputFilter, null accepts the typed text as is, so the newline is
                        // still inserted after removePrefix edits the line.
                        return null;
                    } else {
                        // Every newline in the source becomes a newline followed by the checkbox
                        // prefix.
                        return src.replace("\n", checkboxPrefix);
                    }
                } else if (styleMap.containsKey(20)) {
                    if (styleMap.containsKey(25)) {
                        ListPrefixes.removePrefix(editor, destStr, dend, ListPrefixes.bulletPattern);
                        return null;
                    } else {
                        checkboxPrefix = "\n- ";
                        return src.replace("\n", checkboxPrefix);
                    }
                } else if (styleMap.containsKey(29)) {
                    ft4 removePattern = ListPrefixes.numberedPattern;
                    if (styleMap.containsKey(41)) {
                        ListPrefixes.removePrefix(editor, destStr, dend, removePattern);
                        return null;
                    }

                    // When the two characters before the cursor are ". ", the numbered item holds
                    // only its prefix. Example: the line "3. " with the cursor at its end. Enter
                    // then removes the prefix instead of adding item 4.
                    boolean currentLineIsEmpty = false;
                    if(dend >= 2) {
                        int startIndex = dend - 2;
                        if(startIndex < 0) startIndex = 0;
                        CharSequence sequence = destStr.subSequence(startIndex, dend);
                        String s = sequence.toString();
                        if(vr2.t(s, ". ")) currentLineIsEmpty = true;
                    }

                    if (currentLineIsEmpty) {
                        ListPrefixes.removePrefix(editor, destStr, dend, removePattern);
                        return null;
                    }

                    ft4 orderedListPattern = new ft4("^[0-9]+\\. ");
                    Editable editable = this.listState.getEditable();

                    String string;
                    if (editable != null) {
                        string = editable.toString();
                    } else {
                        string = null;
                    }
                    // Stays empty when no "N. " prefix matches. stop is then 0, so oli is null and
                    // the method falls through to return null.
                    String current = "";
                    if (string == null) {
                        string = "";
                    }

                    // The current line's text starts one past findLineStart(dend). an2.i bounds
                    // the end index using start2 and the text length before substring is called.
                    int startIndex = this.listState.findLineStart(dend);
                    int start2 = startIndex + 1;

                    int start3 = an2.i(dend, start2, string.length());

                    String chars = string.substring(start2, start3);
                    a92 iterator = (a92) ft4.a(orderedListPattern, chars).iterator();
                    co3 match = (co3) (!iterator.hasNext() ? null : iterator.next());
                    if (match != null) {
                        current = match.a.group();
                    }


                    int stop = current.length();
                    Integer oli;
                    if (stop < 2) {
                        oli = null;
                    } else {
                        // Drops the trailing ". " to keep only the digits. Example: a match of
                        // "12. " has length 4, endIndex is 2, and the substring is "12".
                        int endIndex = stop - 2;
                        CharSequence charSequence = current.substring(0, endIndex <= stop ? endIndex : stop);
                        oli = fs5.V(charSequence.toString());
                    }

                    if (oli != null) {
                        int olN = oli.intValue();
                        // Continuing the example, 12 produces the replacement "\n13. ".
                        int newPosition = olN + 1;
                        String text = "\n" + newPosition + ". ";
                        checkboxPrefix = src.replace("\n", text);
                        int newSelection = olN + 2;
                        // editor.post runs the EditTextAction after the filter's result has been
                        // applied, using olN + 2 as its position argument.
                        editor.post(new EditTextAction(editor, newSelection, 1));
                        return checkboxPrefix;
                    }
                }
                // Reached for a newline under a style other than checkbox, bullet or numbered, or
                // for a numbered line with no parsable number. null keeps the newline as typed.
                return null;
            }
        }

        // Leave any other input unchanged
        return source;
    }
}
