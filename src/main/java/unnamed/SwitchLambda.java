/*
 * Packs many small, unrelated three-argument callbacks into one class, with the constructor's
 * classId choosing which body invoke runs. Three kinds share the switch. Composable content blocks
 * take a Composer and changed flags. Layout measure blocks take a MeasureScope, a measurable and
 * constraints. Label blocks map an enum or resource holder to display text. Every case returns or
 * throws, so exactly one body runs per call, and the caller must pass arguments of the types that
 * case casts to.
 */
package unnamed;

import com.wellanix.noted.R;

/**
 * Each case casts obj, obj2 and obj3 to its own types; a classId paired with the wrong arguments
 * fails with ClassCastException.
 */
public final class SwitchLambda implements TriFunction {

    /**
     * Fixed at construction; any value not matched by cases 0 to 28 takes the default branch.
     */
    public final int classId;

    public SwitchLambda(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                ButtonConfig buttonConfig = (ButtonConfig) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When the caller left this parameter's bits (mask 6) at 0, they are filled in
                // here: 4 if composer.changed reports a new buttonConfig, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(buttonConfig) ? 4 : 2;
                }
                // Skipping is possible only when the masked flags equal 18. For example, incoming
                // 16 with an unchanged config becomes 18, and 18 & 19 == 18, so the composer may
                // skip. With a changed config it becomes 20 and the body runs.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Draws buttonConfig.title as a label inside a box placed with AlignmentHolder
                    // values over ColorHolder.BASE.
                    ComposeHelpers.render(Labels.text(ColorHolder.box(Utils.alignTo(ModifierHolder.INSTANCE, 0.0f, AlignmentHolder.spacing, 1).then(ColorHolder.BASE), AlignmentHolder.alignment), buttonConfig.title, NotedComposeUtils.sentinel), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // No parameter is tracked here, so only bits 1 and 16 matter. A masked value of 16
                // allows a skip, and anything else runs the body.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ThemeColors colors = ((LocalHolder) composer2.consume(Locals.LOCAL_THEME)).colors;
                    // Throws NullPointerException if the theme carries no colors.
                    colors.getClass();
                    long brushColor = colors.brushColor;
                    // The draw lambda is remembered and rebuilt only when brushColor changes or
                    // nothing is stored yet.
                    boolean colorChanged = composer2.changed(brushColor);
                    Object rememberedValue = composer2.rememberedValue();
                    if (colorChanged || rememberedValue == ComposerCompanion.Empty)
                    {
                        rememberedValue = new CaptureLambda(2, brushColor);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    BrushHelper.drawBrush(ColorHolder.COLOR, (Function1) rememberedValue, composer2, 6);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MeasureScope measureScope = (MeasureScope) obj;
                Measurables measurable = (Measurables) obj2;
                ConstraintHolder constraints = (ConstraintHolder) obj3;

                // c is 10 dp rounded to whole pixels, and i3 is twice that. For example, with c =
                // 25 the child is measured through constraints built from 50 and 0. The reported
                // width is then the child width minus 50, so 300 becomes 250, while the height is
                // unchanged.
                int c = measureScope.roundToPx(10.0f);
                long j = constraints.value;
                int i3 = c * 2;
                Placeable placeable = measurable.measure(ConstraintsFactory.create(i3, 0, j));
                int height = placeable.height;

                // Placer gets c, mode 0 and the measured child to position.
                return measureScope.layout(placeable.width - i3, height, Placeholder.INSTANCE, new Placer(c, 0, placeable));
            }
            case 3: {
                MeasureScope measureScope = (MeasureScope) obj;
                Measurables measurable = (Measurables) obj2;
                ConstraintHolder constraints = (ConstraintHolder) obj3;

                int c = measureScope.roundToPx(10.0f);
                long j = constraints.value;
                int i3 = c * 2;
                // Mirrors case 2 on the vertical axis. The 2c amount goes into the second argument
                // of ConstraintsFactory.create, is subtracted from the height, and Placer gets
                // mode 1.
                Placeable placeable = measurable.measure(ConstraintsFactory.create(0, i3, j));
                int height = placeable.height - i3;

                return measureScope.layout(placeable.width, height, Placeholder.INSTANCE, new Placer(c, 1, placeable));
            }
            case 4: {
                DestinationKind destinationKind = (DestinationKind) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                // Throws NullPointerException before any group is opened if the DestinationKind is
                // null.
                destinationKind.getClass();
                composer3.startReplaceGroup(-83926935);
                // Ordinal 0 resolves the add-as-title string and 1 the add-as-body string, each
                // with its own group key for Hashes.stringOf. Any other ordinal throws what
                // Hashes.fail returns.
                int ordinal = destinationKind.ordinal();
                int groupKey;
                int resId;

                if (ordinal == 0)
                {
                    groupKey = 950596547;
                    resId = R.string.add_multiple_entries_add_as_title;
                }
                else
                {
                    if (ordinal != 1)
                    {
                        throw Hashes.fail(950594900, composer3, false);
                    }
                    groupKey = 950599842;
                    resId = R.string.add_multiple_entries_add_as_body;
                }
                String key = Hashes.stringOf(composer3, groupKey, resId, composer3, false);

                // Closes the group opened before the branch; the throwing path leaves before
                // reaching it.
                composer3.endReplaceGroup(false);
                return key;
            }
            case 5: {
                Delimiter delimiter = (Delimiter) obj;
                Composer composer4 = (Composer) obj2;
                ((Number) obj3).intValue();
                delimiter.getClass();
                composer4.startReplaceGroup(168577771);
                // Ordinal 0 maps to the comma delimiter label and 1 to the new-line label, each
                // with its own group key; other ordinals throw as in case 4.
                int ordinal2 = delimiter.ordinal();
                int groupKey;
                int resId;

                if (ordinal2 == 0)
                {
                    groupKey = -1205517048;
                    resId = R.string.add_multiple_entries_delimiter_comma;
                }
                else
                {
                    if (ordinal2 != 1)
                    {
                        throw Hashes.fail(-1205518504, composer4, false);
                    }
                    groupKey = -1205513717;
                    resId = R.string.add_multiple_entries_delimiter_new_line;
                }
                String key2 = Hashes.stringOf(composer4, groupKey, resId, composer4, false);

                composer4.endReplaceGroup(false);
                return key2;
            }
            case 6: {
                MeasureScope measureScope = (MeasureScope) obj;
                Measurables p = (Measurables) obj2;
                ConstraintHolder cb = (ConstraintHolder) obj3;

                // The child is measured with the incoming constraints as they are, and the layout
                // takes exactly its size. RulersLambda(13) supplies the rulers and PlacementLambda
                // places the child.
                Placeable p2 = p.measure(cb.value);
                int width = p2.width;
                int height = p2.height;

                RulersLambda rulers = new RulersLambda(13);
                PlacementLambda pl = new PlacementLambda(p2, 3);
                return measureScope.layoutWithRulers(width, height, Placeholder.INSTANCE, rulers, pl);
            }
            case 7: {
                ListStyle style = (ListStyle) obj;
                Composer composer5 = (Composer) obj2;
                ((Number) obj3).intValue();
                composer5.startReplaceGroup(1269851769);

                // Ordinal 0 gives the default-option label, 1 grid and 2 compact. Unlike cases 4,
                // 5 and 9, the string comes from SystemServices.resolveString with no per-branch
                // group key, and an unknown ordinal calls Unreachable.fail.
                int ordinal3 = style.ordinal();
                int resId;

                if (ordinal3 == 0)
                {
                    resId = R.string.default_option;
                }
                else if (ordinal3 == 1)
                {
                    resId = R.string.grid;
                }
                else
                {
                    if (ordinal3 != 2)
                    {
                        Unreachable.fail();
                        return null;
                    }
                    resId = R.string.compact;
                }
                String key = SystemServices.resolveString(resId, composer5);

                composer5.endReplaceGroup(false);
                return key;
            }
            case 8: {
                ColorMode colorMode = (ColorMode) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                composer.startReplaceGroup(771166605);

                // Ordinal 0 is none, 1 tinted and 2 rich color, resolved the same way as case 7.
                int ordinal3 = colorMode.ordinal();
                int resId;

                if (ordinal3 == 0)
                {
                    resId = R.string.none;
                }
                else if (ordinal3 == 1)
                {
                    resId = R.string.tinted;
                }
                else
                {
                    if (ordinal3 != 2)
                    {
                        Unreachable.fail();
                        return null;
                    }
                    resId = R.string.rich_color;
                }
                String label = SystemServices.resolveString(resId, composer);

                composer.endReplaceGroup(false);
                return label;
            }
            case 9: {
                FilterMode filterMode = (FilterMode) obj;
                Composer composer6 = (Composer) obj2;
                ((Number) obj3).intValue();
                filterMode.getClass();
                composer6.startReplaceGroup(-479258524);

                // Ordinal 0 is inclusive tag filtering and 1 exclusive filtering; others throw
                // through Hashes.fail as in case 4.
                int ordinal4 = filterMode.ordinal();
                int groupKey;
                int resId;

                if (ordinal4 == 0)
                {
                    groupKey = -1005936684;
                    resId = R.string.inclusive_tag_filtering;
                }
                else
                {
                    if (ordinal4 != 1)
                    {
                        throw Hashes.fail(-1005939249, composer6, false);
                    }
                    groupKey = -1005932688;
                    resId = R.string.exclusive_filtering;
                }
                String key3 = Hashes.stringOf(composer6, groupKey, resId, composer6, false);

                composer6.endReplaceGroup(false);
                return key3;
            }
            case 10: {
                Labelled labelled = (Labelled) obj;
                Composer composer7 = (Composer) obj2;
                ((Number) obj3).intValue();
                composer7.startReplaceGroup(-341099295);

                // The resource id comes straight from the Labelled object, so no enum mapping is
                // needed.
                String key3 = SystemServices.resolveString(labelled.labelRes, composer7);

                composer7.endReplaceGroup(false);
                return key3;
            }
            case 11: {
                Described described = (Described) obj;
                Composer composer8 = (Composer) obj2;
                ((Number) obj3).intValue();
                composer8.startReplaceGroup(-2050491378);

                // Same as case 10, but reads descriptionRes from a Described.
                String key3 = SystemServices.resolveString(described.descriptionRes, composer8);

                composer8.endReplaceGroup(false);
                return key3;
            }
            case 12: {
                SearchMode searchMode = (SearchMode) obj;
                Composer composer9 = (Composer) obj2;
                ((Number) obj3).intValue();
                composer9.startReplaceGroup(1973641002);

                int ordinal3 = searchMode.ordinal();
                String label;

                // These two labels are fixed literals rather than string resources, so they stay
                // the same in every locale; an unknown ordinal calls Unreachable.fail.
                if (ordinal3 == 0)
                {
                    label = "Vibe";
                }
                else
                {
                    if (ordinal3 != 1)
                    {
                        Unreachable.fail();
                        return null;
                    }
                    label = "Exact";
                }
                composer9.endReplaceGroup(false);
                return label;
            }
            case 13: {
                Function0 callback = (Function0) obj;
                Composer composer10 = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                // Same flag filling as case 0, but changedInstance compares the callback by
                // identity. A new lambda instance therefore counts as changed even if it behaves
                // the same.
                if ((changed & 6) == 0) {
                    changed |= composer10.changedInstance(callback) ? 4 : 2;
                }
                if (composer10.shouldExecute(changed & 1, (changed & 19) != 18))
                {
                    // changed & 14 passes on only this parameter's bits to the child, which takes
                    // the callback as its first argument.
                    Overlays.show(callback, null, composer10, changed & 14);
                }
                else
                {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Function0 callback = (Function0) obj;
                Composer composer10 = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer10.changedInstance(callback) ? 4 : 2;
                }
                if (composer10.shouldExecute(changed & 1, (changed & 19) != 18))
                {
                    Toolbars.show(callback, null, composer10, changed & 14);
                }
                else
                {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer11 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer11.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // No parameter is tracked; the date picker content is drawn with padding from
                    // Utils.padding.
                    DatePickerContent.render(Utils.padding(0.0f, 0.0f, 3), composer11, 6);
                }
                else
                {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Function0 callback = (Function0) obj;
                Composer composer12 = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer12.changedInstance(callback) ? 4 : 2;
                }
                if (composer12.shouldExecute(changed & 1, (changed & 19) != 18))
                {
                    // Cases 16, 17 and 27 all make this same RuleFactory.create call.
                    RuleFactory.create(callback, null, false, null, composer12, changed & 14, 14);
                }
                else
                {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Function0 callback = (Function0) obj;
                Composer composer12 = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer12.changedInstance(callback) ? 4 : 2;
                }
                if (composer12.shouldExecute(changed & 1, (changed & 19) != 18))
                {
                    RuleFactory.create(callback, null, false, null, composer12, changed & 14, 14);
                }
                else
                {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Function0 callback = (Function0) obj;
                Composer composer10 = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer10.changedInstance(callback) ? 4 : 2;
                }
                if (composer10.shouldExecute(changed & 1, (changed & 19) != 18))
                {
                    // Here the callback is the child's second argument, so its bits move into the
                    // next parameter slot with (changed << 3) & 112. For example, changed 4
                    // becomes 32 and 2 becomes 16.
                    Dialogs.show(null, callback, composer10, (changed << 3) & 112);
                }
                else
                {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Function0 callback = (Function0) obj;
                Composer composer10 = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer10.changedInstance(callback) ? 4 : 2;
                }
                if (composer10.shouldExecute(changed & 1, (changed & 19) != 18))
                {
                    // Shifted the same way as case 18, because the callback is again the second
                    // argument.
                    FontSettings.FontSettingsScreen(null, callback, composer10, (changed << 3) & 112);
                }
                else
                {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Function0 callback = (Function0) obj;
                Composer composer13 = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer13.changedInstance(callback) ? 4 : 2;
                }
                if (composer13.shouldExecute(changed & 1, (changed & 19) != 18))
                {
                    // Same callback pattern, with the masked bits passed unshifted because the
                    // callback comes first.
                    ComposeUtils.BoardSettingsDialog(callback, composer13, changed & 14);
                }
                else composer13.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 21: {
                Function0 callback = (Function0) obj;
                Composer composer13 = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer13.changedInstance(callback) ? 4 : 2;
                }
                if (composer13.shouldExecute(changed & 1, (changed & 19) != 18))
                {
                    // Shifted as in case 18; the first argument is null and the callback is
                    // second.
                    Sheets.show(null, callback, composer13, (changed << 3) & 112);
                }
                else
                {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Function0 callback = (Function0) obj;
                Composer composer14 = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer14.changedInstance(callback) ? 4 : 2;
                }
                if (composer14.shouldExecute(changed & 1, (changed & 19) != 18))
                {
                    // The extra trailing 2 is passed next to the masked flags; as in the other
                    // callback cases, only the bits under mask 14 are forwarded.
                    Bytes.render(callback, null, composer14, changed & 14, 2);
                }
                else composer14.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer11 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer11.shouldExecute(intValue & 1, (intValue & 17) != 16))
                {
                    // Shows a fixed re-sign-in notice and then a progress indicator, with most
                    // arguments left null or zero.
                    ResultUtils.showMessage("You may be asked to re-sign in to your account.", null, null, true, true, null, null, 0L, null, 0L, null, null, null, null, null, null, false, null, composer11, 27654, 0, 524262);
                    Progress.show(null, 0L, 0.0f, 0, 0.0f, composer11, 0, 63);

                }
                else composer11.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 24: {
                Function0 callback = (Function0) obj;
                Composer composer10 = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer10.changedInstance(callback) ? 4 : 2;
                }
                if (composer10.shouldExecute(changed & 1, (changed & 19) != 18))
                {
                    // Same callback pattern; TokenFactory.show takes the callback first, so the
                    // bits pass unshifted.
                    TokenFactory.show(callback, null, composer10, changed & 14);
                }
                else composer10.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 25: {
                Function0 callback = (Function0) obj;
                Composer composer10 = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer10.changedInstance(callback) ? 4 : 2;
                }
                if (composer10.shouldExecute(changed & 1, (changed & 19) != 18))
                {
                    Wizards.show(callback, null, composer10, changed & 14);
                }
                else composer10.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 26: {
                Function0 callback = (Function0) obj;
                Composer composer10 = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer10.changedInstance(callback) ? 4 : 2;
                }
                if (composer10.shouldExecute(changed & 1, (changed & 19) != 18))
                {
                    // Same callback pattern, here calling DeleteAccountSheet with the callback
                    // first and a null second argument.
                    ComposeUtils3.DeleteAccountSheet(callback, null, composer10, changed & 14);
                }
                else composer10.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 27: {
                Function0 callback = (Function0) obj;
                Composer composer3 = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer3.changedInstance(callback) ? 4 : 2;
                }
                if (composer3.shouldExecute(changed & 1, (changed & 19) != 18))
                {
                    RuleFactory.create(callback, null, false, null, composer3, changed & 14, 14);
                }
                else composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer6 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Cases 28 and default draw nothing; they only let the composer skip when the
                // masked flags equal 16.
                if (!composer6.shouldExecute(intValue & 1, (intValue & 17) != 16))
                {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer11 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (!composer11.shouldExecute(intValue & 1, (intValue & 17) != 16))
                {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
