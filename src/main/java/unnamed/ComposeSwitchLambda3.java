/*
 * Dispatches one three-argument invoke to one of nine bodies chosen by caseIndex, all sharing the
 * single captured block. Cases 0 to 6 and the default treat the second argument as a UiComposer
 * and emit UI: an update-email sheet, a column holding a sort settings item, a reminders row, a
 * button, a clickable link text, a banner with content, a delete-account sheet or a primary action
 * row. Case 7 is a layout measure step over a scope, a child and constraints, and it returns the
 * layout result, while every other case returns UnitValue.INSTANCE. Click callbacks that wrap
 * block are cached in the composer's remembered slot and rebuilt only when a tracked input changes
 * or the slot is empty.
 */
package unnamed;

import com.wellanix.noted.R;

// Holds several composable and layout lambdas; caseIndex selects which body runs.
public final class ComposeSwitchLambda3 implements TriFunction {
    /**
     * Values 0 to 7 pick their own branch; any other value, including a negative one, runs the
     * default body.
     */
    public final int caseIndex;
    /**
     * Each case uses it differently: as a click action, as a content argument, or in case 7 as a
     * supplier of the target Dimension.
     */
    public final Action block;

    public ComposeSwitchLambda3(int caseIndex, Action block) {
        this.caseIndex = caseIndex;
        this.block = block;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The local copy shadows the field; case 3 reads this.block, which is the same reference.
        Action block = this.block;
        switch (this.caseIndex) {
            case 0:
                {
                    Action action = (Action) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    // When bits 1-2 of changed are both 0, the caller did not report whether
                    // action changed, so the composer is asked and 4 (changed) or 2 (same) is
                    // merged in; for example, changed 0 with a new action becomes 4.
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(action) ? 4 : 2;
                    }
                    // The body runs only if shouldExecute agrees; the second flag is false only
                    // when changed & 0x13 equals 18, so changed 18 offers a skip while changed 19
                    // does not.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Bits 1-3 equal to 4 mark action as changed, so the 4 merged above makes
                        // actionChanged true, while 2 leaves it false.
                        boolean actionChanged = (changed & 0xe) == 4;
                        boolean invalid = composer.changed(block) | actionChanged;
                        Object callback = composer.rememberedValue();
                        // EMPTY marks a slot that was never written, so the first composition
                        // always builds the ChainedCallback; later ones reuse the stored instance
                        // unless block or action changed.
                        if (invalid || callback == ComposerDefaults.EMPTY) {
                            callback = new ChainedCallback(action, block, 0);
                            composer.updateRememberedValue(callback);
                        }
                        SystemServices.renderUpdateEmailSheet((ClickCallback) callback, null, composer, 0);
                    } else {
                        // On a skip, no new UI is emitted for this group.
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            // Emits one layout node with a column measure policy, holding a sort options header
            // and one settings item.
            case 1:
                {
                    UiComposer composer = (UiComposer) second;
                    LayoutPolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.COLUMN_ARRANGEMENT,
                            UiConstants.COLUMN_ALIGNMENT, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    TextStyleData materialized = CoroutineUtils.materialize(composer, EmptyModifier.INSTANCE);
                    // The node must be started and then either created, when inserting, or reused
                    // before the update calls below write into it; endNode closes it after the
                    // children.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    // Each update writes one property onto the current node through the composer:
                    // measure policy, local map, key hash, then the materialized modifier after
                    // syncKeyHash.
                    Preconditions2.update(UiConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                    Preconditions2.update(UiConstants.SET_LOCAL_MAP, composer, localMap);
                    Preconditions2.update(UiConstants.SET_KEY_HASH, composer, keyHash);
                    Preconditions2.syncKeyHash(composer);
                    Preconditions2.update(UiConstants.SET_MODIFIER, composer, materialized);
                    ComposeParcelUtils.StringPreview(R.string.sort_options, 0, composer);
                    String title = SystemServices.stringResource(R.string.update_sort_order, composer);
                    String hint = SystemServices.stringResource(R.string.home_reorder_bundles_hint, composer);
                    VectorIcon icon = ShareLauncher.getIcon();
                    boolean blockChanged = composer.changed(block);
                    Object onClick = composer.rememberedValue();
                    // The wrapper is rebuilt only when block changes or the slot is empty, so the
                    // same click object survives recompositions.
                    if (blockChanged || onClick == ComposerDefaults.EMPTY) {
                        onClick = new IndexedCallback(5, block);
                        composer.updateRememberedValue(onClick);
                    }
                    // Title, icon, hint, both true flags and the remembered onClick are passed to
                    // IconItem; the click wraps block via IndexedCallback with index 5.
                    AppUtils.IconItem(title, icon, null, hint, true, true, null, null, null, 0L, null, 0L, false,
                            (Action) onClick, composer, 221184, 0, 16324);
                    composer.endNode(true);
                    return UnitValue.INSTANCE;
                }
            // Emits a row with a lazily built notifications icon and the reminders label.
            case 2:
                {
                    UiComposer composer = (UiComposer) second;
                    VectorIcon icon = ComposeHelpers3.defaultTextStyle;
                    // The icon is built only once and cached in the static
                    // ComposeHelpers3.defaultTextStyle field; later calls from any instance reuse
                    // it.
                    if (icon == null) {
                        // The viewport and the default size are both 24 by 24.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.NotificationsActive", 24.0F, 24.0F,
                                24.0F, 24.0F, 0L, 0, false, 96);
                        SolidColorFill fill = new SolidColorFill(-72057594037927936L);
                        VectorPathBuilder path = new VectorPathBuilder(3);
                        // The shape is made of four subpaths, each begun with moveTo and ended
                        // with close.
                        path.moveTo(18.0F, 16.0F);
                        path.verticalLineToRelative(-5.0F);
                        path.curveToRelative(0.0F, -3.07F, -1.64F, -5.64F, -4.5F, -6.32F);
                        path.lineTo(13.5F, 4.0F);
                        path.curveToRelative(0.0F, -0.83F, -0.68F, -1.5F, -1.51F, -1.5F);
                        path.reflectiveCurveTo(10.5F, 3.17F, 10.5F, 4.0F);
                        path.verticalLineToRelative(0.68F);
                        path.curveTo(7.63F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                        path.verticalLineToRelative(5.0F);
                        path.lineToRelative(-1.3F, 1.29F);
                        path.curveToRelative(-0.63F, 0.63F, -0.19F, 1.71F, 0.7F, 1.71F);
                        path.horizontalLineToRelative(13.17F);
                        path.curveToRelative(0.89F, 0.0F, 1.34F, -1.08F, 0.71F, -1.71F);
                        path.lineTo(18.0F, 16.0F);
                        path.close();
                        path.moveTo(11.99F, 22.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.close();
                        path.moveTo(6.77F, 4.73F);
                        path.curveToRelative(0.42F, -0.38F, 0.43F, -1.03F, 0.03F, -1.43F);
                        path.curveToRelative(-0.38F, -0.38F, -1.0F, -0.39F, -1.39F, -0.02F);
                        path.curveTo(3.7F, 4.84F, 2.52F, 6.96F, 2.14F, 9.34F);
                        path.curveToRelative(-0.09F, 0.61F, 0.38F, 1.16F, 1.0F, 1.16F);
                        path.curveToRelative(0.48F, 0.0F, 0.9F, -0.35F, 0.98F, -0.83F);
                        path.curveToRelative(0.3F, -1.94F, 1.26F, -3.67F, 2.65F, -4.94F);
                        path.close();
                        path.moveTo(18.6F, 3.28F);
                        path.curveToRelative(-0.4F, -0.37F, -1.02F, -0.36F, -1.4F, 0.02F);
                        path.curveToRelative(-0.4F, 0.4F, -0.38F, 1.04F, 0.03F, 1.42F);
                        path.curveToRelative(1.38F, 1.27F, 2.35F, 3.0F, 2.65F, 4.94F);
                        path.curveToRelative(0.07F, 0.48F, 0.49F, 0.83F, 0.98F, 0.83F);
                        path.curveToRelative(0.61F, 0.0F, 1.09F, -0.55F, 0.99F, -1.16F);
                        path.curveToRelative(-0.38F, -2.37F, -1.55F, -4.48F, -3.25F, -6.05F);
                        path.close();
                        // The collected path nodes are attached with the solid fill before build
                        // produces the icon.
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = builder.build();
                        ComposeHelpers3.defaultTextStyle = icon;
                    }
                    String label = SystemServices.stringResource(R.string.reminders, composer);
                    boolean blockChanged = composer.changed(block);
                    Object onClick = composer.rememberedValue();
                    // The click wraps block via IndexedCallback with index 7 and is remembered
                    // like the one in case 1.
                    if (blockChanged || onClick == ComposerDefaults.EMPTY) {
                        onClick = new IndexedCallback(7, block);
                        composer.updateRememberedValue(onClick);
                    }
                    TagMapper.IconRow(icon, label, null, 0L, null, null, 0.0F, 0L, false, (Action) onClick, composer, 0,
                            508);
                    return UnitValue.INSTANCE;
                }
            // Passes block itself to the button as its action, so no remembered wrapper is needed.
            case 3:
                {
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    // Mask 0x11 checks only bits 0 and 4, with no parameter change bits, so
                    // changed 16 offers a skip.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ComposableButtons.Button(SystemServices.stringResource(R.string.load_external_changes, composer),
                                null, null, false, null, 0L, 0L, null, null, this.block, composer, 0, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            // Emits a clickable see-all text styled from the theme.
            case 4:
                {
                    UiComposer composer = (UiComposer) second;
                    String label = SystemServices.stringResource(R.string.see_all, composer);
                    LocalKey themeKey = ThemeTokens.localTheme;
                    // Typography and colors come from the same theme local, which is consumed
                    // twice.
                    TextAppearance style = ((ColorHolder) composer.consume(themeKey)).typography.actionStyle;
                    long color = ((ColorHolder) composer.consume(themeKey)).colors.accent;
                    // When block is null, clickable receives enabled false, but the
                    // IndexedCallback with index 22 still wraps the null block.
                    boolean enabled = block != null;
                    boolean blockChanged = composer.changed(block);
                    Object onClick = composer.rememberedValue();
                    if (blockChanged || onClick == ComposerDefaults.EMPTY) {
                        onClick = new IndexedCallback(22, block);
                        composer.updateRememberedValue(onClick);
                    }
                    // The clickable modifier is built on EmptyModifier first, and padding with the
                    // values 12, 6, 10 and 6 is chained after it.
                    TextComponents.Text(label,
                            SurfaceComponents.padding(
                                    TaskRunner.clickable(EmptyModifier.INSTANCE, enabled, null, (Action) onClick, 14),
                                    12.0F, 6.0F, 10.0F, 6.0F),
                            color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                    return UnitValue.INSTANCE;
                }
            // Emits a warning banner for the terms rejection, followed by a content row.
            case 5:
                {
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        KeyedBase.banner(SystemServices.stringResource(
                                R.string.rejecting_the_terms_and_conditions_proceed_with_deleting_your_account, composer),
                                null, ComposeParcelUtils.getSpeakerNotesIcon(), Extras.NEGATIVE, 0L, 0L, 0L, 0L, null,
                                false, false, composer, 3072, 0, 2034);
                        // The content lambda is remembered under a fixed key and wraps block via
                        // IndexedContent with index 1.
                        CursorUtils.contentRow(null, null,
                                ComposableLambdaUtil.rememberLambda(1443098317, new IndexedContent(1, block), composer),
                                composer, 384, 3);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            // Hands block to the delete-account sheet as its only action.
            case 6:
                {
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ComposeUtils3.DeleteAccountSheet(block, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            // Acts as a measure step rather than UI: first is the layout scope, second the child
            // to measure and third the incoming constraints.
            case 7:
                {
                    LookaheadScopeNode scope = (LookaheadScopeNode) first;
                    MeasurableChild measurable = (MeasurableChild) second;
                    LayoutConstraints constraints = (LayoutConstraints) third;
                    // Here block must return a Dimension; a NaN value means no size was given.
                    float size = ((Dimension) block.invoke()).value;
                    long packed = constraints.value;
                    // A non-NaN size is rounded to pixels, while NaN uses 0; either value then
                    // goes through constrain with the packed constraints.
                    int constrained = ConstraintUtils.constrain(
                            !Dimension.sameValue(size, Float.NaN) ? scope.roundToPx(size) : 0, packed);
                    // The child is measured with a copy of the incoming constraints that carries
                    // the constrained value, and the layout takes its width and height from the
                    // measured child.
                    MeasuredChild placeable = measurable.measure(
                            LayoutConstraints.copy(constraints.value, 0, 0, constrained, 0, 11));
                    int width = placeable.width;
                    int height = placeable.height;
                    PlacementAction placement = new PlacementAction(placeable, 22);
                    // This is the only case that returns something other than UnitValue.INSTANCE.
                    return scope.layout(width, height, EmptyMaps.EMPTY, placement);
                }
            default:
                {
                    ComposeScope scope = (ComposeScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    // Uses the same change probing as case 0, but checks the scope argument with
                    // changed instead of changedInstance.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Only bits 1-3 of changed are forwarded, which carries the scope's change
                        // state into PrimaryActionRow.
                        NotedComposeUtils.PrimaryActionRow(scope, block, composer, changed & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
