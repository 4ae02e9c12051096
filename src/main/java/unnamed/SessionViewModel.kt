/*
 * ViewModel that exposes a BundleRepository given at construction.
 */
package unnamed

import androidx.lifecycle.ViewModel

class SessionViewModel(
    val repository: BundleRepository,
    client: ServiceClient,
) : ViewModel()
