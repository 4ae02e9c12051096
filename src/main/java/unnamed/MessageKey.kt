package unnamed

/** Names one message hint; its id keys the hint's "seen" flag in the preferences. */
class MessageKey(val id: String)
