/*
 * Packs the arguments of one of two composable render calls so that they can be replayed later
 * through invoke(composer, changed). The constructor that is used fixes classId. The first
 * constructor stores arguments for ListRenderer.render and the second stores them for
 * CheckTableView.render, and both reuse the same Object-typed fields. invoke casts the fields back
 * to the types that constructor took, ignores the boxed changed argument, and passes its stored
 * flags through SystemServices.updateChangedFlags, setting the low bit of changed first. Both
 * branches return Unit.INSTANCE.
 */
package unnamed;

public final class InvokeAdapter implements SuspendFunction2 {
    // Selects which of the two merged calls invoke() performs.
    public final int classId;
    public final Object owner;
    public final StyleHolder style;
    public final Object content;
    public final ChildArrangement arrangement;
    public final ModifierList modifiers;
    public final Object action;
    public final boolean enabled;
    public final Object secondaryAction;
    public final Object options;
    public final Object callback;
    public final int changed;
    public final int changed1;

    public InvokeAdapter(CoroutineScopeRef owner, StyleHolder style, Measurer content, ChildArrangement arrangement, ModifierList modifiers, LayoutOptions action, boolean enabled, TextOptions secondaryAction, LabelData options, ClickCallback callback, int changed, int changed1) {
        this.classId = 0;
        this.owner = owner;
        this.style = style;
        this.content = content;
        this.arrangement = arrangement;
        this.modifiers = modifiers;
        this.action = action;
        this.enabled = enabled;
        this.secondaryAction = secondaryAction;
        this.options = options;
        this.callback = callback;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * In this second layout, owner holds a Function0, content holds a ComposeContentBuilder,
     * action and secondaryAction hold SuspendFunction2s, options holds an Afterburner and callback
     * holds an AfterburnerConfig, all kept under their first-layout field names.
     */
    public InvokeAdapter(Function0 owner, ComposeContentBuilder content, StyleHolder style, SuspendFunction2 action, SuspendFunction2 secondaryAction, boolean enabled, Afterburner options, AfterburnerConfig callback, ModifierList modifiers, ChildArrangement arrangement, int changed, int changed1) {
        this.classId = 1;
        this.owner = owner;
        this.content = content;
        this.style = style;
        this.action = action;
        this.secondaryAction = secondaryAction;
        this.enabled = enabled;
        this.options = options;
        this.callback = callback;
        this.modifiers = modifiers;
        this.arrangement = arrangement;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.classId) {
            case 0: {
                // Each cast here mirrors the parameter type that the first constructor accepted
                // for that field.
                CoroutineScopeRef scope = (CoroutineScopeRef) this.owner;
                Measurer measurer = (Measurer) this.content;
                LayoutOptions layoutOptions = (LayoutOptions) this.action;
                TextOptions textOptions = (TextOptions) this.secondaryAction;
                LabelData labelData = (LabelData) this.options;
                ClickCallback clickCallback = (ClickCallback) this.callback;
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                ListRenderer.render(scope, this.style, measurer, this.arrangement, this.modifiers, layoutOptions, this.enabled, textOptions, labelData, clickCallback, composer, SystemServices.updateChangedFlags(this.changed | 1), SystemServices.updateChangedFlags(this.changed1));
                return Unit.INSTANCE;
            }
            // Any classId other than 0 lands here, and the second constructor sets it to 1.
            default: {
                Function0 function0 = (Function0) this.owner;
                ComposeContentBuilder contentBuilder = (ComposeContentBuilder) this.content;
                SuspendFunction2 triggerReindex = (SuspendFunction2) this.action;
                SuspendFunction2 secondary = (SuspendFunction2) this.secondaryAction;
                Afterburner afterburner = (Afterburner) this.options;
                AfterburnerConfig afterburnerConfig = (AfterburnerConfig) this.callback;
                Composer composer2 = (Composer) $composer;
                ((Integer) $changed).intValue();
                CheckTableView.render(function0, contentBuilder, this.style, triggerReindex, secondary, this.enabled, afterburner, afterburnerConfig, this.modifiers, this.arrangement, composer2, SystemServices.updateChangedFlags(this.changed | 1), SystemServices.updateChangedFlags(this.changed1));
                return Unit.INSTANCE;
            }
        }
    }
}
