/*
 * Finds the text segment after or before an offset at one of three granularities, chosen by kind.
 * Kind 0 returns the spans between a BreakIterator's boundaries. Kind 1 uses the iterator too, but
 * only accepts spans that begin and end on letter-or-digit words. Kind 2 reads whole lines from a
 * LayoutResultData. delegate must be assigned before any call, since a null delegate throws via
 * Objects2.throwUninitialized; kinds 0 and 1 also need setText so the iterator sees the same text.
 * nextSegment and previousSegment return a range from rangeOf, or null when no segment lies in
 * that direction.
 */
package unnamed;

import java.text.BreakIterator;

public final class TextBoundaryFinder extends SegmentIteratorBase {
    public static TextBoundaryFinder characterInstance;
    public static TextBoundaryFinder wordInstance;
    public static TextBoundaryFinder lineInstance;
    /**
     * Passed to lineEdge to pick an edge: in a left-to-right paragraph RTL yields a line's start
     * and LTR its last offset.
     */
    public static final Direction RTL = Direction.Rtl;
    public static final Direction LTR = Direction.Ltr;
    // a BreakIterator for kinds 0 and 1, the layout result for kind 2
    public Object delegate;
    // 0: break iterator boundaries, 1: words, 2: lines
    public final int kind;

    public TextBoundaryFinder(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final int[] nextSegment(int i) {
        int kind = this.kind;
        int[] result = null;
        switch (kind) {
            case 0: {
                int length = currentText().length();
                // Empty text, or an offset at or past the end, gives null; negative offsets are
                // clamped to 0.
                if (length > 0 && i < length) {
                    if (i < 0) {
                        i = 0;
                    }
                    do {
                        BreakIterator impl = (BreakIterator) this.delegate;
                        if (impl == null) {
                            Objects2.throwUninitialized("impl");
                            throw null;
                        }
                        // If i is a boundary, the segment runs from it to the next boundary;
                        // otherwise i jumps forward to the next boundary and is tested again. With
                        // boundaries 0, 3 and 7, i=1 jumps to 3 and returns [3,7).
                        boolean boundary = impl.isBoundary(i);
                        BreakIterator impl2 = (BreakIterator) this.delegate;
                        if (boundary) {
                            if (impl2 == null) {
                                Objects2.throwUninitialized("impl");
                                throw null;
                            }
                            int following = impl2.following(i);
                            // following returns -1, BreakIterator.DONE, when no later boundary
                            // exists, and the result is then null.
                            if (following == -1) {
                                return result;
                            }
                            return rangeOf(i, following);
                        }
                        if (impl2 == null) {
                            Objects2.throwUninitialized("impl");
                            throw null;
                        }
                        i = impl2.following(i);
                    } while (i != -1);
                }
                return result;
            }
            case 1:
                if (currentText().length() > 0 && i < currentText().length()) {
                    if (i < 0) {
                        i = 0;
                    }
                    do {
                        // The branch is taken whenever i holds a letter or digit; any other offset
                        // steps forward to the next boundary.
                        if (isWordChar(i) || isWordChar(i) && (i == 0 || !isWordChar(i - 1))) {
                            BreakIterator impl = (BreakIterator) this.delegate;
                            if (impl == null) {
                                Objects2.throwUninitialized("impl");
                                throw null;
                            }
                            int following = impl.following(i);
                            // The span is kept only if the next boundary ends a word. In "ab cd"
                            // boundaries are 0, 2, 3 and 5: i=0 returns [0,2), and i=2 is a space,
                            // so it steps to 3 and returns [3,5). Otherwise null is returned
                            // without searching further.
                            if (following != -1 && isWordEnd(following)) {
                                result = rangeOf(i, following);
                            }
                            return result;
                        }
                        BreakIterator impl = (BreakIterator) this.delegate;
                        if (impl == null) {
                            Objects2.throwUninitialized("impl");
                            throw null;
                        }
                        i = impl.following(i);
                    } while (i != -1);
                }
                return result;
            default:
                // Picks the first line starting at or after i. That is the line holding i, moved
                // on by one unless i is exactly that line's start; negative i uses the line of
                // offset 0.
                if (currentText().length() > 0 && i < currentText().length()) {
                    LayoutResultData layout = (LayoutResultData) this.delegate;
                    Direction start = RTL;
                    int line;
                    if (i < 0) {
                        if (layout == null) {
                            Objects2.throwUninitialized("layoutResult");
                            throw null;
                        }
                        line = layout.paragraphs.lineForOffset(0);
                    } else {
                        if (layout == null) {
                            Objects2.throwUninitialized("layoutResult");
                            throw null;
                        }
                        line = layout.paragraphs.lineForOffset(i);
                        if (lineEdge(line, start) != i) {
                            line++;
                        }
                    }
                    LayoutResultData layout2 = (LayoutResultData) this.delegate;
                    if (layout2 == null) {
                        Objects2.throwUninitialized("layoutResult");
                        throw null;
                    }
                    if (line < layout2.paragraphs.lineCount) {
                        result = rangeOf(lineEdge(line, start), lineEdge(line, LTR) + 1);
                    }
                }
                return result;
        }
    }

    @Override
    public final int[] previousSegment(int i) {
        int kind = this.kind;
        int[] result = null;
        switch (kind) {
            case 0: {
                int length = currentText().length();
                // Null for empty text or i of 0 or less; offsets past the end are clamped to the
                // text length.
                if (length > 0 && i > 0) {
                    if (i > length) {
                        i = length;
                    }
                    do {
                        BreakIterator impl = (BreakIterator) this.delegate;
                        if (impl == null) {
                            Objects2.throwUninitialized("impl");
                            throw null;
                        }
                        // From a boundary, the segment reaches back to the preceding boundary;
                        // otherwise i steps back one boundary first. With boundaries 0, 3 and 7,
                        // i=5 steps to 3 and returns [0,3).
                        boolean boundary = impl.isBoundary(i);
                        BreakIterator impl2 = (BreakIterator) this.delegate;
                        if (boundary) {
                            if (impl2 == null) {
                                Objects2.throwUninitialized("impl");
                                throw null;
                            }
                            int preceding = impl2.preceding(i);
                            if (preceding == -1) {
                                return result;
                            }
                            return rangeOf(preceding, i);
                        }
                        if (impl2 == null) {
                            Objects2.throwUninitialized("impl");
                            throw null;
                        }
                        i = impl2.preceding(i);
                    } while (i != -1);
                }
                return result;
            }
            case 1: {
                int length = currentText().length();
                if (length > 0 && i > 0) {
                    if (i > length) {
                        i = length;
                    }
                    do {
                        // An offset right after a letter or digit, or at a word end, is accepted;
                        // any other offset steps back one boundary and is tested again.
                        if (i <= 0 || isWordChar(i - 1) || isWordEnd(i)) {
                            BreakIterator impl = (BreakIterator) this.delegate;
                            if (impl == null) {
                                Objects2.throwUninitialized("impl");
                                throw null;
                            }
                            int preceding = impl.preceding(i);
                            // The preceding boundary must start a word: a letter or digit not
                            // preceded by one. In "ab cd", i=5 yields [3,5); i=3 first steps back
                            // to 2, which then yields [0,2).
                            if (preceding != -1 && isWordChar(preceding) && (preceding == 0 || !isWordChar(preceding - 1))) {
                                result = rangeOf(preceding, i);
                            }
                            return result;
                        }
                        BreakIterator impl = (BreakIterator) this.delegate;
                        if (impl == null) {
                            Objects2.throwUninitialized("impl");
                            throw null;
                        }
                        i = impl.preceding(i);
                    } while (i != -1);
                }
                return result;
            }
            default:
                if (currentText().length() > 0 && i > 0) {
                    int length = currentText().length();
                    LayoutResultData layout = (LayoutResultData) this.delegate;
                    Direction end = LTR;
                    int line;
                    // Picks the last line ending at or before i. Offsets past the end use the line
                    // of the text length; otherwise the line holding i moves back one unless i is
                    // exactly one past its last offset.
                    if (i > length) {
                        if (layout == null) {
                            Objects2.throwUninitialized("layoutResult");
                            throw null;
                        }
                        int textLength = currentText().length();
                        line = layout.paragraphs.lineForOffset(textLength);
                    } else {
                        if (layout == null) {
                            Objects2.throwUninitialized("layoutResult");
                            throw null;
                        }
                        line = layout.paragraphs.lineForOffset(i);
                        if (lineEdge(line, end) + 1 != i) {
                            line--;
                        }
                    }
                    if (line >= 0) {
                        result = rangeOf(lineEdge(line, RTL), lineEdge(line, end) + 1);
                    }
                }
                return result;
        }
    }

    // start of the line when the direction differs from the paragraph's, otherwise its last offset
    public int lineEdge(int line, Direction direction) {
        LayoutResultData layout = (LayoutResultData) this.delegate;
        if (layout == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
        }
        int lineStart = layout.lineStart(line);
        LayoutResultData layout1 = (LayoutResultData) this.delegate;
        if (layout1 == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
        }
        // The paragraph direction is read at the line's first offset and decides which edge the
        // requested direction maps to.
        Direction paragraphDirection = layout1.directionAt(lineStart);
        LayoutResultData layout2 = (LayoutResultData) this.delegate;
        if (direction != paragraphDirection) {
            if (layout2 == null) {
                Objects2.throwUninitialized("layoutResult");
                throw null;
            }
            return layout2.lineStart(line);
        }
        if (layout2 == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
        }
        // lineEnd is called with false and reduced by one, giving the last offset on the line
        // instead of the offset after it.
        return layout2.paragraphs.lineEnd(line, false) - 1;
    }

    /**
     * Both branches store the text and pass it to the break iterator; kind 2 only stores the text,
     * since its delegate is the layout result.
     */
    public void setText(String text) {
        switch (kind) {
            case 0: {
                this.text = text;
                BreakIterator impl = (BreakIterator) this.delegate;
                // A null delegate throws here, so kinds 0 and 1 need their iterator assigned
                // before setText is called.
                if (impl == null) {
                    Objects2.throwUninitialized("impl");
                    throw null;
                }
                impl.setText(text);
                return;
            }
            default: {
                this.text = text;
                if (kind == 2) {
                    return;
                }
                BreakIterator impl = (BreakIterator) this.delegate;
                if (impl == null) {
                    Objects2.throwUninitialized("impl");
                    throw null;
                }
                impl.setText(text);
                return;
            }
        }
    }

    /**
     * True when the character before i is a letter or digit and i is either the text end or not
     * one; in "ab cd" offsets 2 and 5 qualify.
     */
    public boolean isWordEnd(int i) {
        return i > 0 && isWordChar(i - 1) && (i == currentText().length() || !isWordChar(i));
    }

    /**
     * Out-of-range offsets count as non-word, so callers may probe i-1 or the text end without
     * bounds checks. codePointAt reads a whole surrogate pair when i sits on a high surrogate.
     */
    public boolean isWordChar(int i) {
        if (i >= 0 && i < currentText().length()) {
            return Character.isLetterOrDigit(currentText().codePointAt(i));
        }
        return false;
    }
}
