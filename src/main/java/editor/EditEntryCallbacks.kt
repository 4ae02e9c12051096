package editor

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import adapters.AttachmentAdapter
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.wellanix.noted.R
import com.wellanix.noted.activities.ActivityEditEntry
import com.wellanix.noted.activities.ActivityReading
import com.wellanix.noted.background.ReminderDelegatorService
import com.wellanix.noted.background.UploadAttachmentWorker
import com.wellanix.noted.models.Attachment
import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.Reminder
import com.wellanix.noted.models.Tag
import com.wellanix.noted.models.types.AttachmentTypes
import common.CommonUtils
import comparators.ListComparator
import database.ReminderManager
import reminders.ReminderDescriptions
import java.util.Calendar
import java.util.TimerTask

/** Request codes of the editor's pickers: an image (69) or any file (420). */
const val PICK_IMAGE = 69
const val PICK_FILE = 420

/** Opens [url] in a Custom Tab. */
fun openLink(activity: Activity, url: String) {
    try {
        CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(activity, R.string.no_app_to_open, Toast.LENGTH_SHORT).show()
    }
}

/** Opens the reminders of the editor's entry. */
fun openReminders(activity: ActivityEditEntry) {
    activity.startActivity(Intent(activity, com.wellanix.noted.activities.legacyreminders.ActivityReminders::class.java)
        .putExtra("target", "entry").putExtra("bundleId", activity.currentBundle().id).putExtra("entryId", activity.entryId))
}

/** Sets a one-off reminder for the editor's entry: the date picker, then the time picker; the service plants its alarm. */
fun setReminder(activity: ActivityEditEntry) {
    val now = Calendar.getInstance()
    DatePickerDialog(activity, { _, year, month, day ->
        TimePickerDialog(activity, { _, hour, minute ->
            val reminder = Reminder().apply {
                id = CommonUtils.randomId(16); numericId = CommonUtils.uniqueNumericId(); type = Reminder.TYPE_ONE_OFF_REMINDER
                associatedEntryId = activity.entryId; associatedBundleId = activity.currentBundle().id
                this.year = year; this.month = month; this.day = day; this.hour = hour; this.minute = minute
            }
            ReminderManager(activity.firestoreHelper()).saveReminder(reminder)
            ReminderDelegatorService.startForReminder(activity, reminder.id, false)
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), android.text.format.DateFormat.is24HourFormat(activity)).show()
    }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
}

/** The editor's dialog answers: 0 load the newer version of the entry, 1 upgrade to pro. */
class EditEntryDialogCallback(val activity: ActivityEditEntry, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (activity.stateHolder[NEWER_ENTRY] as? Entry)?.let {
                activity.stateHolder[NEWER_ENTRY] = null
                activity.currentEntry = it
                activity.savedEntry = it
                activity.hasUnsavedEdits = false
                activity.displayEntry()
            }
            // There is no billing in this build: a user is pro only when their document says so.
            else -> Toast.makeText(activity, R.string.pro_unavailable, Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        const val NEWER_ENTRY = "newerEntry"
    }
}

/** Typing in the title (kind 1) or content (kind 0) of a new entry. */
class EditEntryTextWatcher(val activity: ActivityEditEntry, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        if (kind == 1) activity.hasTitleInput = s.isNotEmpty() else activity.hasContentInput = s.isNotEmpty()
        activity.hasUnsavedEdits = true
        activity.updateToolbarEnabled()
    }
}

/**
 * A change made in the title (kind 0) or content (kind 1) marks the entry edited, not the editor's
 * own setText (which filters against an empty dest, not the field's Editable); titles stay on one
 * line and the content within a document's size.
 */
class EditEntryInputFilter(val activity: ActivityEditEntry, val kind: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        if (dest is Editable) activity.hasUnsavedEdits = true
        if (kind == 0) {
            val part = source.subSequence(start, end)
            if (part.contains('\n')) return part.toString().replace('\n', ' ')
        } else if (dest.length - (dend - dstart) + (end - start) > MAX_CONTENT) {
            return ""
        }
        return null
    }

    companion object {
        const val MAX_CONTENT = 900_000
    }
}

/**
 * The editor's small jobs: 0 the attachments were reordered (their positions are written), 1 undo
 * state changed, 2 a new entry's title takes the focus.
 */
