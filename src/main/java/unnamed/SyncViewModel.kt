/*
 * Wraps one repository sync in viewModelScope and reports whether it is running through a Compose
 * state flag. The flag is set before launch and cleared when the sync finishes.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SyncViewModel(private val context: Context, private val repository: FileUploader) :
ViewModel() {
	private val _isLoading = mutableStateOf(false)
	val isLoading: Boolean
		get() = _isLoading.value

	fun startSync(
		localIds: ArrayList<String>?,
		namePrefix: String,
		bundleId: String?,
		images: List<String>?,
		content: () -> Unit,
	) {
		_isLoading.value = true
		viewModelScope.launch {
			try {
				repository.sync(context, localIds, namePrefix, bundleId, images, content)
			} finally {
				_isLoading.value = false
			}
		}
	}
}
