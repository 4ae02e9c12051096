/*
 * Composable buttons and chips that share one restart-and-skip pattern. Each function packs a
 * change state for each parameter into a dirty mask and skips its body when every group reports
 * unchanged. Otherwise it fills in defaults for the parameters marked in defaultFlags and then
 * delegates the drawing. Button and LabeledChip go through ButtonContent, which builds colors from
 * the theme palette and draws with ButtonParts.ButtonFrame, while IconButton wraps its body in
 * ContentBoxes.ContentBox. Before returning, each function attaches a restart block that holds its
 * arguments to the scope from endRestartGroup; the skip paths still call skipToGroupEnd, so start
 * and end calls stay paired.
 */
package unnamed;

public abstract class ComposableButtons {
    /**
     * Built from 22 and 18 with 12 between them; it becomes the padding whenever a caller marks
     * padding as defaulted.
     */
    public static final PaddingValuesImpl contentPadding;

    static {
        float top = 22.0F;
        float bottom = 18.0F;
        contentPadding = new PaddingValuesImpl(top, 12.0F, bottom, 12.0F);
    }

    /**
     * Draws a text button with an optional leading icon; a non-null icon becomes a composable
     * lambda that ButtonContent receives in its trailing-content slot. The defaultFlags bits from
     * 2 to 0x100 mark, in order, style, role, clickable, shape, background, text color, padding
     * and icon as defaulted, and the callback has no flag. text must be non-null.
     */
    public static final void Button(String text, TextStyleData textStyle, ColorRole colorScheme, boolean clickable, ButtonShape roundedRect, long backgroundColor, long textColor, ComposeModifier contentColor, ImageVector leadingIcon, ComposeCallback trailingPosition, Composer startIndex, int changedFlags, int defaultFlags) {
        ComposableContent iconContent;
        text.getClass();
        startIndex.startRestartGroup(-70902953);
        // Each parameter's change state is packed into its own bit group of the dirty mask.
        int dirty = changedFlags | (startIndex.changed(text) ? 4 : 2);
        // A defaulted parameter gets both bits of its group (0x30 here), which the skip check
        // reads as unchanged; otherwise the composer is asked only when the caller left the group
        // empty.
        if((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        }
        else if((changedFlags & 0x30) == 0) {
            dirty |= (startIndex.changed(textStyle) ? 0x20 : 16);
        }
        if((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        }
        else if((changedFlags & 0x180) == 0) {
            dirty |= (startIndex.changedInt(colorScheme == null ? -1 : colorScheme.ordinal()) ? 0x100 : 0x80);
        }
        int flagBits = 0xC00;
        if((defaultFlags & 8) != 0) {
            dirty |= flagBits;
        }
        else {
            // Clickable is compared whenever it isn't defaulted, even if the caller already filled
            // its group.
            dirty |= (startIndex.changedBoolean(clickable) ? 2048 : 1024);
        }
        // The shape, background and text color groups ignore the caller's bits: each reads changed
        // only when it isn't defaulted and the composer reports a change, otherwise unchanged.
        if((defaultFlags & 16) == 0 && startIndex.changed(roundedRect)) {
            flagBits = 16384;
        }
        else {
            flagBits = 8192;
        }
        dirty |= flagBits;
        int backgroundBits = ((defaultFlags & 32) != 0 || !startIndex.changedLong(backgroundColor) ? 65536 : 0x20000);
        dirty |= backgroundBits | ((defaultFlags & 0x40) == 0 && startIndex.changedLong(textColor) ? 1048576 : 524288);
        if((defaultFlags & 0x80) != 0) {
            dirty |= 0xC00000;
        }
        else {
            ComposeModifier padding = contentColor;
            dirty |= (startIndex.changed(padding) ? 8388608 : 4194304);
        }
        if((defaultFlags & 0x100) != 0) {
            dirty |= 0x6000000;
        }
        else {
            ImageVector icon = leadingIcon;
            dirty |= (startIndex.changed(icon) ? 67108864 : 33554432);
        }
        // Because the callback has no default flag, only the caller's own bits can spare its
        // identity comparison.
        if((changedFlags & 0x30000000) == 0) {
            int callbackBits = startIndex.changedInstance(trailingPosition) ? 0x20000000 : 0x10000000;
            dirty |= callbackBits;
        }
        ColorRole role;
        ImageVector icon;
        ComposeModifier padding;
        // The mask keeps bit 0 plus the low bit of every three-bit group, and 306783378 is that
        // mask without bit 0. The comparison is therefore false only when bit 0 is clear and every
        // group reads unchanged or static. For example, a changed text puts 4 instead of 2 in the
        // first group, the masked value no longer matches, and the body runs.
        if(!startIndex.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            startIndex.skipToGroupEnd();
            role = colorScheme;
            padding = contentColor;
            icon = leadingIcon;
        }
        else {
            startIndex.startDefaults();
            // Defaults are recomputed when the caller left bit 0 of changedFlags clear or the
            // composer reports its defaults invalid; otherwise the group is skipped and the passed
            // values are kept.
            if((changedFlags & 1) == 0 || (startIndex.getDefaultsInvalid())) {
                if((defaultFlags & 2) != 0) {
                    textStyle = DefaultTextStyle.INSTANCE;
                }
                if((defaultFlags & 4) != 0) {
                    // A defaulted role becomes POSITIVE, and the background and text colors below
                    // are derived from this resolved role.
                    role = ColorRole.POSITIVE;
                }
                else {
                    role = colorScheme;
                }
                if((defaultFlags & 8) != 0) {
                    clickable = true;
                }
                if((defaultFlags & 16) != 0) {
                    roundedRect = ButtonStyles.defaultShape();
                    // -57345 is the complement of 0xE000, so the shape group is cleared to zero;
                    // ButtonContent then compares the default shape itself, because it queries any
                    // group left at zero.
                    dirty &= -57345;
                }
                if((defaultFlags & 32) != 0) {
                    backgroundColor = TimePickerContent.backgroundColor(role, startIndex);
                    // Clears the background group the same way, so ButtonContent compares the
                    // derived color.
                    dirty &= 0xFFF8FFFF;
                }
                if((defaultFlags & 0x40) != 0) {
                    textColor = TimePickerContent.textColor(role, startIndex);
                    dirty &= 0xFFC7FFFF;
                }
                if((defaultFlags & 0x80) != 0) {
                    padding = contentPadding;
                }
                else {
                    padding = contentColor;
                }
                if((defaultFlags & 0x100) != 0) {
                    icon = null;
                }
                else {
                    icon = leadingIcon;
                }
            }
            else {
                startIndex.skipToGroupEnd();
                role = colorScheme;
                padding = contentColor;
                icon = leadingIcon;
                // The same groups are cleared on this path too, so the mask handed on has the same
                // shape whichever defaults branch ran.
                if((defaultFlags & 16) != 0) {
                    dirty &= 0xFFFF1FFF;
                }
                if((defaultFlags & 32) != 0) {
                    dirty &= 0xFFF8FFFF;
                }
                if((defaultFlags & 0x40) != 0) {
                    dirty &= 0xFFC7FFFF;
                }
            }
            startIndex.endDefaults();
            // Separate group keys for the with-icon and no-icon branches keep the composer from
            // reusing one branch's slots for the other when the icon appears or disappears.
            if(icon == null) {
                startIndex.startReplaceGroup(854748384);
                startIndex.end(false);
                iconContent = null;
            }
            else {
                startIndex.startReplaceGroup(854748385);
                iconContent = ComposableLambdas.composableLambda(-1001661318, new LeadingIconContent(icon, textColor, text), startIndex);
                startIndex.end(false);
            }
            // These shifts move the dirty groups to ButtonContent's parameter positions. Bits 1-9
            // (text, style, role) stay where they are. Background (16-18) and text color (19-21)
            // shift right by 6 to 10-12 and 13-15, and clickable (10-12) and shape (13-15) shift
            // left by 6 to 16-18 and 19-21. Padding (22-24) and the callback (28-30) stay put, and
            // the icon group (25-27) is dropped, so ButtonContent compares the icon lambda itself.
            int shiftedRight = dirty >> 6;
            int shiftedLeft = dirty << 6;
            ButtonContent(text, textStyle, role, backgroundColor, textColor, clickable, roundedRect, padding, iconContent, trailingPosition, startIndex, shiftedRight & 0x1C00 | dirty & 0x3FE | 0xE000 & shiftedRight | 0x70000 & shiftedLeft | shiftedLeft & 0x380000 | 0x1C00000 & dirty | 0x70000000 & dirty, 0);
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the scope gets
        // a block that holds the resolved arguments and the original flag masks.
        RestartScope scope = startIndex.endRestartGroup();
        if(scope == null) {
            return;
        }

        ButtonRestartBlock block = new ButtonRestartBlock(text, textStyle, role, clickable, roundedRect, backgroundColor, textColor, padding, icon, trailingPosition, changedFlags, defaultFlags);
        scope.updateBlock = block;
    }

    /**
     * Draws the button frame with a text label. It resolves the shape and padding defaults, builds
     * colors from the theme palette and the given background, fades the text style when not
     * clickable, and passes a label lambda built from trailingPosition, text and textColor to
     * ButtonParts.ButtonFrame. Of the defaultFlags bits, only 0x40 (shape) and 0x80 (padding) are
     * read. The frame is enabled only when clickable is true and the click callback startIndex is
     * non-null.
     */
    public static final void ButtonContent(String text, TextStyleData textStyle, ColorRole colorScheme, long backgroundColor, long textColor, boolean clickable, ButtonShape roundedRect, ComposeModifier contentColor, BiFunction trailingPosition, ComposeCallback startIndex, Composer composer, int changedFlags, int defaultFlags) {
        text.getClass();
        composer.startRestartGroup(-1964295909);
        // Unlike in Button, every group here is queried only when the caller left it at zero, so
        // the remapped mask from Button can spare these comparisons.
        int dirty = changedFlags | (0 == (changedFlags & 6) ? (!composer.changed(text) ? 2 : 4) : 0);
        if((changedFlags & 0x30) == 0) {
            dirty |= (!composer.changed(textStyle) ? 16 : 0x20);
        }
        if((changedFlags & 0x180) == 0) {
            dirty |= (!composer.changedInt((colorScheme == null ? -1 : colorScheme.ordinal())) ? 0x80 : 0x100);
        }
        if((changedFlags & 0xC00) == 0) {
            dirty |= (!composer.changedLong(backgroundColor) ? 1024 : 2048);
        }
        if((changedFlags & 0x6000) == 0) {
            dirty |= (!composer.changedLong(textColor) ? 0x2000 : 16384);
        }
        if((changedFlags & 0x30000) == 0) {
            dirty |= (!composer.changedBoolean(clickable) ? 0x10000 : 0x20000);
        }
        int callbackChanged = 0;
        int shapeChangedBits = 0x100000;
        int shapeUnchangedBits = 0x80000;
        if((changedFlags & 0x180000) == 0) {
            // A defaulted shape counts as unchanged without asking the composer.
            dirty |= (((defaultFlags & 0x40) != 0 || !composer.changed(roundedRect) ? shapeUnchangedBits : shapeChangedBits));
        }
        if((defaultFlags & 0x80) != 0) {
            dirty |= 0xC00000;
        }
        else if((changedFlags & 0xC00000) == 0) {
            dirty |= (composer.changed(contentColor) ? 0x800000 : 0x400000);
        }
        if((changedFlags & 0x6000000) == 0) {
            dirty |= (!composer.changedInstance(trailingPosition) ? 0x2000000 : 0x4000000);
        }
        int callbackChangedBits = 0x20000000;
        if((changedFlags & 0x30000000) == 0) {
            dirty |= (composer.changedInstance(startIndex) ? 0x20000000 : 0x10000000);
        }
        if(composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.startDefaults();
            if((changedFlags & 1) == 0 || (composer.getDefaultsInvalid())) {
                if((defaultFlags & 0x40) != 0) {
                    roundedRect = ButtonStyles.defaultShape();
                    // -3670017 is the complement of 0x380000, so the shape group is cleared once
                    // the default shape replaces the argument.
                    dirty &= -3670017;
                }
                if((defaultFlags & 0x80) != 0) {
                    contentColor = contentPadding;
                }
            }
            else {
                composer.skipToGroupEnd();
                if((defaultFlags & 0x40) != 0) {
                    dirty &= -3670017;
                }
            }
            composer.endDefaults();
            boolean enabled = clickable && startIndex != null ? true : false;
            PaddingValuesImpl defaultPadding = ButtonStyles.defaultPadding;
            int shifted = dirty >> 3;
            ColorModel colorModel = ColorModels.DEFAULT_MODEL;
            // These two fully transparent colors, packed in the default color model, fill the
            // second and fourth slots of the color set below.
            long transparentContainer = ColorPacker.pack(0, 0, 0, 0, colorModel);
            long transparentDisabled = ColorPacker.pack(0, 0, 0, 0, colorModel);
            ThemeValues theme = (ThemeValues)composer.consume(ThemeLocals.currentTheme);
            ThemePalette palette = theme.palette;

            // The palette caches its default button colors after the first lookup.
            ButtonColorSet defaultColors = palette.cachedButtonColors;
            if(defaultColors == null) {
                // The fallback set takes two palette colors as they are and two more with alpha
                // 0.1 and 0.38 applied.
                ButtonColorSet created = new ButtonColorSet(PaletteColors.colorOf(palette, 25), PaletteColors.colorOf(palette, 9), FloatBits.applyAlpha(0.1f, PaletteColors.colorOf(palette, 17)), FloatBits.applyAlpha(0.38f, PaletteColors.colorOf(palette, 18)));
                palette.cachedButtonColors = created;
                defaultColors = created;
            }

            // The cached defaults are overridden with the background in the first and third slots
            // and transparent in the second and fourth.
            ButtonColorSet buttonColors = defaultColors.copy(backgroundColor, transparentContainer, backgroundColor, transparentDisabled);
            // A non-clickable button draws its text at 0.7 alpha, and the given textStyle is
            // merged over that faded default.
            float alpha = clickable ? 1f : 0.7f;
            TextStyleData modifier = Assertions.alpha(DefaultTextStyle.INSTANCE, alpha).then(textStyle);
            // The callback group equals 0x20000000 when either the caller or the identity check
            // above reported a new callback instance.
            if((dirty & 0x70000000) == callbackChangedBits) {
                callbackChanged = 1;
            }

            Object remembered = composer.rememberedValue();
            // The click wrapper is rebuilt only for a new callback or on first composition, when
            // the slot holds the empty sentinel; otherwise the remembered wrapper is reused, so
            // its identity stays stable for ButtonFrame.
            if(callbackChanged != 0 || remembered == SentinelHolder.EMPTY) {
                Object wrapper = new CallbackWrapper(15, startIndex);
                composer.updateRememberedValue(wrapper);
                remembered = wrapper;
            }

            // Passes the shape group moved from bits 19-21 to 16-18 and the padding group at its
            // own position; 0x30000000 and the defaults mask 328 are fixed.
            ButtonParts.ButtonFrame(((ComposeCallback)remembered), modifier, enabled, null, buttonColors, roundedRect, contentColor, ComposableLambdas.composableLambda(-349027061, new ButtonLabelBody(trailingPosition, text, textColor), composer), composer, 0x70000 & shifted | 0x30000000 | dirty & 0x1C00000, 328);
        }
        else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if(scope == null) {
            return;
        }

        ButtonRestartBlock block = new ButtonRestartBlock(text, textStyle, colorScheme, backgroundColor, textColor, clickable, roundedRect, contentColor, trailingPosition, startIndex, changedFlags, defaultFlags);
        scope.updateBlock = block;
    }

    /**
     * Draws an icon button by handing ContentBoxes.ContentBox a body lambda together with
     * trailingPosition; the lambda captures the resolved style, role, shape, colors, padding and
     * icon. A defaulted role becomes NEUTRAL, not POSITIVE as in Button, and a defaulted icon
     * becomes null.
     */
    public static final void IconButton(String text, TextStyleData textStyle, ColorRole colorScheme, ImageVector icon, ButtonShape roundedRect, long backgroundColor, long textColor, ComposeModifier contentColor, ComposableContent trailingPosition, Composer startIndex, int changedFlags, int defaultFlags) {
        text.getClass();
        startIndex.startRestartGroup(-1213871044);
        int dirty = changedFlags | (startIndex.changed(text) ? 4 : 2);
        if((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        }
        else if((changedFlags & 0x30) == 0) {
            dirty |= (startIndex.changed(textStyle) ? 0x20 : 16);
        }
        if((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        }
        else if((changedFlags & 0x180) == 0) {
            dirty |= (startIndex.changedInt((colorScheme == null ? -1 : colorScheme.ordinal())) ? 0x100 : 0x80);
        }
        if((defaultFlags & 8) != 0) {
            dirty |= 0xC00;
        }
        else {
            dirty |= (startIndex.changed(icon) ? 2048 : 1024);
        }
        int shapeBits = 8192;
        if((defaultFlags & 16) == 0 && startIndex.changed(roundedRect)) {
            shapeBits = 16384;
        }
        int backgroundBits = ((defaultFlags & 32) != 0 || !startIndex.changedLong(backgroundColor) ? 65536 : 0x20000);
        dirty = dirty | shapeBits | backgroundBits | ((defaultFlags & 0x40) == 0 && startIndex.changedLong(textColor) ? 1048576 : 524288);
        // The padding group is always marked static, so padding never counts as changed in the
        // skip check.
        dirty |= 0xC00000;
        ColorRole role;
        ComposeModifier padding;
        // This narrower mask stops at bit 25, the low bit of trailingPosition's group, which is
        // never filled from the composer here; the body can be skipped only when the caller's
        // changedFlags already mark that group unchanged.
        if(!startIndex.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            startIndex.skipToGroupEnd();
            role = colorScheme;
            padding = contentColor;
        }
        else {
            startIndex.startDefaults();
            if((changedFlags & 1) == 0 || (startIndex.getDefaultsInvalid())) {
                if((defaultFlags & 2) != 0) {
                    textStyle = DefaultTextStyle.INSTANCE;
                }
                if((defaultFlags & 4) != 0) {
                    role = ColorRole.NEUTRAL;
                }
                else {
                    role = colorScheme;
                }
                if((defaultFlags & 8) != 0) {
                    icon = null;
                }
                if((defaultFlags & 16) != 0) {
                    roundedRect = ButtonStyles.defaultShape();
                }
                if((defaultFlags & 32) != 0) {
                    backgroundColor = TimePickerContent.backgroundColor(role, startIndex);
                }
                if((defaultFlags & 0x40) != 0) {
                    textColor = TimePickerContent.textColor(role, startIndex);
                }
                padding = ComposableButtons.contentPadding;
            }
            else {
                startIndex.skipToGroupEnd();
                role = colorScheme;
                padding = contentColor;
            }

            startIndex.endDefaults();
            ContentBoxes.ContentBox(ComposableLambdas.composableLambda(1786645456, new IconButtonBody(text, textStyle, role, roundedRect, backgroundColor, textColor, padding, icon), startIndex), trailingPosition, startIndex, 54);
        }

        RestartScope scope = startIndex.endRestartGroup();
        if(scope == null) {
            return;
        }

        IconButtonRestartBlock block = new IconButtonRestartBlock(text, textStyle, role, icon, roundedRect, backgroundColor, textColor, padding, trailingPosition, changedFlags, defaultFlags);
        scope.updateBlock = block;
    }

    /**
     * Draws a selectable chip through ButtonContent, showing subtitle in place of title when
     * selected. It passes ButtonContent a label lambda built from the selection state, icon, role,
     * title and text color. title and onClick must be non-null. In the defaults branch the colors
     * and text style are always taken from the resolved role and the default style.
     */
    public static final void LabeledChip(String title, String subtitle, TextStyleData textStyle, ColorRole colorScheme, long backgroundColor, long textColor, boolean clickable, ImageVector icon, boolean isSelected, ComposeCallback onClick, Composer startIndex, int changedFlags, int defaultFlags) {
        title.getClass();
        onClick.getClass();
        startIndex.startRestartGroup(431685910);
        int dirty = changedFlags | (startIndex.changed(title) ? 4 : 2);
        if((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        }
        else {
            dirty |= (startIndex.changed(subtitle) ? 0x20 : 16);
        }
        // textStyle gets both bits (static), and the 0x12000 below marks the background and text
        // color groups unchanged, so none of these three is compared with the composer.
        dirty |= 0x180;
        if((defaultFlags & 8) != 0) {
            dirty |= 0xD80;
        }
        else if((changedFlags & 0xC00) == 0) {
            dirty |= (startIndex.changedInt((colorScheme == null ? -1 : colorScheme.ordinal())) ? 2048 : 1024);
        }
        dirty |= 0x12000;
        if((defaultFlags & 0x40) != 0) {
            dirty |= 0x192000;
        }
        else {
            dirty |= (startIndex.changedBoolean(clickable) ? 1048576 : 524288);
        }
        if((defaultFlags & 0x80) != 0) {
            dirty |= 0xC00000;
        }
        else {
            dirty |= (startIndex.changed(icon) ? 8388608 : 4194304);
        }
        if((defaultFlags & 0x100) != 0) {
            dirty |= 0x6000000;
        }
        else {
            dirty |= (startIndex.changedBoolean(isSelected) ? 67108864 : 33554432);
        }
        // onClick is always compared by identity, whatever bits the caller set for it.
        dirty |= (startIndex.changedInstance(onClick) ? 0x20000000 : 0x10000000);
        ColorRole role;
        if(!startIndex.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            startIndex.skipToGroupEnd();
            role = colorScheme;
        }
        else {
            int effectiveDirty;
            startIndex.startDefaults();
            if((changedFlags & 1) == 0 || (startIndex.getDefaultsInvalid())) {
                if((defaultFlags & 2) != 0) {
                    subtitle = null;
                }
                if((defaultFlags & 8) != 0) {
                    role = ColorRole.POSITIVE;
                }
                else {
                    role = colorScheme;
                }
                backgroundColor = TimePickerContent.backgroundColor(role, startIndex);
                textColor = TimePickerContent.textColor(role, startIndex);
                // ~0x7E000 clears bits 13-18, the background and text color groups, on both paths,
                // so the colors taken from the role are not reported with a state this call never
                // checked.
                effectiveDirty = dirty & ~0x7E000;
                if((defaultFlags & 0x40) != 0) {
                    clickable = true;
                }
                if((defaultFlags & 0x80) != 0) {
                    icon = null;
                }
                textStyle = DefaultTextStyle.INSTANCE;
                if((defaultFlags & 0x100) != 0) {
                    isSelected = false;
                }
            }
            else {
                startIndex.skipToGroupEnd();
                effectiveDirty = dirty & ~0x7E000;
                role = colorScheme;
            }
            startIndex.endDefaults();
            // With title "A" and subtitle "B", a selected chip shows "B"; an unselected chip, or
            // one with a null subtitle, shows "A".
            String label = !isSelected || subtitle == null ? title : subtitle;

            // A selected chip can't be clicked. The mask moves the role group from bits 10-12 to
            // ButtonContent's 7-9, marks the style and trailing-lambda groups static, and keeps
            // onClick at 28-30. Bit 0 stays clear, so defaultFlags 192 (0x40 and 0x80) make
            // ButtonContent supply the default shape and padding for the nulls passed here.
            ButtonContent(label, textStyle, role, backgroundColor, textColor, clickable && !isSelected, null, null, ComposableLambdas.composableLambda(159656595, new ChipLabelBody(isSelected, icon, role, title, textColor), startIndex), onClick, startIndex, effectiveDirty >> 3 & 0x380 | 0x6000030 | effectiveDirty & 0x70000000, 192);
        }

        RestartScope scope = startIndex.endRestartGroup();
        if(scope == null) {
            return;
        }

        LabeledChipRestartBlock block = new LabeledChipRestartBlock(title, subtitle, textStyle, role, backgroundColor, textColor, clickable, icon, isSelected, onClick, changedFlags, defaultFlags);
        scope.updateBlock = block;
    }
}
