package handlers

import com.wellanix.noted.activities.ActivityEditEntry
import com.wellanix.noted.models.Tag

/** A tag was selected or deselected in the editor: the screen follows the tags' colour and to-do state. */
class TagClickHandler(val activity: ActivityEditEntry, val kind: Int) : (Tag) -> Unit {
    override fun invoke(tag: Tag) = activity.updateTagsUi()
}
