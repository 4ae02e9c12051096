/*
 * Composes the settings sheet for a bundles widget. It renders a top bar, an options header, a
 * group-name text field, a transparent-background switch, a theme selector and a selected-bundles
 * list, then a Scaffold. The Scaffold content is a BundleItemsLambda that receives the same name,
 * selection, transparency and theme states. Each setting reads its MutableState for display and
 * writes changes back through a StateSetter bound to that state. The setter is remembered on first
 * composition.
 */
package unnamed;

import com.wellanix.noted.R;

import java.util.Set;

public final class BundleSettingsContent implements TriFunction {
    /**
     * topBar is passed both to the TopBar call and as the Scaffold's first argument.
     */
    public final Function0 topBar;
    public final PreviewState groupName;
    public final ColorScheme colors;
    public final MutableState transparentBackground;
    public final MutableState theme;
    public final MutableState selectedBundles;
    public final BundleItemList bundleItems;
    public final int sectionIndex;
    public final Function0 content;

    public BundleSettingsContent(Function0 topBar, PreviewState groupName, ColorScheme colors, MutableState transparentBackground, MutableState theme, MutableState selectedBundles, BundleItemList bundleItems, int sectionIndex, Function0 content) {
        this.topBar = topBar;
        this.groupName = groupName;
        this.colors = colors;
        this.transparentBackground = transparentBackground;
        this.theme = theme;
        this.selectedBundles = selectedBundles;
        this.bundleItems = bundleItems;
        this.sectionIndex = sectionIndex;
        this.content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedFlags) {
        Scope scope = (Scope) receiver;
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedFlags;
        scope.getClass();
        // Bit 0 and the (flags & 17) != 16 test let the composer skip the whole sheet with
        // skipToGroupEnd when it reports no work to do.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            AccountIconFactory.TopBar(false, this.topBar, composer, 0, 1);
            ComposeParcelUtils.LabelWithIcon(SystemServices.stringResource(R.string.options, composer), null, null, null, composer, 0, 14);
            String groupNameLabel = SystemServices.stringResource(R.string.group_name, composer);
            String placeholder = SystemServices.stringResource(R.string.bundles_widget_group_name_placeholder, composer);
            PreviewState nameState = this.groupName;
            StreamIconCache.NameTextField(nameState, null, groupNameLabel, 0L, placeholder, false, false, 0, 0, true, false, false, null, null, null, composer, 805306368, 0, 130538);
            String transparentLabel = SystemServices.stringResource(R.string.transparent_background, composer);
            MutableState transparentState = this.transparentBackground;
            // The value is read during composition, so the switch shows whatever the state holds
            // when this runs.
            boolean booleanValue = (Boolean) transparentState.getValue();
            // The setter is created only when nothing is remembered; there is no changed() check.
            // Later compositions reuse the setter bound to the state captured the first time.
            Object onTransparentChange = composer.rememberedValue();
            ComposerKeyType empty = ComposerEmptyHolder.empty;
            if (onTransparentChange == empty) {
                onTransparentChange = new StateSetter(transparentState, 13);
                composer.updateRememberedValue(onTransparentChange);
            }
            IconCache.SwitchRow(transparentLabel, null, booleanValue, false, false, (Function1) onTransparentChange, composer, 196608, 26);
            ThemeOptions themeOptions = ThemeMode.options;
            String themeLabel = SystemServices.stringResource(R.string.theme, composer);
            MutableState themeState = this.theme;
            ThemeMode themeMode = (ThemeMode) themeState.getValue();
            // Unlike indexMapper and the setters, this SwitchLambda is not remembered and is built
            // anew on every composition.
            SwitchLambda switchLambda = new SwitchLambda(11);
            // Each rememberedValue call reads the next slot in order. The sequence of remember
            // calls must stay the same across compositions, or the values would be read from the
            // wrong slots.
            Object indexMapper = composer.rememberedValue();
            if (indexMapper == empty) {
                indexMapper = new IndexLambda(4);
                composer.updateRememberedValue(indexMapper);
            }
            Function1 indexFunction = (Function1) indexMapper;
            Object onThemeChange = composer.rememberedValue();
            if (onThemeChange == empty) {
                onThemeChange = new StateSetter(themeState, 14);
                composer.updateRememberedValue(onThemeChange);
            }
            CoroutineUtils.ThemeSelectorField(false, true, false, themeOptions, themeLabel, switchLambda, indexFunction, themeMode, (Function1) onThemeChange, composer, 817889328, 69);
            ComposeParcelUtils.LabelWithIcon(SystemServices.stringResource(R.string.selected_bundles, composer), null, null, null, composer, 0, 14);
            MutableState selectedState = this.selectedBundles;
            // The selection is read as a Set, and changes to it are written back through the
            // remembered StateSetter.
            Set selected = (Set) selectedState.getValue();
            Object onSelectionChange = composer.rememberedValue();
            if (onSelectionChange == empty) {
                onSelectionChange = new StateSetter(selectedState, 15);
                composer.updateRememberedValue(onSelectionChange);
            }
            AttachmentFactory.BundleList(selected, (Function1) onSelectionChange, null, this.colors, composer, 48);
            // BundleItemsLambda gets the same state objects used above, so edits made in these
            // fields are visible to the Scaffold content.
            ScaffoldFactory.Scaffold(this.topBar, null, null, null, null, ComposableLambdaUtil.composable(-1022842577, new BundleItemsLambda(this.bundleItems, this.sectionIndex, nameState, this.content, selectedState, transparentState, themeState), composer), composer, 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
