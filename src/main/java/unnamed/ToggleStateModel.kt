/*
 * Holds an auth session and a busy flag that starts false.
 */
package unnamed

class ToggleStateModel(val session:FirebaseAuthService):ViewModel() {
    val busy=EmptyFactory.createState(false)
}
