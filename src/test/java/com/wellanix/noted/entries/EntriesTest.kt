package com.wellanix.noted.entries

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.wellanix.noted.R
import com.wellanix.noted.activities.ActivityEntries
import org.junit.Assert.assertEquals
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
class EntriesTest {
    private val store get() = FirebaseFirestore.getInstance()
    private lateinit var bundle: com.google.firebase.firestore.DocumentReference

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        store.clearPersistence()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("entries@example.com", "secret123")
        idle()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        bundle = store.collection("users").document(uid).collection("bundles").document("b1")
        bundle.set(hashMapOf("id" to "b1", "name" to "Work", "bundleEntrySortMethod" to 4, "entriesLayoutType" to 0))
        listOf("t1" to "Urgent", "t2" to "Later").forEachIndexed { i, (id, name) ->
            bundle.collection("tags").document(id).set(hashMapOf("id" to id, "name" to name, "color" to (0xFF1E88E5 + i).toInt(), "indexPosition" to i))
        }
        listOf(Triple("e1", "Call Bob", "t1"), Triple("e2", "Answer mail", "t2"), Triple("e3", "Buy milk", "t1")).forEachIndexed { i, (id, title, tag) ->
            bundle.collection("entries").document(id).set(hashMapOf("id" to id, "numericId" to (i + 1).toLong(), "title" to title,
                "content" to "About $title", "indexPosition" to i, "associatedTagIds" to listOf(tag), "type" to -12))
        }
        idle()
    }

    private fun start(): ActivityEntries {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityEntries::class.java).putExtra("id", "b1")
        val activity = Robolectric.buildActivity(ActivityEntries::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun ActivityEntries.titles() = entryViewAdapter!!.objects.map { it.title }

    @Test
    fun showsFiltersSortsAndOpensEntries() {
        val a = start()
        assertEquals(listOf("Call Bob", "Answer mail", "Buy milk"), a.titles())
        val list = a.findViewById<RecyclerView>(R.id.entriesRecyclerView)
        assertEquals(3, list.childCount)

        val root = a.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("target/screens").mkdirs()
        File("target/screens/entries.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // tag filter: tap the "Urgent" chip, then back to all
        val tags = a.findViewById<RecyclerView>(R.id.tagsRecyclerView).also { it.measure(0, 0); it.layout(0, 0, 1080, 150) }
        tags.getChildAt(1).performClick()
        assertEquals(listOf("Call Bob", "Buy milk"), a.titles())
        tags.getChildAt(0).performClick()

        // search
        a.findViewById<TextInputEditText>(R.id.txtSearchFilter).setText("mail")
        assertEquals(listOf("Answer mail"), a.titles())
        a.findViewById<TextInputEditText>(R.id.txtSearchFilter).setText("")

        // sort A to Z through the sort dialog
        a.findViewById<android.view.View>(R.id.btnSortIndicator).performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val items: ListView = dialog.listView
        items.performItemClick(items, 0, 0)
        idle()
        assertEquals(listOf("Answer mail", "Buy milk", "Call Bob"), a.titles())

        // tapping a card and the new-entry button open the editor
        a.findViewById<RecyclerView>(R.id.entriesRecyclerView).also { it.measure(0, 0); it.layout(0, 0, 1080, 2000) }
            .getChildAt(0).performClick()
        var next = shadowOf(a).nextStartedActivity
        assertEquals("com.wellanix.noted.activities.ActivityEditEntry", next.component!!.className)
        assertEquals("e2", next.getStringExtra("ID"))
        a.findViewById<android.view.View>(R.id.btnNewEntry).performClick()
        next = shadowOf(a).nextStartedActivity
        assertEquals("b1", next.getStringExtra("id"))
    }

    @Test
    fun kanbanShowsAColumnPerTag() {
        bundle.update("kanbanMode", true, "kanbanColumnIds", listOf("t1", "t2"))
        idle()
        val a = start()
        val keys = a.kanbanColumn!!.boardSelector.options.map { it.key }
        assertEquals(listOf("all", "backlog", "t1", "t2"), keys)
        a.kanbanColumn!!.boardSelector.options.forEach { it.selected = it.key == "t2" }
        a.entryViewAdapter!!.applyFilters()
        assertEquals(listOf("Answer mail"), a.titles()) // the "Later" column
    }
}
