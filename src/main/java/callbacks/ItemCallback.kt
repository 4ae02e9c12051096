package callbacks

import unnamed.Bundle

/**
 * A tap or long press on a configure screen's bundle row. [which] 1: choosing is the selection
 * tracker's job (it sees the touch first), so the row itself does nothing more.
 */
class ItemCallback(private val which: Int) : (Bundle) -> Unit {
    /**
     * Does nothing for any [which] or bundle.
     */
    override fun invoke(bundle: Bundle) {}
}
