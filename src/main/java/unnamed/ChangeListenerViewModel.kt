/*
 * Holds five boolean snapshot flags and two nullable float positions that start at 0. It also
 * keeps a StateObserver registered as a listener on the UserRepository from construction until
 * onCleared removes it.
 */
package unnamed

class ChangeListenerViewModel constructor(
    val auth: UserRepository, val preferences: PreferencesStore,
) : ViewModel() {
    var isAttached: Boolean = false
    val flagA: StateHolder<Boolean> = SnapshotStates.mutable<Boolean>(false)
    val flagB: StateHolder<Boolean> = SnapshotStates.mutable<Boolean>(false)
    val flagC: StateHolder<Boolean> = SnapshotStates.mutable<Boolean>(false)
    val flagD: StateHolder<Boolean> = SnapshotStates.mutable<Boolean>(false)
    val flagE: StateHolder<Boolean> = SnapshotStates.mutable<Boolean>(false)

    init {
        val user = auth.currentUser
        SnapshotStates.mutable<kotlin.Any?>(user)
        SnapshotStates.mutable<Boolean>(false)
    }

    val posX: StateHolder<kotlin.Float?> = SnapshotStates.mutable<kotlin.Float?>(0.0f)
    val posY: StateHolder<kotlin.Float?> = SnapshotStates.mutable<kotlin.Float?>(0.0f)
    val observer: StateObserver = StateObserver(this, 1)

    /**
     * This runs after observer is assigned because property initializers and init blocks run in
     * source order; moved above that line, it would register a null listener.
     */
    init {
        auth.addListener(this.observer)
    }

    override fun onCleared() {
        auth.removeListener(this.observer)
    }
}
