/*
 * Marker interface adding no members to `BaseRule`, so its values fit wherever `BaseRule` is
 * expected.
 */
package unnamed;

public interface MarkdownRule2 extends BaseRule {
}
