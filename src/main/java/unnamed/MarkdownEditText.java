/*
 * Editable text view that styles its content through a TextStyleManager text watcher, can lock and
 * unlock its style models, and passes selection changes to an optional formatting helper. The
 * constructor installs the editable and spannable factories, the style manager and a click
 * listener. The accent color feeds both the selection highlight and the style manager, and
 * setMarkdownFormattingManager wires the helper's event listener into that same manager.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;

import java.util.Iterator;
import java.util.List;

public final class MarkdownEditText extends StyledTextView {
    public long pendingValue;
    public MarkdownEditorHelper formattingManager;
    public final w52 onUnlock;
    public long accentColor;

    public MarkdownEditText(Context context, boolean initialLocked, w52 onUnlockRequest) {
        super(context);
        // A null unlock callback is rejected with a NullPointerException before any setup.
        onUnlockRequest.getClass();
        setLockedState(initialLocked);
        setEditableFactory(new MarkdownEditableFactory(1));
        setSpannableFactory(new MarkdownSpannableFactory());
        this.styleManager = new TextStyleManager(new EditorAction(this, 6));
        this.styleManager.styleModels = getInitialStyleModels();
        TextStyleManager styleManager = this.styleManager;
        if (styleManager != null) {
            styleManager.enabled = true;
        }
        addTextChangedListener(styleManager);
        // Styles are applied at once only when the view is already laid out with no layout
        // pending; otherwise a layout-change listener is registered.
        if (!isLaidOut() || isLayoutRequested()) {
            addOnLayoutChangeListener(new EditorLayoutListener(this));
        } else {
            Editable editable = getText();
            if (editable != null) {
                TextStyleManager currentManager = getStyleManager();
                if (currentManager != null) {
                    currentManager.applyTo((StyledEditable) editable);
                }
            }
        }
        this.onUnlock = onUnlockRequest;
        setOnClickListener(new EditorClickListener(this));
        this.accentColor = -33626879508348928L;
    }

    /**
     * Every LockableSpanModel or LockableBlockModel gets the new flag, other models are left
     * alone, and the view's own locked state is set last.
     */
    public final void applyLockState(boolean newLockedState) {
        TextStyleManager styleManager = getStyleManager();
        if (styleManager != null) {
            Iterable models = styleManager.styleModels;
            if (models != null) {
                Iterator<PatternSegment> iterator = models.iterator();
                while (iterator.hasNext()) {
                    PatternSegment model = iterator.next();
                    if (model instanceof LockableSpanModel) {
                        ((LockableSpanModel) model).locked = newLockedState;
                    } else if (model instanceof LockableBlockModel) {
                        ((LockableBlockModel) model).locked = newLockedState;
                    }
                }
            }
        }
        setLockedState(newLockedState);
    }

    @Override // unnamed.StyledTextView
    public List<PatternSegment> getInitialStyleModels() {
        return ii1.a;
    }

    public final long getInternalAccentColor_0d7_KjU() {
        return this.accentColor;
    }

    public final MarkdownEditorHelper getMarkdownFormattingManager() {
        return this.formattingManager;
    }

    public final w52 getOnUnlock() {
        return this.onUnlock;
    }

    @Override // android.widget.TextView
    public final void onSelectionChanged(int selectionStart, int selectionEnd) {
        super.onSelectionChanged(selectionStart, selectionEnd);
        // formattingManager stays null until setMarkdownFormattingManager runs, so selection
        // changes are ignored until then; otherwise the helper receives the new range and the text
        // before updateState, and a null text throws NullPointerException.
        MarkdownEditorHelper markdownEditorHelper = this.formattingManager;
        if (markdownEditorHelper != null) {
            Editable text = getText();
            text.getClass();
            markdownEditorHelper.updateSelection(selectionStart, selectionEnd, text);
        }
        MarkdownEditorHelper markdownEditorHelper2 = this.formattingManager;
        if (markdownEditorHelper2 != null) {
            markdownEditorHelper2.updateState();
        }
    }

    public final void setAccentColor_8_81llA(long accentColor) {
        this.accentColor = accentColor;
        int argb = ColorConversions.toArgb(accentColor);
        // The highlight uses the accent at half alpha, while the style manager gets the accent's
        // ARGB int as is.
        setHighlightColor(ColorMath.withAlpha(ColorConversions.toArgb(accentColor), 0.5F));
        TextStyleManager styleManager = getStyleManager();
        if (styleManager != null) {
            styleManager.accentColor = argb;
        }
    }

    /**
     * Stores the color only; unlike setAccentColor_8_81llA it leaves the highlight and the style
     * manager unchanged.
     */
    public final void setInternalAccentColor_8_81llA(long accentColor) {
        this.accentColor = accentColor;
    }

    public final void setMarkdownFormattingManager(MarkdownEditorHelper markdownEditorHelper) {
        this.formattingManager = markdownEditorHelper;
        // The listener must be set first, because the style manager is given it back through
        // getFormattingEventListener.
        setFormattingEventListener(new VersatileHolder(this, 7));
        TextStyleManager styleManager = getStyleManager();
        if (styleManager != null) {
            styleManager.formattingListener = getFormattingEventListener();
        }
    }
}
