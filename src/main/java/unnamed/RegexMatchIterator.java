/*
 * Splits text into the pieces between matches. For each piece it asks a finder for the next match,
 * starting at nextSearchIndex, and yields the range from the end of the previous match up to the
 * match start. When no match remains, it yields the remaining tail. Only the RegexInput
 * constructor's mode iterates; in the other mode hasNext and next throw. nextState caches one
 * lookahead, so hasNext and next can be called in any order.
 */
package unnamed;

import java.util.Iterator;

public final class RegexMatchIterator implements Iterator, SequenceMarker {
    public final int classId;
    public Object nextMatch;
    // -1 for unknown, 0 for done, 1 for continue
    public int nextState;
    public final Object input;
    /**
     * nextItem is the start of the piece not yet yielded, just past the last match.
     */
    public int nextItem;
    public int nextSearchIndex;

    public RegexMatchIterator(MatchState matchState, int nextState, MatchOptions options, TagMapper mapper) {
        classId = 1;
        this.nextMatch = matchState;
        this.nextState = nextState;
        this.input = mapper;
        nextItem = matchState.position;
    }

    public RegexMatchIterator(RegexInput input) {
        classId = 0;
        this.input = input;
        nextState = -1;
        nextSearchIndex = nextItem = KeyedBase.clampIndex(0, 0, ((CharSequence) input.text).length());
    }

    public void advance() {
        RegexInput source = (RegexInput) this.input;
        CharSequence text = (CharSequence) source.text;
        int searchIndex = this.nextSearchIndex;
        // A negative search index means the tail has already been yielded, so the iterator reports
        // it is done.
        if (searchIndex < 0) {
            nextState = 0;
            nextMatch = null;
            return;
        }
        if (searchIndex > text.length()) {
            // The tail runs from nextItem to the last character. For text of length 3 and nextItem
            // 2, this gives 2..2.
            nextMatch = new IntProgression(nextItem, text.length() - 1, 1);
            nextSearchIndex = -1;
        } else {
            // The finder returns a Pair of match start and match length, or null when no match
            // remains.
            Pair match = (Pair) ((SuspendFunction2) source.finder).invoke(text, nextSearchIndex);
            if (match == null) {
                nextMatch = new IntProgression(nextItem, text.length() - 1, 1);
                nextSearchIndex = -1;
            } else {
                int matchStart = ((Number) match.first).intValue();
                int step = ((Number) match.second).intValue();
                nextMatch = KeyedBase.rangeOf(nextItem, matchStart);
                nextItem = matchStart + step;
                // For an empty match at position 3 (step 0), nextItem becomes 3 and the search
                // resumes at 4. This keeps the next search from finding the same empty match
                // again.
                nextSearchIndex = nextItem + (step == 0 ? 1 : 0);
            }
        }
        nextState = 1;
    }

    @Override
    public final boolean hasNext() {
        switch (classId) {
            case 0:
                if (nextState == -1) {
                    advance();
                }
                return nextState == 1;
            default:
                throw null;
        }
    }

    @Override
    public final Object next() {
        IntProgression result = null;
        switch (classId) {
            case 0:
                if (nextState == -1) {
                    advance();
                }
                // next clears the cached piece and resets nextState to -1, so the following call
                // computes a fresh lookahead.
                if (nextState != 0) {
                    result = (IntProgression) nextMatch;
                    nextMatch = null;
                    nextState = -1;
                } else {
                    IconErrors.throwNoSuchElement();
                }
                return result;
            default:
                throw null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
