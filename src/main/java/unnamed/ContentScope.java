/*
 * Marker interface that adds no members beyond those inherited from ComposeModifierHolder.
 */
package unnamed;

public interface ContentScope extends ComposeModifierHolder {
}
