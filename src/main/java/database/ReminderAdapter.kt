/*
 * Backs the reminders list with two row kinds, chosen per position by Reminder.isBundleHeader.
 * Header rows show only the bundle name. Reminder rows show a title, a description from
 * ReminderDescriptions and open their entry when tapped. Assigning items rebinds every row.
 * removeAt drops a row from the local list, deletes that reminder through a new ReminderManager
 * over the same database and cancels its notification, using the application context captured when
 * the adapter is attached.
 */
package database

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.RecyclerView
import com.wellanix.noted.R
import com.wellanix.noted.models.Reminder
import navigation.openEntry
import reminders.ReminderDescriptions

/**
 * The rows of the reminders screen: bundle headers and the past-reminders header ([Reminder.isBundleHeader])
 * and the reminders under them. A tap on a reminder opens its entry; [removeAt] deletes a reminder.
 */
class ReminderAdapter(val database: DatabaseManager) : RecyclerView.Adapter<ReminderAdapter.Row>() {

    /**
     * Every assignment calls notifyDataSetChanged, so all visible rows rebind; nothing is diffed.
     */
    var items: List<Reminder> = emptyList()
        set(value) { field = value; notifyDataSetChanged() }

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * One holder class serves both layouts: it takes reminder_title if present, else
         * reminder_header_title, and the !! throws if the inflated layout has neither.
         */
        val title: TextView = view.findViewById<TextView>(R.id.reminder_title) ?: view.findViewById<TextView>(R.id.reminder_header_title)!!
        /**
         * Null in a layout without reminder_details, so binding writes through ?. there.
         */
        val details: TextView? = view.findViewById(R.id.reminder_details)
    }

    /**
     * Null until the adapter is attached to a RecyclerView; until then removeAt skips cancelling
     * the notification.
     */
    private var appContext: Context? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        appContext = recyclerView.context.applicationContext
    }

    /**
     * getOrNull makes an out-of-range position count as a normal reminder row.
     */
    fun isHeader(position: Int) = items.getOrNull(position)?.isBundleHeader == true

    override fun getItemViewType(position: Int) = if (isHeader(position)) VIEW_TYPE_HEADER else VIEW_TYPE_REMINDER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(LayoutInflater.from(parent.context)
        .inflate(if (viewType == VIEW_TYPE_HEADER) R.layout.item_reminder_header else R.layout.item_reminder, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        val reminder = items[position]
        if (reminder.isBundleHeader) {
            holder.title.text = reminder.attachedBundleName
            return
        }
        val context = holder.itemView.context
        // Falls back from name to bundle name to typeText, skipping empty strings; e.g. name ""
        // and bundle "Work" gives "Work".
        holder.title.text = reminder.name.takeIf { it.isNotEmpty() } ?: reminder.attachedBundleName.takeIf { it.isNotEmpty() } ?: reminder.typeText
        holder.details?.text = ReminderDescriptions.describe(reminder, context)
        // Set on every bind, so a recycled view's listener is replaced and always captures this
        // position's reminder.
        holder.itemView.setOnClickListener { openEntry(context, reminder.associatedBundleId, reminder.associatedEntryId) }
    }

    /** Deletes the reminder at [position] from the store and takes its notification down. */
    fun removeAt(position: Int) {
        // Headers and out-of-range positions return without changing anything.
        val reminder = items.getOrNull(position)?.takeIf { !it.isBundleHeader } ?: return
        // The row leaves the list before the store delete is issued; the returned delete Task is
        // not observed here.
        items = items.filterIndexed { index, _ -> index != position }
        ReminderManager(database).unpinReminder(reminder.id)
        appContext?.let { NotificationManagerCompat.from(it).cancel(reminder.notificationId) }
    }

    companion object {
        /**
         * Returned by getItemViewType and checked in onCreateViewHolder to pick the layout.
         */
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_REMINDER = 1
    }
}
