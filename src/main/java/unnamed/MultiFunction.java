/*
 * Function1 whose type field, fixed at construction, selects one of many unrelated single-argument
 * behaviours on each invoke. Each branch casts the argument to the type it expects, so a
 * mismatched type and argument throws ClassCastException. The branches cover Activity lookup,
 * building list-based operations with parameter-count checks, change-listener updates, styled
 * label content, menu position candidates, semantics setup, node refresh and invalidation, and
 * context bundling. Types 0 to 28 have their own branches; every other value falls to the default
 * relayout branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class MultiFunction implements Function1 {
    public final int type;

    public MultiFunction(int type) {
        this.type = type;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ContextScope scope = (ContextScope) obj;
                Context baseContext = (Context) LocalReader.read(scope, AndroidLocals.contextKey);
                // Unwrap context wrappers until an Activity is found.
                while (!(baseContext instanceof Activity)) {
                    if (!(baseContext instanceof ContextWrapper)) {
                        // The loop ends with null as soon as a context is neither an Activity nor
                        // a ContextWrapper.
                        return null;
                    }
                    baseContext = ((ContextWrapper) baseContext).getBaseContext();
                }
                return (Activity) baseContext;
            case 1:
                List params = (List) obj;
                // Cases 1 and 2 wrap the parameter list unchecked, differing only in the ListOp
                // type, 13 or 12.
                return new ListOp(13, params);
            case 2:
                List params2 = (List) obj;
                return new ListOp(12, params2);
            case 3:
                List params3 = (List) obj;
                if (params3.size() != 1) {
                    Errors.failFormat("IsNull function should have exactly 1 params, but %d were given.", params3.size());
                    // If failFormat returns, throw null raises a NullPointerException, so the
                    // branch never continues with the wrong count; the same holds in cases 4 and
                    // 8.
                    throw null;
                }
                Function1 function1 = (Function1) params3.get(0);
                // Wraps the single function parameter; IsNull uses adapter type 17 and IsNotNull,
                // below, uses 16.
                return new CallbackAdapter(function1, 17);
            case 4:
                List params4 = (List) obj;
                if (params4.size() != 1) {
                    Errors.failFormat("IsNotNull function should have exactly 1 params, but %d were given.", params4.size());
                    throw null;
                }
                Function1 function12 = (Function1) params4.get(0);
                return new CallbackAdapter(function12, 16);
            case 5:
                ChangeListenerViewModel changeListenerViewModel = (ChangeListenerViewModel) obj;
                Unit unit = Unit.a;
                // Acts only while the listener is attached and its holder has not been released.
                if (changeListenerViewModel.isAttached()) {
                    ChangeSizeConfigHolder changeSizeConfigHolder = changeListenerViewModel.holder;
                    if (!changeSizeConfigHolder.released) {
                        Function1 key = changeListenerViewModel.source.currentCallback();
                        // With an override present, the holder is cleared but its cached layout,
                        // bounds and callback are left as they are.
                        if (changeListenerViewModel.source.currentOverride() != null) {
                            changeSizeConfigHolder.clear();
                        } else if (key == null) {
                            changeSizeConfigHolder.cachedLayout = null;
                            changeSizeConfigHolder.cachedBounds = null;
                            changeSizeConfigHolder.callback = null;
                            changeSizeConfigHolder.clear();
                        } else {
                            // Caches are dropped and observation restarts before the new callback
                            // is stored.
                            changeSizeConfigHolder.cachedLayout = null;
                            changeSizeConfigHolder.cachedBounds = null;
                            changeSizeConfigHolder.observe(changeListenerViewModel, 9223372034707292159L, 0L);
                            changeSizeConfigHolder.callback = key;
                        }
                    }
                }
                return unit;
            case 6:
                ChangeListenerViewModel changeListenerViewModel2 = (ChangeListenerViewModel) obj;
                Unit unit2 = Unit.a;
                if (changeListenerViewModel2.isAttached()) {
                    PendingChange pendingChange = changeListenerViewModel2.pendingChange;
                    // Applies any pending change to the holder, but only while attached.
                    if (pendingChange != null) {
                        changeListenerViewModel2.holder.apply(pendingChange);
                    }
                }
                return unit2;
            case 7:
                ((Long) obj).getClass();
                // Calling getClass throws NullPointerException for a null argument; otherwise the
                // branch just returns Unit, and case 25 does the same.
                return Unit.a;
            case 8:
                List params5 = (List) obj;
                // Parameters must come in pairs, e.g. 4 passes and 3 fails.
                if (params5.size() % 2 != 0) {
                    Errors.failFormat("Function should have even number of params, but %d were given.", params5.size());
                    throw null;
                }
                return new ListOp(14, params5);
            case 9:
                String text = (String) obj;
                // Cases 9 and 10 build the same two text units, scale 1.05 and 1.0, and differ
                // only in the LabelContent variant and the TrackedLambda key.
                long primaryUnit = EmptyFactory.createUnit(1.05f, 8589934592L);
                long secondaryUnit = EmptyFactory.createUnit(1.0f, 8589934592L);
                LabelContent labelContent = new LabelContent(text, 0);
                TrackedLambda content = new TrackedLambda(2133301141, true, labelContent);
                return new StyledContent(new TextUnitPair(primaryUnit, secondaryUnit), content);
            case 10:
                String text2 = (String) obj;
                long primaryUnit2 = EmptyFactory.createUnit(1.05f, 8589934592L);
                long secondaryUnit2 = EmptyFactory.createUnit(1.0f, 8589934592L);
                LabelContent labelContent2 = new LabelContent(text2, 1);
                TrackedLambda content2 = new TrackedLambda(-710627301, true, labelContent2);
                return new StyledContent(new TextUnitPair(primaryUnit2, secondaryUnit2), content2);
            case 11:
                long primaryUnit3 = EmptyFactory.createUnit(1.05f, 8589934592L);
                long secondaryUnit3 = EmptyFactory.createUnit(1.0f, 8589934592L);
                // The argument is not read; the shared default content is used instead.
                TrackedLambda content3 = ComposeUtils2.defaultContent;
                return new StyledContent(new TextUnitPair(primaryUnit3, secondaryUnit3), content3);
            case 12:
                MenuLayoutInput doLayout = (MenuLayoutInput) obj;
                // The last candidate depends on which half of the window holds the anchor's center.
                HorizontalAnchorPosition lastHorizontal = (int) (doLayout.anchorBounds.center() >> 32) < (int) (doLayout.windowSize >> 32) / 2 ? AlignmentHolder.horizontalLeftHalf : AlignmentHolder.horizontalRightHalf;
                // Candidates are tried in order: first, second, then the half-dependent one; e.g.
                // in a 1000-wide window an anchor centred at x 300 is below 500, so
                // horizontalLeftHalf comes last.
                List positions = TimestampUtil.asList(new HorizontalPosition[]{AlignmentHolder.horizontalFirst, AlignmentHolder.horizontalSecond, lastHorizontal});
                AnchorBounds anchorBounds = doLayout.anchorBounds;
                long windowSize = doLayout.windowSize;
                int menuWidth = (int) (doLayout.menuSize >> 32);
                LayoutDirection layoutDirection = doLayout.layoutDirection;
                IntListBuilder result = new IntListBuilder(positions.size());
                int size = positions.size();
                for (int i = 0; i < size; i++) {
                    // Each candidate computes an x position from the same inputs, and the list
                    // keeps the candidate order.
                    result.add(((HorizontalPosition) positions.get(i)).position(anchorBounds, windowSize, menuWidth, layoutDirection));
                }
                return result;
            case 13:
                MenuLayoutInput doLayout2 = (MenuLayoutInput) obj;
                int anchorCenterY = (int) (doLayout2.anchorBounds.center() & 4294967295L);
                long windowSize2 = doLayout2.windowSize;
                // The vertical variant uses four candidates; e.g. in an 800-high window an anchor
                // centred at y 500 is not below 400, so verticalBottomHalf comes last.
                VerticalAnchorPosition lastVertical = anchorCenterY < (int) (windowSize2 & 4294967295L) / 2 ? AlignmentHolder.verticalTopHalf : AlignmentHolder.verticalBottomHalf;
                List positions2 = TimestampUtil.asList(new VerticalPosition[]{AlignmentHolder.verticalFirst, AlignmentHolder.verticalSecond, AlignmentHolder.verticalThird, lastVertical});
                AnchorBounds anchorBounds2 = doLayout2.anchorBounds;
                // The menu height is the low 32 bits of menuSize.
                int menuHeight = (int) (4294967295L & doLayout2.menuSize);
                IntListBuilder result2 = new IntListBuilder(positions2.size());
                int size2 = positions2.size();
                for (int i = 0; i < size2; i++) {
                    result2.add(((VerticalPosition) positions2.get(i)).position(anchorBounds2, windowSize2, menuHeight));
                }
                return result2;
            case 14:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                SemanticsHelpers.applyWithIndex(receiver, 0);
                return Unit.a;
            case 15:
                SemanticsReceiver receiver2 = (SemanticsReceiver) obj;
                SemanticsHelpers.applyDefault(receiver2);
                return Unit.a;
            case 16:
                SemanticsReceiver receiver3 = (SemanticsReceiver) obj;
                PropertyRef[] properties = SemanticsHelpers.properties;
                // Sets flagKey with Unit as its value.
                receiver3.set(SemanticsKeys.flagKey, Unit.a);
                return Unit.a;
            case 17:
                HalfOpenRange range = (HalfOpenRange) obj;
                // Passes the pieces of a half-open interval, "[" start ", " end ")", to
                // PathFactory.concat; e.g. start 2 and end 5 read as [2, 5).
                return PathFactory.concat("[", range.start, ", ", range.end, ")");
            case 18:
                SemanticsReceiver receiver4 = (SemanticsReceiver) obj;
                // No-op that returns Unit.
                return Unit.a;
            case 19:
                TagEntry tagEntry = (TagEntry) obj;
                // Cases 19 and 21 both return the entry's label, and case 20 returns its String
                // argument unchanged.
                return tagEntry.label;
            case 20:
                String value = (String) obj;
                return value;
            case 21:
                TagEntry tagEntry2 = (TagEntry) obj;
                return tagEntry2.label;
            case 22:
                ActionCallback actionCallback = ((ActionHolder) obj).callback;
                // The callback is optional; with none set nothing happens.
                if (actionCallback != null) {
                    actionCallback.invoke();
                }
                return Unit.a;
            case 23:
                Node node = (Node) obj;
                Logger logger = node.logger;
                try {
                    // Refreshes only attached nodes; any Throwable goes to logger.rethrow, and the
                    // throw null after it stops the branch if rethrow returns.
                    if (node.isAttached()) {
                        node.refresh(true);
                    }
                    return Unit.a;
                } catch (Throwable error) {
                    logger.rethrow(error);
                    throw null;
                }
            case 24:
                NodeLayer layer = ((Node) obj).layer;
                // A non-null layer must be a DrawLayer, or the cast fails.
                if (layer != null) {
                    ((DrawLayer) layer).invalidate();
                }
                return Unit.a;
            case 25:
                ((Long) obj).getClass();
                return Unit.a;
            case 26:
                LayoutDirectionChecker observeReads = (LayoutDirectionChecker) obj;
                // Updates the target only while the checker is attached.
                if (observeReads.isAttached()) {
                    observeReads.target.update();
                }
                return Unit.a;
            case 27:
                ContextScope scope2 = (ContextScope) obj;
                Context context = (Context) LocalReader.read(scope2, AndroidLocals.contextKey);
                DensityScope density = (DensityScope) LocalReader.read(scope2, CommonLocals.densityKey);
                HostHolder hostHolder = (HostHolder) LocalReader.read(scope2, Defaults2.hostKey);
                // Returns null when no host holder is provided; context and density are read
                // either way.
                if (hostHolder != null) {
                    return new ContextBundle(context, density, hostHolder.host);
                }
                return null;
            case 28:
                Logger loggable = (Logger) obj;
                // Requests a refresh only for an active logger; the default branch requests a
                // relayout under the same condition.
                if (loggable.isActive()) {
                    Logger.requestRefresh(loggable, false, 7);
                }
                return Unit.a;
            default:
                Logger loggable2 = (Logger) obj;
                if (loggable2.isActive()) {
                    Logger.requestRelayout(loggable2, false, 7);
                }
                return Unit.a;
        }
    }
}
