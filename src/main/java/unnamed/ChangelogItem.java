/*
 * Immutable changelog entry holding a headline, an optional description and an icon, with
 * field-by-field equality, a matching hash and a readable toString.
 */
package unnamed;

public final class ChangelogItem {
    public final String headline;
    public final String description;
    public final ChangelogIcon icon;

    public ChangelogItem(String headline, String description, ChangelogIcon icon) {
        this.headline = headline;
        this.description = description;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object o) {
        ChangelogItem a;
        if (this != o) {
            if (o instanceof ChangelogItem) {
                a = (ChangelogItem) o;

            } else {
                return false;
            }
            // Headline and icon are dereferenced directly, so a null in this item throws
            // NullPointerException; only description goes through the null-aware comparison.
            if (this.headline.equals(a.headline) && Objects2.areEqual(this.description, a.description) && this.icon.equals(a.icon)) {
                return true;
            } else {
                return false;
            }

        } else {
            return true;
        }

    }

    @Override
    public final int hashCode() {
        int result = this.headline.hashCode();
        String description = this.description;
        int descriptionHash = description == null ? 0 : description.hashCode();
        // Combines the field hashes in field order with multiplier 31, e.g. headline hash 1, null
        // description 0 and icon hash 2 give (1*31+0)*31+2 = 963.
        return (result * 31 + descriptionHash) * 31 + this.icon.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChangelogItem(headline=");
        sb.append(this.headline);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(")");
        String text = sb.toString();
        return text;
    }
}
