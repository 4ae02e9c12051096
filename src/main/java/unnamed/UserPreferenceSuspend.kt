/*
 * Performs one user-setting write chosen by caseIndex through the owner's connectivityMonitor. 0
 * sets a prompt flag, 1 records a privacy policy version, and any other value records a changelog
 * version.
 */
package unnamed

import com.wellanix.noted.compose.models.raw.RawUserField

class UserPreferenceSuspend(
    val caseIndex: Int,
    val owner: SyncSettingsViewModel
) {
    suspend fun updatePreference() {
        val user = owner.connectivityMonitor
        when (caseIndex) {
            0 -> user.firestore.setConverted("", "prompts.considerProSuggestion" to true)
            1 -> user.updateUserField(RawUserField.ACCEPTED_PRIVACY_POLICY_VERSION, 6)
            else -> user.updateUserField(RawUserField.SEEN_CHANGELOG_VERSION, 31)
        }
    }
}
