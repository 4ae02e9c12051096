/*
 * Adds this node to the host's node collection on attach and removes it on detach.
 */
package unnamed;

public final class ActionBarNode extends ModifierNode implements AttachObserver {
    public StateUtils host;

    @Override
    public final void onAttach() {
        this.host.nodes.add(this);
    }

    @Override
    public final void onDetach() {
        this.host.nodes.remove(this);
    }
}
