package base

/**
 * The signed-in user's document, users/{uid}: subscription, counters and what the home screen has
 * shown. A user is pro only when the document says so.
 */
class User(
    var proSubscriber: Boolean = false,
    var wasBetaUser: Boolean = false,
    var numberOfBundles: Int = 0,
    /** 634 sorts the bundles alphabetically, anything else newest first. */
    var bundlesSortMethod: Int = 5,
    var acceptedPrivacyPolicyVersion: Int = 0,
    var storageLeftInBytes: Long? = null,
    var shouldSeeWelcomeScreen: Boolean = false,
    var wantsToSeeChangeLogs: Boolean = true,
    var seenChangelogVersion: Int = 0,
    var showQuickTemplatesBar: Boolean = true,
    /** The entries screens' tag filter: all picked tags (true) or any of them. */
    var exclusiveTagFiltering: Boolean? = null
) {
    /**
     * Every parameter has a default, so Kotlin also gives a no-argument constructor, which
     * toObject needs. Fields absent from the document keep these defaults.
     */
    companion object {
        /** The document a new account starts with: no bundles yet, the welcome to come. */
        fun newUserFields(): Map<String, Any> = hashMapOf(
            "numberOfBundles" to 0,
            "shouldSeeWelcomeScreen" to true,
            "wantsToSeeChangeLogs" to true
        )
    }
}
