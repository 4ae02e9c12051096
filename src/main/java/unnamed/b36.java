/*
 * Moves a text cursor or selection within one snapshot of a text field, using layout queries when
 * a layout exists and string boundary helpers otherwise. selectionRange starts as the field's
 * selection, and horizontal and line moves rewrite it through setSelection. Offsets go through
 * offsetMapping.j before a layout lookup and through c on the way back. cachedHorizontal keeps an
 * x position across repeated vertical moves, and every horizontal or line move clears it first.
 */
package unnamed;

import java.util.List;

public final class b36 {
    public final AnnotatedText originalText;
    public final AnnotatedText transformedText;
    public final long selection;
    public final TextLayoutSnapshot layoutResult;
    public final b34 offsetMapping;
    public final SelectionState cachedHorizontal;
    /**
     * Packed pair of offsets: the code reads the high 32 bits as one end and the low 32 bits as
     * the cursor end. It is the only b36 field the movement methods change.
     */
    public long selectionRange;
    public final FieldValue textFieldState;
    public final LayoutProxy layoutState;

    public b36(FieldValue textFieldState, b34 offsetMapping, LayoutProxy layoutState, SelectionState cachedHorizontal) {
        AnnotatedText text = textFieldState.text;
        long selection = textFieldState.selection;
        // A null layoutState leaves layoutResult null, which makes the line and word queries
        // return null and isLtr report true.
        TextLayoutSnapshot layout = layoutState != null ? layoutState.layout : null;
        this.originalText = text;
        this.selection = selection;
        this.layoutResult = layout;
        this.offsetMapping = offsetMapping;
        this.cachedHorizontal = cachedHorizontal;
        this.selectionRange = this.selection;
        // The transformed text is the same object as the original, so lengths read from either
        // agree.
        this.transformedText = this.originalText;
        this.textFieldState = textFieldState;
        this.layoutState = layoutState;
    }

    public final List selectionHandles(ClickCallback context) {
        // A collapsed range defers to the callback, wrapping a non-null edit as a one-item list
        // and returning null otherwise. A real range yields an empty-text commit followed by a
        // collapsed selection at the range's larger end.
        if (TextRanges.isCollapsed(selectionRange)) {
            TextEdit handle = (TextEdit) context.invoke(this);
            return handle != null ? y00.L(handle) : null;
        }
        return y00.M(new TextEdit[]{new CommitTextEdit("", 0), new SelectionEdit(TextRanges.max(selectionRange), TextRanges.max(selectionRange))});
    }

    public final Integer lineStartOffset() {
        Integer result = null;
        TextLayoutSnapshot layout = layoutResult;

        if (layout != null) {
            ParagraphLayout paragraph = layout.paragraphs;
            // The smaller end anchors the search, so for a range the result is the start of the
            // line holding its first offset.
            int transformed = TextRanges.min(selectionRange);

            b34 mapping = offsetMapping;
            int original = mapping.j(transformed);

            int lineIndex = paragraph.lineForOffset(original);
            int lineStart = paragraph.lineStart(lineIndex);

            result = mapping.c(lineStart);
        }

        return result;
    }

    public final Integer lineEndOffset() {
        Integer result = null;
        TextLayoutSnapshot layout = layoutResult;

        if (layout != null) {
            ParagraphLayout paragraph = layout.paragraphs;
            int original;

            // Uses the larger end, and the line end comes from the snapshot's lineBoundary instead
            // of from the paragraph.
            int transformed = TextRanges.max(selectionRange);

            b34 mapping = offsetMapping;

            original = mapping.j(transformed);

            int lineIndex = paragraph.lineForOffset(original);
            int lineEnd = layout.lineBoundary(lineIndex);

            result = mapping.c(lineEnd);
        }

        return result;
    }

    public final Integer nextWordOffset() {
        TextLayoutSnapshot layout = layoutResult;
        Integer result = null;

        if (layout != null) {
            // Scans forward one offset at a time until the word at the offset ends past it, and
            // the loop ends because offset only grows toward the text length. The query index is
            // clamped to the last character, and reaching the length returns the length without
            // mapping through c.
            int offset = cursorOffset();

            while (true) {
                if (offset >= originalText.text.length()) {
                    offset = originalText.text.length();
                    break;
                }

                int maxIndex = transformedText.text.length() - 1;

                int clampedOffset = offset > maxIndex ? maxIndex : offset;

                long packedWord = layout.wordBoundary(clampedOffset);

                // The low 32 bits hold the word end. Example: if the word query at 2 ends at 2,
                // the scan moves to 3; if the query at 3 ends at 5, the result is c(5).
                int wordEnd = (int) (packedWord & 0xFFFFFFFFL);

                if (wordEnd > offset) {

                    offset = offsetMapping.c(wordEnd);

                    break;
                }

                offset++;
            }

            result = offset;
        }

        return result;
    }

