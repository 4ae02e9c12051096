/*
 * Semantics modifier node that publishes scroll information for a list: a traversal-group flag, an
 * index-for-key action, an axis range on the vertical or horizontal axis, an optional scroll-by
 * action, a scroll-to-index action and collection info. The axis range and backward action are
 * derived from the current fields by initScrollState, which the constructor calls, so changes to
 * reverseScrolling or canScrollBackward take effect only after calling it again.
 */
package unnamed;

public final class ScrollableModifier extends ModifierNode implements SemanticsModifier {
    public LazyListSemanticState scrollSpec;
    public ScrollAxisRange scrollAxisRange;

    public ScrollOrientation orientation;
    public boolean reverseScrolling;
    public ListScrollActions scrollBackAction;
    public Function0 scrollState;
    public boolean canScrollBackward;

    public final ListScrollActions scrollByAction;

    public ScrollableModifier(Function0 scrollState, LazyListSemanticState scrollSpec, ScrollOrientation orientation, boolean canScrollBackward, boolean reverseScrolling) {
        this.scrollState = scrollState;
        this.scrollSpec = scrollSpec;
        this.orientation = orientation;
        this.canScrollBackward = canScrollBackward;
        this.reverseScrolling = reverseScrolling;
        this.scrollByAction = new ListScrollActions(this,0);
        this.initScrollState();
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    public final void initScrollState() {
        this.scrollAxisRange = new ScrollAxisRange(new ScrollStateLambda(this,0), new ScrollStateLambda(this,1), this.reverseScrolling);
        // Without canScrollBackward the action is null and applySemantics registers no SCROLL_BY
        // entry.
        ListScrollActions backAction = this.canScrollBackward ? new ListScrollActions(this,1) : null;
        this.scrollBackAction = backAction;
    }

    @Override
    public final void applySemantics(SemanticsConfig config) {
        SemanticsProps.setTraversalGroup(config);
        ListScrollActions scrollByAction = this.scrollByAction;
        config.set(SemanticsKeys.INDEX_FOR_KEY, scrollByAction);

        ScrollOrientation orientation = this.orientation;
        ScrollAxisRange axisRange = this.scrollAxisRange;
        // The two branches differ only in which axis-range key they set; the remaining entries are
        // set the same way in both.
        if (orientation == ScrollOrientation.Vertical) {
            if (axisRange != null) {

                config.set(SemanticsKeys.VERTICAL_SCROLL_AXIS_RANGE, axisRange);

                ListScrollActions scrollBackAction = this.scrollBackAction;
                if (scrollBackAction != null) {
                    config.set(SemanticsActionKeys.SCROLL_BY, new LabeledAction(null, scrollBackAction));
                }

                ScrollStateLambda canScroll = new ScrollStateLambda(this,2);
                config.set(SemanticsActionKeys.SCROLL_TO_INDEX, new LabeledAction(null, new ActionAdapter(canScroll, 16)));
                // Collection info is read from scrollSpec on every applySemantics call rather than
                // cached in this node.
                CollectionDescriptor spec = this.scrollSpec.collectionInfo();
                config.set(SemanticsKeys.COLLECTION_INFO, spec);
            } else {
                // Reports the uninitialized property; throw null only ends the branch if that call
                // returns.
                Objects2.throwUninitialized("scrollAxisRange");
                throw null;
            }
        } else if (axisRange != null) {
            SemanticsProps.setHorizontalScrollAxisRange(config, axisRange);

            ListScrollActions scrollBackAction = this.scrollBackAction;
            if (scrollBackAction != null) {
                config.set(SemanticsActionKeys.SCROLL_BY, new LabeledAction(null, scrollBackAction));
            }

            ScrollStateLambda canScroll = new ScrollStateLambda(this,2);
            config.set(SemanticsActionKeys.SCROLL_TO_INDEX, new LabeledAction(null, new ActionAdapter(canScroll, 16)));
            CollectionDescriptor spec = this.scrollSpec.collectionInfo();
            config.set(SemanticsKeys.COLLECTION_INFO, spec);
        } else {
            Objects2.throwUninitialized("scrollAxisRange");
            throw null;
        }
    }
}
