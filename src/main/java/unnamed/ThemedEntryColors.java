/*
 * Value holder that pairs a LinkedHashMap with a default ItemStyle; equality, hashing and the text
 * form all use both parts.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ThemedEntryColors {
    public final LinkedHashMap map;
    public final ItemStyle defaultStyle;

    public ThemedEntryColors(LinkedHashMap linkedHashMap, ItemStyle defaultColor) {
        this.map = linkedHashMap;
        this.defaultStyle = defaultColor;
    }

    /**
     * Equal when the other object is a ThemedEntryColors with an equal map and an equal default
     * style. defaultStyle must be non-null, here and in hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThemedEntryColors) {
                ThemedEntryColors themedEntryColors = (ThemedEntryColors) obj;
                if (this.map.equals(themedEntryColors.map) && this.defaultStyle.equals(themedEntryColors.defaultStyle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the two parts as the default style's hash plus 31 times the map's hash.
     */
    @Override
    public final int hashCode() {
        return this.defaultStyle.hashCode() + (this.map.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ThemedEntryColors(map=" + this.map + ", default=" + this.defaultStyle + ")";
    }
}
