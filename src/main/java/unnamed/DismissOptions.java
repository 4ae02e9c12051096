/*
 * Immutable pair of a label and a click callback, with value equality over both parts.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function0;

public final class DismissOptions {
    public final String text;
    public final Function0 onClick;

    public DismissOptions(String text, Function0 onClick) {
        // A null text or onClick fails here, so hashCode can call both fields directly.
        text.getClass();
        onClick.getClass();
        this.text = text;
        this.onClick = onClick;
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DismissOptions))
            return false;
        DismissOptions that = (DismissOptions) other;
        if (!Objects.equals(this.text, that.text))
            return false;
        if (!Objects.equals(this.onClick, that.onClick))
            return false;
        return true;
    }

    public final int hashCode() {
        // The text hash times 31 plus the callback hash, so objects that are equal by equals also
        // have equal hashes.
        return this.onClick.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "DismissOptions(text=" + this.text + ", onClick=" + this.onClick + ")";
    }
}
