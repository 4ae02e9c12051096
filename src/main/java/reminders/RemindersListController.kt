package reminders

import android.app.Activity
import base.BaseActivity
import com.google.firebase.firestore.QuerySnapshot
import com.wellanix.noted.models.BundledBundle
import com.wellanix.noted.models.Reminder
import database.ReminderManager
import databinding.DialogAllRemindersListBinding
import navigation.openEntry
import scheduler.ReminderScheduler

/**
 * The reminders dialog's logic: shows the list (its binding becomes the dialog's content), names
 * rows after their bundles, keeps every listed reminder's alarm planted, opens a tapped reminder's
 * entry, and closes the screen through [onClose].
 */
class RemindersListController(private val activity: Activity, private val onClose: () -> Unit) {
    lateinit var activityBinding: DialogAllRemindersListBinding
    lateinit var scheduler: ReminderScheduler
    lateinit var repository: ReminderManager
    var listBinder: ReminderListBinder? = null
        set(value) {
            field = value
            (activity as? BaseActivity)?.viewController?.content = activityBinding.root
            value?.onRemindersChanged = { reminders -> for (reminder in reminders) scheduleIfTimed(reminder) }
        }

    private fun scheduleIfTimed(reminder: Reminder) {
        if (reminder.type != Reminder.TYPE_PERMANENT_NOTIFICATION) scheduler.schedule(reminder)
    }

    /** Bundle names for the rows; a failed query (null) keeps the names shown. */
    fun showBundles(snapshot: QuerySnapshot?) {
        snapshot ?: return
        listBinder?.bundleNames = snapshot.documents.mapNotNull { it.toObject(BundledBundle::class.java) }.associate { it.id to it.name }
    }

    fun openReminder(reminder: Reminder) {
        openEntry(activity, reminder.associatedBundleId, reminder.associatedEntryId)
        onClose()
    }

    fun onButtonSelected(index: Int) = onClose()

    fun onDismiss() = onClose()
}
