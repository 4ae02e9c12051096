/*
 * Composes a text field from captured configuration when invoked with a scope, a composer and
 * changed flags. On a composing pass it caches a ToggleCallback once per slot and builds a
 * modifier from the state, colors and that callback. It then takes the theme's body style with
 * textColor, optionally remembers placeholder content, and picks padding by whether a placeholder
 * exists. Finally it hands everything to ComposeWidgets.TextFieldLayout and draws the label text,
 * and when the flags allow skipping it calls skipGroup instead.
 */
package unnamed;

public final class ComposableTextField implements Invokable3 {
    public final FieldState state;
    public final FieldColors colors;
    public final long textColor;
    public final String placeholder;
    public final int minLines;
    public final int maxLines;
    public final PreviewState textStyle;
    public final boolean enabled;
    public final boolean readOnly;
    public final EventHandler shape;
    public final ColorSchemeRef interactionSource;
    public final String label;
    public final ToggleState visualTransformation;
    public final String supportingText;

    public ComposableTextField(FieldState state, FieldColors colors, long textColor, String placeholder, int minLines, int maxLines, PreviewState textStyle, boolean enabled, boolean readOnly, EventHandler shape, ColorSchemeRef interactionSource, String label, ToggleState visualTransformation, String supportingText) {
        this.state = state;
        this.colors = colors;
        this.textColor = textColor;
        this.placeholder = placeholder;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.label = label;
        this.visualTransformation = visualTransformation;
        this.supportingText = supportingText;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        ComposeScope scope = (ComposeScope) arg1;
        ComposerHandle composer = (ComposerHandle) arg2;
        int changed = (Integer) arg3;
        scope.getClass();
        // Bit 0 and a mask of 0x11 decide composing. For example, changed 16 passes (0, false),
        // while changed 17 passes (1, true) because 17 & 0x11 is not 16.
        if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
            Object cached = composer.nextSlot();
            // The callback is created only when the slot is empty, so a later instance with a
            // different visualTransformation in the same slot keeps the stored ToggleCallback.
            if (cached == SentinelHolder.EMPTY) {
                cached = new ToggleCallback(visualTransformation, 7);
                composer.updateSlot(cached);
            }
            ClickCallback callback = (ClickCallback) cached;
            FieldState state = this.state;
            TextStyleData modifier = FieldDefaults.modifierFor(state, colors, callback, composer);
            ColorSpec themeStyle = ((ColorHolder) composer.consume(ThemeTokens.LOCAL_THEME)).typography.bodyStyle;
            long textColorValue = this.textColor;
            // Starts from the theme's body style and passes textColor into the copy, so the field
            // text follows the captured color.
            ColorSpec colorSpec = ColorSpec.copy(themeStyle, 0L, textColorValue, null, null, 0L, 0L, null, 16777213);
            KeyboardConfig keyboard = new KeyboardConfig();
            String placeholder = this.placeholder;
            ComposableLambda2 placeholderContent;
            if (placeholder != null) {
                // Both branches open and close a group, with different keys, so the composer sees
                // a matching group structure whether or not a placeholder is present.
                composer.startGroup(-35141847);
                placeholderContent = ComposeUtils.rememberLambda(2003013857, new PlaceholderText(placeholder, 4), composer);
                composer.endGroup(false);
            } else {
                composer.startGroup(-34943572);
                composer.endGroup(false);
                placeholderContent = null;
            }
            FieldColorSet fieldColors = FieldDefaults.colorsFor(composer);
            // Without a placeholder the padding is (4, 16, 0, 10); with one it is (4, 4, 0, 14).
            FixedPadding padding = placeholder == null ? new FixedPadding(4.0F, 16.0F, 0.0F, 10.0F) : new FixedPadding(4.0F, 4.0F, 0.0F, 14.0F);
            LineLimits lineLimits = new LineLimits(this.minLines, maxLines);
            ComposableLambda2 supportingContent = ComposeUtils.rememberLambda(-909312148, new SupportingTextContent(supportingText, textColorValue, 2, (byte) 0), composer);
            PreviewState textStyle = this.textStyle;
            boolean enabled = this.enabled;
            boolean readOnly = this.readOnly;
            // The same state object built the modifier earlier and is passed here as the field
            // state, so both refer to one field.
            ComposeWidgets.TextFieldLayout(textStyle, modifier, enabled, colorSpec, keyboard, placeholderContent, supportingContent, readOnly, shape, interactionSource, lineLimits, null, null, fieldColors, padding, state, composer, 12582912);
            FieldDefaults.labelText(this.label, readOnly, composer, 0, 0);
        } else {
            composer.skipGroup();
        }
        return UnitResult.INSTANCE;
    }
}
