/*
 * Keeps a live copy of the user's "attachments" collection and derives the filtered list shown on
 * screen. The listener registered in init converts each document to RawAttachment and hands
 * changes to AttachmentsChangeListener, which receives this view model. updateVisibleAttachments
 * reads attachmentsState and filterState and writes visibleAttachments through
 * context.prepareAttachments. Nothing shown here calls it automatically, so it must run again
 * after the attachments or the filters change.
 */
package unnamed

import android.content.Context
import com.wellanix.noted.compose.models.raw.RawAttachment

class AttachmentsViewModel(
    holder: AppDependencies,
    private val context: Context
) : ViewModel() {

    val isUploading = TokenFactory.create(false)
    val pendingFile = TokenFactory.create<Any?>(null)

    private val attachmentsListener: ListenerRegistration
    val filterState = TokenFactory.create<List<AttachmentFilter>>(emptyList())

    val attachmentsState = TokenFactory.create<List<RawAttachment>>(emptyList())

    val visibleAttachments = TokenFactory.create<List<RawAttachment>>(emptyList())

    init {
        // The data store is cast to UserDataStore, so any other implementation throws here during
        // construction.
        attachmentsListener = (holder.dataStore as UserDataStore).listenToCollection(
            path = "attachments",
            converter = RawAttachment.RawAttachmentConverter,
            listenerHandler = AttachmentsChangeListener(this)
        )
    }

    override fun onCleared() {
        // Detaches the collection listener so that it stops delivering into this view model after
        // it is cleared.
        attachmentsListener.remove()
    }

    fun getSelectedFilters() = filterState.value

    /**
     * Selected filters are combined with OR, and no filter at all shows everything. With [Image,
     * Video], an item of type 17 is kept, "clip.mkv" is kept, and "a.pdf" is dropped.
     */
    fun updateVisibleAttachments() {
        when {
            getSelectedFilters().isNotEmpty() -> {
                val images = getSelectedFilters().any { it == AttachmentFilter.Image }
                val documents = getSelectedFilters().any { it == AttachmentFilter.Documents }
                val videos = getSelectedFilters().any { it == AttachmentFilter.Video }

                val others = getSelectedFilters().any { it == AttachmentFilter.Other }

                visibleAttachments.value = context.prepareAttachments(attachmentsState.value.filter {
                    when {
                        images && it.type == 17 -> true
                        else -> {
                            // An item that is not kept as type 17 and has null text or no
                            // extension is dropped under every filter.
                            val extension = it.text?.fileExtension() ?: return@filter false

                            when {
                                documents && extension in arrayOf("doc", "docx", "pdf") -> true
                                videos && extension in arrayOf("mp4", "mkv") -> true
                                // Other keeps an extension only when it is neither type 17 nor in
                                // the document or video lists, so "x.zip" passes and "x.docx" does
                                // not.
                                others && !(it.type == 17 || extension in arrayOf("doc", "docx", "pdf") || extension in arrayOf("mp4", "mkv")) -> true
                                else -> false
                            }
                        }
                    }
                })
            }

            else -> visibleAttachments.value = context.prepareAttachments(attachmentsState.value)
        }
    }
}
