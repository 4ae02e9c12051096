package unnamed

/** The user's reminders, under users/{uid}/reminders. */
class RemindersRepository(@JvmField val dataStore: UserDataStore)
