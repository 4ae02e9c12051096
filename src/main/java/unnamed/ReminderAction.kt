package unnamed

/** A button of a reminder notification: its number, icon, label and the "action" extra it sends. */
class ReminderAction(@JvmField val id: Int, @JvmField val icon: Int, @JvmField val label: Int, @JvmField val action: String)
