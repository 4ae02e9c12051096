/*
 * Renders a text field from a composable lambda. Its fields hold the label, shape, style, colors,
 * line limits, interaction source, keyboard options, three slot lambdas and the padding; they are
 * set once in the constructor and only read in invoke. invoke passes most of them to
 * Objects2.textField, together with a decoration lambda built from the slots, the padding and the
 * colors.
 */
package unnamed;

import com.wellanix.noted.R;

public final class ContentSlotFunction implements SuspendFunction2 {
    public final CoroutineScopeRef modifier;
    public final AlignmentRef colors;
    public final String label;
    public final y52 shape;
    public final boolean enabled;
    public final StyleRef typography;
    public final ColorSchemeRef fieldState;
    public final OptionalModifierPair border;
    public final boolean active;
    public final int minLines;
    public final int maxLines;
    public final Preconditions2 interactionSource;
    public final jv3 keyboardOptions;
    public final SuspendFunction2 leadingSlot;
    public final SuspendFunction2 trailingSlot;
    public final SuspendFunction2 supportingSlot;
    public final PaddingRef contentPadding;

    public ContentSlotFunction(CoroutineScopeRef modifier, AlignmentRef colors, String label, y52 shape, boolean enabled, StyleRef typography, ColorSchemeRef fieldState, OptionalModifierPair border, boolean active, int minLines, int maxLines, Preconditions2 interactionSource, jv3 keyboardOptions, SuspendFunction2 leadingSlot, SuspendFunction2 trailingSlot, SuspendFunction2 supportingSlot, PaddingRef contentPadding) {
        this.modifier = modifier;
        this.colors = colors;
        this.label = label;
        this.shape = shape;
        this.enabled = enabled;
        this.typography = typography;
        this.fieldState = fieldState;
        this.border = border;
        this.active = active;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.keyboardOptions = keyboardOptions;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.supportingSlot = supportingSlot;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e82 composer = (e82) obj;
        int intValue = ((Integer) obj2).intValue();
        // The composer decides, from bit 0 of the change flags and from whether the two low bits
        // differ from 2, whether to emit. When it declines, only Q is called and nothing below
        // runs.
        if (composer.N(intValue & 1, (intValue & 3) != 2)) {
            ResourceStrings.preload(R.string.default_error_message, composer);
            // The caller's modifier gets a minimum size of 280 by 56, so a field laid out smaller
            // still measures at least that much.
            CoroutineScopeRef modifier = SizeModifiers.minSize(this.modifier, 280.0f, 56.0f);
            dn5 solidColor = new dn5(this.colors.brushColor);
            // The fixed key 1451491557 ties this decoration lambda to its place across
            // recompositions. It gets the slots, padding and colors but not the shape, typography
            // or line limits, which go to textField directly.
            ComposeContentBuilder composeContentBuilder = ComposableLambdaUtil.lambdaFor(
                    1451491557,
                    new FieldDecorationContent(this.label, this.enabled, this.active, this.interactionSource, this.keyboardOptions, this.leadingSlot, this.trailingSlot, this.supportingSlot, this.contentPadding, this.colors),
                    composer
            );
            Objects2.textField(this.label, this.shape, modifier, this.enabled, this.typography, this.fieldState, this.border, this.active, this.minLines, this.maxLines, this.interactionSource, null, this.keyboardOptions, solidColor, composeContentBuilder, composer, 0, 196608, 4096);
        } else {
            composer.Q();
        }
        // The unit value ch6.a is returned whether or not anything was emitted.
        return ch6.a;
    }
}
