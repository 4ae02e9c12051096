/*
 * Holds one layout node's measure and layout bookkeeping: its current phase, paired pending and
 * required flags for the regular and lookahead passes, and two usage counters. A flag pair adds
 * one to its counter when the first flag of the pair turns on, and removes one once both are off.
 * A counter that crosses zero moves the parent's counter by one, so a nonzero count marks this
 * node or a descendant as having work. updateLayoutRequirements sets flags according to the phase,
 * measureLookahead runs an observed lookahead measure, and resolveLayoutState refreshes parent
 * data.
 */
package unnamed;

public final class LayoutDelegate {
    public final LayoutTreeNode layoutNode;
    public NodeLayoutState layoutState;
    public final MeasurePass measureScope;
    public LookaheadPass lookaheadDelegate;
    /**
     * Counts one while measurePending or measureRequired is set, plus one for each child whose
     * count is nonzero, as maintained by the setters and updateMeasureUsage below.
     */
    public int measureUsage;
    public boolean measurePending;
    public boolean measureRequired;
    public boolean layoutPending;
    public boolean lookaheadMeasurePending;
    public boolean lookaheadMeasured;
    public boolean lookaheadLayoutPending;
    public boolean lookaheadLayoutRequired;
    public int lookaheadUsage;
    public boolean measureDirty;
    public boolean layoutDirty;
    public int measureCount;
    public int layoutCount;

    /**
     * Starts Idle with a MeasurePass that points back to this delegate. lookaheadDelegate starts
     * null, and measureLookahead does nothing while it stays null.
     */
    public LayoutDelegate(LayoutTreeNode layoutNode) {
        this.layoutNode = layoutNode;
        this.layoutState = NodeLayoutState.Idle;
        this.measureScope = new MeasurePass(this);
    }

    /**
     * Throws ClassCastException if the node chain's outer coordinator is not a LayoutCoordinator.
     */
    public final LayoutCoordinator getNodeCoordinator() {
        return (LayoutCoordinator) this.layoutNode.nodeChain.outerCoordinator;
    }

    /**
     * In the LayingOut or LookaheadLayingOut phase it sets lookaheadMeasured when the measure
     * scope is in placement, and lookaheadLayoutRequired otherwise. LookaheadLayingOut also sets
     * measureRequired when a lookahead pass exists and is in placement, and measurePending
     * otherwise. Any other phase changes nothing.
     */
    public final void updateLayoutRequirements() {
        LayoutTreeNode node = this.layoutNode;
        NodeLayoutState state = node.layoutDelegate.layoutState;
        NodeLayoutState layoutState = NodeLayoutState.LayingOut;
        if (state == layoutState || state == NodeLayoutState.LookaheadLayingOut) {
            if (this.measureScope.inPlacement) {
                setLookaheadMeasurePending(true);
            } else {
                setLookaheadLayoutPending(true);
            }
        }
        if (state == NodeLayoutState.LookaheadLayingOut) {
            LookaheadPass lookahead = this.lookaheadDelegate;
            if (lookahead != null && lookahead.inPlacement) {
                setMeasureRequired(true);
            } else {
                setMeasurePending(true);
            }
        }
    }

