/*
 * Holds a refreshing flag and an item list; refresh clears both and then launches a screen task,
 * while reset only clears them.
 */
package unnamed

class RefreshableViewModel(val repository: BundleRepository) : ResettableViewModel() {
    val isRefreshing = mutableUiStateOf(false)
    val items = mutableUiStateOf<List<Any?>>(emptyList())

    override fun refresh() {
        items.value = emptyList()
        isRefreshing.value = false
        launchTask(viewModelScopeOf(this), block = ScreenTask(this, null, 14))
    }

    override fun reset() {
        items.value = emptyList()
        isRefreshing.value = false
    }
}
