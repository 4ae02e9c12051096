package dialogs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.wellanix.noted.models.Attachment
import com.wellanix.noted.models.Entry
import utils.UiUtils

/** Opens an entry's attachment in the app that views its kind of content. */
object AttachmentOpener {
    @JvmStatic
    fun open(context: Context, entry: Entry, attachments: Collection<Attachment>, attachment: Attachment) {
        val target = attachment.sourceUrl ?: attachment.originUri ?: attachment.imageUrl
        if (target.isNullOrEmpty()) {
            UiUtils.showToast(attachment.text ?: entry.title ?: "", context)
            return
        }
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(target), attachment.contentType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            UiUtils.showToast(attachment.text ?: target, context)
        }
    }
}
