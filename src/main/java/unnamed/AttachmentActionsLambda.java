/*
 * Builds composable content in one of two modes, picked by the constructor used. Mode 0 reads the
 * view model's layoutMode and renders either a list section or a content section with the same
 * inputs. Mode 1 renders an attachment's action sheet. It shows a preview, optional description
 * and storage details, and an options header. It then shows edit, reminder, and delete-or-remove
 * items, and primaryFlag and secondaryFlag choose which of these appear. The generic Object fields
 * hold each mode's own inputs and are cast back inside invoke.
 */
package unnamed;

import android.content.Context;

import com.wellanix.noted.R;

public final class AttachmentActionsLambda implements TriFunction {
    /**
     * 0 from the first constructor and 1 from the second; invoke's switch uses this to decide how
     * to cast the shared fields.
     */
    public final int classId;
    public final Object subject;
    public final Object environment;
    /**
     * In mode 1, primaryFlag and secondaryFlag together choose the items. For example, true and
     * false gives a preview builder, edit, reminder and delete. False and true gives only the
     * remove item, with its flag argument set to true.
     */
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Object detail;
    public final Object handler;
    public final Object action;
    public final Object trailingAction;

    public AttachmentActionsLambda(EntriesViewModel entriesViewModel, Measurer measurer, boolean primaryFlag, boolean secondaryFlag, String text, Function1 function1, TriFunction content, TriFunction trailingContent) {
        this.classId = 0;
        this.subject = entriesViewModel;
        this.environment = measurer;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.detail = text;
        this.handler = function1;
        this.action = content;
        this.trailingAction = trailingContent;
    }

