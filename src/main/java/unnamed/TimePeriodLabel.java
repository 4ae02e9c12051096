/*
 * Composes one time-picker period label. Kind 0 shows the AM string and any other kind the PM
 * string, each in the selected style when it matches the state's current period. The composer and
 * flag bits come from the second and third arguments; the first argument is not read.
 */
package unnamed;

import com.wellanix.noted.R;

public final class TimePeriodLabel implements TriFunction {
    /**
     * 0 selects the AM label; any other value selects the PM label.
     */
    public final int kind;
    public final Template2 state;
    public final ColorSpec period;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        UiComposer composer = (UiComposer) p2;
        int i = (Integer) p3;
        switch (this.kind) {
            case 0: {
                // When the composer reports no work, the current group is skipped instead of
                // emitting text.
                if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    boolean isPm = TimePickerHelper.isPm(this.state);
                    // AM is highlighted while the state is not PM, using a copy of the period
                    // style with the selected style. Otherwise the style is used as given; the PM
                    // branch mirrors this.
                    ColorSpec color = !isPm
                            ? ColorSpec.copy(this.period, 0L, 0L, PeriodStyles.SELECTED, null, 0L, 0L, null, 16777211)
                            : this.period;
                    TextFactory.create(Preconditions2.stringResource(R.string.m3c_time_picker_am, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, color, composer, 0, 0, 131070);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitResult.INSTANCE;
            }
            default: {
                if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    boolean isPm = TimePickerHelper.isPm(this.state);
                    ColorSpec color = isPm
                            ? ColorSpec.copy(this.period, 0L, 0L, PeriodStyles.SELECTED, null, 0L, 0L, null, 16777211)
                            : this.period;
                    TextFactory.create(Preconditions2.stringResource(R.string.m3c_time_picker_pm, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, color, composer, 0, 0, 131070);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitResult.INSTANCE;
            }
        }
    }

    public TimePeriodLabel(Template2 template2, ColorSpec colorSpec, int i) {
        this.kind = i;
        this.state = template2;
        this.period = colorSpec;
    }
}
