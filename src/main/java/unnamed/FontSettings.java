/*
 * Font settings screen built on the composer API. fontOptions lists four selectable fonts, each
 * with a label resource and the default icon. FontSettingsScreen obtains a FontSettingsViewModel,
 * binds it to the lifecycle, and shows a sheet titled with the font options string whose content
 * is a remembered lambda over the model. The screen runs inside a restartable group and finally
 * registers a RestartLambda, so the composer can re-run it with the same arguments.
 */
package unnamed;

import com.wellanix.noted.R;

import java.util.List;

public abstract class FontSettings {

    public static final List fontOptions = TimestampUtil.toList(new FontOption[]{new FontOption("Rubik", "Rubik", R.string.font_default_rubik, IconFactory.defaultIcon(), 24), new FontOption("System", "System", R.string.system_font, IconFactory.defaultIcon(), 24), new FontOption("Roboto", "Roboto", R.string.font_roboto, IconFactory.defaultIcon(), 24), new FontOption("Monospace", "Monospace", R.string.font_monospace, IconFactory.defaultIcon(), 24)});

    public static final void FontSettingsScreen(FontSettingsViewModel viewModel, BackCallback onBack, ComposerScope composer, int changed) {
        composer.beginRestartable(-2075594623);
        int flags;
        // When the caller supplied no state bits for viewModel, bit 2 is set. For onBack, bit 32
        // or 16 records whether the composer saw the callback change.
        if ((changed & 6) == 0) {
            flags = changed | 2;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.hasChanged(onBack) ? 32 : 16;
        }
        FontSettingsViewModel model;
        if (composer.shouldRun(flags & 1, (flags & 19) != 18)) {
            composer.beginDefaults();
            int contentFlags;
            // When bit 0 of changed is set and defaults are still valid, the passed viewModel is
            // reused; otherwise one is fetched from the current store owner.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipRest();
                contentFlags = flags & ~0xe;
                model = viewModel;
            } else {
                StoreOwner owner = StoreOwnerLocal.current(composer);
                if (owner == null) {
                    // Without a store owner the method fails and returns before finishDefaults and
                    // finishRestartable are reached.
                    Coroutines.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners that offer default extras pass them to the lookup; all other owners get
                // EmptyExtras.
                ExtrasBundle extras = owner instanceof DefaultExtrasOwner ? ((DefaultExtrasOwner) owner).defaultExtras() : EmptyExtras.INSTANCE;
                model = (FontSettingsViewModel) ViewModelLookup.obtain(ClassRefs.INSTANCE.of(FontSettingsViewModel.class), owner, null, extras, composer);
                contentFlags = flags & ~0xe;
            }
            composer.finishDefaults();
            LifecycleBinder.bind(model, composer, 0);
            SheetScaffold.show(onBack, BitUtils.resString(R.string.font_options, composer), null, false, false, false, false, 0.0f, false, null, null,
                    ComposableLambdas.remember(171668205, new ComposeSwitchLambda2(model, 10), composer), composer, (contentFlags >> 3) & 14, 2044);
        } else {
            composer.skipRest();
            model = viewModel;
        }
        RestartScope scope = composer.finishRestartable();
        if (scope != null) {
            // The restart block captures the resolved model, which may be the looked-up one rather
            // than the argument, so a re-run reuses it.
            scope.updateBlock = new RestartLambda(model, onBack, changed, 10);
        }
    }
}
