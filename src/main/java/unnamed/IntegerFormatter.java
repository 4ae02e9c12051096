package unnamed;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.WeakHashMap;

public abstract class IntegerFormatter {
    public static final WeakHashMap formatCache = new WeakHashMap<>();

    /**
     * Bit 1 of i2 sets the minimum digits to 1 instead of 2. Bit 8 ignores the given locale and
     * uses the default one.
     */
    public static String formatInteger(int i, Locale locale, int i2) {
        int minDigits;
        if ((i2 & 1) != 0) {
            minDigits = 1;
        } else {
            minDigits = 2;
        }
        if ((i2 & 8) != 0) {
            locale = null;
        }
        if (locale == null) {
            locale = Locale.getDefault();
        }
        String tag = locale.toLanguageTag();
        // The cache key combines the minimum digits, a maximum of 40, grouping off, and the
        // language tag, so each distinct setup gets its own formatter.
        String str = ProtoEnums.appendAndBuild(new StringBuilder().append(minDigits).append(".").append(40).append(".").append(false), ".", tag);
        // The WeakHashMap is unsynchronized, and NumberFormat instances are not thread-safe.
        WeakHashMap cache = formatCache;
        Object obj = cache.get(str);
        if (obj == null) {
            NumberFormat instance = NumberFormat.getIntegerInstance(locale);
            obj = instance;
            instance.setGroupingUsed(false);
            instance.setMinimumIntegerDigits(minDigits);
            instance.setMaximumIntegerDigits(40);
            cache.put(str, obj);
        }
        return ((NumberFormat) obj).format(Integer.valueOf(i));
    }
}
