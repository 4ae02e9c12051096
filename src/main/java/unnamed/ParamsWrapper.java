/*
 * Stores the arguments of one of two composable calls and replays them on invoke. The Bundle2
 * constructor sets variant 0, which calls bundleSurface. The ActionItem constructor sets variant
 * 1, which calls actionToggle. Both calls pass the composer, changed with bit 0 set through
 * mixBits, and the stored defaults, then return unit.
 */
package unnamed;

public final class ParamsWrapper implements SuspendFunction2 {
    /**
     * Set only by the constructor used. 0 means subject is a Bundle2 and 1 means an ActionItem,
     * and invoke casts subject to match.
     */
    public final int variant;
    public final Object subject;
    public final boolean enabled;
    public final boolean checked;
    public final int changed;
    public final int defaults;

    public ParamsWrapper(final Bundle2 subject, final boolean enabled, final boolean checked, final int changed, final int defaults) {
        this.variant = 0;
        this.subject = subject;
        this.enabled = enabled;
        this.checked = checked;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ParamsWrapper(final boolean enabled, final boolean checked, final ActionItem subject, final int changed, final int defaults) {
        this.variant = 1;
        this.enabled = enabled;
        this.checked = checked;
        this.subject = subject;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final Object invoke(final Object p0, final Object p1) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        int changed = this.changed;
        Object subject = this.subject;
        switch (variant) {
            case 0: {
                Bundle2 bundle = (Bundle2) subject;
                ComposeContext composer = (ComposeContext) p0;
                ((Integer) p1).getClass();
                // For example, changed 4 becomes 5 before mixBits.
                int flags = SystemServices.mixBits(changed | 1);
                SurfaceComponents.bundleSurface(bundle, this.enabled, this.checked, composer, flags, this.defaults);
                return unit;
            }
            default: {
                ActionItem item = (ActionItem) subject;
                ComposeContext composer = (ComposeContext) p0;
                ((Integer) p1).getClass();
                // Same flag handling as variant 0; the Integer argument is only null-checked.
                int flags = SystemServices.mixBits(changed | 1);
                Matching.actionToggle(this.enabled, this.checked, item, composer, flags, this.defaults);
                return unit;
            }
        }
    }
}
