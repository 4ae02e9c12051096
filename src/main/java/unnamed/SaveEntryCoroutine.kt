/*
 * Saves a new entry with the given tags and content under the session's bundle. Once the write
 * completes, it clears the saving flag. For a new entry it then sets the session and attaches a
 * fresh entry listener. Finally it either starts an image upload or calls onDone, and onDone fires
 * only when isNew is false, either directly or through the upload callback.
 */
package unnamed

import com.google.android.gms.tasks.Task
import com.wellanix.noted.compose.models.raw.RawEntry
import kotlinx.coroutines.tasks.await

import java.util.regex.Matcher

class SaveEntryCoroutine(private val session: Bundle2,
                         private val tags: List<String>,
                         private val content: String,
                         private val repository: EntryRepository,
                         private val isNew: Boolean,
                         private val onDone: () -> Unit) {
	suspend fun run() {
		val bundleId = session.id

		val client = repository.client
		val entry = RawEntry.new(bundleId).copy(tags = tags, content = content)
		val entryId = entry.id

		val bundleReference = ("bundles/" + bundleId).plus("/entries")
		val entryPath = bundleReference + "/" + entryId
		val bundleChild = if (entryPath.isNotEmpty()) "/$entryPath" else ""
		val query = entry.copy(bundle = bundleId, ownerId = client.account.userId())

		// Merge write to the user's path followed by /bundles/<bundleId>/entries/<entryId>; await
		// suspends until the task completes.
		val result: Task<*> = client.store.database.document(client.store.userPath() + bundleChild).set(query, WriteOptions.MERGE)
		result.await()

		repository.isSaving.value = false

		if (isNew) {
			repository.entry.value = session
			val entry = entry.id
			repository.listener?.remove()
			// The old listener is removed first, so at most one stays attached to the repository.
			repository.listener = client.listenToEntry(bundleId, entry) { repository.entry.value = session }
		}

		// Images are uploaded as soon as the content references one non-blank image source
		val matcher: Matcher = MAIN_IMAGE_PATTERN.matcher(content)
		while (matcher.find()) {
			val i = matcher.group()
			if (!isBlankText(extractImageSource(i))) {
				repository.imageStore.saveNewImages(
					bundle = bundleId,
					entry = entry.id,
					onImageUpdated = { if (!isNew) onDone() },
					onAllImagesComplete = ImagesSavedCallback(isNew, repository, session, entry)
				)
				return
			}
		}

		if (!isNew) {
			onDone()
		}
	}
}
