package undo

import android.content.SharedPreferences
import android.text.Selection
import android.widget.EditText
import history.EditHistory
import org.json.JSONArray
import org.json.JSONObject
import textwatchers.UndoRedoTextWatcher

/**
 * Undo and redo for one EditText: its [textWatcher] records each change into [history]; [undo]
 * and [redo] step back and forth through it. The history can be kept in preferences per entry.
 */
class UndoRedoManager {

    /**
     * All three must be set before any other call, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editText: EditText
    lateinit var history: EditHistory
    lateinit var textWatcher: UndoRedoTextWatcher

    /** Called whenever what can be undone or redone may have changed. */
    var onStateChanged: (() -> Unit)? = null

    /** True while undo or redo change the text, so the watcher does not record it. */
    var isUndoOrRedo = false
        private set

    /**
     * position counts the applied edits. E.g. with 3 edits at position 1, one undo and two redos
     * remain.
     */
    fun canUndo() = history.position > 0

    fun canRedo() = history.position < history.edits.size

    fun undo() {
        val edit = history.previous() ?: return
        // Undo puts edit.before where edit.after stands now, at start to start + after.length.
        // Redo does the reverse.
        replace(edit.start, edit.after, edit.before)
    }

    fun redo() {
        val edit = history.next() ?: return
        replace(edit.start, edit.before, edit.after)
    }

    private fun replace(start: Int, old: CharSequence, new: CharSequence) {
        val text = editText.text
        val end = start + old.length
        // The span must lie inside the current text, e.g. start 5 and old length 3 needs at least
        // 8 characters.
        if (start < 0 || end > text.length) {
            // The text no longer matches the history (e.g. changed without the watcher).
            history.clear()
        } else {
            // Set so the watcher does not record this change. The finally block clears it even if
            // replace throws, or later typing would go unrecorded.
            isUndoOrRedo = true
            try {
                text.replace(start, end, new)
            } finally {
                isUndoOrRedo = false
            }
            // Puts the cursor after the inserted text, kept within the text's length.
            Selection.setSelection(text, (start + new.length).coerceAtMost(text.length))
        }
        // Runs on both paths, so undo and redo buttons also update after the history is cleared.
        runOnChange()
    }

    fun runOnChange() {
        onStateChanged?.invoke()
    }

    fun serializeToDisk(pref: SharedPreferences, entryId: String) {
        val edits = JSONArray()
        for (e in history.edits) {
            // before and after are kept as plain strings, so text spans are not kept.
            edits.put(JSONObject().put("start", e.start).put("before", e.before.toString()).put("after", e.after.toString()))
        }
        val json = JSONObject()
            .put("maxSize", history.maxSize)
            .put("position", history.position)
            .put("text", editText.text.toString())
            .put("edits", edits)
        // apply() writes in the background and does not report failures.
        pref.edit().putString(KEY_PREFIX + entryId, json.toString()).apply()
    }

    /**
     * Restores the history kept for [entryId]. It is used only when the field still holds the text
     * the history was kept with (or is still empty, the entry loading later); it is read once.
     */
    fun deserializeFromDisk(pref: SharedPreferences, entryId: String) {
        val raw = pref.getString(KEY_PREFIX + entryId, null) ?: return
        // Removed before parsing, so stored history is used at most once, even if it is
        // unreadable.
        pref.edit().remove(KEY_PREFIX + entryId).apply()
        try {
            val json = JSONObject(raw)
            val current = editText.text.toString()
            // On a text mismatch the stored history is dropped and the current history stays as it
            // is.
            if (current.isNotEmpty() && current != json.getString("text")) return
            history.clear()
            history.maxSize = json.optInt("maxSize", history.maxSize)
            val edits = json.getJSONArray("edits")
            for (i in 0 until edits.length()) {
                val e = edits.getJSONObject(i)
                history.edits.add(EditHistory.Edit(e.getInt("start"), e.getString("before"), e.getString("after")))
            }
            // Clamped, so a stored position outside 0..edits.size cannot point past the edits.
            history.position = json.getInt("position").coerceIn(0, history.edits.size)
        } catch (e: org.json.JSONException) {
            // Clears any partly read history, so no half history stays.
            history.clear()
        }
    }

    companion object {
        const val KEY_PREFIX = "undo_history_"
    }
}
