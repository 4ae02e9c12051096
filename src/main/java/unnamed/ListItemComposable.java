/*
 * Acts as a composable lambda that draws one list item from the content captured in its fields.
 * invoke casts its three arguments. If the composer says the content must run, it emits a column
 * node with a measure policy, composition locals, a key hash and a modifier, and then the title
 * text and optional icon inside that node. The subtitle and badge follow, each in a replace group
 * whose key differs by one between the present and absent cases, so the composer keeps the two
 * shapes apart. Otherwise it skips to the group end. It always returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ListItemComposable implements TriFunction {
    public final String title;
    public final long titleColor;
    public final ImageVector icon;
    public final long iconTint;
    public final String subtitle;
    public final DismissOptions badge;
    public final Extras badgeStyle;
    public final long badgeTint;

    /**
     * Parameters come in a different order than the fields (subtitle and badge first), so
     * positional callers must follow this order.
     */
    public ListItemComposable(
            String subtitle,
            DismissOptions badge,
            String title,
            long titleColor,
            ImageVector icon,
            long iconTint,
            Extras badgeStyle,
            long badgeTint
    ) {
        this.subtitle = subtitle;
        this.badge = badge;
        this.title = title;
        this.titleColor = titleColor;
        this.icon = icon;
        this.iconTint = iconTint;
        this.badgeStyle = badgeStyle;
        this.badgeTint = badgeTint;
    }

    /**
     * Composes a node holding the title and the optional icon, followed by the
     * optional subtitle and the optional badge.
     */
    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeScope scope = (ComposeScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // Unboxing fails with NullPointerException if changedArg is null.
        int changed = (Integer) changedArg;
        scope.getClass();

        // Bit 0 and the test on bits 0 and 4 decide whether to run. For example, changed=16 gives
        // (16&17)!=16 false, while changed=0 or 17 gives true.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = SurfaceComponents.symmetricPadding(companion, 0.0f, 0.0f, 3).then(ModifierElements.DEFAULT);
            HorizontalAlignment alignment = ComposeNodes.CenterHorizontally;
            MeasurePolicy column = ResourceNode.boxMeasurePolicy(Arrangement.Top, alignment, composer, 48);

            // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)).
            int keyHash = Long.hashCode(composer.compositeKeyHash);

            CompositionLocalMap localMap = composer.currentCompositionLocalMap();

            Modifier materializedModifier = JsMap.combine(composer, columnModifier);

            UiNodeFactory.INSTANCE.getClass();

            composer.startNode();

            // A new node is created only on first insertion. During recomposition the existing
            // node is reused so its state survives.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.DEFAULT);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(ComposeNodes.SetMeasurePolicy, composer, column);

            NodeUpdater.set(ComposeNodes.SetLocalMap, composer, localMap);

            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeNodes.SetCompositeKeyHash, composer, keyHashValue);
            // The measure policy, locals and key hash are applied and committed before the
            // modifier is set.
            NodeUpdater.commit(composer);

            NodeUpdater.set(ComposeNodes.SetModifier, composer, materializedModifier);

            Modifier padding = SurfaceComponents.padding(companion, 0.0f, 10.0f, 12.0f, 10.0f, 1).then(new WeightSpec(1.0f, true));

            CompositionLocal settings = LocalSettings.LOCAL_SETTINGS;
            // The title's palette color comes from the LocalSettings composition local read at
            // this point.
            ColorSpec headlineTextColor = ((ColorHolder) composer.consume(settings)).palette.title;

            TextConfig textConfig = new TextConfig(5);
            String title = this.title;
            long titleColor = this.titleColor;

            Text.text(title, padding, titleColor, 0L, null, 0L, textConfig, 0L, 0, false, 0, 0, headlineTextColor, composer, 0, 0, 130040);

            ImageVector icon = this.icon;
            // An empty replace group is still opened when there is no icon, so the endGroup(false)
            // below always has a matching start.
            if (icon == null) {
                composer.startReplaceGroup(662112048);
            } else {
                composer.startReplaceGroup(662112049);
                Modifier paddingEnd = SurfaceComponents.padding(companion, 0.0f, 0.0f, 3.0f, 0.0f, 11);
                Icon.render(icon, title, NoOpModifier.BadgeBox(paddingEnd, 8.0f, -2.0f), this.iconTint, composer, 384, 0);
            }
            composer.endGroup(false);
            // Closing with true ends the node started above, so only the title and icon are its
            // children, and the subtitle and badge are emitted after it.
            composer.endGroup(true);

            String subtitle = this.subtitle;
            if (subtitle == null) {
                composer.startReplaceGroup(-2087206965);
            } else {
                composer.startReplaceGroup(-2087206964);

                Modifier subtitlePadding = SurfaceComponents.padding(companion, 0.0f, 0.0f, 0.0f, 10.0f, 7);

                ColorSpec bodyTextColor = ((ColorHolder) composer.consume(settings)).palette.body;

                // The subtitle reuses the title color argument but takes the body palette color
                // from the same settings local.
                Text.text(subtitle, subtitlePadding, titleColor, 0L, null, 0L, new TextConfig(5), 0L, 0, false, 0, 0, bodyTextColor, composer, 48, 0, 130040);
            }
            composer.endGroup(false);

            DismissOptions badge = this.badge;
            if (badge == null) {
                composer.startReplaceGroup(-2086829726);
            } else {
                composer.startReplaceGroup(-2086829725);
                // The badge content is wrapped as a remembered composable lambda that captures the
                // badge, its style and its tint.
                CursorUtils.container(null, SurfaceComponents.paddingOf(0.0f, 0.0f, 0.0f, 6.0f, 7),
                        ComposableLambdas.create(-450164494, new SlotRenderer(badge, this.badgeStyle, this.badgeTint), composer),
                        composer, 432, 1);
            }
            composer.endGroup(false);
        } else {
            // Nothing changed, so the whole group is skipped and the previously composed content
            // stays as it was.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

}
