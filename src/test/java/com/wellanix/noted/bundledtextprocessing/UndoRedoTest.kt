/*
 * Wires an UndoRedoManager to a BundledEditText by hand, then steps through appends, undos and
 * redos. It checks the text, the undo and redo flags, and that redone text is styled again. It
 * then saves the history to the default shared preferences under e1, clears it and loads it back.
 * The manager's editText, history and textWatcher, and the watcher's registration on the editor,
 * are all set before the first edit.
 */
package com.wellanix.noted.bundledtextprocessing

import android.app.Activity
import android.graphics.Typeface
import android.preference.PreferenceManager
import android.text.Spanned
import android.text.style.StyleSpan
import history.EditHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import textwatchers.UndoRedoTextWatcher
import undo.UndoRedoManager

@RunWith(RobolectricTestRunner::class)
class UndoRedoTest {

    @Test
    fun undoAndRedoStepThroughEdits() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val editor = BundledEditText(activity, Robolectric.buildAttributeSet().build())
        // Wired as the editor screen wires it.
        val manager = UndoRedoManager()
        manager.editText = editor
        manager.history = EditHistory(6)
        manager.textWatcher = UndoRedoTextWatcher(manager)
        editor.addTextChangedListener(manager.textWatcher)
        var changes = 0
        // Counts every state notification; the count is only checked as a lower bound at the end.
        manager.onStateChanged = { changes++ }

        // Each append is its own undo step, so the first undo removes " **world**" and the second
        // removes "Hello".
        editor.text.append("Hello")
        editor.text.append(" **world**")
        assertTrue(manager.canUndo())
        assertFalse(manager.canRedo())

        manager.undo()
        assertEquals("Hello", editor.text.toString())
        manager.undo()
        assertEquals("", editor.text.toString())
        // Back at the empty start, nothing is left to undo.
        assertFalse(manager.canUndo())
        manager.redo()
        manager.redo()
        assertEquals("Hello **world**", editor.text.toString())
        // Redone text is styled again.
        val spanned = editor.text as Spanned
        assertTrue(spanned.getSpans(0, spanned.length, StyleSpan::class.java).any { it.style == Typeface.BOLD })

        // A new edit after an undo drops what could be redone.
        manager.undo()
        // After the undo the text is Hello, so appending ! gives Hello!, and the pending redo of "
        // **world**" is dropped.
        editor.text.append("!")
        assertFalse(manager.canRedo())
        assertEquals("Hello!", editor.text.toString())
        // Eight edits, undos and redos have run by now; the test only asks for at least six
        // notifications.
        assertTrue(changes >= 6)

        // The history survives recreation through preferences, for the same text only.
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // Saved under the id e1, the same key it is loaded from below.
        manager.serializeToDisk(prefs, "e1")
        manager.history.clear()
        manager.deserializeFromDisk(prefs, "e1")
        manager.undo()
        // The restored history still holds the ! edit, so one undo turns Hello! back into Hello.
        assertEquals("Hello", editor.text.toString())
    }
}
