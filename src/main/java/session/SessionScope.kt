package session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The coroutine scope of a screen's session: main-thread work, one failure doesn't cancel the rest. */
object SessionScope {
    fun create(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
