/*
 * Receives notification action broadcasts. It stores a fresh DatabaseManager in repository for
 * ReminderActionListener to use, loads the reminder named by "reminder_id", and passes the
 * "action" extra to that listener.
 */
package com.wellanix.noted.BackgroundWorkers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.firebase.auth.FirebaseAuth
import database.DatabaseManager
import database.ReminderManager

class ReminderActionWorker: BroadcastReceiver() {

    var repository: DatabaseManager? = null

    override fun onReceive(context: Context, intent: Intent) {

        val user = FirebaseAuth.getInstance()
        repository = DatabaseManager(context, user)
        val databaseHelper = ReminderManager(repository!!)

        // Both extras are required; an intent missing either is ignored.
        if (intent.hasExtra("reminder_id") && intent.hasExtra("action")) {
            var action = intent.getStringExtra("action")
            var reminderId = intent.getStringExtra("reminder_id")

            databaseHelper.loadReminder(2, reminderId!!, ReminderActionListener(action, intent, this, databaseHelper, reminderId, context))

        }
    }
}