    /**
     * Measures the lookahead pass's owning delegate with the given constraints. The phase is
     * LookaheadMeasuring only while the block runs and returns to Idle afterwards.
     */
    public final void measureLookahead(long constraints) {
        LookaheadPass delegate = this.lookaheadDelegate;
        if (delegate != null) {
            LayoutDelegate owner = delegate.delegate;
            owner.layoutState = NodeLayoutState.LookaheadMeasuring;
            LayoutTreeNode layoutNode = owner.layoutNode;
            owner.lookaheadMeasurePending = false;
            delegate.constraints = constraints;
            NodeSnapshotObserver snapshotObserver = ((HostView) NodeOwners.requireOwner(layoutNode)).getSnapshotObserver();
            LookaheadMeasureAction measureBlock = delegate.measureBlock;
            ObservationCallback onMeasure = snapshotObserver.onLookaheadMeasure;
            // The measure block runs through the snapshot observer's observeReads, keyed by this
            // node, with the onLookaheadMeasure callback.
            snapshotObserver.observer.observeReads(layoutNode, onMeasure, measureBlock);
            // After a lookahead measure, both the lookahead layout and the regular layout are
            // marked pending.
            owner.lookaheadLayoutPending = true;
            owner.layoutPending = true;
            boolean detached = CommonHelpers.isDetachedNode(layoutNode);
            MeasurePass pass = owner.measureScope;
            // When isDetachedNode is true, the two lookahead alignment flags are set; otherwise
            // only alignmentDirty is set.
            if (detached) {
                pass.lookaheadAlignmentDirty = true;
                pass.lookaheadAlignmentQueried = true;
            } else {
                pass.alignmentDirty = true;
            }
            owner.layoutState = NodeLayoutState.Idle;
        }
    }

    /**
     * Only a zero crossing propagates: the parent's count moves by one in the same direction, and
     * the recursion climbs until a count stays on one side of zero or the root is reached.
     * Example: a child going from 1 to 0 under a parent at 2 leaves the parent at 1 and stops
     * there. Under a parent at 1, the parent drops to 0 and the grandparent is decremented too.
     */
    public final void updateLookaheadUsage(int lookaheadUsage) {
        int previous = this.lookaheadUsage;
        this.lookaheadUsage = lookaheadUsage;
        if ((previous == 0) != (lookaheadUsage == 0)) {
            LayoutTreeNode layoutNode = this.layoutNode;
            LayoutTreeNode parent = layoutNode.getParent();
            LayoutDelegate parentDelegate = parent != null ? parent.layoutDelegate : null;
            if (parentDelegate != null) {
                int parentUsage = parentDelegate.lookaheadUsage;
                if (lookaheadUsage == 0) {
                    parentUsage--;
                    parentDelegate.updateLookaheadUsage(parentUsage);
                } else {
                    parentDelegate.updateLookaheadUsage(parentUsage + 1);
                }
            }
        }
    }

    /**
     * Same zero-crossing propagation as updateLookaheadUsage, applied to measureUsage.
     */
    public final void updateMeasureUsage(int measureUsage) {
        int previous = this.measureUsage;
        this.measureUsage = measureUsage;
        if ((previous == 0) != (measureUsage == 0)) {
            LayoutTreeNode layoutNode = this.layoutNode;
            LayoutTreeNode parent = layoutNode.getParent();
            LayoutDelegate parentDelegate = parent != null ? parent.layoutDelegate : null;
            if (parentDelegate != null) {
                int parentUsage = parentDelegate.measureUsage;
                if (measureUsage == 0) {
                    parentUsage--;
                    parentDelegate.updateMeasureUsage(parentUsage);
                } else {
                    parentDelegate.updateMeasureUsage(parentUsage + 1);
                }
            }
        }
    }

    /**
     * Sets lookaheadLayoutRequired and pairs it with lookaheadMeasured, so the two together add at
     * most one to lookaheadUsage. Setting the value it already has does nothing.
     */
    public final void setLookaheadLayoutPending(boolean lookaheadLayoutRequired) {
        if (this.lookaheadLayoutRequired != lookaheadLayoutRequired) {
            this.lookaheadLayoutRequired = lookaheadLayoutRequired;
            if (lookaheadLayoutRequired && !this.lookaheadMeasured) {
                updateLookaheadUsage(this.lookaheadUsage + 1);
            } else {
                if (lookaheadLayoutRequired || this.lookaheadMeasured) {
                    return;
                }
                updateLookaheadUsage(this.lookaheadUsage - 1);
            }
        }
    }

