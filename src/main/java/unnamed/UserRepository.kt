/*
 * Maintains one live listener on the user document, caches the latest RawUser in currentUser and
 * forwards each snapshot to registered callbacks. addListener starts listening lazily and replays
 * the cached user once one has arrived. stopListening drops callbacks, listener and cache, so a
 * later addListener starts afresh. Writes go straight to the data store through updateUserField
 * and setSetting. isPro and handleOnboarding build on these.
 */
package unnamed

import com.wellanix.noted.compose.models.raw.RawUser
import com.wellanix.noted.compose.models.raw.RawUserField
import com.wellanix.noted.compose.models.raw.UserConfigSetting

class UserRepository(
    val firestore: UserDataStore,
    private val auth: FirebaseAuthService,
    private val preferences: PreferencesStore,
) {
    private val listeners = mutableListOf<(RawUser?) -> Unit>()
    var currentUser: RawUser? = null
    private var userListener: ListenerRegistration? = null

    /**
     * Set on the first snapshot, this separates "not loaded yet" from a loaded null user.
     */
    private var userLoaded = false
    fun startListening() {
        // The null check keeps repeated addListener calls from registering a second document
        // listener.
        if (userListener == null) {
            userListener = firestore.listenToDocument(
                path = "",
                converter = RawUser.Converter,
                listenerHandler = GenericEventListener { doc, _ ->
                    userLoaded = true
                    currentUser = doc
                    listeners.forEach { listener -> listener(doc) }
                }
            )
        }
    }

    fun isPro(): Boolean {
        // A null user yields a null tier, so isPro returns false before the first snapshot.
        // proSubscriber takes priority over wasBetaUser.
        val tier = when (currentUser) {
            null -> null
            else -> when {
                currentUser!!.proSubscriber -> SubscriptionTier.PRO
                currentUser!!.wasBetaUser -> SubscriptionTier.WAS_BETA_USER
                else -> SubscriptionTier.FREE
            }
        }

        return tier == SubscriptionTier.PRO || tier == SubscriptionTier.WAS_BETA_USER
    }

    var accountState: AccountState? = null

    private val isEnabled = true

    suspend fun handleOnboarding(profile: ProfileResult?, accepted: Boolean) {
        when {
            // Runs only for a present user flagged as new. It shows the welcome tutorial, sets the
            // bundle count to 0 and records policy version 6 only when accepted is true.
            profile != null && profile.user != null && profile.additionalInfo?.isNewUser == true -> {
                preferences.setBoolean(PreferenceKey.SHOW_WELCOME_TUTORIAL, true)
                updateUserField(RawUserField.NUMBER_OF_BUNDLES, 0)

                if (accepted) {
                    updateUserField(
                        RawUserField.ACCEPTED_PRIVACY_POLICY_VERSION,
                        6
                    )
                }
            }
        }
    }

    fun stopListening() {
        // Callbacks are cleared too, so every caller must call addListener again after a restart.
        listeners.clear()
        userListener?.remove()
        userListener = null
        userLoaded = false
        currentUser = null
    }

    fun addListener(listener: (RawUser?) -> Unit) {
        listeners.add(listener)
        startListening()

        // A late subscriber gets the cached user at once, then later snapshots from the document
        // listener.
        if (userLoaded) listener(currentUser)
    }

    fun removeListener(listener: (RawUser?) -> Unit) {
        listeners.remove(listener)
    }

    fun updateUserField(field: RawUserField, value: Any?) {
        firestore.setDocumentMap(
            path = "",
            update = mapOf(field.key to value)
        )
    }

    /**
     * The dotted key "settings.<field>" targets one nested setting rather than the whole map.
     */
    suspend fun setSetting(setting: UserConfigSetting, value: Any?) {
        firestore.setConverted(
            "",
            "settings.${setting.field}" to value
        )
    }
}
