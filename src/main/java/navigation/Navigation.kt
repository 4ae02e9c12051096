package navigation

import android.content.Context
import android.content.Intent

// The bundle and editor screens are started by class name, so this works whether or not their
// classes are in the build yet; the extras are the ones those screens read.

/** Opens a bundle's entries screen. */
fun openBundle(context: Context, bundleId: String) {
    context.startActivity(Intent().setClassName(context, "com.wellanix.noted.Activities.ActivityEntries")
        .putExtra("id", bundleId))
}

/** Opens an entry in the editor. */
fun openEntry(context: Context, bundleId: String, entryId: String) {
    context.startActivity(Intent().setClassName(context, "com.wellanix.noted.activities.ActivityEditEntry")
        .putExtra("id", bundleId).putExtra("ID", entryId))
}
