/*
 * Wraps several Firestore listener registrations so that one remove call detaches them all, in
 * list order.
 */
package unnamed

import com.google.firebase.firestore.ListenerRegistration

/** Several snapshot listeners stopped together. */
class CompositeListenerRegistration(private val registrations: List<ListenerRegistration>) : ListenerRegistration {
    override fun remove() {
        registrations.forEach { it.remove() }
    }
}
