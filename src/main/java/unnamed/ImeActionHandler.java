/*
 * Dispatches an integer input-method action code to a handler from keyboardActions, and when there
 * is no handler it falls back to moving focus through focusManager or hiding the keyboard through
 * keyboardController. performImeAction returns whether anything handled the code. Both
 * keyboardActions and focusManager are public fields that must be assigned before the codes that
 * read them arrive, or the call throws through Objects2.throwUninitialized.
 */
package unnamed;

public final class ImeActionHandler {
    public OptionalModifierPair keyboardActions;
    public FocusState2 focusManager;
    public final KeyboardController keyboardController;

    public ImeActionHandler(KeyboardController keyboardController) {
        this.keyboardController = keyboardController;
    }

    /**
     * Throws through throwUninitialized while the field is still null; the following throw null is
     * reached only if that helper returns normally.
     */
    public final OptionalModifierPair getKeyboardActions() {
        OptionalModifierPair actions = keyboardActions;
        if (actions == null) {
            Objects2.throwUninitialized("keyboardActions");
            throw null;
        }
        return actions;
    }

    /**
     * Only codes 6 and 3 read a handler (start and end). Codes 7, 2, 5 and 4 still call
     * getKeyboardActions, so an unset field fails at once, while 0 and 1 skip that check. Any
     * other code goes to failInvalid and yields false. Example: code 3 with a null end handler
     * matches no fallback and returns false.
     */
    public final boolean performImeAction(int imeAction) {
        ActionCallback handler;

        if (imeAction == 7) {
            getKeyboardActions();
            handler = null;
        } else if (imeAction == 2) {
            getKeyboardActions();
            handler = null;
        } else if (imeAction == 6) {
            handler = getKeyboardActions().start;
        } else if (imeAction == 5) {
            getKeyboardActions();
            handler = null;
        } else if (imeAction == 3) {
            handler = getKeyboardActions().end;
        } else if (imeAction == 4) {
            getKeyboardActions();
            handler = null;
        } else {
            if (imeAction != 1 && imeAction != 0) {
                Coroutines.failInvalid("invalid ImeAction");
                return false;
            }
            handler = null;
        }

        if (handler != null) {
            handler.invoke(this);
            return true;
        }

        // Without a handler, some actions fall back to moving focus or hiding the keyboard.
        if (imeAction == 6) {
            FocusState2 fs = focusManager;
            if (fs != null) {
                ((FocusController) fs).moveFocus(1, true);
                return true;
            }
            Objects2.throwUninitialized("focusManager");
            throw null;

        }
        if (imeAction == 5) {
            FocusState2 fs = focusManager;
            if (fs != null) {
                ((FocusController) fs).moveFocus(2, true);
                return true;
            }
            Objects2.throwUninitialized("focusManager");
            throw null;

        }
        // Unlike the focus fallbacks, a null keyboardController is tolerated here, and the method
        // then returns false.
        if (imeAction == 7) {
            KeyboardController kc = keyboardController;
            if (kc != null) {
                ((KeyboardControllerImpl) kc).hide();
                return true;
            }
        }

        return false;
    }
}
