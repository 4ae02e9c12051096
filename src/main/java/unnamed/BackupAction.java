/*
 * Runs one of two backup actions chosen by mVar. A value of 0 marks the manager as backing up and
 * launches the work in its view-model scope, and any other value passes the backup file to the
 * manager's file actions.
 */
package unnamed;

import java.io.File;

public final class BackupAction implements Function0 {

    public final int mVar;
    public final BackupManager backupManager;

    public BackupAction(BackupManager backupManager, int i) {
        this.mVar = i;
        this.backupManager = backupManager;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BackupManager backupManager = this.backupManager;
        switch (this.mVar) {
            case 0:
                BackupState backingUp = BackupState.BACKING_UP;
                // Set before the launch, so the state already reads BACKING_UP when the coroutine
                // starts.
                backupManager.state.setValue(backingUp);
                ReminderPickerContent.launch(ViewModelScopes.scopeOf(backupManager), null, null, new StartupCoroutine(backupManager, null, 9), 3);
                return unit;
            default:
                File backupFile = backupManager.backupFile;
                backupManager.fileActions.handleFile(backupFile);
                return unit;
        }

    }
}
