package navigation

import android.content.Context
import android.content.Intent

// The extras are the ones the bundle and editor screens read.

/** Opens a bundle's entries screen. */
fun openBundle(context: Context, bundleId: String) {
    // The entries screen reads the bundle from extra "id".
    context.startActivity(Intent(context, com.wellanix.noted.activities.ActivityEntries::class.java)
        .putExtra("id", bundleId))
}

/** Opens an entry in the editor. */
fun openEntry(context: Context, bundleId: String, entryId: String) {
    // Bundle under "id", entry under "ID": the keys differ only by case.
    context.startActivity(Intent(context, com.wellanix.noted.activities.ActivityEditEntry::class.java)
        .putExtra("id", bundleId).putExtra("ID", entryId))
}
