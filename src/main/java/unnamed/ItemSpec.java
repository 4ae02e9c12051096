/*
 * Immutable grouping of a Layout with enabled and visible flags, with no checks on any of them.
 */
package unnamed;

public final class ItemSpec {
    public final Layout layout;
    public final boolean enabled;
    public final boolean visible;

    public ItemSpec(Layout layout, boolean enabled, boolean visible) {
        this.layout = layout;
        this.enabled = enabled;
        this.visible = visible;
    }
}