class EditEntryCallback(val activity: ActivityEditEntry, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val entry = activity.currentEntry ?: return
                val attachments = entry.attachments ?: return
                val updates = HashMap<String, Any>()
                var position = 0
                for (a in activity.attachmentsAdapter?.currentListTyped ?: emptyList<Attachment>()) {
                    if (a.type == AttachmentTypes.REMINDER_TEXT) continue
                    attachments[a.uid]?.indexPosition = position
                    updates["attachments.${a.uid}.indexPosition"] = position
                    position++
                }
                if (activity.hasExistingEntry && updates.isNotEmpty()) {
                    activity.firestoreHelper().entriesCollection().document(activity.entryId).update(updates)
                }
            }
            1 -> activity.updateUndoRedoButtons()
            else -> {
                val title = activity.activityBinding.titleEditText
                title.requestFocus()
                (activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(title, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}

/** The documents the editor follows: 0 its entry, 1 the entry's reminders, 2 the bundle's tags. */
class EditEntrySnapshotListener<T>(val activity: ActivityEditEntry, val kind: Int) : EventListener<T> {
    override fun onEvent(value: T?, error: FirebaseFirestoreException?) {
        if (error != null || value == null || activity.isDestroyed) return
        when (kind) {
            0 -> onEntry(value as DocumentSnapshot)
            1 -> {
                activity.reminders.clear()
                (value as QuerySnapshot).documents.mapNotNullTo(activity.reminders) {
                    it.toObject(Reminder::class.java)?.apply { details = ReminderDescriptions.describe(this, activity) }
                }
                activity.refreshAttachments()
            }
            else -> onTags(value as QuerySnapshot)
        }
    }

    private fun onEntry(snapshot: DocumentSnapshot) {
        if (!snapshot.exists() || snapshot.metadata.hasPendingWrites()) return
        val entry = snapshot.toObject(Entry::class.java) ?: return
        val current = activity.currentEntry
        if (activity.isFirstLoad || current == null) {
            activity.isFirstLoad = false
            activity.currentEntry = entry
            activity.savedEntry = entry
            activity.displayEntry()
            return
        }
        // Attachments and their order follow the stored entry at once.
        current.attachments = entry.attachments
        activity.refreshAttachments()
        val shown = activity.activityBinding.contentEditText.text.toString()
        val title = activity.activityBinding.titleEditText.text.toString()
        if (entry.lastEditedTime > current.lastEditedTime && (entry.content != shown || entry.title != title)) {
            activity.stateHolder[EditEntryDialogCallback.NEWER_ENTRY] = entry
            activity.newerVersionDialog.show()
        }
    }

    private fun onTags(snapshot: QuerySnapshot) {
        val adapter = activity.tagAdapter ?: return
        val tags = snapshot.documents.mapNotNull { it.toObject(Tag::class.java) }.sortedWith(ListComparator(9))
        val firstLoad = adapter.currentListTyped.isEmpty()
        val selected = HashSet(adapter.selectedTags.keys)
        if (firstLoad) {
            val entry = activity.currentEntry
            if (activity.hasExistingEntry && entry != null && !activity.isFirstLoad) {
                entry.associatedTagIds?.let { selected.addAll(it) }
            } else if (!activity.hasExistingEntry) {
                activity.tagId?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.let { selected.addAll(it) }
            }
        }
        adapter.selectedTags.clear()
        for (tag in tags) if (tag.id in selected) adapter.selectedTags[tag.id] = tag
        adapter.submitList(tags)
        activity.activityBinding.markedAsDoneCheckbox.visibility =
            if (adapter.selectedTags.values.any { it.isTodoable }) View.VISIBLE else View.GONE
    }
}

/** Layout passes the editor waits for: 0 the scroll view, 1 the title, 3 the lock button. */
class EditEntryLayoutListener(val activity: ActivityEditEntry, val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
        v.removeOnLayoutChangeListener(this)
        when (kind) {
            0 -> activity.updateBottomBarPadding(null)
            1 -> activity.startPostponedEnterTransition()
            else -> v.elevation = 0f
        }
    }
}

/** The header's name scrolls (marquee) once laid out. */
class HeaderLayoutListener : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
        v.isSelected = true
    }
}

/** Every 11 s: pending edits are saved while the editor is open. */
class EditEntryTimerTask(val activity: ActivityEditEntry) : TimerTask() {
    override fun run() {
        if (activity.isDestroyed) {
            cancel()
            return
        }
        activity.runOnUiThread {
            if (activity.hasUnsavedEdits && !activity.isFinishing && !activity.isDestroyed) {
                activity.hasUnsavedEdits = false
                activity.saveEntry(false, false, true, null)
            }
        }
    }
}

