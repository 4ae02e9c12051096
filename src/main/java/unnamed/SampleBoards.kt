/*
 * Builds three sample boards once, in the object's init: a notes board, a list board and a kanban
 * board. Each is a RawBundle converted together with its tags and an empty second list. Sample
 * entries point to tags by id, so every tag is created before the entries that refer to it.
 */
package unnamed

import com.wellanix.noted.compose.models.raw.RawBundle
import com.wellanix.noted.compose.models.raw.RawEntry

object SampleBoards {

    val notesBoard: Bundle2
    val exampleEntry: RawEntry
    val taskEntry: RawEntry
    val listBoard: Bundle2
    val columns: List<TagEntry>
    val entries: List<RawEntry>
    val boardsBoard: Bundle2

    init {
        val generalTag = ShareReceiverContent.defaultTag().copy(title = "General", color = -26324).toTagEntry(false)
        // Positions Int.MIN_VALUE, MIN_VALUE + 1 and MIN_VALUE + 2 give the three boards the
        // lowest possible values, in the fixed order notes, list, boards.
        val notesBundle = RawBundle(
            key = "NOTES",
            position = Int.MIN_VALUE,
            name = "NOTES",
            displayStyle = 1,
            hideEntryCount = true,
            ignoreTagEntries = true,
            type = 3
        )
        notesBoard = notesBundle.toBundle(listOf(generalTag), emptyList())
        exampleEntry = ShareReceiverContent.defaultEntry().copy(
            title = "Example note",
            body = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            tagUids = listOf(generalTag.id)
        )

        val toDoTag = ShareReceiverContent.defaultTag().copy(title = "To Do", position = 4, isCommon = true).toTagEntry(false)
        taskEntry = ShareReceiverContent.defaultEntry().copy(
            title = "Task I have to do",
            body = "Description of the task",
            tagUids = listOf(toDoTag.id)
        )
        listBoard = RawBundle(
            key = "LIST",
            position = Int.MIN_VALUE + 1,
            name = "LIST",
            type = 5
        ).toBundle(listOf(toDoTag), emptyList())

        val doneTag = ShareReceiverContent.defaultTag().copy(title = "Done", color = -13057473).toTagEntry(false)
        val doingTag = ShareReceiverContent.defaultTag().copy(
            title = "Doing",
            color = -558222,
            fixed = true,
            position = 4,
            displayWhenEmpty = true,
            tagUids = listOf(doneTag.id)
        ).toTagEntry(false)
        val toDoColumnTag = ShareReceiverContent.defaultTag().copy(
            title = "To Do",
            color = -15627009,
            fixed = true,
            position = 4,
            displayWhenEmpty = true,
            tagUids = listOf(doingTag.id)
        ).toTagEntry(false)

        // This order also becomes boardsBoard's kanbanColumnIds, so it fixes the column order To
        // Do, Doing, Done.
        columns = listOf(toDoColumnTag, doingTag, doneTag)
        entries = listOf(
            ShareReceiverContent.defaultEntry().copy(
                title = "Task I have to do",
                body = "Description of the task",
                tagUids = listOf(toDoColumnTag.id)
            ),
            ShareReceiverContent.defaultEntry().copy(
                title = "Task I'm doing",
                body = "Description of the task",
                tagUids = listOf(doingTag.id)
            ),
            ShareReceiverContent.defaultEntry().copy(
                title = "Task I've done",
                body = "Description of the task",
                tagUids = listOf(doneTag.id)
            )
        )

        boardsBoard = RawBundle(
            key = "BOARDS",
            position = Int.MIN_VALUE + 2,
            name = "BOARDS",
            hideEntryCount = true,
            ignoreTagEntries = true,
            enableKanban = true,
            kanbanColumnIds = columns.map { it.id },
            hasPriority = true,
            canCollapseCards = true
        ).toBundle(columns, emptyList())
    }
}
