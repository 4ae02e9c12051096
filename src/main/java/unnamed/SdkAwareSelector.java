/*
 * Chooses a scale provider once, at construction, based on the running SDK version.
 */
package unnamed;

import android.os.Build;

public final class SdkAwareSelector implements ScaleSelector {

    public final ScaleProvider policy;

    public SdkAwareSelector() {
        // SDK 34 or later gets the API 34 provider, while older versions fall back to the legacy
        // default.
        policy = (Build.VERSION.SDK_INT >= 34)
                ? Api34ScaleProvider.INSTANCE
                : Defaults.LEGACY_SCALE_PROVIDER;
        TimestampUtil.of(new Integer[]{});
    }

}
