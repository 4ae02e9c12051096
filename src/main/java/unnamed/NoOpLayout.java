/*
 * Layout that, for each item in the list read from scope slot 1, inserts the item at the base
 * index from slot 0 plus its position. Each item is inserted through the placer both top-down and
 * bottom-up. The other parameters are not used. `DEFAULT` is a shared instance built with 0, 2 and
 * 1.
 */
package unnamed;

import java.util.List;

public final class NoOpLayout extends LayoutBase {
    public static final NoOpLayout DEFAULT = new NoOpLayout(0, 2, 1);

    @Override
    public final void layoutChildren(Scope childInterface, Placer position, Constraints scope, LayoutContext itr, Metrics key) {
        int arguments = ((IntHolder)childInterface.read(0)).value;
        List items = (List)childInterface.read(1);
        int offset = 0x0;
        int count = items.size();
        while(offset < count) {
            Object element = items.get(offset);
            // With base 3 and two items, the items go to indices 3 and 4.
            int parentPath = arguments + offset;
            position.insertTopDown(parentPath, element);
            position.insertBottomUp(parentPath, element);
            ++offset;
        }
    }

    public NoOpLayout(int modifiedSize, int positionedChildCount, int insetEstimate) {
        super(modifiedSize, positionedChildCount, insetEstimate);
    }
}
