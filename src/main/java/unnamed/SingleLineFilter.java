/*
 * Removes newlines from an editing buffer's text and calls onChanged, only when a newline was
 * found.
 */
package unnamed;

public final class SingleLineFilter implements TextFilter {
    public final Function0 onChanged;

    public SingleLineFilter(Function0 function0) {
        this.onChanged = function0;
    }

    @Override
    public final void filter(EditingBuffer editingBuffer) {
        int length;
        TextContent c = editingBuffer.text;
        String s = c.toString();
        if (StringUtils.indexOf(s, '\n', 0, 6) >= 0) {
            length = c.length();
            // The whole range from 0 to length is replaced at once, e.g. "a\nb" becomes "ab".
            editingBuffer.replace(0, length, StringOps.replace(s, "\n", ""));
            onChanged.invoke();
        }
    }
}
