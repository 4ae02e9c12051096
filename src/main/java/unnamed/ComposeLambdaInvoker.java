/*
 * Stores every argument of a composable call so it can be replayed with only a composer. invoke
 * treats p0 as the Composer, checks that p1 is an Integer, and forwards the stored values to
 * BundleViews.bundleRow for kind 0 or BundleLists.bundleList otherwise. The stored changed bits
 * are ORed with 1 and passed through SystemServices.updateChangedFlags, while the default bits
 * pass unchanged.
 */
package unnamed;

import java.util.List;

/**
 * The two kinds share the same fields with different types, so each branch of invoke casts them
 * the way its constructor filled them.
 */
public final class ComposeLambdaInvoker implements SuspendFunction2 {

    public final int kind;
    public final int changedBits;
    public final int defaultBits;
    /**
     * ClickCallback for kind 1, Measurer for kind 0.
     */
    public final Object callback;
    /**
     * BundleCallbacks for kind 1, ComposeScope3 for kind 0.
     */
    public final Object items;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final boolean isSelected;
    public final boolean isVisible;
    /**
     * String text for kind 1, Boolean checked value for kind 0.
     */
    public final Object label;
    public final Action onConfirm;
    public final Action onDismiss;
    /**
     * List for kind 1, Bundle2 for kind 0.
     */
    public final Object state;

    public ComposeLambdaInvoker(boolean enabled, boolean selected, List list, BundleCallbacks bundleItemCallbacks, boolean visible, String text, boolean loading, Action onConfirm, ClickCallback onSelect, Action onDismiss, int changed, int defaults) {
        this.kind = 1;
        this.isEnabled = enabled;
        this.isSelected = selected;
        this.state = list;
        this.items = bundleItemCallbacks;
        this.isVisible = visible;
        this.label = text;
        this.isLoading = loading;
        this.onConfirm = onConfirm;
        this.callback = onSelect;
        this.onDismiss = onDismiss;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    public ComposeLambdaInvoker(Bundle2 bundle2, ComposeScope3 composeScope3, boolean enabled, boolean selected, boolean visible, Boolean checked, Measurer measurer, boolean loading, Action onConfirm, Action onDismiss, int changed, int defaults) {
        this.kind = 0;
        this.state = bundle2;
        this.items = composeScope3;
        this.isEnabled = enabled;
        this.isSelected = selected;
        this.isVisible = visible;
        this.label = checked;
        this.callback = measurer;
        this.isLoading = loading;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int defaults = this.defaultBits;
                Bundle2 bundle2 = (Bundle2) this.state;
                boolean enabled = this.isEnabled;
                boolean selected = this.isSelected;
                boolean visible = this.isVisible;
                Boolean checked = (Boolean) this.label;
                Measurer measurer = (Measurer) this.callback;
                boolean loading = this.isLoading;
                Action confirm = this.onConfirm;
                Action dismiss = this.onDismiss;
                ComposeScope3 composeScope3 = (ComposeScope3) this.items;
                // With changedBits = 6, the value passed to updateChangedFlags is 6 | 1 = 7.
                BundleViews.bundleRow(bundle2, composeScope3, enabled, selected, visible, checked, measurer, loading, confirm, dismiss, composer, SystemServices.updateChangedFlags(this.changedBits | 1), defaults);
                return unit;
            // Handles kind 1, which only the list constructor sets.
            default:
                Composer listComposer = (Composer) p0;
                ((Integer) p1).getClass();
                int listDefaults = this.defaultBits;
                int changedFlags = SystemServices.updateChangedFlags(this.changedBits | 1);
                BundleLists.bundleList(this.isEnabled, this.isSelected, (List) this.state, (BundleCallbacks) this.items, this.isVisible, (String) this.label, this.isLoading, this.onConfirm, (ClickCallback) this.callback, this.onDismiss, listComposer, changedFlags, listDefaults);
                return unit;
        }
    }
}
