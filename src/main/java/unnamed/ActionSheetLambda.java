/*
 * Renders one of two bottom-sheet bodies, picked by which constructor set classId. Variant 0 shows
 * an archive button and a delete button that acts on a multi-entry selection, with a confirmation
 * message. Variant 1 shows one entry's menu: an optional header and content, reminders, actions,
 * share when share text exists, then pin, archive and delete forever. The ten fields are untyped
 * slots that each constructor fills with its own objects, and invoke casts them back per variant.
 * Click actions are remembered in the composer and rebuilt only when one of their inputs changes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.wellanix.noted.R;

import java.util.List;

/**
 * Sheet content lambda: {@code classId} 0 renders the archive/delete buttons for a multi-selection,
 * {@code classId} 1 renders the menu of a single entry.
 */
public final class ActionSheetLambda implements TriFunction {
    /**
     * Set to 0 or 1 by the constructors; invoke treats any value other than 0 as variant 1.
     */
    public final int classId;
    /**
     * Holds an EntrySelection in variant 0 and a ListItemModel in variant 1; the casts in invoke
     * must match what each constructor stores in every slot.
     */
    public final Object entry;
    public final Bundle2 bundle;
    public final Object extra;
    public final CallbackBase callback;
    /**
     * In variant 0 it is passed to the delete action and tracked for changes; in variant 1, true
     * hides the entry header and the actions section.
     */
    public final boolean flag;
    public final Object source;
    public final Object handler;
    public final Object state;
    public final Object target;

    /**
     * Selection variant: the list goes into extra, context into source, the host into handler, and
     * the two observable states into state and target.
     */
    public ActionSheetLambda(EntrySelection selection, Bundle2 bundle2, List list, UnaryCallback unaryCallback, boolean z, Context context, ActionHost actionHost, ObservableState mutableState, ObservableState mutableState2) {
        this.classId = 0;
        this.entry = selection;
        this.bundle = bundle2;
        this.extra = list;
        this.callback = unaryCallback;
        this.flag = z;
        this.source = context;
        this.handler = actionHost;
        this.state = mutableState;
        this.target = mutableState2;
    }

