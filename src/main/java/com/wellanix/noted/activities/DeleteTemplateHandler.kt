/*
 * Handles a delete request for the template at a list position. Unless the template's id is in a
 * fixed set, it shows a non-cancelable confirmation dialog. The dialog's DeleteConfirmCallback
 * gets the template, the adapter and the shared selection reference.
 */
package com.wellanix.noted.Activities

import adapters.TemplateViewAdapter
import androidx.recyclerview.selection.SelectionTracker
import com.wellanix.noted.R
import dialogs.DialogBuilder
import models.TemplateItem
import kotlin.jvm.internal.Ref

internal class DeleteTemplateHandler(
    private val adapter: TemplateViewAdapter,
    private val bundles: ActivityBundles,
    private val selection: Ref.ObjectRef<SelectionTracker<Long>>
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // The position indexes visibleData, so it must fall within the list as currently shown.
        // The cast throws if that item is not a TemplateItem.
        val template = adapter.visibleData[position] as TemplateItem
        val templateId = template.id
        // Templates with these fixed ids are never offered for deletion
        if (templateId != 3244L && templateId != 523L && templateId != 891L && templateId != 69L && templateId != 974L) {
            val title = bundles.getString(R.string.delete_template)
            val buttonPrimary = bundles.getString(R.string.delete)
            val buttonSecondary = bundles.getString(R.string.cancel)
            val callback = DeleteConfirmCallback(bundles, adapter, selection, template)
            DialogBuilder(
                holder = bundles,
                title = title,
                buttonPrimary = buttonPrimary,
                buttonSecondary = buttonSecondary,
                callback = callback
            ).apply {
                // Turns off cancelling for both the dialog and outside touches on its builder
                // before the dialog is shown.
                cancelable = false
                alertBuilder.cancelableOnTouch = false
                alertBuilder.show()
            }
        }
    }
}
