/*
 * Draws a labelled slider: a caption holding the label, then a row with a weighted slider and a
 * 70-wide box that shows the current value. The slider colours are resolved against a palette
 * built once and cached on the theme. The thumb and the active track take the theme's primary
 * colour, and the inactive track takes that colour at 0.2 alpha. The value, range, steps and both
 * callbacks come from the fields and are passed straight to the slider.
 */
package unnamed;

import java.util.Arrays;

public final class FloatLabelContent implements ComposableFunction3 {
    public final String label;
    public final float value;
    public final ClickCallback onValueChange;
    public final FloatRange valueRange;
    public final int steps;
    public final ComposeCallback onValueChangeFinished;

    public FloatLabelContent(String label, float value, ClickCallback onValueChange, FloatRange valueRange, int steps, ComposeCallback onValueChangeFinished) {
        this.label = label;
        this.value = value;
        this.onValueChange = onValueChange;
        this.valueRange = valueRange;
        this.steps = steps;
        this.onValueChangeFinished = onValueChangeFinished;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int p3 = (Integer) obj3;
        // The body runs unless the composer allows skipping and (p3 & 0x11) equals 16.
        if (composer.shouldExecute(p3 & 1, (p3 & 0x11) != 16)) {
            ProvidableLocal themeLocal = Locals.theme;
            ThemeData theme = ((ThemeHolder) composer.consume(themeLocal)).colors;
            long textColor = theme.textColor;
            PaddingSpec h = new PaddingSpec(6.0f, 2.0f, 6.0f, 2.0f);
            // The caption is emitted before the row opens, so it sits outside the row with its own
            // PaddingSpec.
            SettingsRows.caption(this.label, textColor, h, composer, 0);
            VerticalAlignment alignmentVertical = LayoutDefaults.centerVertically;
            EmptyModifier base = EmptyModifier.INSTANCE;
            ComposeModifier modifier = Paddings.padding(base, 0.0f, 2.0f, 0.0f, 0.0f, 13);
            RowMeasure rowMeasure = RowLayouts.rowMeasurePolicy(Arrangements.start, alignmentVertical, composer, 0x30);
            int p = Long.hashCode(composer.compoundKeyHash);
            LocalMap p2 = composer.getCurrentCompositionLocalMap();
            ComposeModifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
            // The row node is created when the composer is inserting and reused otherwise. Its
            // measure policy, locals, key hash and modifier are then set in this order before the
            // slider and the box are emitted inside it.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            IndexedLambda factory = NodeFactories.constructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater b2 = LayoutDefaults.setMeasurePolicy;
            UiSupport.set(b2, composer, rowMeasure);
            NodeUpdater b3 = LayoutDefaults.setLocalMap;
            UiSupport.set(b3, composer, p2);
            Integer keyHash = p;
            NodeUpdater b4 = LayoutDefaults.setKeyHash;
            UiSupport.set(b4, composer, keyHash);
            UiSupport.finishKeyHash(composer);
            NodeUpdater b5 = LayoutDefaults.setModifier;
            UiSupport.set(b5, composer, rowModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            long long1 = ((ThemeHolder) composer.consume(themeLocal)).colors.primaryColor;
            long long2 = ((ThemeHolder) composer.consume(themeLocal)).colors.primaryColor;
            // The inactive track colour is the primary colour at 0.2 alpha; the remaining seven
            // inputs come from ColorMath.color with all-zero components.
            long e = ColorOps.withAlpha(0.2F, ((ThemeHolder) composer.consume(themeLocal)).colors.primaryColor);
            ColorSpaceRef unspecifiedSpace = ColorSpaceRefs.unspecified;
            long e2 = ColorMath.color(0.0F, 0.0F, 0.0F, 0.0F, unspecifiedSpace);
            long e3 = ColorMath.color(0.0F, 0.0F, 0.0F, 0.0F, unspecifiedSpace);
            long e4 = ColorMath.color(0.0F, 0.0F, 0.0F, 0.0F, unspecifiedSpace);
            long e5 = ColorMath.color(0.0F, 0.0F, 0.0F, 0.0F, unspecifiedSpace);
            long e6 = ColorMath.color(0.0F, 0.0F, 0.0F, 0.0F, unspecifiedSpace);
            long e7 = ColorMath.color(0.0F, 0.0F, 0.0F, 0.0F, unspecifiedSpace);
            long e8 = ColorMath.color(0.0F, 0.0F, 0.0F, 0.0F, unspecifiedSpace);
            ThemeData sliderTheme = ((ThemeHolder) composer.consume(themeLocal)).colors;
            // Default slider colours are built once per theme and cached on it
            SliderPalette defaults = sliderTheme.sliderColors;
            if (defaults == null) {
                defaults = new SliderPalette(ColorTokens.fromToken(sliderTheme, 25), ColorTokens.fromToken(sliderTheme, 25),
                        ColorTokens.fromToken(sliderTheme, 31), ColorTokens.fromToken(sliderTheme, 31), ColorTokens.fromToken(sliderTheme, 25),
                        ColorMath.compositeOver(ColorOps.withAlpha(0.38F, ColorTokens.fromToken(sliderTheme, 17)), sliderTheme.surfaceColor),
                        ColorOps.withAlpha(0.38F, ColorTokens.fromToken(sliderTheme, 17)),
                        ColorOps.withAlpha(0.12F, ColorTokens.fromToken(sliderTheme, 17)),
                        ColorOps.withAlpha(0.12F, ColorTokens.fromToken(sliderTheme, 17)),
                        ColorOps.withAlpha(0.38F, ColorTokens.fromToken(sliderTheme, 17)));
                sliderTheme.sliderColors = defaults;
            }
            // Each of the ten slots keeps its input unless that input equals 16, in which case the
            // cached default for the slot is used; for example, if long1 were 16, the thumb would
            // take defaults.thumbColor.
            long j = long1 == 16L ? defaults.thumbColor : long1;
            long j1 = long2 != 16L ? long2 : defaults.activeTrackColor;
            long j2 = e2 != 16L ? e2 : defaults.activeTickColor;
            long j3 = e == 16L ? defaults.inactiveTrackColor : e;
            long j4 = e3 != 16L ? e3 : defaults.inactiveTickColor;
            long j5 = e4 != 16L ? e4 : defaults.disabledThumbColor;
            long j6 = e5 != 16L ? e5 : defaults.disabledActiveTrackColor;
            long j7 = e6 != 16L ? e6 : defaults.disabledActiveTickColor;
            long j8 = e7 != 16L ? e7 : defaults.disabledInactiveTrackColor;
            long j9 = e8 != 16L ? e8 : defaults.disabledInactiveTickColor;
            // The palette is rebuilt from the resolved slots on every run of this body.
            SliderPalette q5 = new SliderPalette(j, j1, j2, j3, j4, j5, j6, j7, j8, j9);
            LayoutWeight weight = new LayoutWeight(1.0f, true);
            float s = this.value;
            // The slider reads the current value s and reports changes through onValueChange; its
            // weight lets it fill the row width left beside the 70-wide box.
            SliderWidget.slider(s, this.onValueChange, weight, false, this.valueRange, this.steps, onValueChangeFinished, q5, null, composer, 0);
            ComposeModifier h2 = Sizes.width(base, 70.0f);
            MeasureRule boxMeasure = BoxLayouts.boxMeasurePolicy(LayoutDefaults.boxAlignment, false);
            int p4 = Long.hashCode(composer.compoundKeyHash);
            LocalMap p5 = composer.getCurrentCompositionLocalMap();
            ComposeModifier boxModifier = ModifierMaterializer.materialize(composer, h2);
            // The box node that holds the value text follows the same create-or-reuse step and
            // setter order as the row.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiSupport.set(b2, composer, boxMeasure);
            UiSupport.set(b3, composer, p5);
            ComposeHelpers.applyKeyHash(p4, composer, b4, composer);
            UiSupport.set(b5, composer, boxModifier);
            // A value whose fractional part is below 1e-5 is shown as an integer: for 3.0, 3 % 1 =
            // 0, so roundToInt gives the text "3".
            String text = (Math.abs(s) % 1.0f < 1.0E-5f ? Integer.valueOf(MathUtil.roundToInt(s))
                    : String.format("", Arrays.copyOf(new Object[]{Float.valueOf(s)}, 1))).toString();
            long s2 = Units.sp(15);
            long primary = ((ThemeHolder) composer.consume(themeLocal)).colors.primaryColor;
            // The value label gets the theme's surface and primary colours, a paddingValues with 8
            // as its first value, and Units.sp(15).
            LabeledTexts.valueLabel(text, ((ThemeHolder) composer.consume(themeLocal)).colors.surfaceColor, primary,
                    Paddings.paddingValues(8.0f, 0.0f, 0.0f, 0.0f, 14), s2, Sizes.textDefaults, composer, 224256);
            // The first end(true) closes the value box and the second closes the row.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
