/*
 * Lookahead counterpart of a layout node wrapper: it stores the lookahead measure result, the
 * placed position and a copy of the result's alignment lines, and finds neighbouring delegates
 * through the wrapper's outer and inner links. Placement runs placeAt, then setPosition, then
 * placeLookahead, and both setPosition and setMeasureResult invalidate the lookahead pass's
 * alignment tracking when the stored values change. Measurement must come first, since
 * getMeasureResult throws until a non-null result is stored.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LayoutNodeWrapperBase extends LayoutPlaceable implements LookaheadScopeNode {
    /**
     * Alignment lines copied from the last measure result whose lines differed; null until such a
     * result arrives.
     */
    public LinkedHashMap alignmentLines;
    public MeasureOutcome measureResult;
    public final NodeWrapper layoutNode;
    public long position;
    public final LookaheadCoordinates scope;
    public final PlaceableCache cache;

    @Override
    public final boolean isLookingAhead() {
        return true;
    }

    @Override
    public final MeasureOutcome getMeasureResult() {
        MeasureOutcome measureResult = this.measureResult;
        if (measureResult != null) {
            return measureResult;
        }
        throw ProtoEnums.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
    }

    @Override
    public final LayoutPlaceable getParentPlaceable() {
        NodeWrapper outer = this.layoutNode.outer;
        // The parent is the lookahead delegate of the outer wrapper, or null at the outermost
        // wrapper.
        return outer != null ? outer.getLookaheadDelegate() : null;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final void placeAgain() {
        // Places again at the stored position with zIndex 0 and no layer block.
        placeAt(this.position, 0.0f, null);
    }

    public void placeLookahead() {
        getMeasureResult().placeChildren();
    }

    public final void setPosition(long position) {
        // An unchanged position skips the notification and alignment invalidation, but the result
        // is still captured below unless skipResultCapture is set.
        if (!OffsetMath.same(this.position, position)) {
            this.position = position;
            NodeWrapper layoutNode = this.layoutNode;
            LookaheadPass lookaheadPass = layoutNode.node.layoutDelegate.lookaheadPass;
            if (lookaheadPass != null) {
                lookaheadPass.notifyPositionChanged();
            }
            LayoutPlaceable.invalidateAlignmentLines(layoutNode);
        }
        if (!skipResultCapture) {
            captureResult(getMeasureResult());
        }
    }

    // Sums the positions of this delegate and its outer delegates up to the target.
    public final long calculateOffset(LayoutNodeWrapperBase target, boolean clipBounds) {
        LayoutNodeWrapperBase current = this;
        long offset = 0;
        // The target must be reachable through outer links, else the walk hits a wrapper with no
        // outer and throws NullPointerException; the target's own position is never added, so from
        // this through its parent to a grandparent target only this and the parent count.
        while (!current.equals(target)) {
            // With clipBounds true, delegates marked excludeOffset add nothing; with false every
            // position counts.
            if (!current.excludeOffset || !clipBounds) {
                offset = OffsetMath.add(offset, current.position);
            }
            NodeWrapper outer = current.layoutNode.outer;
            outer.getClass();
            current = outer.getLookaheadDelegate();
            current.getClass();
        }
        return offset;
    }

    @Override
    public final UiDirection getLayoutDirection() {
        return this.layoutNode.node.layoutDirection;
    }

    public final void setMeasureResult(MeasureOutcome measureResult) {
        if (measureResult != null) {
            int width = measureResult.getWidth();
            // Width in the high 32 bits, height in the low 32 bits.
            setMeasuredSize(measureResult.getHeight() & 0xffffffffL | (long) width << 32);
        } else {
            setMeasuredSize(0L);
        }
        // Lines are reconciled only for a new non-null result unequal to the stored one, when
        // either side has lines and the maps differ; the tracker is then invalidated and the map
        // refilled in place.
        if (!Objects2.equalsNullSafe(this.measureResult, measureResult) && measureResult != null) {
            Map map = this.alignmentLines;
            if ((map != null && !map.isEmpty()) || !measureResult.getAlignmentLines().isEmpty()) {
                if (!Objects2.equalsNullSafe(measureResult.getAlignmentLines(), this.alignmentLines)) {
                    LookaheadPass lookaheadPass = this.layoutNode.node.layoutDelegate.lookaheadPass;
                    // A lookahead pass must exist here, else NullPointerException.
                    lookaheadPass.getClass();
                    lookaheadPass.alignmentTracker.invalidate();
                    LinkedHashMap linkedHashMap = this.alignmentLines;
                    if (linkedHashMap == null) {
                        linkedHashMap = new LinkedHashMap();
                        this.alignmentLines = linkedHashMap;
                    }
                    linkedHashMap.clear();
                    linkedHashMap.putAll(measureResult.getAlignmentLines());
                }
            }
        }
        this.measureResult = measureResult;
    }

    @Override
    public final float getDensity() {
        return this.layoutNode.getDensity();
    }

    @Override
    public final void placeAt(long position, float zIndex, y52 layerBlock) {
        setPosition(position);
        // With shallowPlacing set, only the position is recorded and children are not placed.
        if (shallowPlacing) {
            return;
        }
        placeLookahead();
    }

    @Override
    public final Object getParentData() {
        return this.layoutNode.getParentData();
    }

    @Override
    public final float getFontScale() {
        return this.layoutNode.getFontScale();
    }

    @Override
    public final LayoutPlaceable getChildPlaceable() {
        NodeWrapper inner = this.layoutNode.inner;
        return inner != null ? inner.getLookaheadDelegate() : null;
    }

    @Override
    public final Coordinates getCoordinates() {
        return this.scope;
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }

    @Override
    public final TreeNode getLayoutNode() {
        return this.layoutNode.node;
    }

    public LayoutNodeWrapperBase(NodeWrapper layoutNode) {
        this.layoutNode = layoutNode;
        this.position = 0L;
        this.scope = new LookaheadCoordinates(this);
        PlaceableCache defaultCache = CacheDefaults.empty;
        this.cache = new PlaceableCache();
    }
}
