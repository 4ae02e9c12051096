package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

/** The signed-in user, as the repositories see it. */
class FirebaseAuthService {
    /**
     * Looks up the FirebaseAuth instance on each read, so the user is always the current one.
     */
    val auth: FirebaseAuth get() = FirebaseAuth.getInstance()

    fun currentUser(): FirebaseUser? = auth.currentUser

    /** The signed-in user's id, or "" when nobody is signed in. */
    fun currentUserId(): String = auth.currentUser?.uid ?: ""

    fun userId(): String = currentUserId()

    /** The owner id stamped on new documents: the signed-in user. */
    fun generateId(): String = currentUserId()
}
