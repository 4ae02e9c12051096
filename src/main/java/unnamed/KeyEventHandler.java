/*
 * Handles key events for a text field. On one event type it moves focus for eight key codes and
 * treats one more key according to Shift and the field's state. On the other type it reacts to
 * four key codes by calling onKeyHandled and handing a coroutine that uses the clipboard and undo
 * managers to CoroutineUtils.G. invoke returns TRUE for every key it acts on and FALSE otherwise.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler implements Function1 {
    public final FocusState2 focusState;
    public final TextFieldState textState;
    public final Function1 onKeyHandled;
    public final CoroutineScope coroutineScope;
    public final ClipboardManager clipboardManager;
    public final UndoManager undoManager;

    public KeyEventHandler(FocusState2 focusState2, TextFieldState textFieldState, Function1 function1, CoroutineScope coroutineScope, ClipboardManager clipboardManager, UndoManager undoManager) {
        focusState = focusState2;
        textState = textFieldState;
        onKeyHandled = function1;
        this.coroutineScope = coroutineScope;
        this.clipboardManager = clipboardManager;
        this.undoManager = undoManager;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEventHolder keyEventHolder = (KeyEventHolder) event;
        KeyEvent keyEvent = keyEventHolder.a;
        // Only events for which KeyEventUtils.w returns 2 reach the focus and Shift checks; type 1
        // is tested after this block.
        if (KeyEventUtils.w(keyEvent) == 2) {
            // Each test shifts the key code into the upper 32 bits and compares it with a constant
            // through BitUtils.o. The first four matches call h(1, true) on the focus manager, and
            // the next four call h(2, true).
            if (BitUtils.o((long) keyEvent.getKeyCode() << 32, 85899345920L)) {
                ((FocusManager) focusState).h(1, true);
                return Boolean.TRUE;
            } else if (BitUtils.o((long) keyEvent.getKeyCode() << 32, -4294967304589934592L)) {
                ((FocusManager) focusState).h(1, true);
                return Boolean.TRUE;
            } else if (BitUtils.o((long) keyEvent.getKeyCode() << 32, 94489280512L)) {
                ((FocusManager) focusState).h(1, true);
                return Boolean.TRUE;
            } else if (BitUtils.o((long) keyEvent.getKeyCode() << 32, -4294967313179869184L)) {
                ((FocusManager) focusState).h(1, true);
                return Boolean.TRUE;
            } else if (BitUtils.o((long) keyEvent.getKeyCode() << 32, 81604378624L)) {
                ((FocusManager) focusState).h(2, true);
                return Boolean.TRUE;
            } else if (BitUtils.o((long) keyEvent.getKeyCode() << 32, -4294967300294967296L)) {
                ((FocusManager) focusState).h(2, true);
                return Boolean.TRUE;
            } else if (BitUtils.o((long) keyEvent.getKeyCode() << 32, 90194313216L)) {
                ((FocusManager) focusState).h(2, true);
                return Boolean.TRUE;
            } else if (BitUtils.o((long) keyEvent.getKeyCode() << 32, -4294967308884901888L)) {
                ((FocusManager) focusState).h(2, true);
                return Boolean.TRUE;
            } else if (BitUtils.o((long) keyEvent.getKeyCode() << 32, 261993005056L)) {
                // With Shift held, t(false) runs first, and then state f or g goes to StateUtils.a
                // depending on whether textState.a.f() is 0.
                if (keyEvent.isShiftPressed()) {
                    textState.t(false);
                    if (textState.a.f() == 0) {
                        StateUtils.a(textState.f);
                    } else {
                        StateUtils.a(textState.g);
                    }
                } else if (textState.a.f() == 0) {
                    StateUtils.a(textState.g);
                } else if (textState.a.g()) {
                    // This case both passes g to StateUtils.a and moves focus with h(1, true).
                    StateUtils.a(textState.g);
                    ((FocusManager) focusState).h(1, true);
                } else {
                    // Remaining case: f() is nonzero and g() is false, so only state p is passed
                    // on.
                    StateUtils.a(textState.p);
                }
                return Boolean.TRUE;
            }
        }
        // Any of four key codes on a type 1 event takes the coroutine path. A type 2 event that
        // matched nothing above also reaches here but fails the type check.
        if (KeyEventUtils.w(keyEvent) == 1 && (BitUtils.o((long) keyEvent.getKeyCode() << 32, 98784247808L) || BitUtils.o((long) keyEvent.getKeyCode() << 32, 283467841536L) || BitUtils.o((long) keyEvent.getKeyCode() << 32, 687194767360L) || BitUtils.o((long) keyEvent.getKeyCode() << 32, 266287972352L))) {
            onKeyHandled.invoke(Boolean.FALSE);
            // onKeyHandled has already received FALSE before the KeyContinuation, built with the
            // clipboard and undo managers, is passed to CoroutineUtils.G with the scope.
            CoroutineUtils.G(coroutineScope, null, null, new KeyContinuation(clipboardManager, undoManager, null, 2), 3);
            return Boolean.TRUE;
        }
        // Unmatched keys and any other event types fall through to FALSE.
        return Boolean.FALSE;
    }
}
