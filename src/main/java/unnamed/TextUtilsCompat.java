/*
 * Text helpers; nullIfEmpty maps null and empty strings to null and returns other strings
 * unchanged.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public abstract class TextUtilsCompat {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        Pattern.compile("");
    }

    public static String nullIfEmpty(String str) {
        return TextUtils.isEmpty(str) ? null : str;
    }

}
