/*
 * A two-argument callback that holds a kind code, an enabled flag, a target and a payload. On
 * invoke it casts the target and payload to the types that kind expects and forwards them, with
 * the composer argument, to one composable function. The first three constructors fix the kind at
 * 2, 4 and 3. Kinds 0 and 1 can only come from the last constructor. Every branch ends by
 * returning ch6.a.
 */
package unnamed;

public final class ComposeActionLambda implements m62 {
    public final int kind;
    public final Object target;
    public final boolean enabled;
    public final Object payload;

    /**
     * The trailing int argument is ignored; the kind is always 2 here, so the target is a Bundle2
     * and the payload an ItemActionHandler.
     */
    public ComposeActionLambda(Bundle2 bundle2, boolean enabled, ItemActionHandler itemActionHandler, int i) {
        this.kind = 2;
        this.target = bundle2;
        this.enabled = enabled;
        this.payload = itemActionHandler;
    }

    public ComposeActionLambda(m62 block, String name, boolean enabled) {
        this.kind = 4;
        this.target = name;
        this.payload = block;
        this.enabled = enabled;
    }

    public ComposeActionLambda(vb5 item, boolean enabled, String label) {
        this.kind = 3;
        this.target = item;
        this.enabled = enabled;
        this.payload = label;
    }

    /**
     * The caller picks the kind, and the target and payload must match that kind's casts in invoke
     * or a ClassCastException follows. Any kind outside 0 to 3 runs the default branch, which
     * expects a String target and an m62 payload.
     */
    public ComposeActionLambda(boolean enabled, Object target, Object payload, int i, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        boolean z = false;
        boolean enabled = this.enabled;
        ch6 unit = ch6.a;
        Object payload = this.payload;
        Object target = this.target;
        switch (i) {
            case 0: {
                os3 modifier = (os3) target;
                pk0 content = (pk0) payload;
                e82 composer = (e82) composerArg;
                ((Integer) changedArg).getClass();
                d57.SupScriptSubScript(enabled, modifier, content, composer, SystemServices.X(385));
                break;
            }
            case 1: {
                w85 text = (w85) target;
                EntriesViewModel entriesViewModel = (EntriesViewModel) payload;
                e82 composer = (e82) composerArg;
                ((Integer) changedArg).getClass();
                wp4.f(enabled, text, entriesViewModel, composer, SystemServices.X(1));
                break;
            }
            case 2: {
                Bundle2 bundle2 = (Bundle2) target;
                ItemActionHandler itemActionHandler = (ItemActionHandler) payload;
                e82 composer = (e82) composerArg;
                ((Integer) changedArg).getClass();
                SystemServices.g(bundle2, enabled, itemActionHandler, composer, SystemServices.X(1));
                break;
            }
            case 3: {
                vb5 item = (vb5) target;
                String label = (String) payload;
                e82 composer = (e82) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // composer.N gets the lowest changed bit and whether the two low bits differ from
                // 2. When it returns false, the branch calls composer.Q instead of drawing. For
                // example, changed value 2 passes false as the second argument.
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    mj2 icon = item.e;
                    // An item without its own icon (item.e null) falls back to rb2.I().
                    mj2 resolvedIcon = icon == null ? rb2.I() : icon;
                    long tint;
                    // An enabled item takes its tint from field a.p of the io3 read through
                    // composer.j(lo3.b). A disabled one uses the NEUTRAL colour from
                    // TimePickerContent.y. Each path is bracketed by its own W call and a matching
                    // p(false).
                    if (enabled) {
                        composer.W(2057863380);
                        tint = ((io3) composer.j(lo3.b)).a.p;
                        composer.p(false);
                    } else {
                        composer.W(2057925535);
                        tint = TimePickerContent.y(u96.NEUTRAL, composer);
                        composer.p(false);
                    }
                    ri2.a(resolvedIcon, label, m07.H(ls3.a, 0.0f, 0.0f, 18.0f, 0.0f, 11), tint, composer, 384, 0);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            default: {
                String name = (String) target;
                m62 block = (m62) payload;
                e82 composer = (e82) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The same low-bit test as kind 3: z is true only when the two low bits equal 2,
                // which makes composer.N's second argument false.
                if ((intValue & 3) == 2) {
                    z = true;
                }
                if (composer.N(intValue & 1, !z)) {
                    gh5.g(name, block, enabled, null, composer, 0, 8);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
        }
        return unit;
    }
}
