/*
 * Receives a reminder alarm broadcast and starts the load chain that ends in a notification. It
 * builds a DatabaseManager for the current Firebase auth instance, then loads the bundle from the
 * "bundleid" extra. Once the bundle loads, it loads the "entryid" entry, and EntryCacheListener
 * takes it from there. That listener reads this receiver's repository and textProcessingTypes, so
 * both are set before any load begins.
 */
package com.wellanix.noted.BackgroundWorkers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.wellanix.noted.models.BundledBundle
import com.wellanix.noted.bundledtextprocessing.BundledTextProcessor
import database.DatabaseManager
import database.ReminderManager

class EntryReminderWorker: BroadcastReceiver() {

    /**
     * Replaced on each onReceive and read through the worker reference by EntryCacheListener.
     */
    var repository: DatabaseManager? = null
    /**
     * Every BundledTextProcessor value, handed unchanged to EntryHelper.enrichEntryForDisplay.
     */
    val textProcessingTypes = BundledTextProcessor.values()



    override fun onReceive(context: Context, intent: Intent) {

        val user = FirebaseAuth.getInstance()
        repository = DatabaseManager(context, user)
        val databaseHelper = ReminderManager(repository!!)

        // Intents without "reminder_id" are ignored; with it, a missing "bundleid" makes the !!
        // passed to loadBundle throw.
        if (intent.hasExtra("reminder_id")) {

            var reminderId = intent.getStringExtra("reminder_id")
            val bundleId = intent.getStringExtra("bundleid")
            val entryId = intent.getStringExtra("entryid")

            repository?.currentBundleId = bundleId

            repository?.loadBundle(2, object: DatabaseManager.DocumentListener {
                override fun onCacheLoad(
                    snapshot: DocumentSnapshot?
                ) {
                    // A null bundle still creates the listener, which then skips all work; a
                    // missing "entryid" throws at the !! below.
                    val bundle = snapshot!!.toObject(BundledBundle::class.java)
                    val listener = EntryCacheListener(bundle, this@EntryReminderWorker, bundleId, databaseHelper, reminderId, context)
                    repository!!.loadEntry(entryId!!, 2, listener)

                }
                override fun onCacheEmpty(snapshot: DocumentSnapshot?) {
                }
                override fun onError(message: String) {
                }
            }, bundleId!!)
        }
    }
}
