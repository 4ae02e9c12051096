package listeners

import android.animation.Animator
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import attachments.AttachmentImporter
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.wellanix.noted.activities.ActivityEntries
import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.Reminder
import com.wellanix.noted.models.Tag
import com.wellanix.noted.models.manipulation.EntryHelper
import com.wellanix.noted.activities.onEntriesFirstLoaded
import popups.EntryPopup

/** Entries a bundle of a user without a plan may hold. */
const val FREE_ENTRY_LIMIT = 1000

// The listeners of the entries screen (ActivityEntries). Those taking a kind number serve several
// views or collections of the screen; the number says which.

/**
 * Clicks: 0 archive switch, 1 configure the bundle (its one setting here is the entries' order, so
 * the sort opens, as for 6), 2 add an attachment, 3 new entry, 4 back,
 * 5 options of the selected entry, 6 sort, 7 close the search.
 */
class EntriesClickListener(private val activity: ActivityEntries, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.entryViewAdapter?.let {
                it.showArchived = !it.showArchived
                it.applyFilters()
            }
            1 -> activity.onSortClick(view ?: return)
            2 -> activity.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                .addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), AttachmentImporter.PICK_FILE)
            3 -> {
                val user = activity.currentUser
                val count = activity.entryViewAdapter?.all?.size ?: 0
                if (user != null && !user.proSubscriber && !user.wasBetaUser && count >= FREE_ENTRY_LIMIT) activity.showLimitDialog()
                else activity.launchEditEntry()
            }
            4 -> activity.onBackPressed()
            5 -> {
                val tracker = activity.entryViewAdapter?.tracker
                if (tracker != null && tracker.hasSelection()) {
                    activity.entryPopup = EntryPopup(activity, view ?: return, activity.findEntryAtSelection()).show()
                } else activity.onFilterClick(view ?: return)
            }
            6 -> activity.onSortClick(view ?: return)
            7 -> activity.hideSearchFilter()
        }
    }
}

/** A long press on the new-entry button adds an attachment as a new entry. */
class NewEntryLongClickListener(private val activity: ActivityEntries) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        EntriesClickListener(activity, 2).onClick(view)
        return true
    }
}

/**
 * The bundle's collections: 0 its entries, 2 its tags. The first tags bring the entries (the
 * cards need their tags); each change re-draws the cards.
 */
class EntriesSnapshotListener(private val activity: ActivityEntries, private val kind: Int) : EventListener<QuerySnapshot> {
    override fun onEvent(snapshot: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (snapshot == null || activity.isFinishing) return
        if (kind == 2) onTags(snapshot) else onEntries(snapshot)
    }

    private fun onTags(snapshot: QuerySnapshot) {
        activity.tagsById.clear()
        val tags = ArrayList<Tag>()
        for (document in snapshot.documents) {
            val tag = document.toObject(Tag::class.java) ?: continue
            if (tag.id.isEmpty()) tag.id = document.id
            activity.tagsById[tag.id] = tag
            tags.add(tag)
        }
        val all = Tag().apply { id = Tag.ALL_TAG_ID; name = activity.getString(com.wellanix.noted.R.string.all_column) }
        activity.tagViewAdapter?.hiddenTags?.clear()
        activity.tagViewAdapter?.updateObjects(listOf(all) + tags)
        if (activity.isFirstTagsLoad) {
            activity.isFirstTagsLoad = false
            activity.updateKanbanMode()
            val registration = activity.db().entriesCollection(activity.baseBundle.id)
                .addSnapshotListener(EntriesSnapshotListener(activity, 0))
            activity.listenerHandle = java.io.Closeable { registration.remove() }
        } else {
            enrichAll()
        }
        activity.updateTagColumns()
    }

    private fun onEntries(snapshot: QuerySnapshot) {
        for (change in snapshot.documentChanges) {
            val entry = change.document.toObject(Entry::class.java) ?: continue
            if (entry.id == null) entry.id = change.document.id
            when (change.type) {
                DocumentChange.Type.REMOVED -> activity.entriesMap.remove(entry.id)
                else -> activity.entriesMap[entry.id] = enrich(entry)
            }
        }
        if (activity.isFirstEntriesLoad) {
            activity.isFirstEntriesLoad = false
            activity.onEntriesFirstLoaded()
        }
        activity.entryViewAdapter?.setEntries(activity.entriesMap.values)
        activity.kanbanColumn?.refreshCounts()
    }

    private fun enrich(entry: Entry): Entry = EntryHelper.enrichEntryForDisplay(activity, activity.baseBundle, entry,
        activity.tagsById, activity.entryStyler, activity.formatRules, activity.reminders)

    private fun enrichAll() {
        for (key in activity.entriesMap.keys.toList()) activity.entriesMap[key] = enrich(activity.entriesMap[key]!!)
        activity.entryViewAdapter?.setEntries(activity.entriesMap.values)
    }
}

/** The bundle's reminders, read once from the cache: kept on the screen, then its tags are heard. */
class RemindersLoadedCallback(private val activity: ActivityEntries) : (QuerySnapshot?) -> Unit {
    override fun invoke(snapshot: QuerySnapshot?) {
        activity.reminders.clear()
        snapshot?.documents?.mapNotNullTo(activity.reminders) { it.toObject(Reminder::class.java) }
        if (activity.isFirstRemindersLoad) {
            activity.isFirstRemindersLoad = false
            activity.subscribeToTags()
        }
    }
}

/** A reminder saved while the bundle is open: its entry is drawn again. */
class ReminderChangeListener(private val activity: ActivityEntries) : (Reminder?) -> Unit {
    override fun invoke(reminder: Reminder?) {
        if (reminder == null || reminder.associatedBundleId != activity.baseBundle.id) return
        activity.reminders.removeAll { it.id == reminder.id }
        activity.reminders.add(reminder)
        activity.showReminder(reminder)
    }
}

/** The search box: the entries are filtered by its text as it is typed. */
class SearchTextWatcher(private val activity: ActivityEntries) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val adapter = activity.entryViewAdapter ?: return
        val query = s?.toString() ?: ""
        if (query == adapter.searchQuery) return
        adapter.searchQuery = query
        adapter.applyFilters()
    }
}

/** Once a bar above the list changes height, the list's top padding follows the title. */
open class TitleLayoutListener(private val activity: ActivityEntries) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
        if (b - t != ob - ot && activity.bundleLoaded) activity.applyPadding()
        if (v.id != com.wellanix.noted.R.id.entries_title) v.removeOnLayoutChangeListener(this)
    }
}

class FilterBarLayoutListener(activity: ActivityEntries) : TitleLayoutListener(activity)

class SearchBarLayoutListener(activity: ActivityEntries) : TitleLayoutListener(activity)

/** The item animations of a layout (0 staggered, 1 grid, 2 list) are done: the empty state is told. */
class ItemAnimatorListener(private val activity: ActivityEntries, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (activity.entryViewAdapter != null) activity.kanbanColumn?.refreshCounts()
    }
}

/** The list faded out for a new layout: it fades in again. */
class LayoutSwapAnimationListener(private val activity: ActivityEntries) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        activity.entryViewAdapter?.notifyDataSetChanged()
    }
}

/** The stats wheel's animation step: the header's extras follow its progress. */
class StatsAnimListener(private val activity: ActivityEntries) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        activity.statsView?.primaryStatsText?.alpha = 0.6f + 0.4f * progress
    }
}

/** Touches on the multi-select bar stay in it (the list behind does not scroll). */
class TouchListener(private val activity: ActivityEntries) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        view.parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
        return false
    }
}
