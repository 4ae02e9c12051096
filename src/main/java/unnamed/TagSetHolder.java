/*
 * Holds a shared default tag set built from TagKey.primary at class load.
 */
package unnamed;

import java.util.Set;

public abstract class TagSetHolder {

    public static final Set defaultTags = IconCache.setOf(TagKey.primary);

    static {
        IconCache.setOf(TagKey.secondary);
    }
}
