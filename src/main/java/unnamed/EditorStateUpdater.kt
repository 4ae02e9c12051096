/*
 * Implements a one-argument callback whose behaviour is chosen by variant. Variant 0 treats the
 * event as a new Position: it moves the controller's anchor and, when focusFlag is set, refreshes
 * handle state, the text layout and the drawer's rendering. Any other variant queues copy and
 * optional removal writes for a list of entries on the EntryBatch passed as the event. All inputs
 * arrive untyped and are cast on entry, so a mismatched argument fails with a ClassCastException.
 */
package unnamed

import com.wellanix.noted.compose.models.raw.RawEntry

class EditorStateUpdater(
   val target: Any?,
   val focusFlag: Boolean,
   val handleChange: Any?,
   val state: Any?,
   val data: Any?,
   val measure: Any?,
   val variant: Int,
) : Function1<Any?, Unit> {
   override fun invoke(event: Any?) {
      when (variant) {
         0 -> {
            target as TextFieldController
            handleChange as InputEvent
            state as SuspendOwner
            data as PointerState
            measure as TextMeasure
            event as Position
            // The anchor and layout start are set before the focus check, so they update even when
            // focusFlag is false.
            target.anchor = event
            target.layout()?.also { it.start = event }
            if (focusFlag) {
               if (target.mode() == HandleMode.Selection) {
                  val dragging = target.dragging.value
                  // Handles are enabled only when a drag is in progress and the input is pressed;
                  // otherwise they are disabled.
                  if (dragging && (handleChange as DragEvent).isPressed) state.enableHandles()
                  else state.disableHandles()

                  target.selectedFlag.value = HandleUtils.updateHandle(state, true)
                  target.cursorFlag.value = HandleUtils.updateHandle(state, false)
                  target.visibility.value = ValueUtils.wrapValue(data.pressed)
               } else if (target.mode() == HandleMode.Cursor) {
                  target.visibility.value = HandleUtils.updateHandle(state, true)
               }

               // The text layout is refreshed before layout() is read again below, so rendering
               // uses the updated layout.
               ComposeUtils2.updateTextLayout(target, data, measure)
               target.layout()?.also {
                  val drawer = target.drawer
                  if (drawer != null && target.hasDrawer()) {
                     // Rendering is skipped if the start is missing or invalid, or if there is no
                     // end.
                     val anchor = it.start ?: return@also
                     if (!anchor.isValid()) return@also
                     val end = it.end ?: return@also
                     val handle = it.handle
                     val callback = PositionCallback(anchor, 4)
                     val anchorBounds = PositionUtils.bounds(anchor)
                     val styles = anchor.mapStylesTo(end, false)
                     // Only the drawer currently registered with its owner re-renders.
                     if (drawer.owner.current.get() == drawer) {
                        drawer.renderer.rerender(data, measure, handle, callback, anchorBounds, styles)
                     }
                  }
               }
            }
         }
         else -> {
            // Copies the entries into the target bundle under new ids; with the flag set,
            // the originals are removed from the source bundle.
            val entries = target as ArrayList<RawEntry>
            val database = (handleChange as EntryRepository).database
            val bundleId = state as String
            val tagIds = data as List<String>?
            val sourceBundleId = measure as String
            val batch = event as EntryBatch
            for (entry in entries) {
               // A new id is drawn for every entry instead of reusing entry.id.
               val newId = IdGenerator.randomId(18)
               val path = "bundles/" + bundleId + "/entries"
               val document = database.document("$path/$newId")
               // A null tagIds keeps each entry's own associatedTagIds.
               val copy = entry.copy(
                  id = newId,
                  bundleId = bundleId,
                  associatedTagIds = tagIds ?: entry.associatedTagIds,
               )
               // Writes are only queued on the batch passed in, not carried out here.
               batch.perform(DocumentWriteLambda(28, document, copy))
            }
            if (focusFlag) {
               // Removals use the original ids under the source bundle path and are queued after
               // all the copies.
               for (entry in entries) {
                  val id = entry.id
                  val path = "bundles/" + sourceBundleId + "/entries"
                  val document = database.document("$path/$id")
                  batch.perform(DocumentRemoveLambda(document, 12))
               }
            }
         }
      }
   }
}
