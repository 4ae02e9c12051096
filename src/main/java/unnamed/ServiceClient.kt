package unnamed

import com.google.firebase.firestore.Source
import com.wellanix.noted.compose.models.raw.RawEntry

/** The entries repository: a bundle's entries under users/{uid}/bundles/{id}/entries. */
class ServiceClient(@JvmField val userStore: UserDataStore) {

    /**
     * The path is relative to the user's store; each document of the collection is mapped to a
     * RawEntry.
     */
    suspend fun fetchEntries(bundleId: String, source: Source = Source.DEFAULT): List<RawEntry> =
        userStore.fetchQuery("bundles/$bundleId/entries", { it.toObject(RawEntry::class.java) }, source)

    /** Reads a bundle's entries from the server so the local copy is current. */
    suspend fun syncEntries(bundleId: String, source: Source) {
        // The list is dropped here; only the read itself matters.
        fetchEntries(bundleId, source)
    }
}
