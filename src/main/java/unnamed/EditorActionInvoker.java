/*
 * Runs one note-editor action on a view model, chosen by the action id given at construction, and
 * always returns Unit. The ids cover resetting text scale and line height, refreshing and stepping
 * through search hits, clearing the loading or conflict flag, applying a pending entry, clearing
 * the dirty flag and starting a save. Any id without its own case falls to the default, which
 * clears pending tags, locks saving and calls startSave with false.
 */
package unnamed;

import android.content.SharedPreferences;

public final class EditorActionInvoker implements ComposeCallback {
    public final int actionId;
    public final NoteEditorViewModel viewModel;

    public EditorActionInvoker(NoteEditorViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int action = this.actionId;
        Unit result = Unit.INSTANCE;
        NoteEditorViewModel viewModel = this.viewModel;
        PreferencesStore preferences;
        switch (action) {
            case 0:
                viewModel.textScaleState.setFloatValue(1.0f);

                preferences = viewModel.preferences;
                // Each preference gets its own editor and commit, so the text scale is written
                // before the line height changes.
                SharedPreferences.Editor editorText = ((SharedPreferences) preferences.sharedPreferences).edit();
                // Throws NullPointerException if edit returned null.
                editorText.getClass();
                editorText.putFloat("editor_text_scale", 1.0f);
                editorText.commit();

                viewModel.lineHeightState.setFloatValue(1.0f);

                SharedPreferences.Editor editorLine = ((SharedPreferences) preferences.sharedPreferences).edit();
                editorLine.getClass();
                editorLine.putFloat("editor_line_height_scale", 1.0f);
                editorLine.commit();
                break;
            case 1:
                viewModel.loadingState.setValue(Boolean.TRUE);
                NoteEditorViewModel searchVm = this.viewModel;
                searchVm.updateSearch(searchVm.getSearchState().query, true);
                break;
            case 2:
                // A count of zero skips the step, which also avoids a modulo by zero.
                if (viewModel.getSearchState().count > 0) {
                    // Wraps forward: with index 4 and count 5, (4 + 1) % 5 gives 0, the first hit.
                    SearchHit hit = SearchHit.of(viewModel.getSearchState(), (viewModel.getSearchState().index + 1) % viewModel.getSearchState().count);
                    viewModel.searchState.setValue(hit);
                }
                break;
            case 3:
                if (viewModel.getSearchState().count > 0) {
                    // Adding count keeps the sum non-negative before the modulo: index 0 with
                    // count 5 gives 4, the last hit.
                    int index = viewModel.getSearchState().index - 1 + viewModel.getSearchState().count;
                    SearchHit hit = SearchHit.of(viewModel.getSearchState(), index % viewModel.getSearchState().count);
                    viewModel.searchState.setValue(hit);
                }
                break;
            case 4:
                viewModel.loadingState.setValue(Boolean.FALSE);
                break;
            case 5:
                viewModel.conflictState.setValue(Boolean.FALSE);
                break;
            case 6:
                // The conflict flag is cleared even when there is no entry to apply.
                ListItemModel entry = viewModel.getEntryState();
                if (entry != null) {
                    viewModel.applyEntry(entry);
                }
                viewModel.conflictState.setValue(Boolean.FALSE);
                break;
            case 7:
                viewModel.setDirty(false);
                break;
            case 8:
                viewModel.startSave(true);
                break;
            case 9:
                viewModel.startSave(true);
                break;
            case 10:
                viewModel.setDirty(false);
                break;
            default:
                viewModel.pendingTags.clear();
                viewModel.isSaveLocked = true;
                viewModel.startSave(false);
                break;
        }
        return result;
    }
}
