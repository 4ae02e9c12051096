package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The Compose generation's view model base: screen state is a value holder observers can watch. */
abstract class BaseViewModel : ViewModel() {
    /**
     * MutableStateFlow skips a value equal to the current one, so setting the same state again
     * notifies no observer.
     */
    protected fun <T> mutableUiStateOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
