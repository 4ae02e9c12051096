/*
 * Stores every argument of one EntryListItem call so the call can be run again with the same
 * inputs. invoke takes the composer and an Integer, and only null-checks the Integer. It then
 * replays the call with the stored fields, passing changed with bit 0 set through
 * SystemServices.mixBits, and returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ComposableParams implements SuspendFunction2 {
    public final EntryMeasurer measurer;
    public final boolean selected;
    public final int index;
    public final Bundle2 bundle;
    public final EntryModel entry;
    public final boolean expanded;
    public final List items;
    public final List tags;
    public final boolean editable;
    public final Callback1 onValueChange;
    public final String query;
    public final Callback1 onQueryChange;
    public final boolean compact;
    public final boolean showDivider;
    public final BundleCallbacks callbacks;
    public final Callback0 onClick;
    public final ItemActionHandler actionHandler;
    /**
     * Flags from the caller. invoke sets bit 0 of them before passing them through mixBits.
     */
    public final int changed;

    public ComposableParams(final EntryMeasurer measurer, final boolean selected, final int index, final Bundle2 bundle, final EntryModel entry, final boolean expanded, final List items, final List tags, final boolean editable, final Callback1 onValueChange, final String query, final Callback1 onQueryChange, final boolean compact, final boolean showDivider, final BundleCallbacks callbacks, final Callback0 onClick, final ItemActionHandler actionHandler, final int changed) {
        this.measurer = measurer;
        this.selected = selected;
        this.index = index;
        this.bundle = bundle;
        this.entry = entry;
        this.expanded = expanded;
        this.items = items;
        this.tags = tags;
        this.editable = editable;
        this.onValueChange = onValueChange;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.compact = compact;
        this.showDivider = showDivider;
        this.callbacks = callbacks;
        this.onClick = onClick;
        this.actionHandler = actionHandler;
        this.changed = changed;
    }

    /**
     * The first argument must be a ComposeContext and the second an Integer. A wrong type throws
     * ClassCastException, and a null Integer throws NullPointerException.
     */
    public final Object invoke(final Object o, final Object o2) {
        final ComposeContext composer = (ComposeContext)o;
        ((Integer)o2).getClass();
        // For example, changed = 6 becomes 6 | 1 = 7 before mixBits.
        ComposeUtils2.EntryListItem(this.measurer, this.selected, this.index, this.bundle, this.entry, this.expanded, this.items, this.tags, this.editable, this.onValueChange, this.query, this.onQueryChange, this.compact, this.showDivider, this.callbacks, this.onClick, this.actionHandler, composer, SystemServices.mixBits(this.changed | 0x1));
        return UnitValue.INSTANCE;
    }
}
