package bc

import kc.StyleEventListener

/**
 * The picker's own code in each event is dropped and replaced by requestCode. A null listener
 * gives one that does nothing.
 */
object StyleHelper {
    /** A listener that passes each style event on to [listener] under [requestCode], which tells the picker that asked. */
    fun resolve(requestCode: Int, listener: StyleEventListener?): StyleEventListener =
        StyleEventListener { style, _, start, end -> listener?.onStyleEvent(style, requestCode, start, end) }
}
