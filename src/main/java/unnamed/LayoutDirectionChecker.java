/*
 * Reports reversal by reading the reversed flag on the owner of the wrapped layout state, which
 * must be a ModifierNode or the cast throws.
 */
package unnamed;

public final class LayoutDirectionChecker implements ReversalSource {

    public static final RuleAction DEFAULT_SIZE = new RuleAction(26);
    public final LayoutState state;

    public LayoutDirectionChecker(LayoutState state) {
        this.state = state;
    }

    @Override
    public final boolean isReversed() {
        ModifierNode delegate = (ModifierNode) this.state;
        return delegate.owner.reversed;
    }
}
