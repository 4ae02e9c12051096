package listeners

import com.wellanix.noted.activities.ActivityBundles

/**
 * The privacy policy was accepted: stores version 6 on the user document; for a first acceptance
 * ([firstTime]) also marks the current changelog seen.
 */
class PrivacyDialogListener(private val firstTime: Boolean, private val activity: ActivityBundles) : () -> Unit {
    override fun invoke() {
        val repository = activity.userRepository()
        // The stored version is what later checks compare against to decide whether to show the
        // dialog again.
        repository.setUserField("acceptedPrivacyPolicyVersion", 6)
        // A later re-acceptance leaves the seen changelog version as it was.
        if (firstTime) repository.setUserField("seenChangelogVersion", 23)
    }
}
