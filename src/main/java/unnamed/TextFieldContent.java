/*
 * Captures every argument of one TagMapper.layout call and replays it when invoked with a
 * composer, making the call repeatable as a two-argument function. Fields are set once in the
 * constructor, and invoke passes them on in constructor parameter order, followed by the composer
 * and two derived flag words.
 */
package unnamed;

public final class TextFieldContent implements m62 {
    public final CharSequence $error;
    public final m62 $filled;
    public final o62 $innerTextField;
    public final m62 $label;
    public final m62 $leadingIcon;
    public final m62 $outlined;
    public final m62 $placeholder;
    public final boolean $singleLine;
    public final m62 $supporting;
    public final m62 $trailingIcon;
    public final int $$changed;
    public final int $$changed1;
    public final Preconditions2 $colors;
    public final ComposableLambda2 $container;
    public final FieldTextStyle $labelTextStyle;
    public final ComposeModifier $modifier;
    public final FieldTextStyle $placeholderTextStyle;
    public final FieldTextStyle $textStyle;

    /**
     * invoke forwards values in this parameter order, not in field declaration order, so
     * reordering here changes which value reaches each layout argument.
     */
    public TextFieldContent(m62 leadingIcon, CharSequence charSequence, m62 trailingIcon, o62 innerTextField, m62 outlined, m62 filled, m62 supporting, m62 label, boolean z, Preconditions2 preconditions2, FieldTextStyle textStyle, FieldTextStyle placeholderTextStyle, FieldTextStyle labelTextStyle, ComposableLambda2 composableLambda2, m62 placeholder, ComposeModifier composeModifier, int i, int i2) {
        this.$leadingIcon = leadingIcon;
        this.$error = charSequence;
        this.$trailingIcon = trailingIcon;
        this.$innerTextField = innerTextField;
        this.$outlined = outlined;
        this.$filled = filled;
        this.$supporting = supporting;
        this.$label = label;
        this.$singleLine = z;
        this.$colors = preconditions2;
        this.$textStyle = textStyle;
        this.$placeholderTextStyle = placeholderTextStyle;
        this.$labelTextStyle = labelTextStyle;
        this.$container = composableLambda2;
        this.$placeholder = placeholder;
        this.$modifier = composeModifier;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        e82 composer = (e82) p0;
        ((Integer) p1).getClass();
        // The Integer argument is only null-checked. The first flag word has bit 0 forced on
        // before mixing while the second is mixed unchanged; for a $$changed of 6 the value mixed
        // is 7.
        int i = this.$$changed | 1;
        int i2 = SystemServices.mixBits(i);
        i = this.$$changed1;
        final int i3 = SystemServices.mixBits(i);
        TagMapper.layout(this.$leadingIcon, this.$error, this.$trailingIcon, this.$innerTextField, this.$outlined, this.$filled, this.$supporting, this.$label, this.$singleLine, this.$colors, this.$textStyle, this.$placeholderTextStyle, this.$labelTextStyle, this.$container, this.$placeholder, this.$modifier, composer, i2, i3);
        return ch6.a;
    }
}
