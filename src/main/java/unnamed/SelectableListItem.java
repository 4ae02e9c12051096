/*
 * Composable row lambda for a selectable grouped list. For row index intValue it looks up the
 * item, derives its label, picks a grouped shape from the row's first or last position, and draws
 * a selectable background when the label is in the selected set. It then emits a top-start box
 * layout node whose content renders the item with a remembered select action. It follows the
 * Composer's changed-flag and group protocol, so start and end calls must stay balanced.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SelectableListItem implements ComposableLambda {
    public final List items;
    public final ClickCallback labelProvider;
    public final List entries;
    public final Set selected;
    public final ClickCallback onSelect;

    public SelectableListItem(List list, ClickCallback clickCallback, List list2, Set set, ClickCallback clickCallback2) {
        this.items = list;
        this.labelProvider = clickCallback;
        this.entries = list2;
        this.selected = set;
        this.onSelect = clickCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        BoxScope boxScope = (BoxScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i;
        // When the caller left the boxScope flag bits clear, 4 is set if the instance changed and
        // 2 if it did not.
        if ((intValue2 & 6) == 0) {
            if (composer.changedInstance(boxScope)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue2 |= i;
        }
        // The same happens for the index flag bits, with 32 meaning changed and 16 meaning
        // unchanged.
        if ((intValue2 & 48) == 0) {
            if (composer.changedInt(intValue)) {
                i = 32;
            } else {
                i = 16;
            }
            intValue2 |= i;
        }
        // When bit 0 is clear and the masked flags equal 146, which includes the unchanged codes 2
        // and 16 set above, the body is skipped through skipToGroupEnd.
        if (composer.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
            Object item = items.get(intValue);
            composer.startReplaceGroup(-566113813);
            String str = (String) labelProvider.invoke(item);
            // isFirst and isLast choose the grouped shape; in a three-entry list index 0 is first
            // and index 2 is last, and in a one-entry list a row is both; note that the last index
            // comes from entries, not items.
            boolean isFirst = intValue == 0;
            List entries = this.entries;
            boolean isLast = intValue == ListUtils.lastIndex(entries);
            ReminderTag r = SelectionStyles.groupedShape(ZeroRow.VERTICAL, isFirst, isLast, composer, 3078);
            // Selection is tested by label, so items with equal labels share one selection state.
            boolean contains = selected.contains(str);
            Modifier a2 = RippleStyles.selectableBackground(SelectedColors.INSTANCE, contains, 0L, r, composer, 6, 2);
            BoxMeasurePolicy c = BoxMeasure.measurePolicy(ComposeNodes.topStart, false);
            // The key hash and composition context are captured before startReusableNode, because
            // the node setters below need them.
            int l3 = Long.hashCode(composer.compoundKeyHash);
            ComposeInfo currentCompositionContext = composer.currentCompositionContext();
            Modifier materialized = ReminderPickerContent.materializeModifier(composer, a2);
            ComposeSupport.INSTANCE.getClass();
            composer.startReusableNode();
            // A new node is created while inserting; on recomposition the existing node is reused,
            // and either way the setters then update its policy, locals, key hash and modifier.
            if (composer.inserting) {
                composer.createNode(LayoutNodes.factory);
            } else {
                composer.useNode();
            }
            Preconditions2.set(ComposeNodes.setMeasurePolicy, composer, c);
            Preconditions2.set(ComposeNodes.setLocalMap, composer, currentCompositionContext);
            Preconditions2.set(ComposeNodes.setCompositeKeyHash, composer, Integer.valueOf(l3));
            Preconditions2.apply(composer);
            Preconditions2.set(ComposeNodes.setModifier, composer, materialized);
            SelectableItemKeys x = NotedComposeUtils.selectableItem;
            // The first and last flags passed to render are computed from index 0 and from
            // entries.size() - 1.
            Boolean boolValueOf = Boolean.valueOf(intValue == 0);
            Boolean boolValueOf3 = Boolean.valueOf(intValue == entries.size() - 1);
            ClickCallback clickCallback = onSelect;
            boolean changed = composer.changedInstance(clickCallback) | composer.changedInstance(str);
            Object rememberedValue = composer.rememberedValue();
            // The select action is rebuilt only when onSelect or the label changes, or when
            // nothing has been remembered yet; otherwise the stored instance is reused.
            if (changed || rememberedValue == SentinelHolder.EMPTY) {
                rememberedValue = new BoundAction(21, clickCallback, str, false);
                composer.updateRememberedValue(rememberedValue);
            }
            x.render(item, boolValueOf, boolValueOf3, (ComposeCallback) rememberedValue, composer, 0);
            // These two endGroup calls balance the reusable node and the replace group opened
            // above.
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
