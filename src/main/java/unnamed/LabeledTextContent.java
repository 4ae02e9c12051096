/*
 * Composable content that emits one node holding an icon, a title and an optional smaller label,
 * skipping the whole group when shouldRun returns false. The icon is tinted with the textSize
 * value when the content is enabled, and with the theme's disabled color otherwise; both texts
 * always use textSize. Each conditional branch opens its own keyed group, and the endGroup call
 * after that branch closes it.
 */
package unnamed;

public final class LabeledTextContent implements TriFunction {
    public final String title;
    public final String label;
    public final boolean enabled;
    public final long textSize;
    public final ImageVector style;

    /**
     * The first string becomes label and the second becomes title, the reverse of the field order.
     */
    public LabeledTextContent(String str, String str2, boolean z, long j, ImageVector imageVector) {
        this.enabled = z;
        this.title = str2;
        this.label = str;
        this.textSize = j;
        this.style = imageVector;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        ComposeScope scope = (ComposeScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        scope.getClass();
        // Passes flags & 1, together with whether flags & 0x11 differs from 16, to shouldRun; for
        // flags 0x10 that second value is false, for 0x11 it is true.
        if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
            ProviderValue currentValues = ProviderFactory.create(Providers.DEFAULT, ComposableKeys.ALIGN, composer, 0x30);
            int currentCompositeKeyHash = Long.hashCode(composer.keyHash);
            DensityHolder density = composer.locals();
            ModifierDefaults modifier = ModifierDefaults.EMPTY;
            TextStyleData composedModifiers = ReminderPickerContent.materialize(composer, modifier);
            Theme.DEFAULT.getClass();
            composer.startNode();
            // A new node is created from GroupKeys.FACTORY while inserting; otherwise the node
            // already at this position is reused.
            if (composer.inserting) {
                composer.createNode(GroupKeys.FACTORY);
            } else {
                composer.useNode();
            }
            // Provider values, density and the composite key hash are written to the node, then
            // update runs before the materialized modifier is set.
            Preconditions2.set(ComposableKeys.SET_PROVIDER, composer, currentValues);
            Preconditions2.set(ComposableKeys.SET_DENSITY, composer, density);
            Preconditions2.set(ComposableKeys.SET_HASH, composer, Integer.valueOf(currentCompositeKeyHash));
            Preconditions2.update(composer);
            Preconditions2.set(ComposableKeys.SET_STYLE, composer, composedModifiers);

            // The icon container is the base modifier with padding applied, sized to 20.
            TextStyleData containerSize = StyleUtils.size(ModifierBuilder.padding(modifier, 0.0f, 0.0f, 0.0f, 8.0f, 7), 20.0f);
            String label = this.label;
            String title = this.title;
            // the icon is described by the label when there is one, else by the title
            String text = label == null ? title : label;
            long color = this.textSize;
            long j;
            // Each branch runs inside its own keyed group. Only the disabled branch reads the
            // theme, and its disabled color then replaces textSize as the icon tint.
            if (this.enabled) {
                composer.startGroup(-1702058057);
                composer.endGroup(false);
                j = color;
            } else {
                composer.startGroup(-1702056746);
                j = ((ThemeState) composer.read(LocalThemes.current)).colors.disabled;
                composer.endGroup(false);
            }
            LabelRenderer.draw(this.style, text, containerSize, j, composer, 0x180, 0);

            Settings textColor = LocalThemes.current;
            ColorSpec titleStyle = ((ThemeState) composer.read(textColor)).typography.body;
            // The title is always shown, in the theme's body style.
            TextComposables.text(title, null, color, 0L, null, 0L, new TextOverflowSpec(5), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130042);
            // Either branch starts a group that the following endGroup closes; only a non-null
            // label adds a second text, in caption style at 11 sp.
            if (label == null) {
                composer.startGroup(-1223892227);
            } else {
                composer.startGroup(-1223892226);
                TextStyleData labelModifier = ModifierBuilder.padding(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 13);
                ColorSpec labelStyle = ((ThemeState) composer.read(textColor)).typography.caption;
                TextComposables.text(label, labelModifier, color, TokenFactory.sp(11), null, 0L, new TextOverflowSpec(5), 0L, 0, false, 0, 0, labelStyle, composer, 0x6030, 0, 130024);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            // When shouldRun returns false, the whole group is skipped and nothing is emitted.
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
