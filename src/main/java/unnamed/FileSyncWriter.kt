/*
 * Replaces the file's contents with the serialized preferences value and syncs the descriptor to
 * storage; a closed scope fails instead.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream

class FileSyncWriter(file:File): SyncedFileScope<Any?>(file) {
    override suspend fun writeAndSync(o: Any?) =
        if(closed.get()) Coroutines.fail("This scope has already been closed.") else {
            FileOutputStream(file).use{
                SentinelKinds.writePreferences(o,StreamSink(it))
                it.fd.sync()
            }
        }
}
