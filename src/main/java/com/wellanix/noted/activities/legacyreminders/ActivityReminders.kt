/*
 * Handles a reminder request either for one entry or as a full list, chosen by the "target" int
 * extra. For single-entry targets, loadEntryReminder reads the bundle from the local cache and
 * then opens the entry, opens the bundle or just finishes. For the list target, onCreate connects
 * a RemindersListController to a scheduler, a repository and a list binder, and starts the
 * adapter. It then passes bundles from cache and server to the controller and shows an EasyDialog
 * whose buttons and dismissal go to the controller. initDatabase runs before any Firestore query.
 */
package com.wellanix.noted.activities.legacyreminders

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import com.wellanix.noted.R
import com.wellanix.noted.models.BundledBundle
import common.Preferences
import databinding.DialogAllRemindersListBinding
import dialogs.EasyDialog
import navigation.openBundle
import navigation.openEntry
import reminders.ReminderListBinder
import reminders.ReminderTarget
import reminders.RemindersListController
import database.ReminderManager as RemindersRepository
import scheduler.ReminderScheduler
import scheduling.alarmManager
import ui.ViewController

class ActivityReminders : BaseActivity() {

    override fun handleShareIntent() {}

    fun loadEntryReminder(onLoaded: (BundledBundle, String) -> Unit) {
        // Both extras are required, and if either is missing the activity just finishes.
        val bundleId = intent.getStringExtra("bundleId")
        val entryId = intent.getStringExtra("entryId")
        if (bundleId != null && entryId != null) {
            val onBundleLoaded: (BundledBundle?) -> Unit = { bundle ->
                if (bundle != null) onLoaded(bundle, entryId) else finish()
            }
            Log.v("Speed test Bundles", " db started")
            // Reads from the cache only, so a bundle not cached on this device counts as missing
            // and the activity finishes without asking the server.
            database.bundlesCollection().document(bundleId).get(Source.CACHE)
                .addOnCompleteListener { task ->
                    onBundleLoaded(
                        if (task.isSuccessful) task.result?.toObject(BundledBundle::class.java) else null
                    )
                }
            return
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        preferences = Preferences(this)
        configureWindow(true, true)
        setContentView(R.layout.share_empty_root)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        viewController = ViewController(this)
        firebaseAuth = FirebaseAuth.getInstance()
        initDatabase()

        // An out-of-range index such as -1 falls back to LIST_ALL instead of throwing.
        val target = ReminderTarget.entries.getOrNull(intent.getIntExtra("target", 0))
            ?: ReminderTarget.LIST_ALL

        // Every target except LIST_ALL acts on the single entry named in the intent
        if (target != ReminderTarget.LIST_ALL) {
            // Ordinal 1 opens the entry and ordinal 2 opens the bundle; any other ordinal still
            // waits for the bundle to load and then only finishes.
            when (target.ordinal) {
                1 -> loadEntryReminder { bundle, entryId ->
                    openEntry(this, bundle.id, entryId)
                    finish()
                }
                2 -> loadEntryReminder { bundle, _ ->
                    openBundle(this, bundle.id)
                    finish()
                }
                else -> loadEntryReminder { _, _ -> finish() }
            }
            return
        }

        val controller = RemindersListController(this) { finish() }
        val manager = alarmManager()
        // On Android 12 and later without exact-alarm permission, the settings screen is started,
        // but setup continues without waiting for the user's choice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !manager.canScheduleExactAlarms()) {
            val intent = Intent()
            intent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
            startActivity(intent)
        }
        controller.activityBinding = DialogAllRemindersListBinding.inflate(layoutInflater)
        val scheduler = ReminderScheduler(this)
        controller.scheduler = scheduler
        // The scheduler is enabled before it is used by the controller or the list.
        scheduler.enabled = true
        controller.repository = RemindersRepository(database)
        // Tapping a reminder in the list is forwarded to the controller.
        val listBinder = ReminderListBinder(this) { reminder -> controller.openReminder(reminder) }
        controller.listBinder = listBinder

        val recyclerView = controller.activityBinding.attachmentsRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = listBinder.adapter
        adapter.reset()
        recyclerView.adapter = adapter
        adapter.startListening()

        // Show cached bundles first, then refresh them from the server
        val onBundlesLoaded: (QuerySnapshot?) -> Unit = { snapshot -> controller.showBundles(snapshot) }
        // Both queries start at once and each calls showBundles, so it can run twice, in either
        // order, and it receives null when a query fails.
        database.bundlesCollection().orderBy("indexPosition").get(Source.CACHE)
            .addOnCompleteListener { task -> onBundlesLoaded(if (task.isSuccessful) task.result else null) }
        database.bundlesCollection().orderBy("indexPosition").get(Source.SERVER)
            .addOnCompleteListener { task -> onBundlesLoaded(if (task.isSuccessful) task.result else null) }

        EasyDialog(this).apply {
            header = getString(R.string.reminders)
            isExpanded = true
            isScrollable = true
            headerHasPadding = true
            // Buttons and dismissal are handled by the controller, which was given finish as its
            // close callback.
            onButtonSelectedListener = { i -> controller.onButtonSelected(i) }
            onDismissListener = { controller.onDismiss() }
            show()
        }
    }

    override fun onCloseRequested() {
        finish()
    }
}