/** A tap on the locked content: says how to unlock it. */
class LockedEditorClickListener(val activity: ActivityEditEntry) : View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.activityBinding.contentEditText.isFocusable) return
        Toast.makeText(activity, R.string.editor_locked, Toast.LENGTH_SHORT).show()
    }
}

/** A picked image or file, after the entry was saved: its upload is queued. */
class AttachmentResultCallback(val activity: ActivityEditEntry, val requestCode: Int, val resultCode: Int, val data: Intent) :
        (Boolean) -> Unit {
    override fun invoke(saved: Boolean) {
        val uri = data.data ?: return
        if (!saved || activity.entryId.isEmpty()) return
        val request = OneTimeWorkRequestBuilder<UploadAttachmentWorker>().setInputData(workDataOf(
            "uri" to uri.toString(),
            "is_image_upload" to (requestCode == PICK_IMAGE),
            "bundle_id" to activity.currentBundle().id,
            "entry_id" to activity.entryId,
            "storage_id" to CommonUtils.randomId(20),
            "ask_persistable_uri_permissions" to ((data.flags and Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION) != 0)
        )).build()
        WorkManager.getInstance(activity).enqueue(request)
    }
}

/**
 * The editor's buttons: 0 lock, 1 undo, 2 options, 3 redo, 4 back, 5 reminders, 6 dates,
 * 7 attach, 8 attachments toggle, 9 attachments strip.
 */
class EditEntryClickListener(val activity: ActivityEditEntry, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding = activity.activityBinding
        when (kind) {
            0 -> activity.unlockEditor()
            1 -> activity.undoRedoManager?.undo()
            2 -> PopupMenu(activity, v).apply {
                menu.add(0, 1, 0, "Reading view")
                menu.add(0, 2, 1, "Attach image")
                setOnMenuItemClickListener { item ->
                    if (item.itemId == 1) {
                        activity.saveEntry(false, false, true, null)
                        activity.startActivity(Intent(activity, ActivityReading::class.java)
                            .putExtra("ID", activity.entryId).putExtra("id", activity.currentBundle().id)
                            .putExtra("tagid", activity.currentEntry?.associatedTagIds?.joinToString()))
                    } else pick(PICK_IMAGE, "image/*")
                    true
                }
                show()
            }
            3 -> activity.undoRedoManager?.redo()
            4 -> activity.onBackPressed()
            5 -> {
                if (activity.hasUnsavedEdits) activity.saveEntry(false, false, true, null)
                setReminder(activity)
            }
            6 -> activity.currentEntry?.let {
                Toast.makeText(activity, binding.txtLastModified.text, Toast.LENGTH_LONG).show()
            }
            7 -> pick(PICK_FILE, "*/*")
            8 -> if (binding.attachmentsRecyclerView.visibility == View.VISIBLE) activity.collapseAttachments()
                 else activity.expandAttachments()
            else -> if (binding.attachmentsRecyclerView.visibility != View.VISIBLE) activity.expandAttachments()
        }
    }

    private fun pick(requestCode: Int, type: String) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(type)
        try {
            @Suppress("DEPRECATION")
            activity.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.no_app_to_open, Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * 0 an attachment was tapped (opened), 1 a link in the content was tapped (a Custom Tab), 2/3 the
 * attachments strip finished expanding/collapsing.
 */
class EditEntryTask(val activity: ActivityEditEntry, val kind: Int) :
        () -> Unit, (String) -> Unit, AttachmentAdapter.ClickListener {

    override fun invoke() {
        activity.updateBottomBarPadding(null)
    }

    override fun invoke(url: String) = openLink(activity, url)

    override fun onAttachmentClicked(attachment: Attachment) {
        if (attachment.type == AttachmentTypes.REMINDER_TEXT) return openReminders(activity)
        val web = attachment.sourceUrl ?: attachment.imageUrl
        if (web != null && (web.startsWith("http://") || web.startsWith("https://"))) return openLink(activity, web)
        val local = attachment.originUri ?: return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(local), attachment.contentType ?: "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.no_app_to_open, Toast.LENGTH_SHORT).show()
        } catch (e: SecurityException) {
            Toast.makeText(activity, R.string.no_app_to_open, Toast.LENGTH_SHORT).show()
        }
    }
}

/** Sums up the editor's scrolling for VerticalScrollView. */
class EditScrollTracker : dj.ScrollListener {
    @JvmField var activity: Activity? = null
    @JvmField var scrollDistance = 0
    @JvmField var thresholdPassed = false
}
