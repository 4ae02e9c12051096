/*
 * Marker interface combining SourceNode and LifecycleNode with no added members.
 */
package unnamed;

public interface LifecycleSource extends SourceNode, LifecycleNode {
}
