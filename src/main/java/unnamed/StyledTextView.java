/*
 * An abstract text view that intercepts the end of a touch so taps on action spans and marker
 * spans reach the movement method. On release, the touch point is converted into a text offset,
 * and action spans at that offset are tried first, then marker spans. Anything else goes to the
 * base view. The view also holds a style manager, a formatting listener and a lock flag, and
 * setLockedState ties focusability to that flag.
 */
package unnamed;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.view.MotionEvent;

import java.util.List;

public abstract class StyledTextView extends BaseTextView {
    public StyleManager styleManager;
    public FormattingEventListener formattingEventListener;
    public boolean isLocked;

    public abstract List<StyleModel> getInitialStyleModels();

    public final FormattingEventListener getFormattingEventListener() {
        return this.formattingEventListener;
    }

    public final StyleManager getStyleManager() {
        return this.styleManager;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        int action = motionEvent.getAction();
        // Action 1 is MotionEvent.ACTION_UP; every other action goes straight to the base class.
        if (action != 1) {
            return super.onTouchEvent(motionEvent);
        }
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // Moves from view coordinates to layout coordinates by removing padding and adding scroll;
        // example: x 120 with start padding 20 and scrollX 30 gives 130.
        int x2 = x - getTotalPaddingStart();
        int y2 = y - getTotalPaddingTop();
        int scrollX = x2 + getScrollX();
        int scrollY = y2 + getScrollY();
        Layout layout = getLayout();
        // Throws NullPointerException if the view has no layout yet.
        layout.getClass();
        int lineForVertical = layout.getLineForVertical(scrollY);
        int offsetForHorizontal = layout.getOffsetForHorizontal(lineForVertical, scrollX);
        Spanned text = getText();
        text.getClass();
        Object[] spans = text.getSpans(offsetForHorizontal, offsetForHorizontal, ActionSpan.class);
        ActionSpan[] actionSpanArr = (ActionSpan[]) spans;
        Spanned text2 = getText();
        text2.getClass();
        Object[] spans2 = text2.getSpans(offsetForHorizontal, offsetForHorizontal, MarkerSpan.class);
        if (actionSpanArr.length != 0) {
            Spanned text3 = getText();
            text3.getClass();
            // Only the first action span returned is checked.
            double spanStart = text3.getSpanStart(actionSpanArr[0]);
            Spanned text4 = getText();
            text4.getClass();
            double spanEnd = text4.getSpanEnd(actionSpanArr[0]);
            double primaryHorizontal = layout.getPrimaryHorizontal((int) spanStart);
            double primaryHorizontal2 = layout.getPrimaryHorizontal((int) spanEnd);
            layout.getLineForOffset((int) spanStart);
            // Only a touch on the span's last line is checked against the span's horizontal bounds
            if (layout.getLineForOffset((int) spanEnd) == lineForVertical) {
                // Touches on earlier lines of a multi-line span skip this band test and always
                // reach the movement method.
                if (!(scrollX > primaryHorizontal) || !(scrollX < primaryHorizontal2)) {
                    return super.onTouchEvent(motionEvent);
                }
            }
            return getMovementMethod().onTouchEvent(this, getText(), motionEvent);
        }
        if (spans2.length != 0) {
            // Marker spans react only within three times the total start padding from the left
            // edge, measured on the raw x; example: padding 16 gives a 48-pixel band.
            if (!(motionEvent.getX() <= getTotalPaddingStart() * 3)) {
                return super.onTouchEvent(motionEvent);
            }
            StyleManager styleManager = this.styleManager;
            if (styleManager != null) {
                // The style manager is flagged before the movement method handles the event; with
                // no manager set, only the delegation happens.
                styleManager.suppressClick = true;
            }
            return getMovementMethod().onTouchEvent(this, getText(), motionEvent);
        }
        return super.onTouchEvent(motionEvent);
    }

    public final void setFormattingEventListener(FormattingEventListener formattingEventListener) {
        this.formattingEventListener = formattingEventListener;
    }

    public final void setLocked(boolean z) {
        this.isLocked = z;
    }

    /**
     * Unlike setLocked, this also turns focus off while locked and back on when unlocked.
     */
    public final void setLockedState(boolean z) {
        this.isLocked = z;
        setFocusable(!z);
        setFocusableInTouchMode(!z);
    }

    public final void setStyleManager(StyleManager styleManager) {
        this.styleManager = styleManager;
    }

    public StyledTextView(Context context) {
        super(context);
    }
}