    /**
     * Single-entry variant: the slots are reused for other types; source holds the item handler,
     * handler holds the share host, and target holds the activity.
     */
    public ActionSheetLambda(boolean z, Bundle2 bundle2, ListItemModel listItemModel, ComposableContent composableContent, Action action, ItemActionHandler itemActionHandler, ShareHost shareHost, ShareContext shareContext, Activity activity) {
        this.classId = 1;
        this.flag = z;
        this.bundle = bundle2;
        this.entry = listItemModel;
        this.extra = composableContent;
        this.callback = action;
        this.source = itemActionHandler;
        this.handler = shareHost;
        this.state = shareContext;
        this.target = activity;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both branches return this value.
        UnitResult unit = UnitResult.INSTANCE;
        // rememberedValue returns this marker when nothing has been stored yet, so an identity
        // check against it forces the first build.
        EmptyMarker emptyMarker = SentinelHolder.EMPTY;
        switch (this.classId) {
            case 0: {
                EntrySelection selection = (EntrySelection) this.entry;
                List list = (List) this.extra;
                UnaryCallback unaryCallback = (UnaryCallback) this.callback;
                Context context = (Context) this.source;
                ActionHost actionHost = (ActionHost) this.handler;
                ObservableState mutableState = (ObservableState) this.state;
                ObservableState mutableState2 = (ObservableState) this.target;
                ComposeDrawScope composeDrawScope = (ComposeDrawScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Only a null check: getClass throws NullPointerException if the scope is null.
                composeDrawScope.getClass();
                // For example, intValue 16 gives (16 & 17) == 16, so the second argument is false;
                // 17 gives true. When shouldCompose says no, the group is skipped.
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    String archiveLabel = SystemServices.stringResource(R.string.archive, composer);
                    // The | operator does not short-circuit, so all four change checks run even
                    // once an earlier one returns true.
                    boolean archiveChanged = composer.changedInstance(selection) | composer.changedInstance(this.bundle) | composer.changedInstance(list) | composer.changed(unaryCallback);
                    // Reuse the remembered click action unless one of its inputs changed
                    Object archiveAction = composer.rememberedValue();
                    if (archiveChanged || archiveAction == emptyMarker) {
                        archiveAction = new SelectionAction(selection, this.bundle, list, unaryCallback, 6);
                        composer.updateRememberedValue(archiveAction);
                    }
                    ComposableButtons.dialogButton(archiveLabel, null, ButtonTone.NEUTRAL, false, null, 0L, 0L, null, null, (Action) archiveAction, composer, 384, 506);
                    // The message is resolved here and passed into the delete action, so it is
                    // also one of that action's change inputs.
                    String confirmMessage = SystemServices.stringResource(R.string.confirm_to_delete_multiple_entries, composer);
                    String deleteLabel = SystemServices.stringResource(R.string.delete, composer);
                    boolean deleteChanged = composer.changedFlag(this.flag) | composer.changedInstance(context) | composer.changed(confirmMessage) | composer.changedInstance(selection) | composer.changedInstance(this.bundle) | composer.changedInstance(list) | composer.changedInstance(actionHost) | composer.changed(unaryCallback);
                    Object deleteAction = composer.rememberedValue();
                    if (deleteChanged || deleteAction == emptyMarker) {
                        // Unlike the archive action, deletion also gets the flag, the context,
                        // both observable states and the host.
                        deleteAction = new ConfirmDeleteAction(this.flag, context, confirmMessage, selection, this.bundle, list, unaryCallback, mutableState, mutableState2, actionHost);
                        composer.updateRememberedValue(deleteAction);
                    }
                    ComposableButtons.dialogButton(deleteLabel, null, ButtonTone.NEGATIVE, false, null, 0L, 0L, null, null, (Action) deleteAction, composer, 384, 506);
                } else {
                    // Skipping leaves the previous output in place when the composer allows it.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for classId 1, or for any value other than 0.
            default: {
                ListItemModel listItemModel = (ListItemModel) this.entry;
                ComposableContent content = (ComposableContent) this.extra;
                Action action = (Action) this.callback;
                ItemActionHandler itemActionHandler = (ItemActionHandler) this.source;
                ShareHost shareHost = (ShareHost) this.handler;
                ShareContext shareContext = (ShareContext) this.state;
                Activity activity = (Activity) this.target;
                ComposeScope composeScope = (ComposeScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                composeScope.getClass();
                if (composer2.shouldCompose(intValue2 & 1, (intValue2 & 17) != 16)) {
                    boolean z2 = this.flag;
                    Bundle2 bundle2 = this.bundle;
                    // The two branches open groups with different keys, so switching the flag
                    // swaps the group rather than reusing it. Both groups are closed by the single
                    // endReplaceGroup call that follows.
                    if (!z2) {
                        composer2.startReplaceGroup(1032115530);
                        RuleFactory.itemHeader(bundle2, listItemModel, false, false, false, composer2, 384);
                    } else {
                        composer2.startReplaceGroup(1029466828);
                    }
                    composer2.endReplaceGroup(false);
                    // Extra content is optional; when it is null, an empty group keeps the group
                    // structure the same.
                    if (content == null) {
                        composer2.startReplaceGroup(1032298243);
                    } else {
                        composer2.startReplaceGroup(-1352173378);
                        content.invoke(composer2, 0);
                    }
                    composer2.endReplaceGroup(false);
                    ComposeParcelUtils.sectionLabel(SystemServices.stringResource(R.string.reminders, composer2), null, null, null, composer2, 0, 14);
                    // The reminders section is always shown; the last constructor argument, 0,
                    // picks its content, while the actions section below uses 1.
                    ReminderPickerContent.sectionCard(null, 0.0f, LambdaFactory.create(1081231325, new SheetSectionContent(itemActionHandler, bundle2, listItemModel, action, 0), composer2), composer2, 384);
                    // When the flag is true, an empty group with the same key as the empty header
                    // group stands in for this section.
                    if (!z2) {
                        composer2.startReplaceGroup(1033375742);
                        ComposeParcelUtils.sectionLabel(SystemServices.stringResource(R.string.actions, composer2), null, null, null, composer2, 0, 14);
                        ReminderPickerContent.sectionCard(null, 0.0f, LambdaFactory.create(867417163, new SheetSectionContent(itemActionHandler, bundle2, listItemModel, action, 1), composer2), composer2, 384);
                        composer2.endReplaceGroup(false);
                    } else {
                        composer2.startReplaceGroup(1029466828);
                        composer2.endReplaceGroup(false);
                    }
                    // A share section appears only when the mapper returns share text; null gives
                    // an empty group.
                    String shareText = EntryMapper.shareText(listItemModel);
                    if (shareText == null) {
                        composer2.startReplaceGroup(1035222163);
                    } else {
                        composer2.startReplaceGroup(1035222164);
                        ComposeParcelUtils.sectionLabel(SystemServices.stringResource(R.string.share, composer2), null, null, null, composer2, 0, 14);
                        ReminderPickerContent.sectionCard(null, 0.0f, LambdaFactory.create(-609926378, new ShareSectionContent(7, shareHost, shareText, shareContext, false), composer2), composer2, 384);
                    }
                    composer2.endReplaceGroup(false);
                    ComposeParcelUtils.sectionLabel(SystemServices.stringResource(R.string.manage, composer2), null, null, null, composer2, 0, 14);
                    // Both the group key and the label depend on pinned, so a pinned entry shows
                    // R.string.unpin under key -1352054508, and an unpinned one shows
                    // R.string.pin_to_top.
                    String pinLabel = Hashes.groupString(composer2, listItemModel.pinned ? -1352054508 : -1352053351, listItemModel.pinned ? R.string.unpin : R.string.pin_to_top, composer2, false);
                    IconAsset pinIcon = ResultUtils.pinIcon();
                    // Pin and archive track the same four inputs. Each keeps its own remembered
                    // action, and the final constructor argument, 0 or 1, tells them apart.
                    boolean pinChanged = composer2.changed(action) | composer2.changedInstance(itemActionHandler) | composer2.changedInstance(bundle2) | composer2.changedInstance(listItemModel);
                    Object pinAction = composer2.rememberedValue();
                    if (pinChanged || pinAction == emptyMarker) {
                        pinAction = new ItemMenuAction(action, itemActionHandler, bundle2, listItemModel, 0);
                        composer2.updateRememberedValue(pinAction);
                    }
                    MenuItems.item(pinLabel, pinIcon, null, null, true, false, null, null, null, 0L, null, 0L, false, (Action) pinAction, composer2, 24576, 0, 16364);
                    String archiveLabel = SystemServices.stringResource(R.string.archive, composer2);
                    IconAsset archiveIcon = ArchiveIcons.archiveIcon();
                    boolean archiveChanged = composer2.changed(action) | composer2.changedInstance(itemActionHandler) | composer2.changedInstance(bundle2) | composer2.changedInstance(listItemModel);
                    // rememberedValue takes no key, so each remember block depends on its place in
                    // the call sequence; changing their order would pair stored actions with the
                    // wrong buttons.
                    Object archiveAction = composer2.rememberedValue();
                    if (archiveChanged || archiveAction == emptyMarker) {
                        archiveAction = new ItemMenuAction(action, itemActionHandler, bundle2, listItemModel, 1);
                        composer2.updateRememberedValue(archiveAction);
                    }
                    MenuItems.item(archiveLabel, archiveIcon, null, null, false, false, null, null, null, 0L, null, 0L, false, (Action) archiveAction, composer2, 0, 0, 16380);
                    // The delete forever row gets a negative tone and lazily built content that
                    // carries the flag, the activity and the shared action.
                    MenuRows.row(SystemServices.stringResource(R.string.delete_forever, composer2), Objects2.deleteIcon(), null, null, false, true, null, ButtonTone.NEGATIVE, null, 0L, LambdaFactory.create(-878354328, new DeleteForeverContent(bundle2, listItemModel, z2, activity, action), composer2), composer2, 12779520, 860);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
