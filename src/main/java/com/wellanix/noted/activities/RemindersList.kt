package com.wellanix.noted.activities

import androidx.recyclerview.widget.ItemTouchHelper
import com.wellanix.noted.R
import com.wellanix.noted.models.Reminder
import com.wellanix.noted.views.ImprovedRecyclerView

/**
 * Shows [reminders] on the reminders screen: each live one under its bundle's header (bundles in
 * their order), the expired ones under the past-reminders header at the end.
 */
fun ActivityReminders.showReminders(reminders: List<Reminder>) {
    val list = ArrayList<Reminder>()
    for (reminder in reminders) {
        val bundle = bundlesById[reminder.associatedBundleId]
        // Headers go into the same list, and the sort below puts them in place.
        ActivityReminders.insertBundleHeader(this, reminder, list)
        reminder.attachedBundleName = bundle?.name ?: ""
        reminder.loadedTags = bundle?.loadedTags
        reminder.bundleIndexPosition = when {
            // MAX_VALUE puts expired reminders last, as one group whatever their bundle.
            reminder.hasReminderExpired -> Integer.MAX_VALUE
            bundle != null -> bundle.indexPosition
            else -> Integer.MAX_VALUE - 1 // bundle unknown: no header, after the bundles
        }
        list.add(reminder)
    }
    // Past reminders form one group whatever their bundle; each group starts with its header.
    list.sortWith(compareBy<Reminder>({ it.bundleIndexPosition },
        { if (it.bundleIndexPosition == Integer.MAX_VALUE) "" else it.associatedBundleId }, { !it.isBundleHeader }))

    val recyclerView = findViewById<ImprovedRecyclerView>(R.id.attachmentsRecyclerView)
    // The adapter, scroll listener and swipe helper are attached only once. Later calls only
    // replace the items, so listeners do not stack.
    if (recyclerView.adapter !== reminderAdapter) {
        recyclerView.adapter = reminderAdapter
        recyclerView.addOnScrollListener(scrollListener)
        ItemTouchHelper(bundleSwipeCallback).attachToRecyclerView(recyclerView)
    }
    // Items are assigned only once the list is built and sorted.
    reminderAdapter.items = list
}
