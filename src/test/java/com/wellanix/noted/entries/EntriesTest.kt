/*
 * Drives ActivityEntries under Robolectric against bundle b1, seeded in Firestore with two tags
 * and three entries. The tests cover filtering, search, sorting, opening the editor, background
 * flags, drag reordering, kanban columns, selection and deletion. Cards are reached by forcing a
 * layout of the list at 1080 by 2000, and touches are replayed as DOWN and UP events with looper
 * time between them. Firestore writes and UI steps are followed by idling the main looper, so the
 * adapter's data has arrived before it is checked.
 */
package com.wellanix.noted.entries

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.wellanix.noted.R
import com.wellanix.noted.activities.ActivityEditEntry
import com.wellanix.noted.activities.ActivityEntries
import com.wellanix.noted.misc.savePng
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
class EntriesTest {
    /**
     * A getter, so each use calls FirebaseFirestore.getInstance() again.
     */
    private val store get() = FirebaseFirestore.getInstance()
    private lateinit var bundle: com.google.firebase.firestore.DocumentReference

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        store.clearPersistence()
        // With checkActivities on, starting an activity that the package manager cannot resolve
        // throws; this is why the last test registers a picker.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("entries@example.com", "secret123")
        idle()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        bundle = store.collection("users").document(uid).collection("bundles").document("b1")
        bundle.set(hashMapOf("id" to "b1", "name" to "Work", "bundleEntrySortMethod" to 4, "entriesLayoutType" to 0))
        // Urgent (t1) gets indexPosition 0 and Later (t2) gets 1, with colours one apart.
        listOf("t1" to "Urgent", "t2" to "Later").forEachIndexed { i, (id, name) ->
            bundle.collection("tags").document(id).set(hashMapOf("id" to id, "name" to name, "color" to (0xFF1E88E5 + i).toInt(), "indexPosition" to i))
        }
        // Three entries with numericId 1 to 3 and indexPosition 0 to 2; e1 and e3 carry t1, and e2
        // carries t2.
        listOf(Triple("e1", "Call Bob", "t1"), Triple("e2", "Answer mail", "t2"), Triple("e3", "Buy milk", "t1")).forEachIndexed { i, (id, title, tag) ->
            bundle.collection("entries").document(id).set(hashMapOf("id" to id, "numericId" to (i + 1).toLong(), "title" to title,
                "content" to "About $title", "indexPosition" to i, "associatedTagIds" to listOf(tag), "type" to -12))
        }
        idle()
    }

    private fun start(): ActivityEntries {
        // The bundle id goes in the extra id. setup runs the lifecycle through resume, and idle
        // lets the first snapshots reach the adapter.
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityEntries::class.java).putExtra("id", "b1")
        val activity = Robolectric.buildActivity(ActivityEntries::class.java, intent).setup().get()
        idle()
        return activity
    }

    /**
     * Titles in the adapter's current order, after filters and sorting.
     */
    private fun ActivityEntries.titles() = entryViewAdapter!!.objects.map { it.title }

    /**
     * Measures and lays out the list at a fixed 1080 by 2000, so its children exist and have
     * positions before they are touched.
     */
    private fun ActivityEntries.cards() = findViewById<RecyclerView>(R.id.entriesRecyclerView).also {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 2000)
    }

    /** A finger on card [index], lifted after [holdMs]. */
    private fun ActivityEntries.touch(index: Int, holdMs: Long) {
        val list = cards()
        val card = list.getChildAt(index)
        // Aims at the centre of the card, in the list's coordinates.
        val (x, y) = card.left + card.width / 2f to card.top + card.height / 2f
        val down = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // Looper time advances by holdMs between DOWN and UP, so a hold past the long-press
        // timeout fires a long press and a short one reads as a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs))
        // The UP keeps the DOWN time as its downTime, so both events belong to one gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    private fun ActivityEntries.sortBy(item: Int) {
        findViewById<View>(R.id.btnSortIndicator).performClick()
        // The sort indicator opens an AppCompat AlertDialog whose list holds the sort choices; the
        // calls below use 0 for A to Z and 1 for Z to A.
        val items: ListView = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        items.performItemClick(items, item, 0)
        idle()
    }

    @Test
    fun showsFiltersSortsAndOpensEntries() {
        val a = start()
        // Unsorted, the titles follow the seeded indexPosition order 0, 1, 2.
        assertEquals(listOf("Call Bob", "Answer mail", "Buy milk"), a.titles())
        assertEquals(3, a.cards().childCount)
        savePng(a.window.decorView, "entries")

        // tag filter: tap the "Urgent" chip; with "Later" too, a new entry gets both tags in the editor
        val tags = a.findViewById<RecyclerView>(R.id.tagsRecyclerView).also { it.measure(0, 0); it.layout(0, 0, 1080, 150) }
        tags.getChildAt(1).performClick()
        // Urgent keeps only the two t1 entries.
        assertEquals(listOf("Call Bob", "Buy milk"), a.titles())
        tags.getChildAt(2).performClick()
        a.findViewById<View>(R.id.btnNewEntry).performClick()
        // The new-entry intent carries the bundle id under id.
        val newEntry = shadowOf(a).nextStartedActivity
        assertEquals("b1", newEntry.getStringExtra("id"))
        val editor = Robolectric.buildActivity(ActivityEditEntry::class.java, newEntry).setup().get()
        idle()
        // selectedTags is keyed by tag id, so its keys must be exactly t1 and t2.
        assertEquals(setOf("t1", "t2"), editor.tagAdapter!!.selectedTags.keys)
        tags.getChildAt(0).performClick()

        // search
        a.findViewById<TextInputEditText>(R.id.txtSearchFilter).setText("mail")
        assertEquals(listOf("Answer mail"), a.titles())
        // The search is cleared so the sort below sees all three entries.
        a.findViewById<TextInputEditText>(R.id.txtSearchFilter).setText("")

        // sort A to Z through the sort dialog
        a.sortBy(0)
        assertEquals(listOf("Answer mail", "Buy milk", "Call Bob"), a.titles())
        // Loaded tags stay in indexPosition order whatever the entry sort.
        assertEquals(listOf("Urgent", "Later"), a.baseBundle.loadedTags.map { it.name })

        // a finger tap on a card opens it in the editor
        a.touch(0, 10)
        val next = shadowOf(a).nextStartedActivity
        // After A to Z the first card is Answer mail, so the editor is asked to open e2, passed
        // under the extra ID rather than the id used for the bundle.
        assertEquals("com.wellanix.noted.activities.ActivityEditEntry", next.component!!.className)
        assertEquals("e2", next.getStringExtra("ID"))
    }

    @Test
    fun colourfulAndRichBackgroundsSetTheirOwnFlag() {
        bundle.update("colourfulBackgrounds", true, "richColourfulBackgrounds", true)
        idle()
        // With both flags stored true, the adapter takes rich and leaves plain colourful off.
        val rich = start().entryViewAdapter!!
        assertEquals(true to false, rich.richColourful to rich.colourful)
        bundle.update("richColourfulBackgrounds", false)
        idle()
        // A new activity is started, so its adapter is built from the updated bundle.
        val tinted = start().entryViewAdapter!!
        assertEquals(false to true, tinted.richColourful to tinted.colourful)
    }

    @Test
    fun dragOverSeveralCardsMovesOnlyTheDraggedOne() {
        val a = start()
        val list = a.cards()
        // The drag callback is driven directly rather than by touch: onMove goes from position 0
        // to position 2, then clearView ends the drag.
        val drag = com.wellanix.noted.RecyclerView.Tools.EntryTouchHelper.Callback(a)
        val first = list.findViewHolderForAdapterPosition(0)!!
        assertTrue(drag.onMove(list, first, list.findViewHolderForAdapterPosition(2)!!))
        drag.clearView(list, first)
        // e1 moves from first to last, and e2 and e3 keep their relative order.
        assertEquals(listOf("Answer mail", "Buy milk", "Call Bob"), a.titles())
        // indexPosition is rewritten as 0, 1, 2 in the new order, with no gaps.
        assertEquals(listOf(0, 1, 2), a.entryViewAdapter!!.objects.map { it.indexPosition })
    }

    @Test
    fun kanbanShowsAColumnPerTag() {
        bundle.update("kanbanMode", true, "kanbanColumnIds", listOf("t1", "t2"))
        idle()
        val a = start()
        val keys = a.kanbanColumn!!.boardSelector.options.map { it.key }
        // The board options list all and backlog first, then one key per id in kanbanColumnIds, in
        // that order.
        assertEquals(listOf("all", "backlog", "t1", "t2"), keys)
        savePng(a.window.decorView, "entries_kanban")
        val list = a.findViewById<RecyclerView>(R.id.entriesRecyclerView)
        val barTop = a.kanbanColumn!!.top
        // The kanban bar's top must be at or below the bottom of the last card, so the bar does
        // not cover the cards.
        assertTrue("bar from $barTop over the cards", barTop >= list.top + list.getChildAt(list.childCount - 1).bottom)
        // Only the t2 column is selected by hand, and the filters are then reapplied explicitly.
        a.kanbanColumn!!.boardSelector.options.forEach { it.selected = it.key == "t2" }
        a.entryViewAdapter!!.applyFilters()
        assertEquals(listOf("Answer mail"), a.titles()) // the "Later" column
    }

    @Test
    fun taglessBundleCountsAddedAndDeletedEntriesAndResorts() {
        // Deleting both tags leaves the bundle with none.
        listOf("t1", "t2").forEach { bundle.collection("tags").document(it).delete() }
        idle()
        val a = start()
        // a file picked for the bundle becomes an entry, counted on the bundle
        val picker = ComponentName("com.android.documentsui", "Picker")
        shadowOf(a.packageManager).addActivityIfNotPresent(picker)
        shadowOf(a.packageManager).addIntentFilterForActivity(picker, IntentFilter(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataType("*/*") })
        a.findViewById<View>(R.id.btnAddAttachment).performClick()
        // Returns a picked file as the result of the intent the button just started; the new entry
        // takes the file's name, Zoo.pdf.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///sdcard/Zoo.pdf")))
        idle()
        // The seeded bundle has no numberOfEntries field, and the added file brings the count to
        // 1.
        assertEquals(1, a.baseBundle.numberOfEntries)

        a.sortBy(1) // Z to A
        // Z to A puts Zoo.pdf first.
        assertEquals(listOf("Zoo.pdf", "Call Bob", "Buy milk", "Answer mail"), a.titles())

        // a long press selects a card (no editor); a tap then adds to the selection
        a.touch(1, ViewConfiguration.getLongPressTimeout() + 100L)
        assertNull(shadowOf(a).nextStartedActivity)
        a.touch(2, 10)
        assertNull(shadowOf(a).nextStartedActivity)
        // The selection holds 1 and 3, the numericId values seeded for the two touched cards at
        // positions 1 and 2 after the Z to A sort.
        assertEquals(listOf(1L, 3L), a.entryViewAdapter!!.tracker!!.selection.toList())

        // the options of the selected entry delete it, and the count falls
        a.findViewById<View>(R.id.btnOptions).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Menu item 3 is fired through the shadow's click listener to delete the selected entry.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(3))
        idle()
        assertEquals(listOf("Zoo.pdf", "Buy milk", "Answer mail"), a.titles())
        // The count falls from 1 back to 0 after one deletion.
        assertEquals(0, a.baseBundle.numberOfEntries)
    }
}
