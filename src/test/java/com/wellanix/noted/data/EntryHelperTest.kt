/*
 * Exercises EntryHelper against a DatabaseManager with bundle b1 as the current bundle. The first
 * test stores five tags with different markedCompleteAction values and checks how marking an entry
 * done changes its stored fields. The second feeds an entry and a tag map to enrichEntryForDisplay
 * and checks the derived preview fields. Firestore tasks here complete only as the main looper is
 * idled, so writes are followed by idle() before their effects are read.
 */
package com.wellanix.noted.data

import android.graphics.Typeface
import android.os.Looper
import android.text.style.StyleSpan
import org.robolectric.RuntimeEnvironment
import cc.MarkdownToSpanProcessor
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.wellanix.noted.bundledtextprocessing.FormatRule
import com.wellanix.noted.models.BundledBundle
import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.Tag
import com.wellanix.noted.models.manipulation.EntryHelper
import database.DatabaseManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EntryHelperTest {

    private lateinit var db: DatabaseManager

    @Before
    fun setUp() {
        // Persistence is cleared first, so each test starts without documents left by the previous
        // one.
        FirebaseFirestore.getInstance().clearPersistence()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("helper@example.com", "secret123")
        // User creation finishes here, before DatabaseManager is built and db.userId() is called.
        idle()
        db = DatabaseManager(RuntimeEnvironment.getApplication())
        db.currentBundleId = "b1"
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The defaults give a to-do tag with indexPosition 0; action chooses what marking done does,
     * and priority becomes indexPosition.
     */
    private fun tag(id: String, action: Int, priority: Int = 0, color: Int = 0xFF3366CC.toInt()) = Tag().apply {
        this.id = id; name = id; isTodoable = true; markedCompleteAction = action; indexPosition = priority; this.color = color
    }

    /**
     * New entries come from getNewEntryInstance for the current user, carry the given tag ids and
     * are added to the store at once.
     */
    private fun entryWith(vararg tagIds: String) = EntryHelper.getNewEntryInstance(db.userId()).apply {
        parentBundleId = "b1"; associatedTagIds = tagIds.toMutableList()
    }.also { db.addEntry(it) }

    /**
     * The looper is idled before result is read, because the get completes only once the main
     * looper has run.
     */
    private fun stored(e: Entry) = db.entriesCollection().document(e.id).get().also { idle() }.result

    @Test
    fun markDoneFollowsEachTagAction() {
        val tags = listOf(tag("todo", 0), tag("doing", 2).apply { markedCompleteTagId = "done" }, tag("done", 1).apply { isTodoable = false },
            tag("bin", 3), tag("combo", 4).apply { isMarkNoteAsComplete = true; isArchiveNote = true; isSwapTags = true; swapTagIds = listOf("done") })
        tags.forEach { db.tagsCollection("b1").document(it.id).set(it) }
        val e0 = entryWith("todo"); val e2 = entryWith("doing"); val e3 = entryWith("bin"); val e4 = entryWith("combo")
        idle()
        var finished = 0
        // Without preloaded tags the helper reads the bundle's tags from the cache itself.
        for (e in listOf(e0, e2, e3, e4)) EntryHelper.processMarkedAsDoneEvent("b1", db, true, e, null) { finished++ }
        idle()

        // All four completion callbacks ran.
        assertEquals(4, finished)
        // Action 0 only marks the entry complete.
        assertEquals(true, stored(e0).getBoolean("markedAsComplete"))
        // Action 2 swaps doing for its markedCompleteTagId, done, and leaves the entry not
        // complete.
        assertEquals(listOf("done"), stored(e2).get("associatedTagIds"))
        assertEquals(false, stored(e2).getBoolean("markedAsComplete"))
        // Action 3 archives the entry.
        assertEquals(true, stored(e3).getBoolean("archived"))
        val combined = stored(e4)
        // With action 4, each flag that is set applies: the entry is complete, archived, and its
        // tags are swapped to swapTagIds.
        assertEquals(true, combined.getBoolean("markedAsComplete"))
        assertEquals(true, combined.getBoolean("archived"))
        assertEquals(listOf("done"), combined.get("associatedTagIds"))
    }

    @Test
    fun previewTakesFirstTagColoursAndCutsText() {
        val context = RuntimeEnvironment.getApplication()
        // high has priority 0 and low has 5, so high ranks first even though low comes first in
        // associatedTagIds.
        val high = tag("high", 0, priority = 0, color = 0xFFCC0000.toInt())
        val low = tag("low", 0, priority = 5, color = 0xFF00CC00.toInt())
        // Two preview lines: the three-line content is cut after "and bread".
        val bundle = BundledBundle().apply { numberOfLinesForPreview = 2 }
        val styler = MarkdownToSpanProcessor(context).apply { enabled = true; active = true }
        val entry = Entry().apply { content = "**Buy** milk\nand bread\nand eggs"; associatedTagIds = mutableListOf("low", "high") }

        EntryHelper.enrichEntryForDisplay(context, bundle, entry, mapOf("high" to high, "low" to low), styler, FormatRule.values())

        assertEquals(listOf("high", "low"), entry.loadedTags.map { it.id })
        // tagColors is derived from the first tag's colour alone, and its second value keeps
        // CC0000 with alpha 3A.
        assertEquals(Tag.colorsOf(0xFFCC0000.toInt()), entry.tagColors)
        assertEquals(0x3ACC0000, entry.tagColors.second)
        assertEquals(0xFFCC0000.toInt(), entry.tagColor)
        assertEquals("**Buy** milk\nand bread", entry.styledText.toString())
        // The preview keeps the markdown markers, so the bold span runs over all of **Buy**, from
        // 0 to 7.
        val bold = entry.styledText.getSpans(0, 7, StyleSpan::class.java)
        assertTrue(bold.any { it.style == Typeface.BOLD && entry.styledText.getSpanEnd(it) == 7 })
        assertTrue(entry.timeMessage.startsWith("Edited "))

        // With no bundle, no tags and no styler, the colour pair falls back to grey 888888 and
        // there is no time message.
        val untagged = EntryHelper.enrichEntryForDisplay(context, null, Entry().apply { content = "x" }, emptyMap(), null, FormatRule.values())
        assertEquals(0x3A888888, untagged.tagColors.second)
        assertEquals("", untagged.timeMessage)
    }
}