    public final Integer previousWordOffset() {
        TextLayoutSnapshot layoutResult = this.layoutResult;
        if (layoutResult == null) {
            return null;
        }

        // Reaching zero returns 0 without mapping through c; the loop always ends because each
        // pass lowers the cursor.
        int cursor = cursorOffset();
        int offset;

        while (true) {
            if (cursor <= 0) {
                offset = 0;
                break;
            }

            // clamp cursor to the text range
            int maxIndex = transformedText.text.length() - 1;
            int clampedCursor = cursor > maxIndex ? maxIndex : cursor;

            long wordRange = layoutResult.wordBoundary(clampedCursor);

            // start of the word at the clamped cursor (high 32 bits)
            int wordStart = (int) (wordRange >> 32);

            // the word starts before the cursor, so we found it
            if (wordStart < cursor) {
                offset = offsetMapping.c(wordStart);
                break;
            }

            // otherwise, move one position left and try again
            cursor--;
        }

        return offset;
    }

    public final boolean isLtr() {
        TextLayoutSnapshot layoutResult = this.layoutResult;

        // Any direction other than Rtl, including the null that a missing layout gives, counts as
        // left-to-right.
        return (layoutResult != null
                ? layoutResult.directionAt(cursorOffset())
                : null) != ResolvedDirection.Rtl;
    }

    public final int moveVertically(TextLayoutSnapshot layoutResult, int dy) {
        int i;

        int cursorOffset = cursorOffset();

        // The x position is read only when nothing is cached, so repeated up or down moves keep
        // aiming at the first column even across shorter lines.
        if (cachedHorizontal.cachedX == null) {
            cachedHorizontal.cachedX = layoutResult.cursorRect(cursorOffset).left;
        }

        ParagraphLayout paragraph = layoutResult.paragraphs;

        int currentLine = paragraph.lineForOffset(cursorOffset);
        int targetLine = currentLine + dy;

        if (targetLine < 0) {
            i = 0;
        } else if (targetLine >= paragraph.lineCount) {
            i = transformedText.text.length();
        } else {
            // One unit above the line's bottom keeps the probe point inside the target line.
            float lineBottomY = paragraph.lineBottom(targetLine) - 1.0f;

            float cursorX = cachedHorizontal.cachedX.floatValue();

            // When the remembered x lies past the line's trailing edge for the current direction,
            // the cursor snaps to the line boundary instead of probing a position.
            if ((isLtr() && cursorX >= layoutResult.lineRight(targetLine)) ||
                    (!isLtr() && cursorX <= layoutResult.lineLeft(targetLine))) {

                i = paragraph.lineBoundary(targetLine, true);

            } else {

                // x in the high 32 bits, y in the low 32 bits
                long packedPos =
                        ((long) Float.floatToRawIntBits(cachedHorizontal.cachedX.floatValue()) << 32) |
                                ((long) Float.floatToRawIntBits(lineBottomY) & 0xFFFFFFFFL);

                i = offsetMapping.c(paragraph.offsetForPosition(packedPos));
            }
        }

        return i;
    }

    public final int offsetOnLine(LayoutProxy multiParagraph, int numOfLines) {
        // Bounds of the inner coordinates within the decoration coordinates; if either is missing,
        // the EMPTY rect is used.
        LayoutResult rect =
                multiParagraph.innerCoordinates != null && multiParagraph.decorationCoordinates != null
                        ? multiParagraph.decorationCoordinates.boundsOf(multiParagraph.innerCoordinates, true)
                        : null;
        if (rect == null) {
            rect = LayoutResult.EMPTY;
        }

        TextLayoutSnapshot layoutResult = multiParagraph.layout;

        // Starts from the low half of the field's own selection, not selectionRange, so earlier
        // moves on this object do not affect it.
        int transformedOffset =
                offsetMapping.j(
                        (int) (textFieldState.selection & 0xFFFFFFFFL)
                );

        LayoutResult targetPoint = layoutResult.cursorRect(transformedOffset);

        float hPosition = targetPoint.left;

        // Shifts by whole multiples of the rect height, read as a float from the low 32 bits of
        // size(). Example: top 40, height 200 and numOfLines 1 give 240; a negative count moves
        // up.
        float vPosition =
                targetPoint.top + numOfLines * Float.intBitsToFloat(
                        (int) (rect.size() & 0xFFFFFFFFL)
                );

        long packedPoint =
                ((long) Float.floatToRawIntBits(hPosition) << 32) |
                        ((long) Float.floatToRawIntBits(vPosition) & 0xFFFFFFFFL);

        return offsetMapping.c(
                layoutResult.paragraphs.offsetForPosition(packedPoint)
        );
    }

