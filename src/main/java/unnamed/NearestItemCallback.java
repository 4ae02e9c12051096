/*
 * Resolves a text offset to an item from ItemSource, using the word bounds from the layout, a
 * current line held in lineState, and a fixed anchor offset.
 */
package unnamed;

public final class NearestItemCallback implements ComposeCallback {
    public final ItemSource source;
    public final int offset;
    public final int anchor;
    public final SelectionState selectionState;
    public final OffsetState lineState;

    public NearestItemCallback(ItemSource itemSource, int i, int i2, SelectionState selectionState, OffsetState offsetState) {
        this.source = itemSource;
        this.offset = i;
        this.anchor = i2;
        this.selectionState = selectionState;
        this.lineState = offsetState;
    }

    // Snaps the offset to the start or end of its word, kept on the current line, away from the anchor.
    @Override
    public final Object invoke() {
        ItemSource source = this.source;
        LayoutResult info = (LayoutResult) source.layout;
        int iIntValue = ((Number) this.lineState.getValue()).intValue();
        SelectionState state = this.selectionState;
        boolean z = state.isStart;
        boolean z2 = state.crossStatus() == LayoutDirection.CROSSED;
        int offset = this.offset;
        // wordBoundary packs the word start in the high 32 bits and the word end in the low 32.
        long wordBounds = info.wordBoundary(offset);
        ItemBounds itemBounds = info.multiParagraph;
        int empty = TextRanges.EMPTY;
        int k = (int) (wordBounds >> 32);
        int size = itemBounds.lineCount;
        if (itemBounds.lineForOffset(k) != iIntValue) {
            if (iIntValue >= size) {
                k = info.lineStart(size - 1);
            } else {
                k = info.lineStart(iIntValue);
            }
        }
        int kC = (int) (wordBounds & 4294967295L);
        // The word end is clamped the same way, using lineEnd without its visible-end option.
        if (itemBounds.lineForOffset(kC) != iIntValue) {
            if (iIntValue >= size) {
                kC = itemBounds.lineEnd(size - 1, false);
            } else {
                kC = itemBounds.lineEnd(iIntValue, false);
            }
        }
        int i3 = this.anchor;
        // If either clamped edge equals the anchor, the other edge is returned, so the result
        // never collapses onto the anchor.
        if (k == i3) {
            return source.itemAt(kC);
        }
        if (kC == i3) {
            return source.itemAt(k);
        }
        // Otherwise, isStart XOR crossed picks the test; for a word spanning 10 to 15 with offset
        // 12, an uncrossed end gives 15 because 12 is at least 10, and an uncrossed start gives 10
        // because 12 is not past 15.
        return source.itemAt((z ^ z2 ? offset > kC : offset >= k) ? kC : k);
    }
}