    public AttachmentActionsLambda(AttachmentForDisplay attachment, boolean primaryFlag, boolean secondaryFlag, Context context, Bundle2 bundle, ListItemModel listItemModel, Function0 callback, BundleCallbacks bundleCallbacks) {
        this.classId = 1;
        this.subject = attachment;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.environment = context;
        this.detail = bundle;
        this.handler = listItemModel;
        this.action = callback;
        this.trailingAction = bundleCallbacks;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedFlags) {
        int i = classId;
        Unit unit = Unit.INSTANCE;
        ComposerKeyType empty = ComposerEmptyHolder.empty;
        switch (i) {
            case 0: {
                EntriesViewModel entriesViewModel = (EntriesViewModel) subject;
                Measurer measurer = (Measurer) environment;
                String text = (String) detail;
                Function1 function1 = (Function1) handler;
                TriFunction content = (TriFunction) action;
                TriFunction trailingContent = (TriFunction) trailingAction;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).getClass();
                columnScope.getClass();
                // Ordinal 0 renders ListSection and ordinal 1 renders ContentSection. Any other
                // value throws through Hashes.unreachable, so a new layout mode needs its own
                // branch here.
                int ordinal = ((LabelHolder) entriesViewModel.layoutMode.getValue()).ordinal();
                if (ordinal == 0) {
                    // Each branch opens a replace group with its own key and closes it before
                    // leaving. This keeps the remembered slots of the two layouts apart.
                    composer.startReplaceGroup(1183529787);
                    // The ListActionLambda is rebuilt only when the view model instance changed or
                    // nothing is stored yet. Otherwise recompositions pass the same callback
                    // object to ListSection.
                    boolean changed = composer.changed(entriesViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ListActionLambda(entriesViewModel, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    TimestampUtil.ListSection(measurer, this.primaryFlag, this.secondaryFlag, text, entriesViewModel, function1, (Function1) rememberedValue, content, trailingContent, composer, 0);
                    composer.endReplaceGroup(false);
                } else if (ordinal == 1) {
                    composer.startReplaceGroup(1184226078);
                    ShareReceiverContent.ContentSection(measurer, this.primaryFlag, this.secondaryFlag, text, entriesViewModel, function1, content, trailingContent, composer, 0);
                    composer.endReplaceGroup(false);
                } else {
                    throw Hashes.unreachable(-1208749535, composer, false);
                }
                return unit;
            }
            default: {
                AttachmentForDisplay attachment = (AttachmentForDisplay) subject;
                Context context = (Context) environment;
                Bundle2 bundle = (Bundle2) detail;
                ListItemModel listItemModel = (ListItemModel) handler;
                Function0 callback = (Function0) action;
                BundleCallbacks bundleCallbacks = (BundleCallbacks) trailingAction;
                Scope scope = (Scope) receiver;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedFlags;
                scope.getClass();
                // With changedFlags = 16, (16 & 17) == 16, so the second argument is false. If
                // shouldExecute then returns false, the whole sheet is skipped through
                // skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposeUtilsKt composeContentBuilder;
                    // The preview builder exists only when primaryFlag is true and secondaryFlag
                    // is false; in every other case show receives null.
                    if (this.primaryFlag && !this.secondaryFlag) {
                        composer.startReplaceGroup(-1897369461);
                        composeContentBuilder = ComposableLambdaUtil.composable(-169568421, new ComposeLambda2(1, bundle, bundleCallbacks), composer);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-1897077969);
                        composer.endReplaceGroup(false);
                        composeContentBuilder = null;
                    }
                    AttachmentPreview.show(attachment, composeContentBuilder, composer, 0, 0);
                    String sourceUrl = attachment.sourceUrl;
                    // Both paths open a group, with keys that differ by one, so the single
                    // endReplaceGroup below always has a matching start. The same pattern is used
                    // for storageDetails.
                    if (sourceUrl != null) {
                        composer.startReplaceGroup(-1897026880);
                        String imageUrl = attachment.imageUrl;
                        KeyTemplateBase.DescriptionText(sourceUrl, attachment.title, imageUrl, composer, 0);
                    } else {
                        composer.startReplaceGroup(-1897026881);
                    }
                    composer.endReplaceGroup(false);
                    StorageDetails storageDetails = attachment.storageDetails;
                    if (storageDetails != null) {
                        composer.startReplaceGroup(-1896812980);
                        ComponentFunctions.StorageDetailsSection(0, storageDetails, callback, composer, null);
                    } else {
                        composer.startReplaceGroup(-1896812981);
                    }
                    composer.endReplaceGroup(false);
                    ComposeParcelUtils.LabelWithIcon(SystemServices.stringResource(R.string.options, composer), null, null, null, composer, 0, 14);
                    // The edit item appears whenever secondaryFlag is false, whatever primaryFlag
                    // is.
                    if (!this.secondaryFlag) {
                        composer.startReplaceGroup(-1896567181);
                        String editLabel = SystemServices.stringResource(R.string.edit_attachment_as_note, composer);
                        ImageVector editNoteIcon = ComposeUtils2.getEditNoteIcon();
                        // The edit action is recreated when context, bundle or listItemModel
                        // report a change, or when callback is a different instance. Otherwise the
                        // remembered EditAttachmentLambda is reused.
                        boolean inputsChanged = composer.changed(context) | composer.changed(bundle) | composer.changed(listItemModel) | composer.changedInstance(callback);
                        Object editAction = composer.rememberedValue();
                        if (inputsChanged || editAction == empty) {
                            editAction = new EditAttachmentLambda(context, bundle, listItemModel, callback, 5);
                            composer.updateRememberedValue(editAction);
                        }
                        AppUtils.IconItem(editLabel, editNoteIcon, null, null, true, false, null, null, null, 0L, null, 0L, false, (Function0) editAction, composer, 24576, 0, 16364);
                    } else {
                        // This empty group keeps the start and end calls balanced when the edit
                        // item is left out. The reminder branch below uses the same key for its
                        // empty case.
                        composer.startReplaceGroup(-1900782220);
                    }
                    composer.endReplaceGroup(false);
                    // The reminder item appears only when primaryFlag is true, and secondaryFlag
                    // is passed through as its fifth argument.
                    if (this.primaryFlag) {
                        composer.startReplaceGroup(-1896098213);
                        String reminderLabel = SystemServices.stringResource(R.string.add_reminder, composer);
                        ImageVector addReminderIcon = ResultUtils.getAddReminderIcon();
                        TagMapper.ActionItem(reminderLabel, addReminderIcon, null, null, this.secondaryFlag, false, null, null, null, 0L, ComposableLambdaUtil.composable(-751357522, new ReminderLambda(bundle, listItemModel, 0), composer), composer, 0, 1004);
                    } else {
                        composer.startReplaceGroup(-1900782220);
                    }
                    composer.endReplaceGroup(false);
                    // The delete item, styled NEGATIVE, needs primaryFlag true and secondaryFlag
                    // false. Every other combination gets the remove item, styled WARNING.
                    if (this.primaryFlag && !this.secondaryFlag) {
                        composer.startReplaceGroup(-1895611699);
                        String deleteLabel = SystemServices.stringResource(R.string.delete_entry, composer);
                        ImageVector deleteIcon = Objects2.getDeleteIcon();
                        ComposeUtilsKt deleteContent = ComposableLambdaUtil.composable(-303241937, new DeleteLambda(bundle, listItemModel, callback), composer);
                        TagMapper.ActionItem(deleteLabel, deleteIcon, null, null, false, true, null, Extras.NEGATIVE, null, 0L, deleteContent, composer, 12804096, 844);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-1895000813);
                        // For example, primary false and secondary true gives removeFlag true.
                        // Primary and secondary both false gives false, and so does both true.
                        boolean removeFlag = this.secondaryFlag && !this.primaryFlag;
                        String removeLabel = SystemServices.stringResource(R.string.remove_attachment_from_entry, composer);
                        ImageVector removeCircleIcon = ComposeHelpers.getRemoveCircleIcon();
                        ComposeUtilsKt removeContent = ComposableLambdaUtil.composable(226940664, new NoteScreenBlock(bundle, listItemModel, attachment, callback, 6), composer);
                        TagMapper.ActionItem(removeLabel, removeCircleIcon, null, null, removeFlag, true, null, Extras.WARNING, null, 0L, removeContent, composer, 12779520, 844);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
