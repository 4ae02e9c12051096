/*
 * Gives the UI fire-and-forget bundle writes: each method launches a block in viewModelScope and
 * returns at once, so pending work is cancelled when the ViewModel is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.wellanix.noted.compose.models.raw.BundleConfig
import kotlinx.coroutines.launch

class BoardViewModel(
    val repository: BundleRepository
) : ViewModel() {

    fun saveBundle(bundleKey: String, config: BundleConfig, bundle: Any?) {
        viewModelScope.launch(
            block = ContinuationBlock(this, bundleKey, config, bundle)
        )
    }

    fun updateValue(bundleKey: String, value: Pair<String, Any?>?) {
        viewModelScope.launch(
            block = BundleUpdateBlock(this, bundleKey, value, 16)
        )
    }

    fun updateMap(bundleKey: String, value: Map<String, Any?>?) {
        viewModelScope.launch(
            block = BundleUpdateBlock(this, bundleKey, value, 17)
        )
    }

    fun setKanbanColumnIds(bundleKey: String, ids: ArrayList<String>?) {
        // Writes the column id list under the key kanbanColumnIds through updateValue; a null list
        // is passed on as the pair's value.
        updateValue(bundleKey, Pair("kanbanColumnIds", ids))
    }
}
