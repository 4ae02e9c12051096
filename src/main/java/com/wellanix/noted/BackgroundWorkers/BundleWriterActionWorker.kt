/*
 * Handles a text reply typed into a notification. The reply is shown as a toast, and if it is
 * non-empty and the intent names a bundle, a new entry titled with the reply is added to that
 * bundle and the bundle's notification is posted again.
 */
package com.wellanix.noted.BackgroundWorkers

import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import extensions.showToast
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.Source
import com.wellanix.noted.models.BundledBundle
import com.wellanix.noted.models.manipulation.EntryHelper
import jc.EntryNotifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import database.DatabaseManager

class BundleWriterActionWorker : BroadcastReceiver() {

    lateinit var dataSource: DatabaseManager

    override fun onReceive(context: Context, intent: Intent) {
        val firebaseAuth = FirebaseAuth.getInstance()
        dataSource = DatabaseManager(context, firebaseAuth)
        val remoteInput = RemoteInput.getResultsFromIntent(intent)
        val message = remoteInput.getCharSequence("notification_writer_reply")

        // The toast comes before the checks below, so an empty reply still produces one.
        showToast(message.toString(), context)

        if(message != null && message.isNotEmpty() && intent.hasExtra("bundleid")) {
            val bundleId = intent.getStringExtra("bundleid")
            // The work runs on the IO dispatcher because Tasks.await below blocks its thread.
            MainScope().launch(Dispatchers.IO) {

                val entry = EntryHelper.getNewEntryInstance(dataSource.newEntryId())
                entry.apply {
                    parentBundleId = bundleId
                    title = message.toString()
                }

                dataSource.addEntry(entry, bundleId!!, null)

                // Load the bundle from the cache
                val bundle = try {
                    // The bundle is read from the local cache only. A missing bundle or any
                    // failure yields null, and then the notification is not refreshed.
                    Tasks.await(dataSource.getBundle(Source.CACHE, bundleId)).toObject(BundledBundle::class.java)
                } catch (e: Exception) {
                    null
                }
                if (bundle != null) EntryNotifier.notifyBundle(context, bundle)
            }
        }
    }
}
