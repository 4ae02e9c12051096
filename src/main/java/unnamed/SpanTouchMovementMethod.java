/*
 * Turns touches on a TextView into clicks on span types found at the touched character, checking
 * MarkupClickSpan, then MarginClickSpan, then ImageClickSpan, with the first type present winning.
 * Only down (action 0) and up (action 1) are handled. Down selects the span text for markup and
 * image spans, and up fires the click when the touch lies within the span and pressedState is set.
 * A fired click returns false; every other path returns true.
 */
package unnamed;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.ArrowKeyMovementMethod;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SpanTouchMovementMethod extends ArrowKeyMovementMethod {
    public boolean pressedState;

    @Override
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {
        boolean pressedState = this.pressedState;
        int action = event.getAction();
        if (action != 0 && action != 1) {
            return true;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        // The touch is moved into layout coordinates by removing the start and top padding and
        // adding the scroll, then mapped to a line and a character offset.
        int totalPaddingStart = x - textView.getTotalPaddingStart();
        int totalPaddingTop = y - textView.getTotalPaddingTop();
        int scrollX = textView.getScrollX() + totalPaddingStart;
        int scrollY = textView.getScrollY() + totalPaddingTop;
        Layout layout = textView.getLayout();
        int lineForVertical = layout.getLineForVertical(scrollY);
        int offsetForHorizontal = layout.getOffsetForHorizontal(lineForVertical, (float) scrollX);
        MarkupClickSpan[] markupSpans = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, MarkupClickSpan.class);
        MarginClickSpan[] marginSpans = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, MarginClickSpan.class);
        ImageClickSpan[] imageSpans = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, ImageClickSpan.class);
        // Only the first span of each type is used.
        if (markupSpans.length != 0) {
            if (action != 1) {
                Selection.setSelection(spannable, spannable.getSpanStart(markupSpans[0]), spannable.getSpanEnd(markupSpans[0]));
                return true;
            }
            // On up, the touch x must lie strictly between the span's start and end x positions.
            // When the span's end falls on a different line from the touch, the x test is skipped,
            // since the end x then need not lie right of the start x.
            double startOffset = spannable.getSpanStart(markupSpans[0]);
            double endOffset = spannable.getSpanEnd(markupSpans[0]);
            double startX = layout.getPrimaryHorizontal((int) startOffset);
            int endIndex = (int) endOffset;
            double endX = layout.getPrimaryHorizontal(endIndex);
            boolean sameLine = layout.getLineForOffset(endIndex) == lineForVertical;
            double touchX = scrollX;
            if ((touchX > startX && touchX < endX || !sameLine) && pressedState) {
                MarkupClickSpan span = markupSpans[0];
                // Kind 0 parses link markup and reports the label and target, while any other kind
                // reports the raw span text; both work only for EditText views and read offsets
                // from the view's own text.
                switch (span.kind) {
                    case 0: {
                        if (!(textView instanceof EditText)) {
                            break;
                        }
                        EditText editText = (EditText) textView;
                        int spanStart = editText.getText().getSpanStart(span);
                        int spanEnd = editText.getText().getSpanEnd(span);
                        String string = editText.getText().subSequence(spanStart, spanEnd).toString();
                        // link markup: [label](url)
                        Pattern patternCompile = Pattern.compile("(?<=\\]\\()\\S*(?=\\))");
                        Matcher matcher = patternCompile.matcher(string);
                        RegexMatch urlMatch = RegexMatching.find(matcher, 0, string);
                        if (urlMatch != null) {
                            String group = urlMatch.matchResult.group();
                            Pattern patternCompile2 = Pattern.compile("(?<=\\[)[^]]*(?=\\])");
                            Matcher matcher2 = patternCompile2.matcher(string);
                            RegexMatch labelMatch = RegexMatching.find(matcher2, 0, string);
                            if (labelMatch != null) {
                                string = labelMatch.matchResult.group();
                            }
                            ((MarkupClickHandler) span.listener).onClick.invoke(new LinkClick(string, spanStart, spanEnd, group));
                        }
                        break;
                    }
                    default: {
                        if (!(textView instanceof EditText)) {
                            break;
                        }
                        EditText editText = (EditText) textView;
                        int spanStart = editText.getText().getSpanStart(span);
                        int spanEnd = editText.getText().getSpanEnd(span);
                        String string = editText.getText().subSequence(spanStart, spanEnd).toString();
                        ((MarkupClickHandler) span.listener).onClick.invoke(new TextClick(spanStart, spanEnd, string));
                        break;
                    }
                }
                // Returns false once a markup click is taken, even when nothing was reported
                // because the view was not an EditText.
                return false;
            }
        } else if (marginSpans.length != 0) {
            if (action == 1) {
                // touch must land in the leading margin, on the right for RTL paragraphs
                if (layout.getParagraphDirection(lineForVertical) == -1) {
                    // scrollX already excludes the start padding, and the zone is five times that
                    // padding. Example: start padding 16 and width 400 accept x from 320 for RTL,
                    // or up to 80 otherwise.
                    if (scrollX >= textView.getWidth() - textView.getTotalPaddingStart() * 5 && pressedState) {
                        marginSpans[0].onClick(textView);
                        return false;
                    }
                } else if (scrollX <= textView.getTotalPaddingStart() * 5 && pressedState) {
                    marginSpans[0].onClick(textView);
                    return false;
                }
            }
        } else if (imageSpans.length != 0) {
            if (action == 1) {
                ImageClickSpan startSpan = imageSpans[0];
                double startOffset = spannable.getSpanStart(startSpan);
                ImageClickSpan endSpan = imageSpans[0];
                double endOffset = spannable.getSpanEnd(endSpan);
                double startX = layout.getPrimaryHorizontal((int) startOffset);
                double endX = layout.getPrimaryHorizontal((int) endOffset);
                double touchX = scrollX;
                // Image spans use the same strict x test as markup spans but without the
                // different-line exception.
                if (touchX > startX && touchX < endX && pressedState) {
                    ImageClickSpan clickedSpan = imageSpans[0];
                    clickedSpan.onClick(textView);
                    return false;
                }
            } else {
                // This branch is the down action, as every other action returned earlier.
                ImageClickSpan startSpan = imageSpans[0];
                int spanStart = spannable.getSpanStart(startSpan);
                ImageClickSpan endSpan = imageSpans[0];
                Selection.setSelection(spannable, spanStart, spannable.getSpanEnd(endSpan));
            }
        }
        return true;
    }
}
