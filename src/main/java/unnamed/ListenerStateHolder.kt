/*
 * Exposes loading and error state, and registers one listener at creation that is removed when the
 * model is cleared.
 */
package unnamed

class ListenerStateHolder(val repository: BundleRepository,val channel: UserRepository):ViewModel() {
    val isLoading=EmptyFactory.createState(null as Boolean?)
    val lastError=EmptyFactory.createState(null as Exception?)
    val listener=ListenerCallback(this,0)
    init {
        (channel.addListener(listener))
    }
    override fun onCleared()=channel.removeListener(listener)
}
