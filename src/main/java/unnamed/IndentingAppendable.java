/*
 * Appendable wrapper that prefixes every line written to the delegate with two spaces, using
 * atLineStart to carry across calls whether the next character begins a new line.
 */
package unnamed;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {
    public final Appendable delegate;
    public boolean atLineStart = true;

    public IndentingAppendable(Appendable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Appendable append(char c) throws IOException {
        if (atLineStart) {
            atLineStart = false;
            delegate.append("  ");
        }
        atLineStart = c == '\n';
        delegate.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        // A null sequence is treated as empty and handed to the ranged overload, so all
        // indentation logic runs in one place.
        append(charSequence, /* start= */ 0, charSequence.length());
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence, int start, int end)
            throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        if (atLineStart) {
            atLineStart = false;
            this.delegate.append("  ");
        }
        int lineStart = start;
        // Stops before the last character, so a trailing newline defers its indent to the next
        // append; e.g. "a\nb\n" writes "  a\n  b\n" and leaves atLineStart true.
        for (int i = start; i < end - 1; i++) {
            if (charSequence.charAt(i) == '\n') {
                this.delegate.append(charSequence, lineStart, i + 1);
                this.delegate.append("  ");
                lineStart = i + 1;
            }
        }
        atLineStart = charSequence.length() > 0 && charSequence.charAt(end - 1) == '\n';
        this.delegate.append(charSequence, lineStart, end);
        return this;
    }
}
