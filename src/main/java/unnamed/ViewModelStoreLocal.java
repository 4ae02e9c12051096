/*
 * Defines the composition local that holds a ViewModelStoreOwner, created from Config(26), and a
 * lookup that falls back to the owner found from the current View when the local holds none.
 */
package unnamed;

import android.view.View;

public abstract class ViewModelStoreLocal {
    public static final Settings LocalViewModelStoreOwner;

    static {
        Config config = new Config(26);
        LocalViewModelStoreOwner = new Settings(0, config);
    }

    /**
     * Returns null when neither source gives an owner. Each branch opens a group with its own key
     * so their slot layouts stay apart.
     */
    public static ViewModelStoreOwner currentViewModelStoreOwner(Composer composer) {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) composer.consume(LocalViewModelStoreOwner);
        if (viewModelStoreOwner == null) {
            composer.startReplaceableGroup(1260197608);
            viewModelStoreOwner = ComposeRuntime.findViewModelStoreOwner((View) composer.consume(AndroidLocals.LocalView));
        }
        else {
            composer.startReplaceableGroup(1260196492);
        }
        composer.endReplaceableGroup(false);
        return viewModelStoreOwner;
    }
}
