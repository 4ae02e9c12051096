package com.wellanix.noted.DataObjects.manipulation

import com.google.firebase.firestore.QuerySnapshot
import com.wellanix.noted.DataObjects.Entry
import com.wellanix.noted.DataObjects.Tag
import database.DatabaseManager
import undo.UndoController
import java.util.HashMap

internal class EntryHelperProcessMarkedAsDoneEventClosure(
        private val entry: Entry,
        private val updatedHashedTags: HashMap<String, Tag>,
        private val bundleId: String,
        private val databaseManager: DatabaseManager,
        private val isChecked: Boolean,
        private val undoController: UndoController,
        private val finished: (() -> Unit)?
) : (Boolean, QuerySnapshot?) -> Unit {
    override fun invoke(success: Boolean, tags: QuerySnapshot?) {
        // When the query fails, nothing runs, and finished is not invoked here.
        if (success) {
            tags?.forEach {
                val tag = it.toObject(Tag::class.java)
                // The map passed in is changed in place, keyed by tag id, so a later tag with a
                // duplicate id replaces the earlier one.
                updatedHashedTags[tag.id] = tag
            }

            EntryHelper.enrichWithTags(entry, updatedHashedTags)
            EntryHelper.updateEntryBasedOnTodoAction(
                    bundleId, databaseManager, isChecked,
                    entry, undoController, updatedHashedTags, finished
            )
        }
    }
}