    public final void setLookaheadMeasurePending(boolean pending) {
        if (this.lookaheadMeasured != pending) {
            this.lookaheadMeasured = pending;
            if (pending && !this.lookaheadLayoutRequired) {
                updateLookaheadUsage(this.lookaheadUsage + 1);
                return;
            }
            if (pending || this.lookaheadLayoutRequired) {
                return;
            }
            updateLookaheadUsage(this.lookaheadUsage - 1);
        }
    }

    /**
     * Example: with both measure flags clear, setMeasurePending(true) takes measureUsage from 0 to
     * 1 and raises the ancestors. A later setMeasureRequired(true) adds nothing, and the count
     * falls only after both flags are cleared.
     */
    public final void setMeasurePending(boolean pending) {
        if (this.measurePending != pending) {
            this.measurePending = pending;
            if (pending && !this.measureRequired) {
                updateMeasureUsage(this.measureUsage + 1);
                return;
            }
            if (pending || this.measureRequired) {
                return;
            }
            updateMeasureUsage(this.measureUsage - 1);
        }
    }

    public final void setMeasureRequired(boolean measureRequired) {
        if (this.measureRequired != measureRequired) {
            this.measureRequired = measureRequired;
            if (measureRequired && !this.measurePending) {
                updateMeasureUsage(this.measureUsage + 1);
                return;
            }
            if (measureRequired || this.measurePending) {
                return;
            }
            updateMeasureUsage(this.measureUsage - 1);
        }
    }

    /**
     * Runs the regular parent-data refresh first, then the lookahead refresh when a lookahead pass
     * is attached. Each part invalidates the parent only after clearing its own dirty flag.
     */
    public final void resolveLayoutState() {
        MeasurePass measureScope = this.measureScope;
        LayoutDelegate layoutDelegate = measureScope.delegate;
        Object parentData = measureScope.parentData;
        LayoutTreeNode node = this.layoutNode;
        // If both the cached parent data and the coordinator's parent data are null, the dirty
        // flag stays set and nothing is invalidated.
        if ((parentData != null || layoutDelegate.getNodeCoordinator().parentData() != null) && measureScope.parentDataDirty) {
            measureScope.parentDataDirty = false;
            measureScope.parentData = layoutDelegate.getNodeCoordinator().parentData();
            LayoutTreeNode parent = node.getParent();
            if (parent != null) {
                LayoutTreeNode.invalidateMeasure(parent, false, 7);
            }
        }
        LookaheadPass lookahead = this.lookaheadDelegate;
        if (lookahead != null) {
            LayoutDelegate lookaheadOwner = lookahead.delegate;
            // Returns early, keeping the lookahead dirty flag, when neither the cache nor the
            // lookahead coordinator has parent data. A null lookahead coordinator makes getClass
            // throw NullPointerException.
            if (lookahead.parentData == null) {
                LayoutNodeWrapperBase wrapper = lookaheadOwner.getNodeCoordinator().lookaheadCoordinator();
                wrapper.getClass();
                if (wrapper.lookaheadPass.parentData() == null) {
                    return;
                }
            }
            if (lookahead.parentDataDirty) {
                lookahead.parentDataDirty = false;
                LayoutNodeWrapperBase wrapper = lookaheadOwner.getNodeCoordinator().lookaheadCoordinator();
                wrapper.getClass();
                lookahead.parentData = wrapper.lookaheadPass.parentData();
                // When isDetachedNode is false, the parent's lookahead measure is invalidated;
                // when it is true, the parent's regular measure is invalidated instead.
                if (!CommonHelpers.isDetachedNode(node)) {
                    LayoutTreeNode parent = node.getParent();
                    if (parent != null) {
                        LayoutTreeNode.invalidateLookaheadMeasure(parent, false, 7);
                        return;
                    }
                    return;
                }
                LayoutTreeNode parent = node.getParent();
                if (parent != null) {
                    LayoutTreeNode.invalidateMeasure(parent, false, 7);
                }
            }
        }
    }
}
