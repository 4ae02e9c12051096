/*
 * Combines a dead key with the next typed character: a dead-key event stores its accent and yields
 * null, and the next event yields the combined character, or its own character if no combination
 * exists.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class DeadKeyComposer {
    public Integer pendingDeadKey;

    public final Integer combineDeadKey(KeyEvent event) {
        int keyCodeToChar = event.getUnicodeChar();
        Integer combined = null;
        // The high bit marks a dead key that combines with the next character
        if ((keyCodeToChar & 0x80000000) != 0) {
            this.pendingDeadKey = keyCodeToChar & 0x7FFFFFFF;
            return null;
        }
        Integer pendingDeadKey = this.pendingDeadKey;
        if (pendingDeadKey != null) {
            // The pending key is cleared before the lookup, so only one following character can
            // use it; getDeadChar gives 0 when the pair has no combined form.
            this.pendingDeadKey = null;
            Integer deadChar = KeyCharacterMap.getDeadChar(pendingDeadKey, keyCodeToChar);
            if (deadChar.intValue() != 0) {
                combined = deadChar;
            }
            return combined != null ? combined.intValue() : keyCodeToChar;
        }
        return keyCodeToChar;
    }
}
