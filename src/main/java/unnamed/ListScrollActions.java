/*
 * One callback class with two behaviours chosen by variant: variant 0 maps an item to its index,
 * and any other variant scrolls to a given index. Both query itemsProvider on each call, so they
 * see the current list.
 */
package unnamed;

public final class ListScrollActions implements ClickCallback {
    public final int variant;
    public final ScrollableModifier owner;

    public ListScrollActions(ScrollableModifier info, int n) {
        this.variant = n;
        this.owner = info;
    }

    @Override
    public final Object invoke(Object object) {
        int variant = this.variant;
        ScrollableModifier scrollableModifier = owner;
        switch (variant) {
            case 0:
                {
                    LazyItems lazyItems = (LazyItems) scrollableModifier.itemsProvider.invoke();
                    int i = lazyItems.getItemCount();
                    for (int i2 = 0; i2 < i; i2++) {
                        // This is a linear scan using equals, so duplicates resolve to the lowest
                        // index, and a missing item gives -1.
                        if (lazyItems.getItem(i2).equals(object)) {
                            return Integer.valueOf(i2);
                        }
                    }
                    return -1;
                }
            default:
                {
                    int index = (Integer) object;
                    LazyItems lazyItems = (LazyItems) scrollableModifier.itemsProvider.invoke();
                    // The index must lie in [0, count); otherwise Errors.illegalArgument receives
                    // a message showing the index and the bounds.
                    if (index < 0 || index >= lazyItems.getItemCount()) {
                        Errors.illegalArgument("Can't scroll to index " + index + ", it is out of bounds [0, " + lazyItems.getItemCount() + ")");
                    }
                    // Launches a ScrollToItemTask in the modifier's coroutine scope, then reports
                    // success with TRUE.
                    ReminderPickerContent.launch(scrollableModifier.coroutineScope(), null, null, new ScrollToItemTask(scrollableModifier, index, null, 1), 3);
                    return Boolean.TRUE;
                }
        }
    }
}