    public final void moveLeft() {
        cachedHorizontal.cachedX = null;

        if (transformedText.text.length() <= 0) return;

        // In LTR this delegates to moveLeftByWord, which steps to the previous grapheme boundary;
        // in RTL it steps to the next one, since left then means later in the text. A -1 from the
        // helpers leaves the selection unchanged.
        if (isLtr()) {
            moveLeftByWord();
        } else {
            cachedHorizontal.cachedX = null;
            if (transformedText.text.length() > 0) {

                int cursor = (int) (selectionRange & 0xFFFFFFFFL);

                AnnotatedText text = transformedText;

                int offset = AppUtils.nextGraphemeBoundary(
                        cursor,
                        text.text
                );

                if (offset != -1) {
                    setSelection(offset, offset);
                }
            }
        }
    }

    public final void moveWordForward() {
        cachedHorizontal.cachedX = null;

        if (transformedText.text.length() <= 0) return;

        String text = transformedText.text;

        // Searching from the smaller end collapses a range forward from its start.
        int anchor = TextRanges.min(selectionRange);

        int target = e57.nextWordBoundary(text, anchor);

        // If the cursor already sits on a boundary the helper returns it unchanged, so the search
        // restarts one past it, except at the text end. Example: anchor 5 on a boundary in a
        // ten-character text searches again from 6.
        if (target == anchor && target != text.length()) {
            target = e57.nextWordBoundary(text, target + 1);
        }

        setSelection(target, target);
    }

    public final void moveLeftByWord() {
        cachedHorizontal.cachedX = null;

        if (transformedText.text.length() <= 0) return;

        AnnotatedText text = transformedText;

        int cursor = (int) (selectionRange & 0xFFFFFFFFL);

        int offset = AppUtils.previousGraphemeBoundary(
                cursor,
                text.text
        );

        if (offset != -1) {
            setSelection(offset, offset);
        }
    }

    public final void moveWordBackward() {
        cachedHorizontal.cachedX = null;

        if (transformedText.text.length() <= 0) return;

        String originalTextValue = transformedText.text;

        // Searches from the larger end and retries from one before an unchanged boundary unless
        // already at 0, mirroring moveWordForward.
        int anchor = TextRanges.max(selectionRange);

        int target = e57.previousWordBoundary(originalTextValue, anchor);

        if (target == anchor && target != 0) {
            target = e57.previousWordBoundary(originalTextValue, target - 1);
        }

        setSelection(target, target);
    }

    public final void moveRight() {
        cachedHorizontal.cachedX = null;
        if (transformedText.text.length() <= 0) {
            return;
        }
        // Mirror of moveLeft: LTR steps to the next grapheme boundary from the low half of the
        // range, RTL delegates to moveLeftByWord.
        if (isLtr()) {
            cachedHorizontal.cachedX = null;
            if (transformedText.text.length() > 0) {
                int offset = (int) (selectionRange & 0xFFFFFFFFL);
                AnnotatedText text = transformedText;
                int index = AppUtils.nextGraphemeBoundary(offset, text.text);
                if (index != -1) {
                    setSelection(index, index);
                }
            }
        } else {
            moveLeftByWord();
        }
    }

    public final void moveToLineStart() {
        cachedHorizontal.cachedX = null;
        if (transformedText.text.length() <= 0) {
            return;
        }
        // With no layout this is null and the selection stays as it was; moveToLineEnd behaves the
        // same.
        Integer numLineStartOffset = lineStartOffset();
        if (numLineStartOffset != null) {
            int i = numLineStartOffset.intValue();
            setSelection(i, i);
        }
    }

    public final void moveToLineEnd() {
        cachedHorizontal.cachedX = null;
        if (transformedText.text.length() <= 0) {
            return;
        }
        Integer numLineEndOffset = lineEndOffset();
        if (numLineEndOffset != null) {
            int i = numLineEndOffset.intValue();
            setSelection(i, i);
        }
    }

    public final void selectAll() {
        if (transformedText.text.length() > 0) {
            long j = selection;
            // Pairs the high half of the snapshot selection with the low half of the current
            // range; for snapshot ends (3,3) and current ends (3,8) this is mm2.g(3, 8). Empty
            // text leaves the range unchanged.
            selectionRange = mm2.g(
                    (int) (j >> 32),
                    (int) (selectionRange & 0xFFFFFFFFL)
            );
        }
    }

    public final void setSelection(int start, int end) {
        // Every movement passes the same offset twice, producing a collapsed range.
        selectionRange = mm2.g(start, end);
    }

    public final int cursorOffset() {
        long cursorOffset = selectionRange;
        // Only the low half of the range is used, mapped through j, so for a range this is the
        // low-half end, not necessarily the smaller one.
        return offsetMapping.j(
                (int) (cursorOffset & 0xFFFFFFFFL)
        );
    }
}
