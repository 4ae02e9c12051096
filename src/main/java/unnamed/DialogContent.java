/*
 * Holds every argument of a text-field composable and, when invoked, either draws the field itself
 * (variant 0) or forwards all of them to OutlinedField.content (variant 1). The two constructors
 * take the same values in different parameter orders, and each one fixes the variant. invoke
 * switches on that variant. Variant 0 uses the composer's changed flags to decide whether to draw
 * or skip, while variant 1 passes a fixed flag value instead.
 */
package unnamed;

import com.wellanix.noted.R;

public final class DialogContent implements ComposableFunction2 {
    /**
     * 0 draws the field in place and any other value delegates to OutlinedField.content; each
     * constructor sets it once.
     */
    public final int variant;
    public final PreviewState state;
    public final ComposeModifier modifier;
    public final boolean isError;
    public final TextStyleSpec textStyle;
    public final UiSupport label;
    public final ComposableFunction2 placeholder;
    public final boolean enabled;
    public final int lineLimit;
    public final char maskChar;
    public final KeyboardSpec keyboardOptions;
    public final ShapeSpec shape;
    public final FieldColors colors;
    public final InsetSpec contentPadding;
    public final InteractionRef interactionSource;

    /**
     * Builds the delegating variant 1.
     */
    public DialogContent(PreviewState state, ComposeModifier modifier, boolean isError, TextStyleSpec textStyle, UiSupport label, ComposableFunction2 placeholder, boolean enabled, int lineLimit, char maskChar, KeyboardSpec keyboardOptions, ShapeSpec shape, FieldColors colors, InsetSpec contentPadding, InteractionRef interactionSource, int flags) {
        this.variant = 1;
        this.state = state;
        this.modifier = modifier;
        this.isError = isError;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.lineLimit = lineLimit;
        this.maskChar = maskChar;
        this.keyboardOptions = keyboardOptions;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
    }

    /**
     * Builds variant 0, which draws the field itself, from the same values as the other
     * constructor in a different parameter order.
     */
    public DialogContent(ComposeModifier modifier, UiSupport label, boolean isError, FieldColors colors, PreviewState state, boolean enabled, InteractionRef interactionSource, ComposableFunction2 placeholder, InsetSpec contentPadding, TextStyleSpec textStyle, KeyboardSpec keyboardOptions, int lineLimit, char maskChar, ShapeSpec shape) {
        this.variant = 0;
        this.modifier = modifier;
        this.label = label;
        this.isError = isError;
        this.colors = colors;
        this.state = state;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.placeholder = placeholder;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.lineLimit = lineLimit;
        this.maskChar = maskChar;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer p0 = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // Drawing is skipped only when the composer allows it and (changedFlags & 3)
                // equals 2.
                if (p0.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ComposeModifier baseModifier = this.modifier;
                    UiSupport fieldLabel = this.label;
                    // The modifier chain is built outward: first the label, then error handling
                    // that carries the default error message, then a minimum size of 280 by 56.
                    ComposeModifier labeled = ModifierExtensions.withLabel(baseModifier, null, fieldLabel, p0);
                    String errorMessage = UiSupport.stringResource(R.string.default_error_message, p0);
                    boolean error = this.isError;
                    ComposeModifier sized = Sizes.defaultMinSize(ModifierExtensions.errorSemantics(labeled, error, errorMessage), 280.0f, 56.0f);
                    FieldColors fieldColors = this.colors;
                    // The cursor brush uses the error cursor colour while isError is true and the
                    // normal cursor colour otherwise.
                    long j = error ? fieldColors.errorCursorColor : fieldColors.cursorColor;
                    SolidBrush cursorBrush = new SolidBrush(j);
                    VisualTransform noTransform = VisualTransform.NONE;
                    boolean isEnabled = this.enabled;
                    InteractionRef interaction = this.interactionSource;
                    ShapeSpec fieldShape = this.shape;
                    // The decoration lambda is remembered under a fixed key and captures enabled,
                    // error, interaction source, colours and shape.
                    ContentLambda decoration = ComposableLambdas.remember(-43781811, new FieldLambda(isEnabled, error, interaction, fieldColors, fieldShape, 1), p0);
                    PreviewState fieldState = this.state;
                    ComposableFunction2 fieldPlaceholder = this.placeholder;
                    InsetSpec padding = this.contentPadding;
                    // The decoration box receives the same state, label, placeholder, padding and
                    // colours as the field itself, with no visual transform.
                    DecorationBox box = new DecorationBox(null, fieldState, fieldLabel, noTransform, null, fieldPlaceholder, isEnabled, error, interaction, padding, fieldColors, decoration);
                    TextFields.basicTextField(fieldState, sized, isEnabled, this.textStyle, keyboardOptions, interaction, cursorBrush, box, lineLimit, maskChar, null, p0, 0);
                } else {
                    p0.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer p02 = (Composer) obj;
                // This branch does not read obj2 and passes a flag value computed from a fixed
                // constant.
                int flags = Strings2.updateChangedFlags(1572865);
                OutlinedField.content(this.state, this.modifier, this.isError, this.textStyle, this.label, this.placeholder, this.enabled, lineLimit, maskChar, keyboardOptions, this.shape, this.colors, contentPadding, interactionSource, p02, flags);
                return unit;
            }
        }
    }
}
