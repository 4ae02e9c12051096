/*
 * Renders one of two list-row pieces in Jetpack Compose, chosen by classId, which each constructor
 * fixes. The tag variant (classId 0) may draw a chip for a TagAction when isFirst is set. It may
 * then draw a filter icon whose pointer input goes to a remembered FilterPointerHandler. The
 * list-item variant works out vertical padding from the row position and entry type, then hands
 * everything to ListItemRenderer.render. Both variants reuse the same fields for different things,
 * so subject and extra must be cast back to whatever their constructor stored.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.wellanix.noted.compose.models.raw.EntryType;

/**
 * Holds the captured arguments of a composable whose two inputs are a Composer and an Integer of
 * changed flags. On its normal paths invoke returns Unit.INSTANCE.
 */
public final class ContentLambda implements Function2 {

    /**
     * 0 selects the tag variant; every other value, in practice 1, falls into the default branch
     * of invoke and is treated as the list-item variant.
     */
    public final int classId;
    /**
     * A TagAction for classId 0, a ModelInfo for classId 1.
     */
    public final Object subject;
    public final ListItemModel listItemModel;
    /**
     * Tag variant: decides whether the chip is drawn. List-item variant: adds top spacing and is
     * forwarded to the renderer.
     */
    public final boolean isFirst;
    /**
     * Tag variant: its negation is passed to the chip. List-item variant: adds bottom spacing.
     */
    public final boolean isLast;
    public final ItemStyle itemStyle;
    /**
     * Tag variant: one of the two conditions for showing the filter icon. List-item variant:
     * forwarded to the renderer as is.
     */
    public final boolean filterEnabled;
    public final Function1 onAction;
    /**
     * A FilterSet for classId 0, a second Function1 for classId 1.
     */
    public final Object extra;
    public final String filterKey;

    /**
     * Builds the list-item variant; function12 is kept in extra and str in filterKey.
     */
    public ContentLambda(ModelInfo modelInfo, ListItemModel listItemModel, boolean z, boolean z2, ItemStyle itemStyle, boolean z3, Function1 function1, Function1 function12, String str) {
        this.classId = 1;
        this.subject = modelInfo;
        this.listItemModel = listItemModel;
        this.isFirst = z;
        this.isLast = z2;
        this.itemStyle = itemStyle;
        this.filterEnabled = z3;
        this.onAction = function1;
        this.extra = function12;
        this.filterKey = str;
    }

