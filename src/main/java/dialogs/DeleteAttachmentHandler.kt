package dialogs

import com.google.firebase.firestore.FieldValue
import com.wellanix.noted.R
import com.wellanix.noted.activities.ActivityEditEntry
import com.wellanix.noted.models.Attachment
import com.wellanix.noted.models.types.AttachmentTypes

/**
 * Asks before an attachment leaves the entry; a reminder (type 102) is deleted from the reminders,
 * a file or link from the entry's attachments.
 */
class DeleteAttachmentHandler(val kind: Int, val activity: ActivityEditEntry, val list: MutableList<Attachment>) : (Attachment) -> Unit {
    override fun invoke(attachment: Attachment) {
        MessageDialog(
            activity, activity.getString(R.string.delete_attachment), attachment.text,
            activity.getString(R.string.editor_delete), null, activity.getString(R.string.editor_cancel), null,
            onConfirm = { delete(attachment) }
        ).show()
    }

    private fun delete(attachment: Attachment) {
        val helper = activity.firestoreHelper()
        if (attachment.type == AttachmentTypes.REMINDER_TEXT) {
            attachment.reminderId?.let { helper.remindersCollection().document(it).delete() }
            activity.reminders.removeAll { it.id == attachment.reminderId }
        } else {
            activity.currentEntry?.attachments?.remove(attachment.uid)
            if (activity.hasExistingEntry) {
                helper.entriesCollection().document(activity.entryId)
                    .update("attachments.${attachment.uid}", FieldValue.delete(), "lastEditedTime", System.currentTimeMillis())
            }
        }
        list.remove(attachment)
        activity.refreshAttachments()
    }
}
