/*
 * Adds display-cutout support on top of the base insets implementation, working from the platform
 * WindowInsets. It can report the cutout and return insets with the cutout consumed. Instances
 * compare by platform insets, root-view insets and root-window insets.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class CutoutInsetsImpl extends InsetsImplBase {
    public CutoutInsetsImpl(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override // unnamed.InsetsImplBase
    public WindowInsetsCompat consumeCutout() {
        // consumeDisplayCutout yields new platform insets, which are wrapped into a fresh
        // WindowInsetsCompat with null as the second argument.
        return WindowInsetsCompat.c(this.platformInsets.consumeDisplayCutout(), null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CutoutInsetsImpl)) {
            return false;
        }
        InsetsImplRoot other = (CutoutInsetsImpl) obj;
        return Objects.equals(this.platformInsets, other.platformInsets) && Objects.equals(this.rootViewInsets, other.rootViewInsets) && InsetsImplRoot.sameInsets(this.rootWindowInsets, other.rootWindowInsets);
    }

    @Override // unnamed.InsetsImplBase
    public CutoutWrapper getCutout() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        // When there is no cutout, the result is null rather than an empty wrapper.
        if (displayCutout == null) {
            return null;
        }
        return new CutoutWrapper(displayCutout);
    }

    public int hashCode() {
        // Hashing only platformInsets stays consistent with equals, because equal instances always
        // have equal platformInsets.
        return this.platformInsets.hashCode();
    }

    /**
     * Copy-style constructor that hands an existing instance to the base class.
     */
    public CutoutInsetsImpl(WindowInsetsCompat windowInsetsCompat, CutoutInsetsImpl source) {
        super(windowInsetsCompat, source);
    }
}
