/*
 * Runs one of three actions on a SyncSettingsViewModel, chosen by caseIndex, each returning Unit.
 */
package unnamed;

public final class ViewModelActions implements ComposeCallback {
    public final int caseIndex;

    public final SyncSettingsViewModel viewModel;

    public ViewModelActions(SyncSettingsViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        SyncSettingsViewModel viewModel = this.viewModel;
        switch (caseIndex) {
            // Case 0 turns reminderEnabled off, passes a UserPreferenceSuspend to
            // ReminderPickerContent.launch in the view model's scope, turns autoSyncEnabled off,
            // then passes a SyncSettingsTask the same way.
            case 0:
                StateHolder stateholder = viewModel.reminderEnabled;
                stateholder.setValue(Boolean.FALSE);
                ReminderPickerContent.launch(ViewModelScopes.scopeOf(viewModel), null, null, new UserPreferenceSuspend(2, viewModel), 3);
                viewModel.autoSyncEnabled.setValue(Boolean.FALSE);
                ReminderPickerContent.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SyncSettingsTask(viewModel, null, 0), 3);
                return unit;
            case 1:
                // Case 1 passes the same UserPreferenceSuspend as case 0 and turns autoSyncEnabled
                // off, leaving reminderEnabled unchanged.
                ReminderPickerContent.launch(ViewModelScopes.scopeOf(viewModel), null, null, new UserPreferenceSuspend(2, viewModel), 3);
                viewModel.autoSyncEnabled.setValue(Boolean.FALSE);
                return unit;
            default:
                // Any other case hides the dialog and passes a UserPreferenceSuspend built with
                // first argument 0 instead of 2.
                viewModel.dialogVisible.setValue(Boolean.FALSE);
                ReminderPickerContent.launch(ViewModelScopes.scopeOf(viewModel), null, null, new UserPreferenceSuspend(0, viewModel), 3);
                return unit;
        }
    }
}
