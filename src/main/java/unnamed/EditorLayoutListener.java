/*
 * One-shot layout listener: after the next layout pass it reapplies every style from the editor's
 * style manager to the editor's current text.
 */
package unnamed;

import rc.StyleManager;
import rc.StyledEditText;

import android.text.Editable;
import android.view.View;

public final class EditorLayoutListener implements View.OnLayoutChangeListener {
    public final StyledEditText editor;

    public EditorLayoutListener(StyledEditText editor) {
        this.editor = editor;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.getClass();
        // Unregistering before doing any work means later layout passes do not reapply the styles.
        view.removeOnLayoutChangeListener(this);
        Editable text = this.editor.getText();
        // Nothing is applied if the editor has no text or no style manager.
        if (text != null) {
            StyleManager styleManager = this.editor.getStyleManager();
            if (styleManager != null) {
                styleManager.applyAll(text);
            }
        }
    }
}
