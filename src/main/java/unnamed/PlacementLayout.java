/*
 * Placement callback that places five lists of je4 items through ie4.g, giving each an x, a y and
 * a per-group float, and returns ch6.a. Groups run in a fixed order: leading items at (0, 0) with
 * 1, top items at (0, 0) with 0, trailing items with 2, extra items with 4 only when background is
 * set, then footers with 3.
 */
package unnamed;

import java.util.ArrayList;

public final class PlacementLayout implements y52 {
    public final ArrayList leadingItems;
    public final ArrayList topItems;
    public final ArrayList trailingItems;
    public final ij0 background;
    public final ArrayList footers;
    public final int spacing;
    public final int padding;
    public final lq6 arrangement;
    public final vt5 layoutScope;
    public final int mainAxisSize;
    public final int crossAxisSize;
    public final ArrayList extraItems;
    public final Integer startGap;
    public final Integer endGap;

    public PlacementLayout(ArrayList leadingItems, ArrayList topItems, ArrayList trailingItems, ij0 background, ArrayList footers, int spacing, int padding, lq6 arrangement, vt5 layoutScope, int mainAxisSize, int crossAxisSize, ArrayList extraItems, Integer startGap, Integer endGap) {
        this.leadingItems = leadingItems;
        this.topItems = topItems;
        this.trailingItems = trailingItems;
        this.background = background;
        this.footers = footers;
        this.spacing = spacing;
        this.padding = padding;
        this.arrangement = arrangement;
        this.layoutScope = layoutScope;
        this.mainAxisSize = mainAxisSize;
        this.crossAxisSize = crossAxisSize;
        this.extraItems = extraItems;
        this.startGap = startGap;
        this.endGap = endGap;
    }

    @Override // unnamed.y52
    public final Object invoke(Object obj) {
        ie4 scope = (ie4) obj;
        ArrayList leading = this.leadingItems;
        int leadingCount = leading.size();
        for (int i = 0; i < leadingCount; i++) {
            scope.g((je4) leading.get(i), 0, 0, 1.0f);
        }
        ArrayList top = this.topItems;
        int topCount = top.size();
        for (int i = 0; i < topCount; i++) {
            scope.g((je4) top.get(i), 0, 0, 0.0f);
        }
        ArrayList trailing = this.trailingItems;
        int trailingCount = trailing.size();
        int mainSize = this.mainAxisSize;
        int trailingIndex = 0;
        while (trailingIndex < trailingCount) {
            je4 placeable = (je4) trailing.get(trailingIndex);
            // Trailing x is (arrangement.d + spacing - padding - arrangement.c) / 2 in integer
            // division, and y is mainAxisSize - crossAxisSize; for example d 8, spacing 100,
            // padding 20 and c 4 give x = (8 + 80 - 4) / 2 = 42.
            int available = this.spacing - this.padding;
            or2 layoutScope = this.layoutScope;
            scope.g(placeable, (this.arrangement.d(layoutScope, layoutScope.getLayoutDirection()) + available - this.arrangement.c(layoutScope, layoutScope.getLayoutDirection())) / 2, mainSize - this.crossAxisSize, 2.0f);
            trailingIndex++;
        }
        ij0 background = this.background;
        if (background != null) {
            ArrayList extras = this.extraItems;
            int extraCount = extras.size();
            for (int i = 0; i < extraCount; i++) {
                je4 placeable = (je4) extras.get(i);
                // Extra items take x from background.a and y from mainAxisSize - startGap;
                // startGap must be non-null whenever background is, or getClass() throws
                // NullPointerException. Example: mainAxisSize 200 and startGap 16 give y 184.
                int x = background.a;
                Integer gap = this.startGap;
                gap.getClass();
                scope.g(placeable, x, mainSize - gap.intValue(), 4.0f);
            }
        }
        ArrayList footerItems = this.footers;
        int footerCount = footerItems.size();
        for (int i = 0; i < footerCount; i++) {
            je4 placeable = (je4) footerItems.get(i);
            Integer gap = this.endGap;
            // A null endGap counts as 0, which puts footers at y = mainAxisSize.
            scope.g(placeable, 0, mainSize - (gap != null ? gap.intValue() : 0), 3.0f);
        }
        return ch6.a;
    }
}
