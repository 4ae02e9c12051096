/*
 * Carries out a notification action on a reminder once the reminder document has loaded. The
 * action string picks a branch: "unpin", "mark_as_complete" or "snooze", and any other value does
 * nothing. The entry branches use the repository that ReminderActionWorker created just before
 * loading. They set its currentBundleId to the reminder's bundle before writing to the entry.
 */
package com.wellanix.noted.BackgroundWorkers

import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.firebase.firestore.DocumentSnapshot
import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.Reminder
import com.wellanix.noted.models.manipulation.EntryHelper
import database.DatabaseManager
import database.ReminderManager
import gg.j0_2
import i2.q_2
import kotlinx.coroutines.launch
import vf.v0_2

class ReminderActionListener(
    private val action: String?,
    private val intent: Intent,
    private val worker: ReminderActionWorker,
    private val databaseHelper: ReminderManager,
    private val reminderId: String,
    private val context: Context
): DatabaseManager.DocumentListener {
    /**
     * A null snapshot throws at the !!; a snapshot that converts to null leaves the whole action
     * skipped.
     */
    override fun onCacheLoad(snapshot: DocumentSnapshot?) {
        val reminder = snapshot!!.toObject(Reminder::class.java)

        if (reminder != null) {
            when (action) {
                "unpin" -> v0_2.b().launch(j0_2.a) {
                    databaseHelper.unpinReminder(reminderId)
                    q_2(context).a(reminder.notificationId)
                }

                "mark_as_complete" -> {
                    // A missing "entry_id" extra returns from onCacheLoad with nothing changed.
                    val entryId = intent.getStringExtra("entry_id") ?: return

                    worker.repository!!.fetchEntry(
                        reminder.associatedBundleId,
                        entryId, 2
                    ) { success: Boolean, entry: Entry? ->
                        if (success && entry != null) {
                            worker.repository!!.currentBundleId = reminder.associatedBundleId
                            // Passes the inverse of the current flag, so it toggles rather than
                            // sets. An entry with isMarkedAsComplete false is marked done, and one
                            // with true is unmarked. MarkedAsDoneCallback receives the reminderId.
                            EntryHelper.processMarkedAsDoneEvent(
                                reminder.associatedBundleId,
                                worker.repository!!, !entry.isMarkedAsComplete,
                                entry, null, finished = MarkedAsDoneCallback(context, reminderId)
                            )
                        }
                    }
                }

                "snooze" -> {
                    val entryId = intent.getStringExtra("entry_id") ?: return
                    worker.repository!!.fetchEntry(reminder.associatedBundleId, entryId, 2) {
                        success: Boolean, entry: Entry? ->
                        if (success) {
                            worker.repository!!.currentBundleId = reminder.associatedBundleId
                            // Flips markedAsComplete directly, the same toggle as
                            // "mark_as_complete", then starts AlarmDecisionMaker with the entry
                            // id.
                            worker.repository!!.updateEntryField(entry!!.id, "markedAsComplete", !entry.isMarkedAsComplete)

                            val e = entry.id

                            val serviceIntent = Intent(
                                context,
                                AlarmDecisionMaker::class.java
                            )
                            serviceIntent.putExtra("entry_id", e)
                            // Fall back to a foreground service if a plain start is refused
                            try {
                                context.startService(serviceIntent)
                            } catch (e: IllegalStateException) {
                                // From API 26 a background startService can throw
                                // IllegalStateException, which the foreground start avoids; below
                                // 26 the retry repeats the same plain start.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    context.startForegroundService(serviceIntent)
                                } else {
                                    context.startService(serviceIntent)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCacheEmpty(snapshot: DocumentSnapshot?) {
    }

    override fun onError(message: String) {
    }
}
