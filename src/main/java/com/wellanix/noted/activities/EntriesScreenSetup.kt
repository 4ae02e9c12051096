/*
 * Builds the entries screen in stages: plain linear managers, then adapters, drag helper and
 * selection tracker, then listeners. When the first entries load, the list's manager is swapped
 * for the bundle's layout. The tracker and EntryKeys map positions to numericId through the
 * adapter's shown list. The tracker's observer rebinds every card and shows the multi-select bar
 * while anything is selected. setupAdapters must run before onEntriesFirstLoaded, which
 * dereferences entryViewAdapter with !!.
 */
package com.wellanix.noted.activities

import android.content.Intent
import android.view.MotionEvent
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.button.MaterialButton
import com.wellanix.noted.R
import com.wellanix.noted.RecyclerView.Adapters.EntryViewAdapter
import com.wellanix.noted.RecyclerView.Adapters.TagViewAdapter
import com.wellanix.noted.RecyclerView.Tools.EntryTouchHelper
import com.wellanix.noted.views.ImprovedRecyclerView
import layoutmodes.EntriesLayout
import listeners.EntriesClickListener
import utils.LayoutUtils

// The setup of the entries screen (ActivityEntries.onCreate): its lists, adapters and listeners.

internal fun ActivityEntries.setupViews() {
    findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView).layoutManager = LinearLayoutManager(this)
    findViewById<RecyclerView>(R.id.tagsRecyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
}

internal fun ActivityEntries.setupAdapters() {
    val list = findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView)
    val adapter = EntryViewAdapter(this)
    entryViewAdapter = adapter
    list.adapter = adapter
    tagViewAdapter = TagViewAdapter(this)
    findViewById<RecyclerView>(R.id.tagsRecyclerView).adapter = tagViewAdapter
    // Attached to the same list as the tracker. It only drags while the adapter is in manual mode.
    itemTouchHelper = EntryTouchHelper(this).also { it.attachToRecyclerView(list) }
    // Long keys with long storage, so the selection can be saved and restored with the screen's
    // state.
    val tracker = SelectionTracker.Builder("entries", list, EntryKeys(adapter), ActivityEntries.EntrySelectionProvider(list),
        StorageStrategy.createLongStorage()).build()
    tracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
        override fun onSelectionChanged() {
            // A full rebind, so each card redraws its selection stroke.
            adapter.notifyDataSetChanged()
            findViewById<android.view.View>(R.id.multiselectBar).visibility =
                if (tracker.hasSelection()) android.view.View.VISIBLE else android.view.View.GONE
        }
    })
    // Set only after build, so binds before this line see no selection.
    adapter.tracker = tracker
}

internal fun ActivityEntries.setupListeners() {
    findViewById<MaterialButton>(R.id.btnFilter).setOnClickListener { onFilterClick(it) }
    findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView).addOnScrollListener(scrollListener)
}

internal fun ActivityEntries.setupDecorations() {
    findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView).setHasFixedSize(false)
}

/** The first entries arrived: the list takes the bundle's layout and animates in. */
internal fun ActivityEntries.onEntriesFirstLoaded() {
    val list = findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView)
    entryViewAdapter!!.layoutType = baseBundle.entriesLayoutType
    list.layoutManager = if (EntriesLayout.isStaggered(baseBundle)) {
        // A grid uses one staggered column. Otherwise spanCountForWidth with 250 sets the count,
        // clamped to 2..10, so a result of 1 still gives 2 columns.
        val spans = if (EntriesLayout.isGrid(baseBundle)) 1 else LayoutUtils.spanCountForWidth(this, 250.0f).coerceIn(2, 10)
        StaggeredGridLayoutManager(spans, StaggeredGridLayoutManager.VERTICAL)
    } else LinearLayoutManager(this)
    updateBundleViews()
    setupItemAnimator()
    setRecyclerPools(30)
    animateViewsIn()
}

/** Keys of the cards for the selection: the entries' numeric ids. */
internal class EntryKeys(private val adapter: EntryViewAdapter) : ItemKeyProvider<Long>(SCOPE_MAPPED) {
    override fun getKey(position: Int): Long = adapter.objects[position].numericId
    /**
     * Gives -1 for a key not among the shown entries, e.g. one filtered out after it was selected.
     */
    override fun getPosition(key: Long): Int = adapter.objects.indexOfFirst { it.numericId == key }
}

/** The list's scrolling shrinks the new-entry button (ScrollLock) and extends it at rest. */
class ScrollLockCallback(private val activity: ActivityEntries) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = activity.scrollLock.onScrolled(dy)
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Released only when scrolling stops with the list at its very top.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) activity.scrollLock.release()
    }
}

/** The extras of the entries widgets' refresh: which bundle changed. */
class WidgetUpdateExtras(private val activity: ActivityEntries) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // The bundle id is the only extra added.
        intent.putExtra("bundleId", activity.baseBundle.id)
    }
}
