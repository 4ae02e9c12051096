/*
 * Draws a password field as composable content: on each call it either skips or emits a layout
 * node holding a label, the text field body and a hint, then a trailing icon that switches between
 * an eye and a crossed-eye image. The captured passwordVisible cell decides the icon and the flag
 * passed to the text field, while passwordState feeds the press callback. Callbacks are created
 * once and kept through the composer's remembered slots, and both icons are built lazily into
 * static fields shared by every instance. The composer calls must stay in their order, because
 * each remembered slot and node setter is matched by position.
 */
package unnamed;

public final class PasswordVisibilityToggle implements TriFunction {
    public final String text;
    public final TextInputState textFieldValue;
    public final InputOptions keyboardOptions;
    public final long fontSize;
    public final PreviewState colors;
    public final boolean readOnly;
    public final boolean singleLine;
    public final String placeholder;
    /**
     * Read twice per call: once for the flag handed to the text field and once to pick the icon;
     * the remembered StateCallback at the end receives it as well.
     */
    public final StateCell passwordVisible;
    /**
     * Used only when building the remembered PasswordStateClick that becomes the field's press
     * callback.
     */
    public final StateCell passwordState;
    public final String helperText;

    public PasswordVisibilityToggle(String text, TextInputState textFieldValue,
                                    InputOptions keyboardOptions, long fontSize,
                                    PreviewState colors, boolean readOnly, boolean singleLine,
                                    String placeholder, StateCell passwordVisible,
                                    StateCell passwordState, String helperText) {
        this.text = text;
        this.textFieldValue = textFieldValue;
        this.keyboardOptions = keyboardOptions;
        this.fontSize = fontSize;
        this.colors = colors;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.placeholder = placeholder;
        this.passwordVisible = passwordVisible;
        this.passwordState = passwordState;
        this.helperText = helperText;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        ComposeScope2 composeScope = (ComposeScope2) scopeObj;
        UiComposer composer = (UiComposer) composerObj;
        int intValue = (Integer) flagsObj;
        composeScope.getClass();
        // When neither bit of mask 6 is set, the scope's change status is filled in here: 4 if the
        // composer reports it changed, otherwise 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(composeScope) ? 4 : 2;
        }
        // Trace: incoming flags 16 with an unchanged scope give 18, and 18 & 19 == 18, so false is
        // passed; incoming 0 gives 2, and 2 != 18 passes true.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            CoroutineScopeRef ref = composeScope.contentModifier(ComposeLocalKeys.scope);
            ProviderValue factory = ProviderFactory.create(ProviderKeys.defaultArrangement, UpdaterKeys.defaultAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ContentSlot slotTableRef = composer.currentLocals();
            CoroutineScopeRef mergedScope = CoroutineUtils.materialize(composer, ref);
            SnapshotKit.global.getClass();
            composer.startNode();
            // A fresh node is created only while inserting; otherwise the existing node at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(ComposerOps.RestartMarker);
            } else {
                composer.useNode();
            }
            // The four setters run in this order around endGroup; moving or dropping one changes
            // which slot each value lands in.
            Preconditions2.set(UpdaterKeys.measurePolicySetter, composer, factory);
            Preconditions2.set(UpdaterKeys.localsSetter, composer, slotTableRef);
            Integer valueOf = hashCode;
            Preconditions2.set(UpdaterKeys.keyHashSetter, composer, valueOf);
            Preconditions2.endGroup(composer);
            Preconditions2.set(UpdaterKeys.modifierSetter, composer, mergedScope);
            TextFieldParts.label(text, false, composer, 0);
            StateCell passwordVisible = this.passwordVisible;
            // True when the password is hidden; it reaches TextFieldImpl.content below as 1, or as
            // 0 when visible.
            boolean invert = !(Boolean) passwordVisible.getValue();
            Object onPressedValue = composer.rememberedValue();
            ComposerKeyType composerKeyType = ComposerEmptyHolder.EMPTY;
            // EMPTY marks a slot not yet filled, so the click object is built on the first run and
            // the stored one is returned afterwards.
            if (onPressedValue == composerKeyType) {
                onPressedValue = new PasswordStateClick(passwordState, 8);
                composer.updateRememberedValue(onPressedValue);
            }
            ClickCallback onPressed = (ClickCallback) onPressedValue;
            TextInputState textFieldValue = this.textFieldValue;
            CoroutineScopeRef merged = TextFieldParts.inputModifier(textFieldValue, keyboardOptions, onPressed, composer);
            Object propertiesValue = composer.rememberedValue();
            // Same remember pattern: the ArgDecoder is created once and reused on later runs.
            if (propertiesValue == composerKeyType) {
                propertiesValue = new ArgDecoder(14);
                composer.updateRememberedValue(propertiesValue);
            }
            CoroutineScopeRef conditionallyApply = ModifierUtils.withProperties(merged, false, (ClickCallback) propertiesValue);
            Provider2 provider2 = ThemeTokens.theme;
            // Copies the theme's default style so the field text uses this fontSize.
            PreviewStateValue textStyle = PreviewStateValue.copy(((ColorHolder) composer.consume(provider2)).styles.defaultStyle, 0L, fontSize, null, null, 0L, 0L, null, 16777213);
            ColorSchemeRef colorSchemeRef = new ColorSchemeRef(null, 7, 6, 115);
            AlignmentRef alignmentRef = TextFieldParts.alignment(composer);
            PaddingSpec paddingSpec = TextFieldParts.padding;
            // Wraps helperText and fontSize in a keyed composable lambda that serves as a slot of
            // the text field body.
            ComposeContentBuilder helperSlot = ComposableLambdaUtil.composableLambda(-1497223905, new HelperTextStyle(helperText, fontSize, 4, (byte) 0), composer);
            TextFieldImpl.content(colors, conditionallyApply, readOnly, textStyle, null, helperSlot, singleLine, invert ? 1 : 0, (char) 0, colorSchemeRef, null, alignmentRef, paddingSpec, textFieldValue, composer, 1572864);
            TextFieldParts.hint(placeholder, singleLine, composer, 0, 0);
            // Closes the node begun at startNode, so the icon below is emitted after that node
            // rather than inside it.
            composer.end(true);
            VectorImage icon;
            // Visible passwords show the eye icon; hidden ones show the crossed-eye icon.
            if ((Boolean) passwordVisible.getValue()) {
                VectorImage cached = IconCache.visibility;
                // Built on first need and stored in a static field, so later calls and other
                // instances skip the path work.
                if (cached == null) {
                    // The icon uses a 24 by 24 viewport, matching the coordinates in the path
                    // commands below.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    SolidFill pathFill = new SolidFill(-72057594037927936L);
                    // Three closed subpaths: the outer outline starting at (12, 4), then shapes
                    // starting at (12, 16.5) and (12, 8.5).
                    VectorPath path = PathFactory.create(12.0f, 4.0f);
                    path.curveTo(7.0f, 4.0f, 2.73f, 7.11f, 1.0f, 11.5f);
                    path.curveTo(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f);
                    path.smoothCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f);
                    path.curveTo(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f);
                    path.close();
                    path.moveTo(12.0f, 16.5f);
                    path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                    path.smoothCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f);
                    path.smoothCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f);
                    path.smoothCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f);
                    path.close();
                    path.moveTo(12.0f, 8.5f);
                    path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                    path.smoothCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                    path.smoothCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
                    path.smoothCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, pathFill);
                    cached = builder.build();
                    IconCache.visibility = cached;
                }
                icon = cached;
            } else {
                VectorImage cached2 = KeyedBase.visibilityOff;
                // Same lazy build as the visible icon, kept in a separate static field.
                if (cached2 == null) {
                    ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    SolidFill solidFill = new SolidFill(-72057594037927936L);
                    // One filled path made of two closed subpaths, the first starting at (12, 7)
                    // and the second at (7.53, 9.8), with arcs added through ProtoEnums.arcTo.
                    VectorPath pb = PathFactory.create(12.0f, 7.0f);
                    pb.curveToRelative(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f);
                    pb.curveToRelative(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f);
                    pb.lineToRelative(2.92f, 2.92f);
                    pb.curveToRelative(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f);
                    pb.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
                    pb.curveToRelative(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f);
                    pb.lineToRelative(2.16f, 2.16f);
                    pb.curveTo(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f);
                    ProtoEnums.arcTo(pb, 2.0f, 4.27f, 2.28f, 2.28f);
                    pb.lineToRelative(0.46f, 0.46f);
                    pb.curveTo(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f);
                    pb.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
                    pb.curveToRelative(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f);
                    pb.lineToRelative(0.42f, 0.42f);
                    pb.lineTo(19.73f, 22.0f);
                    pb.lineTo(21.0f, 20.73f);
                    pb.lineTo(3.27f, 3.0f);
                    pb.lineTo(2.0f, 4.27f);
                    pb.close();
                    pb.moveTo(7.53f, 9.8f);
                    pb.lineToRelative(1.55f, 1.55f);
                    pb.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                    pb.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                    pb.curveToRelative(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f);
                    pb.lineToRelative(1.55f, 1.55f);
                    pb.curveToRelative(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f);
                    pb.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                    pb.curveToRelative(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f);
                    ProtoEnums.arcTo(pb, 11.84f, 9.02f, 3.15f, 3.15f);
                    pb.lineToRelative(0.02f, -0.16f);
                    pb.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                    pb.lineToRelative(-0.17f, 0.01f);
                    pb.close();
                    ImageVectorBuilder.addPath(builder2, pb.nodes, 0, solidFill);
                    cached2 = builder2.build();
                    KeyedBase.visibilityOff = cached2;
                }
                icon = cached2;
            }
            CoroutineScopeRef iconModifier = composeScope.iconModifier();
            // The tint comes from the theme value read through the same provider used for the text
            // style.
            long tint = ((ColorHolder) composer.consume(provider2)).sizes.textSize;
            Object toggleValue = composer.rememberedValue();
            // The toggle callback wraps passwordVisible and is remembered like the other
            // callbacks, so the same object is handed to the icon on every run.
            if (toggleValue == composerKeyType) {
                toggleValue = new StateCallback(passwordVisible, 28);
                composer.updateRememberedValue(toggleValue);
            }
            // The icon carries a fixed content description and the remembered toggle as its
            // action.
            TagMapper.icon(icon, "Toggle password visibility", iconModifier, tint, null, null, 0.0f, 0L, false,
                (Action) toggleValue, composer, 805306416, 496);
        } else {
            // When not executing, the composer skips the rest of this group and nothing is
            // emitted.
            composer.skipToGroupEnd();
        }
        // The same singleton result is returned on both branches.
        return EmptyResult.INSTANCE;
    }
}
