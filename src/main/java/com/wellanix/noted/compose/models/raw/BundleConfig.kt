/*
 * Lists three bundle settings, each tied to the camel-case field string that names it.
 */
package com.wellanix.noted.compose.models.raw

enum class BundleConfig(val field: String) {
    LOCK_EDITOR_BY_DEFAULT("lockEditorByDefault"),
    NUMBER_OF_ATTACHMENTS_FOR_PREVIEW("numberOfAttachmentsForPreview"),
    SHOW_ELLIPSIS_IF_NOTE_IS_HIDDEN("showEllipsisIfNoteIsHidden")
}
