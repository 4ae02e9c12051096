/*
 * Turns a file-picker result into stored entries: every returned URI, whether single or part of a
 * multi-select, becomes one Entry holding one Attachment, added through the screen's database. The
 * request code only decides whether the attachment is typed as an image or as a file. Results that
 * are not OK, or that come from a screen other than a BaseEntriesActivity, are dropped.
 */
package attachments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import base.BaseEntriesActivity
import com.wellanix.noted.models.Attachment
import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.types.AttachmentTypes
import utils.Utils

/**
 * Files picked for the open bundle (request 69: any file, 420: an image) become a new entry of
 * the bundle that holds the picked content as its attachment.
 */
object AttachmentImporter {
    const val PICK_FILE = 69
    const val PICK_IMAGE = 420

    @JvmStatic
    fun handleResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent, tagId: String?) {
        if (resultCode != Activity.RESULT_OK || activity !is BaseEntriesActivity) return
        val uris = ArrayList<Uri>()
        data.data?.let { uris.add(it) }
        // Both data and clipData are gathered, and distinct drops a URI that appears in both.
        data.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
        for (uri in uris.distinct()) {
            val name = displayName(activity, uri)
            val attachment = Attachment().apply {
                // Any request code other than PICK_IMAGE, PICK_FILE included, is stored as a file.
                type = if (requestCode == PICK_IMAGE) AttachmentTypes.IMAGE_FROM_DEVICE_STORAGE else AttachmentTypes.FILE_FROM_DEVICE_STORAGE
                uid = Utils.generateId()
                numericId = Utils.generateNumericId()
                text = name
                originUri = uri.toString()
                contentType = activity.contentResolver.getType(uri)
                createdTimeString = System.currentTimeMillis().toString()
            }
            val entry = Entry().apply {
                title = name
                numericId = Utils.generateNumericId()
                createdTime = System.currentTimeMillis()
                lastEditedTime = createdTime
                // A null or empty tagId leaves the entry untagged.
                if (!tagId.isNullOrEmpty()) associatedTagIds = listOf(tagId)
                attachments = hashMapOf(attachment.uid to attachment)
            }
            activity.db().addEntry(entry)
        }
    }

    /**
     * The name is the provider's display name when the query returns a row with one; a thrown
     * error, a null cursor, no rows or a null name falls back to the URI's last path segment, then
     * to "Attachment".
     */
    private fun displayName(activity: Activity, uri: Uri): String =
        runCatching {
            activity.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        }.getOrNull() ?: uri.lastPathSegment ?: "Attachment"
}