    /**
     * Builds the tag variant; the TagAction goes into subject and the FilterSet into extra.
     */
    public ContentLambda(boolean z, boolean z2, TagAction tagAction, ItemStyle itemStyle, Function1 function1, boolean z3, String str, FilterSet filterSet, ListItemModel listItemModel) {
        this.classId = 0;
        this.isFirst = z;
        this.isLast = z2;
        this.subject = tagAction;
        this.itemStyle = itemStyle;
        this.onAction = function1;
        this.filterEnabled = z3;
        this.filterKey = str;
        this.extra = filterSet;
        this.listItemModel = listItemModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                TagAction tagAction = (TagAction) this.subject;
                FilterSet filterSet = (FilterSet) this.extra;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Bit 1 of the flags, and whether the low two bits differ from 2, decide whether
                // the body runs. When the composer declines, skipToGroupEnd keeps the group
                // structure intact without drawing.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    ModifierHolder modifierBase = ModifierHolder.INSTANCE;
                    ItemStyle itemStyle = this.itemStyle;

                    // Each branch opens a replace group, so the single endReplaceGroup after the
                    // if/else always has a matching start. The empty else-group keeps the slot
                    // layout stable when no chip is shown.
                    if (this.isFirst)
                    {
                        composer.startReplaceGroup(81235939);
                        boolean z = !this.isLast;
                        // Ordinal 0 picks the page-next icon, 1 the label icon and 2 the RSS feed
                        // icon; any other ordinal calls Unreachable.fail.
                        int ordinal = tagAction.ordinal();
                        ImageVector icon;

                        if (ordinal == 0)
                        {
                            icon = IconRegistry.getPageNext();
                        }
                        else if (ordinal == 1)
                        {
                            ImageVector cachedIcon = Cache.cachedIcon;

                            // The label icon is built only on the first request and stored in the
                            // static Cache.cachedIcon. Later recompositions, and other instances,
                            // get the same ImageVector.
                            if (cachedIcon == null)
                            {
                                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Rounded.LabelImportant", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                                SolidColor solidColor = new SolidColor(-72057594037927936L);
                                PathBuilder pathBuilder = new PathBuilder(3);
                                pathBuilder.moveTo(5.94f, 18.99f);
                                pathBuilder.horizontalLineTo(15.0f);
                                pathBuilder.curveToRelative(0.65f, 0.0f, 1.26f, -0.31f, 1.63f, -0.84f);
                                pathBuilder.lineToRelative(3.95f, -5.57f);
                                pathBuilder.curveToRelative(0.25f, -0.35f, 0.25f, -0.81f, 0.0f, -1.16f);
                                pathBuilder.lineToRelative(-3.96f, -5.58f);
                                pathBuilder.curveTo(16.26f, 5.31f, 15.65f, 5.0f, 15.0f, 5.0f);
                                pathBuilder.horizontalLineTo(5.94f);
                                pathBuilder.curveToRelative(-0.81f, 0.0f, -1.28f, 0.93f, -0.81f, 1.59f);
                                pathBuilder.lineTo(9.0f, 12.0f);
                                pathBuilder.lineToRelative(-3.87f, 5.41f);
                                pathBuilder.curveToRelative(-0.47f, 0.66f, 0.0f, 1.58f, 0.81f, 1.58f);
                                pathBuilder.close();
                                // Fills the path with solidColor; the vector is built only after
                                // this one path has been added.
                                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
                                ImageVector build = imageVectorBuilder.build();
                                Cache.cachedIcon = build;
                                icon = build;
                            }
                            else {
                                icon = cachedIcon;
                            }
                        } else {
                            if (ordinal != 2) {
                                Unreachable.fail();
                                return null;
                            }
                            icon = Utils.getRssFeed();
                        }
                        // The chip text is the enum constant's name, so renaming a TagAction
                        // constant changes what is shown.
                        String name = tagAction.name();

                        long j = itemStyle.value;
                        PaddingValuesImpl modifyPadding = Utils.paddingValues(0.0f, 4.0f, 0.0f, 4.0f, 5);
                        PaddingValuesImpl paddingValuesImpl = new PaddingValuesImpl(6.0f, 6.0f, 6.0f, 6.0f);
                        UiModifier asModifier = ComposeUtils3.padding(modifierBase, 6.0f, 0.0f, 2);
                        Function1 onAction = this.onAction;
                        // Uses | rather than || so both changed checks always run. Each call
                        // updates the composer's record of that value, so skipping one would shift
                        // later slots.
                        boolean actionChanged = composer.changed(onAction) | composer.changed(tagAction.ordinal());
                        Object rememberedValue = composer.rememberedValue();
                        // The click lambda is rebuilt when onAction or the tag ordinal changes, or
                        // on first composition when the slot still holds Empty; otherwise the
                        // stored ActionLambda is reused.
                        if (actionChanged || rememberedValue == ComposerCompanion.Empty)
                        {
                            rememberedValue = new ActionLambda(16, onAction, tagAction);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Cache.tagChip(icon, name, asModifier, j, modifyPadding, paddingValuesImpl, 0.0f, 0L, z, (Function0) rememberedValue, composer, 221568, 192);
                    }
                    else
                    {
                        composer.startReplaceGroup(78608379);
                    }
                    composer.endReplaceGroup(false);

                    String filterKey;
                    // This is a value comparison, so any string equal to the all key hides the
                    // filter icon, whatever its instance.
                    if (this.filterEnabled && !"all".equals(filterKey = this.filterKey))
                    {
                        composer.startReplaceGroup(82316878);
                        // Filter mode ordinal 0 shows the tag icon, 1 the label icon and 2 the
                        // wizard icon; other values fail as above.
                        int ordinal = filterSet.filter.mode.ordinal();
                        ImageVector icon;

                        if (ordinal == 0)
                        {
                            icon = TagIcons.icon();
                        }
                        else if (ordinal == 1)
                        {
                            icon = LabelIcons.icon();
                        }
                        else
                        {
                            if (ordinal != 2) {
                                Unreachable.fail();
                                return null;
                            }
                            icon = Wizards.icon();
                        }
                        long j = itemStyle.value;
                        ListItemModel listItemModel = this.listItemModel;
                        // The pointer handler is rebuilt when the FilterSet, the listItemModel or
                        // filterKey changes; listItemModel is compared by identity through
                        // changedInstance.
                        boolean filterChanged = composer.changed(filterSet) | composer.changedInstance(listItemModel) | composer.changed(filterKey);
                        Object rememberedValue = composer.rememberedValue();
                        if (filterChanged || rememberedValue == ComposerCompanion.Empty)
                        {
                            rememberedValue = new FilterPointerHandler(filterSet, listItemModel, filterKey);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The icon is tinted with itemStyle.value and gets pointer events through
                        // the remembered handler, attached with Unit.INSTANCE as its key.
                        Utils.tint(icon, j, PointerInputs.pointerInput(modifierBase, Unit.INSTANCE, (PointerInputEventHandler) rememberedValue), 0.0f, composer, 0, 8);
                    }
                    else
                    {
                        composer.startReplaceGroup(78608379);
                    }
                    composer.endReplaceGroup(false);
                    return Unit.INSTANCE;
                }
                else composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                // List-item variant: subject and extra are cast back to the types the first
                // constructor stored.
                ModelInfo modelInfo = (ModelInfo) this.subject;
                Function1 function1 = (Function1) this.extra;
                Composer composer2 = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean isEnabled = modelInfo.isEnabled();
                    // Default vertical spacing; SOLO_IMAGE_ATTACHMENT rows drop it to zero.
                    float spacing = 2.0f;
                    PaddingValuesImpl scoped3 = Utils.padding(0.0f, 2.0f, 1);

                    ListItemModel listItemModel = this.listItemModel;
                    if (listItemModel.type == EntryType.SOLO_IMAGE_ATTACHMENT) {
                        spacing = 0.0f;
                    }
                    boolean isFirst = this.isFirst;
                    // Spacing is applied only at the list edges. For example, a first, non-last
                    // text row gets top 2 and bottom 0, and a row that is both first and last gets
                    // 2 and 2. An image attachment row gets 0 and 0 in every position.
                    float top = isFirst ? spacing : 0.0f;
                    boolean isLast = this.isLast;
                    float bottom = isLast ? spacing : 0.0f;

                    PaddingValuesImpl modifyPadding = new PaddingValuesImpl(0.0f, top, 0.0f, bottom);
                    // scoped3 comes from Utils.padding with a 2.0 value and modifyPadding holds
                    // the edge spacing computed above; the second argument to the renderer is
                    // null.
                    ListItemRenderer.render(listItemModel, null, this.itemStyle, isFirst, isLast, this.filterEnabled, isEnabled, this.onAction, function1, this.filterKey, scoped3, modifyPadding, composer2, 0, 6, 2);
                }
                else composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
