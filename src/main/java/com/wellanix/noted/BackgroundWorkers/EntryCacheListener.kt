/*
 * Reacts to a loaded entry document by turning it into a reminder notification. Inside a coroutine
 * started through v0_2.b() with j0_2.a, it reads the bundle's tags into a map, enriches the entry
 * for display, then reads the reminder and shows the notification. After that it updates the
 * reminder document. Its blocking Tasks.await calls run inside that coroutine. onCacheEmpty and
 * onError do nothing.
 */
package com.wellanix.noted.BackgroundWorkers

import android.content.Context
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Source
import com.wellanix.noted.models.BundledBundle
import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.Reminder
import com.wellanix.noted.models.Tag
import com.wellanix.noted.models.manipulation.EntryHelper
import database.DatabaseManager
import database.ReminderManager
import gg.j0_2
import kotlinx.coroutines.launch
import reminders.scheduleReminder
import reminders.showReminderNotification
import vf.v0_2
import java.util.HashMap

class EntryCacheListener(
    private val bundle: BundledBundle?,
    private val worker: EntryReminderWorker,
    private val bundleId: String?,
    private val reminderStore: ReminderManager,
    private val reminderId: String?,
    private val context: Context
): DatabaseManager.DocumentListener {
    override fun onCacheLoad(snapshot: DocumentSnapshot?) {
        v0_2.b().launch(j0_2.a) {

            // Every read in this listener uses Source.CACHE, so Firestore answers from the local
            // cache, and a reminder document missing from the cache makes its await throw into the
            // catch below.
            val source = Source.CACHE

            val entry = snapshot!!.toObject(Entry::class.java)

            if (bundle != null && entry != null) {

                // Keyed by tag id, so a repeated id keeps the last tag read. If the tag read
                // throws, the map stays as filled so far and enrichment still runs.
                val tagIdDbPairs = HashMap<String, Tag>()

                try {
                    val tags = Tasks.await(worker.repository!!.getTags(source, bundleId!!))

                    if (tags != null) {
                        for (tagDoc in tags) {
                            val tag = tagDoc.toObject(Tag::class.java)
                            tagIdDbPairs[tag.id] = tag
                        }
                    }
                } catch (e: Exception) {
                }

                // Sits outside both try blocks, so the entry is still enriched and shown when no
                // tags could be read.
                val enrichedEntry = EntryHelper.enrichEntryForDisplay(null,
                    bundle,
                    entry,
                    tagIdDbPairs,
                    null,
                    worker.textProcessingTypes
                )

                try {

                    // A null reminderId makes the !! throw into the catch, which skips the
                    // notification and the reminder update without any report.
                    val reminder =
                        Tasks.await(reminderStore.getGenericReminderCollection().document((reminderId)!!).get(source))
                            .toObject(Reminder::class.java)

                    if (reminder != null) {
                        showReminderNotification(enrichedEntry, context, bundle, reminder)
                        // When type equals 2, the occurrence time is stamped and rescheduling
                        // waits for that write to succeed, so a failed write schedules nothing
                        // further.
                        if (reminder.type == 2) {
                            val time: Long = System.currentTimeMillis()
                            reminderStore.getGenericReminderCollection().document((reminderId)).update("timeOfLastReminderOccurrence", time)
                                .addOnSuccessListener {
                                    scheduleReminder(reminder, reminder.associatedEntryId, context, bundle)
                                }
                        } else {
                            // Every other type is flagged as expired, and the result of this
                            // update is not observed.
                            reminderStore.getGenericReminderCollection().document(reminderId).update("hasReminderExpired", true)
                        }
                    }
                } catch (e: Exception) {
                }
            }

        }

    }

    override fun onCacheEmpty(snapshot: DocumentSnapshot?) {
    }

    override fun onError(message: String) {
    }
}
