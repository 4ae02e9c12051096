/*
 * Renders one entry of a list of BundleContentGroup values when called with a scope, an index, a
 * composer and a flags word. It uses the flags to decide whether the work can be skipped, and
 * otherwise draws the group at that index through BundleContentGroupView.render with a count and a
 * transition modifier. The kind field only selects the expected scope type and the group key, and
 * both branches otherwise behave the same.
 */
package unnamed;

import java.util.List;

public final class ItemListLambda implements ComposableLambda {
    public final int kind;

    public final List items;

    public final boolean isLarge;

    public final TriFunction header;

    public final TriFunction footer;

    /**
     * The list is kept as given, and invoke reads it by index, so an index outside its range
     * throws IndexOutOfBoundsException.
     */
    public ItemListLambda(List list, boolean large, TriFunction header, TriFunction footer, int kind) {
        this.kind = kind;
        this.items = list;
        this.isLarge = large;
        this.header = header;
        this.footer = footer;
    }


    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        CoroutineScopeRef modifier = ScopeRefs.DEFAULT;
        boolean large = this.isLarge;
        TriFunction trifunction = this.footer;
        TriFunction modifier2 = this.header;
        List list = this.items;
        // kind 0 receives a TagItem scope, every other kind an AlternateTagItem scope
        switch (kind) {
            case 0:
                TagItem tagItem = (TagItem) scope;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                // When the caller left the scope bits (mask 6) clear, they are filled from the
                // composer: 4 if the scope changed, 2 if not. The index bits (mask 48) are filled
                // the same way with 32 or 16.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(tagItem) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                // The group is skipped only when the composer allows it and the masked bits equal
                // 146, meaning bits 2, 16 and 128 are set and bit 1 is clear. For example, flags 0
                // with an unchanged scope and index becomes 18, and 18 & 147 is 18, not 146, so
                // the body runs.
                if (!composer.shouldRun(flags & 1, (flags & 147) != 146)) {
                    composer.skipGroup();
                    break;
                } else {
                    BundleContentGroup bundleContentGroup = (BundleContentGroup) list.get(index);
                    composer.startGroup(-673781753);
                    // The count passed to the group view is 10 when isLarge is set, otherwise 3.
                    int itemCount = large ? 10 : 3;
                    TransitionSpec initialSpec = TransitionSpecs.START;
                    tagItem.getClass();
                    TransitionSpec startSpec = TransitionSpecs.START;
                    TransitionSpec endSpec = TransitionSpecs.END;
                    // The default modifier is replaced by a TransitionScopeRef when either spec is
                    // non-null, and it stays ScopeRefs.DEFAULT only when both are null.
                    if (startSpec != null || endSpec != null) {
                        modifier = new TransitionScopeRef(startSpec, null, endSpec);
                    }
                    BundleContentGroupView.render(bundleContentGroup, modifier, itemCount, modifier2, trifunction, composer, 0);
                    composer.endGroup(false);
                    break;
                }
            default:
                AlternateTagItem tagItem2 = (AlternateTagItem) scope;
                int index2 = ((Number) indexArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.changed(tagItem2) ? 4 : 2;
                }
                if ((flags2 & 48) == 0) {
                    flags2 |= composer2.changedInt(index2) ? 32 : 16;
                }
                if (!composer2.shouldRun(flags2 & 1, (flags2 & 147) != 146)) {
                    composer2.skipGroup();
                    break;
                } else {
                    BundleContentGroup bundleContentGroup2 = (BundleContentGroup) list.get(index2);
                    // This branch uses its own group key, distinct from the kind 0 branch, and
                    // startGroup must stay paired with the endGroup below.
                    composer2.startGroup(690006677);
                    int itemCount2 = large ? 10 : 3;
                    TransitionSpec initialSpec2 = TransitionSpecs.START;
                    tagItem2.getClass();
                    TransitionSpec startSpec2 = TransitionSpecs.START;
                    TransitionSpec endSpec2 = TransitionSpecs.END;
                    if (startSpec2 != null || endSpec2 != null) {
                        modifier = new TransitionScopeRef(startSpec2, null, endSpec2);
                    }
                    BundleContentGroupView.render(bundleContentGroup2, modifier, itemCount2, modifier2, trifunction, composer2, 0);
                    composer2.endGroup(false);
                    break;
                }
        }
        return unit;
    }
}
