/*
 * Reports from shared preferences whether a conversation's message hint was seen; unset means
 * false.
 */
package unnamed

class MessageHintStore(
    val preferences: PreferencesStore
) : BaseViewModel() {

    fun isMessageHintSeen(conversationId: MessageKey): Boolean {
        return preferences.sharedPreferences.getBoolean("seen_message_hint_${conversationId.id}", false)
    }
}
