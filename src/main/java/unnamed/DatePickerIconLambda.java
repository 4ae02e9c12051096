/*
 * Holds picker arguments and, when invoked with a composer and an int of change flags, passes them
 * all to PickerRenderer.render. The kind field is fixed by whichever constructor was used and
 * picks the path. With kind 0, rendering may be skipped when the composer reports that nothing
 * needs to run. Any other kind always renders, with flags from BitUtils.mergeFlags(1) in place of
 * the caller's int. Every call returns UnitResult.INSTANCE.
 */
package unnamed;

public final class DatePickerIconLambda implements SuspendFunction2 {
    // 0: skippable call, 1: forced call with merged flags
    public final int kind;
    public final PickerState state;
    public final PickerColors colors;
    public final boolean enabled;
    public final boolean focused;
    public final boolean pressed;
    public final boolean displayMode;
    public final DescriptionSpec expandedDesc;
    public final SlotSpec selectedDateDesc;
    public final SlotSpec shape;
    public final TriFunction shapes;

    /**
     * Sets kind 1, so invoke takes the default branch and renders every time; the flags argument
     * is not stored.
     */
    public DatePickerIconLambda(PickerState state, PickerColors colors, boolean enabled, boolean focused, boolean pressed, boolean displayMode, DescriptionSpec expandedDesc, SlotSpec selectedDateDesc, SlotSpec shape, TriFunction shapes, int flags) {
        this.kind = 1;
        this.state = state;
        this.colors = colors;
        this.enabled = enabled;
        this.focused = focused;
        this.pressed = pressed;
        this.displayMode = displayMode;
        this.expandedDesc = expandedDesc;
        this.selectedDateDesc = selectedDateDesc;
        this.shape = shape;
        this.shapes = shapes;
    }

    /**
     * Sets kind 0, so invoke consults composer.shouldRun before rendering; the state is taken as a
     * PickerStateImpl.
     */
    public DatePickerIconLambda(PickerStateImpl state, PickerColors colors, boolean enabled, boolean focused, boolean pressed, boolean displayMode, DescriptionSpec expandedDesc, SlotSpec selectedDateDesc, SlotSpec shape, TriFunction shapes) {
        this.kind = 0;
        this.state = state;
        this.colors = colors;
        this.enabled = enabled;
        this.focused = focused;
        this.pressed = pressed;
        this.displayMode = displayMode;
        this.expandedDesc = expandedDesc;
        this.selectedDateDesc = selectedDateDesc;
        this.shape = shape;
        this.shapes = shapes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        switch (kind) {
            case 0: {
                ComposerScope composer = (ComposerScope) obj;
                int intValue = (Integer) obj2;
                // Bit 0 of the passed int, and whether its low two bits differ from 2, go to
                // shouldRun. When it returns false the rest of the group is skipped rather than
                // rendered.
                if (composer.shouldRun(1 & intValue, (intValue & 3) != 2)) {
                    PickerRenderer.render(this.state, this.colors, this.enabled, this.focused, this.pressed, this.displayMode, this.expandedDesc, this.selectedDateDesc, this.shape, this.shapes, composer, 0);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            default: {
                ComposerScope composer2 = (ComposerScope) obj;
                // The second argument is not read in this branch; the renderer's flags come from
                // mergeFlags(1) instead.
                int flags = BitUtils.mergeFlags(1);
                PickerRenderer.render(this.state, this.colors, this.enabled, this.focused, this.pressed, this.displayMode, this.expandedDesc, this.selectedDateDesc, this.shape, this.shapes, composer2, flags);
                return unit;
            }
        }
    }
}
