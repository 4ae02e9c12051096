/*
 * Runs one of several setting or text actions selected by switchId, casting the stored receiver to
 * the type that action expects and passing it the Boolean. The secondary constructor fixes
 * switchId to 2 and stores an int label, which only that branch uses.
 */
package unnamed

import com.wellanix.noted.compose.models.raw.RawUserField
import com.wellanix.noted.compose.models.raw.UserConfigSetting

// switchId selects which captured action this coroutine runs.
class SettingUpdateCoroutine(private val receiver: Any?, private val value: Boolean, private val switchId: Int) {
    private var label: Int = 0

    constructor(value: Boolean, delegate: IntReceiver, label: Int) : this(delegate, value, 2) {
        this.label = label
    }

    suspend fun run() {
        when (switchId) {
            0 -> {
                val viewModel = receiver as ChangeListenerViewModel
                viewModel.source.setSetting(UserConfigSetting.FETCH_LINK_PREVIEWS, value)
            }
            1 -> {
                val viewModel = receiver as ChangeLogViewModel
                viewModel.source.updateUserField(RawUserField.WANTS_TO_SEE_CHANGE_LOGS, value)
            }
            2 -> {
                // Forwards the label only when value is true, and false does nothing.
                if (value) {
                    val delegate = receiver as IntReceiver
                    delegate.accept(label)
                }
            }
            3 -> {
                val viewModel = receiver as NoteEditorViewModel
                viewModel.saveEntry(value)
            }
            4 -> {
                val listener = receiver as ToggleListener
                listener.process(value)
            }
            else -> {
                // Copies the selected text to the clipboard, optionally collapsing the selection to its end.
                val owner = receiver as SuspendOwner
                var selectedText: AnnotatedText? = null
                // A collapsed selection copies nothing: selectedText stays null and the value is
                // left unchanged.
                if (!SelectionRange.isCollapsed(owner.currentValue().selection)) {
                    selectedText = TextValues.selectedText(owner.currentValue())
                    if (value) {
                        // Collapses to the larger end, so a selection 3..8 or 8..3 becomes 8..8.
                        // The text was already captured above, so it is still copied.
                        val end = SelectionRange.max(owner.currentValue().selection)
                        val newValue = SuspendOwner.createValue(owner.currentValue().text, TextRanges.create(end, end))
                        owner.onValueChange(newValue)
                        owner.setHandleState(HandleState.None)
                    }
                }
                if (selectedText != null) {
                    val clipboard = owner.clipboard
                    // With no clipboard, the captured text is dropped without any signal.
                    if (clipboard != null) {
                        clipboard.setEntry(ClipEntries.toEntry(selectedText))
                    }
                }
            }
        }
    }
}
