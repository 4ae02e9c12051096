/*
 * Re-invokes one of two composables with arguments captured at construction, as a two-argument
 * callback that takes a composer and an Integer change value. Kind 0 calls ButtonParts.IconLabel
 * with an icon and a title, and any other kind calls ItemRows.ItemRow with a callback and an item
 * style. In both branches the second argument is cast to Integer and checked for null, so any
 * other value throws. Each call returns Unit.INSTANCE.
 */
package unnamed;

public final class CallbackAdapter2 implements BiFunction {

    /**
     * Set to 0 by the icon-label constructor and to 1 by the item-row constructor; invoke treats
     * any value other than 0 as the item row.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    public final long duration;
    public final ComposableContent content;
    public final int index;

    /**
     * Stores the icon in target and the title in argument, so the kind 0 branch of invoke can cast
     * them back to those types.
     */
    public CallbackAdapter2(ImageVector imageVector, String title, long duration, ComposableContent content, int flags, int index) {
        this.kind = 0;
        this.target = imageVector;
        this.argument = title;
        this.duration = duration;
        this.content = content;
        this.index = index;
    }

    public CallbackAdapter2(ComposeCallback composeCallback, long duration, ItemStyle itemStyle, ComposableContent content, int index) {
        this.kind = 1;
        this.target = composeCallback;
        this.duration = duration;
        this.argument = itemStyle;
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind selects which composable is re-invoked with the captured arguments
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch(kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // This branch passes a fixed changed mask to updateChangedFlags instead of a
                    // stored one, and hands index on as the final argument.
                    int updatedFlags = BitUtils.updateChangedFlags(24577);
                    long duration = this.duration;
                    ComposableContent content = this.content;
                    ButtonParts.IconLabel((ImageVector) target, (String) argument, duration, content, composer, updatedFlags, this.index);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int i = index;
                    // Here the stored index serves as the changed mask, with its lowest bit forced
                    // on before updateChangedFlags; for example, index 6 becomes 7.
                    int updatedFlags = BitUtils.updateChangedFlags(i | 1);
                    long duration = this.duration;
                    ComposableContent content = this.content;
                    ItemRows.ItemRow((ComposeCallback) target, duration, (ItemStyle) argument, content, composer, updatedFlags);
                    return unit;
                }
        }
    }
}
