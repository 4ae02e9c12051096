/*
 * Keeps the dialog's list in step with the reminders collection. startListening attaches a
 * snapshot listener that replaces items, redraws the rows and tells onRemindersChanged. reset
 * removes that listener and empties the list. Bundle names arrive separately through bundleNames,
 * whose setter redraws every row. Each row shows a title and a line built by describe.
 */
package reminders

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ListenerRegistration
import com.wellanix.noted.R
import com.wellanix.noted.models.Reminder
import database.DatabaseManager
import java.text.DateFormat
import java.util.Calendar

/**
 * The rows of the reminders dialog: every reminder of the signed-in user, live from
 * users/{uid}/reminders, named after its bundle; a tap hands the reminder to [onOpen].
 */
class ReminderListBinder(private val activity: Activity, private val onOpen: (Reminder) -> Unit) {
    val adapter = Adapter()
    var bundleNames: Map<String, String> = emptyMap()
        set(value) { field = value; adapter.notifyDataSetChanged() }
    var onRemindersChanged: ((List<Reminder>) -> Unit)? = null

    inner class Adapter : RecyclerView.Adapter<Adapter.Row>() {
        var items: List<Reminder> = emptyList()
            private set
        private var registration: ListenerRegistration? = null

        fun reset() {
            registration?.remove()
            registration = null
            items = emptyList()
            notifyDataSetChanged()
        }

        fun startListening() {
            val repository = DatabaseManager(activity, FirebaseAuth.getInstance())
            // The registration is kept so reset can remove it.
            registration = repository.remindersCollection().addSnapshotListener { snapshot, _ ->
                if (snapshot == null) return@addSnapshotListener
                // Documents that don't map are dropped. Unexpired reminders sort before expired
                // ones (false before true), then by bundle id.
                items = snapshot.documents.mapNotNull { it.toObject(Reminder::class.java) }
                    .sortedWith(compareBy({ it.hasReminderExpired }, { it.associatedBundleId }))
                notifyDataSetChanged()
                onRemindersChanged?.invoke(items)
            }
        }

        inner class Row(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById<TextView>(R.id.reminder_title)!!
            val details: TextView = view.findViewById<TextView>(R.id.reminder_details)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Row(LayoutInflater.from(parent.context).inflate(R.layout.item_reminder, parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Row, position: Int) {
            val reminder = items[position]
            // bundleNames may still be empty when rows first bind; the setter's notify redraws
            // them once the names arrive.
            holder.title.text = reminder.name.takeIf { it.isNotEmpty() } ?: bundleNames[reminder.associatedBundleId] ?: reminder.typeText
            holder.details.text = describe(reminder)
            holder.itemView.setOnClickListener { onOpen(reminder) }
        }
    }

    private fun describe(reminder: Reminder): String {
        val bundle = bundleNames[reminder.associatedBundleId]
        // Recurring and other types show only the zero-padded time, e.g. hour 9 and minute 5 give
        // "Repeats at 09:05".
        val time = when (reminder.type) {
            Reminder.TYPE_PERMANENT_NOTIFICATION -> "Permanent notification"
            Reminder.TYPE_ONE_OFF_REMINDER -> {
                val c = Calendar.getInstance()
                // Unlike ReminderTimes, a missing day counts as 1 here; the month passes through
                // as stored, zero-based.
                c.set(reminder.year ?: 0, reminder.month ?: 0, reminder.day ?: 1, reminder.hour ?: 0, reminder.minute ?: 0, 0)
                DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(c.time)
            }
            else -> "Repeats at %02d:%02d".format(reminder.hour ?: 0, reminder.minute ?: 0)
        }
        // Without a known bundle name, the line is just the time part.
        return if (bundle != null) "$bundle · $time" else time
    }
}
