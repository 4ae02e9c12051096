/*
 * Implements three small actions picked by kind, sharing a view model, a Bundle2 and an iw3 state
 * holder. Kinds 0 and 1 move one tag inside the list held by tags, write the new order back and
 * persist it: kind 0 saves the column id order directly, and kind 1 saves the full list in a
 * coroutine. The second constructor fixes kind to 2, a composable screen with an app bar and a
 * switch that reads tags as a Boolean. So tags must hold a List for kinds 0 and 1 and a Boolean
 * for kind 2.
 */
package unnamed;

import com.wellanix.noted.R;

import java.util.ArrayList;
import java.util.List;

public final class TagReorderFunction implements SuspendFunction2 {
    public final int kind;
    public final BoardViewModel store;
    public final Bundle2 tagState;
    public final iw3 tags;

    public TagReorderFunction(int kind, Bundle2 tagState, BoardViewModel store, iw3 tags) {
        this.kind = kind;
        this.store = store;
        this.tagState = tagState;
        this.tags = tags;
    }

    public TagReorderFunction(iw3 tags, BoardViewModel store, Bundle2 tagState) {
        this.kind = 2;
        this.tags = tags;
        this.store = store;
        this.tagState = tagState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        BoardViewModel store = this.store;
        ch6 unit = ch6.a;
        Bundle2 tagState = this.tagState;
        iw3 tags = this.tags;
        switch (kind) {
            case 0:
                // The two arguments are the source and target positions of the drag.
                int fromIndex = ((Integer) obj).intValue();
                int toIndex = ((Integer) obj2).intValue();
                ArrayList reordered = dh0.V0((List) tags.getValue());
                // The target index applies to the list after the removal. For example, moving from
                // 0 to 2 in [A, B, C] removes A to give [B, C], then inserts it at 2 to give [B,
                // C, A].
                reordered.add(toIndex, reordered.remove(fromIndex));
                tags.setValue(reordered);
                String bundleId = tagState.id;
                Iterable iterable = (List) tags.getValue();
                // Only the ids are saved, in the new order, under the bundle's id; 10 is the
                // starting capacity when the size is not known.
                ArrayList columnIds = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                for (TagEntry entry : (Iterable<TagEntry>) iterable) {
                    columnIds.add(entry.id);
                }
                store.setKanbanColumnIds(bundleId, columnIds);
                return unit;
            case 1:
                int movedFrom = ((Integer) obj).intValue();
                int movedTo = ((Integer) obj2).intValue();
                ArrayList reorderedTags = dh0.V0((List) tags.getValue());
                reorderedTags.add(movedTo, reorderedTags.remove(movedFrom));
                tags.setValue(reorderedTags);
                String bundleKey = tagState.id;
                List orderedTags = (List) tags.getValue();
                store.getClass();
                // These getClass calls throw NullPointerException for a null store, id or list
                // before the coroutine is launched.
                bundleKey.getClass();
                orderedTags.getClass();
                // The save runs in the view model's scope, so it is cancelled with that view model
                // rather than with the composition.
                CoroutineUtils.launch(ViewModelScopes.scopeOf(store), null, null, new v(store, bundleKey, orderedTags, null, 15), 3);
                return unit;
            default:
                e82 composer = (e82) obj;
                int changedFlags = ((Integer) obj2).intValue();
                // Same skip check as other composables: when the composer declines, only Q runs.
                if (composer.N(changedFlags & 1, (changedFlags & 3) != 2)) {
                    AppBarLayouts.AppBar(SystemServices.resolveString(R.string.manage_global_tags, composer), ParcelReader.loadPainter(R.drawable.rounded_globe, composer), null, null, true, false, null, null, null, 0L, ComposableLambdaUtil.lambdaFor(-656619029, new ScreenContentLambda2(9, tagState, store), composer), composer, 24576, 1004);
                    String title = SystemServices.resolveString(R.string.manage_bundle_sort_group_by_tag_title, composer);
                    String desc = SystemServices.resolveString(R.string.manage_bundle_sort_group_by_tag_description, composer);
                    boolean chk = ((Boolean) tags.getValue()).booleanValue();
                    // The remembered lambda is rebuilt when tags, store or tagState changed, or on
                    // first composition when the slot is empty. Otherwise the cached lambda from K
                    // is reused.
                    boolean changed = composer.f(tags) | composer.h(store) | composer.h(tagState);
                    Object lambda = composer.K();
                    if (changed || lambda == ComposerEmptyHolder.EMPTY) {
                        lambda = new SettingsWriter(25, tagState, store, tags);
                        composer.g0(lambda);
                    }
                    IconCache.settingSwitch(title, desc, chk, false, true, (y52) lambda, composer, 24576, 8);
                } else {
                    composer.Q();
                }
                return unit;
        }
    }
}
