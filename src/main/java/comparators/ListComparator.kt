package comparators

import com.wellanix.noted.models.Attachment
import com.wellanix.noted.models.Tag

/** Orders tags (kind 9) and attachments (kind 6) by their index position. */
class ListComparator(val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = position(a).compareTo(position(b))

    /**
     * Anything that is neither a Tag nor an Attachment sorts as position 0.
     */
    private fun position(item: Any): Int = when (item) {
        is Tag -> item.indexPosition
        is Attachment -> item.indexPosition
        else -> 0
    }
}
