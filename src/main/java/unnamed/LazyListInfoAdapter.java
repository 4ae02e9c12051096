/*
 * Adapts a LazyListState to LazyListInfo. Every answer is read fresh from the state's current
 * layout info: the total count, whether any items are visible, the first visible index, an
 * estimate of items per line, and a page size from the scroll position.
 */
package unnamed;

public final class LazyListInfoAdapter implements LazyListInfo {
    public final LazyListState state;

    public LazyListInfoAdapter(LazyListState state) {
        this.state = state;
    }

    @Override
    public final int getItemCount() {
        return this.state.layoutInfo().totalItemsCount;
    }

    @Override
    public final boolean hasItems() {
        return !this.state.layoutInfo().visibleItems.isEmpty();
    }

    @Override
    public final int getFirstItemIndex() {
        return ((VisibleItem) Lists.first(this.state.layoutInfo().visibleItems)).index;
    }

    @Override
    public final int getItemsPerLine() {
        // With no visible items the result is 0, not the fallback of 1 used below.
        if (this.state.layoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        LazyLayoutInfo v = this.state.layoutInfo();
        LazyLayoutInfo empty = PageMath.EMPTY;
        ScrollOrientation orientation = v.orientation;
        // viewportSize packs width in the high 32 bits and height in the low 32, so a vertical
        // list takes the height.
        long viewportSize = v.viewportSize;
        // Viewport extent along the scroll axis, divided by the average item size.
        int n = (int) (orientation == ScrollOrientation.Vertical ? 4294967295L & viewportSize : viewportSize >> 32);
        int a = PageMath.averageItemSize(this.state.layoutInfo());
        // A zero average size, or a quotient below one, falls back to 1; for example, height 2000
        // with average 500 gives 4, while height 300 with average 500 gives 0 and so returns 1.
        if (a != 0) {
            int i2 = n / a;
            if (i2 >= 1) {
                return i2;
            }
        }
        return 1;
    }

    @Override
    public final int getPageSize() {
        // The page size is read from the index state of the scroll position, not from the layout
        // info.
        return ((ScrollSpec) this.state.scrollPosition.indexState).intValue();
    }
}
