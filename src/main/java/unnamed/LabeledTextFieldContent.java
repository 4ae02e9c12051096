/*
 * Captures every argument of one Preconditions5.labeledTextField call in final fields so that the
 * call can be replayed later through the two-argument m62 invoke. The constructor only stores
 * values, and invoke forwards them in the same order, adding the caller's e82 and a flags value
 * adjusted just before the call.
 */
package unnamed;

public final class LabeledTextFieldContent implements m62 {
    public final String label;
    public final y52 mapper;
    public final CoroutineScopeRef scope;
    public final boolean enabled;
    public final StyleRef style;
    public final m62 onDown;
    public final m62 onUp;
    public final m62 onLongPress;
    public final Preconditions2 shape;
    public final ColorSchemeRef colorScheme;
    public final OptionalModifierPair textStyle;
    public final boolean visible;
    public final int width;
    public final int height;
    public final PaddingRef padding;
    public final AlignmentRef alignment;
    public final int flags;
    public final int rank;

    public LabeledTextFieldContent(String label, y52 mapper, CoroutineScopeRef scope, boolean enabled, StyleRef style, m62 onDown, m62 onUp, m62 onLongPress, Preconditions2 shape, ColorSchemeRef colorScheme, OptionalModifierPair textStyle, boolean visible, int width, int height, PaddingRef padding, AlignmentRef alignment, int flags, int rank) {
        this.label = label;
        this.mapper = mapper;
        this.scope = scope;
        this.enabled = enabled;
        this.style = style;
        this.onDown = onDown;
        this.onUp = onUp;
        this.onLongPress = onLongPress;
        this.shape = shape;
        this.colorScheme = colorScheme;
        this.textStyle = textStyle;
        this.visible = visible;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.alignment = alignment;
        this.flags = flags;
        this.rank = rank;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used, and it is passed on as the e82. The second argument is
        // ignored.
        e82 composer = (e82) obj;
        // The lowest bit of flags is forced on before SystemServices.updateFlags is called, so
        // flags 6 becomes 7 and flags 7 stays 7. The rank value is passed through unchanged.
        Preconditions5.labeledTextField(this.label, this.mapper, this.scope, this.enabled, this.style, this.onDown, this.onUp, this.onLongPress, this.shape, this.colorScheme, this.textStyle, this.visible, this.width, this.height, this.padding, this.alignment, composer, SystemServices.updateFlags(this.flags | 1), this.rank);
        // Always returns the shared ch6.a value, never anything produced by the forwarded call.
        return ch6.a;
    }
}
