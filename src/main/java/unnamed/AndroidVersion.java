package unnamed;

import android.os.Build;

public abstract class AndroidVersion {
    /**
     * Is true when this device's operating system is at least Android 14.
     */
    public static final boolean isAtLeastAndroid14 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
}
