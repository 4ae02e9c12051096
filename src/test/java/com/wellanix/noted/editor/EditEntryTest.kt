/*
 * Robolectric tests drive the entry editor and the reading screen against Firestore, seeded with
 * one bundle "b1", one tag "t1" and one entry "e1". The store hook runs before each test. It
 * clears persistence and resets auth so every test starts from the same data. Tests act through
 * the editor's views and lifecycle, then read the stored document back through DatabaseManager.
 * Each lifecycle step is followed by idle() so queued main-looper work finishes before anything is
 * asserted.
 */
package com.wellanix.noted.editor

import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
import com.wellanix.noted.activities.ActivityEditEntry
import com.wellanix.noted.activities.ActivityReading
import com.wellanix.noted.misc.savePng
import database.DatabaseManager
import editor.EditScrollTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class EditEntryTest {

    /**
     * A heading, bold, a link, a bullet and a numbered line, so one entry exercises every span and
     * HTML tag checked below.
     */
    private val content = "# Packing\n**boots** and a [map](https://example.com)\n- tent\n1. soak bark"
    /**
     * One hour in the past, so any save would stamp a different lastEditedTime; an unchanged value
     * proves nothing was written.
     */
    private val edited = System.currentTimeMillis() - 3_600_000L
    private lateinit var repository: DatabaseManager

    @Before
    fun store() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app)
        FirebaseFirestore.getInstance().clearPersistence()
        FirebaseAuth.resetForTests()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret1")
        repository = DatabaseManager(app, FirebaseAuth.getInstance())
        repository.bundlesCollection().document("b1").set(hashMapOf("id" to "b1", "name" to "Trips", "numberOfEntries" to 1))
        repository.tagsCollection("b1").document("t1").set(hashMapOf("id" to "t1", "name" to "Urgent", "color" to 0xFFD32F2F.toInt()))
        repository.entriesCollection("b1").document("e1").set(hashMapOf(
            "id" to "e1", "parentBundleId" to "b1", "title" to "Packing", "content" to content, "lastEditedTime" to edited, "createdTime" to edited))
    }

    /**
     * Runs every pending main-looper task, letting store callbacks and posted UI work complete.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Takes .result without waiting, so callers idle() first to have the read finished.
     */
    private fun stored(field: String) = repository.getEntry(Source.DEFAULT, "e1", "b1").result.get(field)

    /**
     * "ID" carries "e1" and "id" carries "b1"; the title extra matches the stored one.
     */
    private fun openEditor() = Robolectric.buildActivity(ActivityEditEntry::class.java,
        Intent().putExtra("ID", "e1").putExtra("id", "b1").putExtra("entry_title", "Packing")).setup().also { idle() }

    /**
     * Uses the first occurrence of part only; for "boots" that is index 12 ("# Packing\n" is 10
     * characters, then "**"), so spans are searched over 12..17.
     */
    private fun Spanned.has(part: String, type: Class<*>, test: (Any) -> Boolean = { true }): Boolean {
        val at = indexOf(part)
        return getSpans(at, at + part.length, type).any(test)
    }

    @Test
    fun editorShowsSavesUndoesAndTags() {
        val controller = openEditor()
        val binding = controller.get().activityBinding
        assertEquals("Packing", binding.titleEditText.text.toString())
        val shown = binding.contentEditText.text as Spanned
        assertEquals(content, shown.toString())
        assertTrue(shown.has("Packing", RelativeSizeSpan::class.java))
        assertTrue(shown.has("boots", StyleSpan::class.java) { (it as StyleSpan).style == Typeface.BOLD })
        assertTrue(shown.has("map", URLSpan::class.java) { (it as URLSpan).url == "https://example.com" })

        // Leaving it unchanged writes nothing.
        controller.pause(); idle()
        // Pausing with no change left the hour-old timestamp in place.
        assertEquals(edited, stored("lastEditedTime"))
        controller.resume(); idle()

        // Typing, then undo and redo through the header buttons.
        binding.contentEditText.text.append("\n- socks")
        // One undo removes the whole append, and one redo restores it.
        binding.btnUndo.performClick()
        assertEquals(content, binding.contentEditText.text.toString())
        binding.btnRedo.performClick()
        assertEquals("$content\n- socks", binding.contentEditText.text.toString())

        // Leaving the editor saves.
        controller.pause(); idle()
        assertEquals("$content\n- socks", stored("content"))

        // A tag picked in the tag row sticks; taking it off again sticks too.
        controller.resume(); idle()
        val tags = binding.tagRecyclerViewEditor
        // A RecyclerView creates no view holders until measured and laid out: exactly 1000 wide,
        // at most 200 high.
        tags.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST))
        tags.layout(0, 0, 1000, tags.measuredHeight)
        // Position 0 is the first tag in the row; clicking it toggles that tag on the entry.
        tags.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        controller.pause(); idle()
        assertEquals(listOf("t1"), stored("associatedTagIds"))
        controller.resume(); idle()
        tags.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        controller.pause(); idle()
        // With its only tag removed, the list field is gone and the single tag id is stored as an
        // empty string.
        assertNull(stored("associatedTagIds"))
        assertEquals("", stored("associatedTagId"))
    }

    @Test
    fun listMarksOnlyTheWholeLinesSelected() {
        val editor = openEditor().get()
        val field = editor.activityBinding.contentEditText
        field.requestFocus()
        shadowOf(editor).setCurrentFocus(field) // Robolectric keeps currentFocus apart from the real focus
        // The selection covers exactly the first line and its newline, so only that line gets the
        // "- " marker.
        field.setSelection(0, "# Packing\n".length)
        editor.formattingBarManager!!.button3!!.performClick()
        assertEquals("- $content", field.text.toString())
    }

    @Test
    fun freeUserCannotAddPastTheLimitButProUserCan() {
        // The stored count is pushed above the free allowance before any new entry is tried.
        repository.bundlesCollection().document("b1").update("numberOfEntries", 1001)
        fun newEntry(): ActivityEditEntry {
            // Without an "ID" extra the editor starts a new entry in bundle b1.
            val controller = Robolectric.buildActivity(ActivityEditEntry::class.java, Intent().putExtra("id", "b1")).setup()
            idle()
            controller.get().activityBinding.titleEditText.setText("One more")
            controller.pause(); idle()
            return controller.get()
        }
        newEntry()
        // The refused save leaves only e1 in the bundle and shows a dialog instead.
        assertEquals(1, repository.entriesCollection("b1").get().result.size())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // Once the user document marks a subscription, the same steps save, and the count goes
        // from 1001 to 1002.
        repository.userDocument().set(hashMapOf("proSubscriber" to true))
        val saved = newEntry()
        assertEquals("One more", repository.getEntry(Source.DEFAULT, saved.entryId, "b1").result.getString("title"))
        assertEquals(1002L, repository.bundlesCollection().document("b1").get().result.getLong("numberOfEntries")) // counted
    }

    @Test
    fun flingResetsTheScrollTrackingOnlyAtTheBottom() {
        val editor = openEditor().get()
        editor.activityBinding.contentEditText.setText("line\n".repeat(300))
        val root = editor.window.decorView
        // A full layout gives the scroll view and its child real heights to scroll against.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val scroll = editor.activityBinding.editScrollView
        val tracker = scroll.scrollListener as EditScrollTracker
        // A fling past one screen of long content is still mid-way: the tracked distance stays.
        scroll.fling(5000)
        // One screen plus 10 pixels is past the first screen but short of the bottom of 300 lines.
        scroll.scrollTo(0, scroll.height + 10)
        assertEquals(scroll.height + 10, tracker.scrollDistance)
        // Reaching the bottom ends it.
        scroll.scrollTo(0, scroll.getChildAt(0).height - scroll.height)
        assertEquals(0, tracker.scrollDistance)
    }

    @Test
    fun readingViewShowsTheEntryAndItsTags() {
        // Makes starting an activity that the manifest does not declare fail the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        repository.entriesCollection("b1").document("e1").update("associatedTagIds", listOf("t1"))
        val editor = openEditor().get()
        editor.activityBinding.btnOptions.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Menu item 1 starts the reading screen; its recorded intent is then used to build that
        // activity.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(1))
        val reading = Robolectric.buildActivity(ActivityReading::class.java, shadowOf(editor).nextStartedActivity)
            .setup().also { idle() }.get()
        val data = shadowOf(reading.activityBinding.readingWebView).lastLoadDataWithBaseURL.data
        // The HTML is passed as the failure message, so a mismatch prints what was loaded.
        assertTrue(data, data.contains("<h1>Packing</h1>") && data.contains("<b>boots</b>") && data.contains("Urgent")
            && data.contains("<ul><li>tent</li></ul><ol><li>soak bark</li></ol>"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun screenshot() {
        val activity = openEditor().get()
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        savePng(root, "editor")
    }
}
