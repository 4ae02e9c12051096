package com.wellanix.noted.models.manipulation

import activities.ThemedContext

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder

import colors.ColorHelper

import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import com.wellanix.noted.R
import com.wellanix.noted.models.Attachment
import com.wellanix.noted.models.BundledBundle
import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.Reminder
import com.wellanix.noted.models.Tag
import com.wellanix.noted.models.types.AttachmentTypes
import com.wellanix.noted.models.types.EntryTypes
import com.wellanix.noted.bundledtextprocessing.FormatRule

import database.DatabaseManager

import org.ocpsoft.prettytime.PrettyTime

import java.util.Calendar
import java.util.Locale

import kotlin.math.min

import styling.EntryStyler

import reminders.RecurringReminders
import reminders.ReminderDescriptions
import reminders.ReminderTimes

import time.TimeFormatting

import utils.Utils

object EntryHelper {
    /**
     * Builds a blank entry owned by uid, with fresh string and numeric ids from Utils. The created
     * and edited times come from two separate clock reads, so they can differ slightly.
     */
    fun getNewEntryInstance(uid: String) : Entry {
        val entry = Entry()
        entry.id = Utils.generateId(16)
        entry.numericId = Utils.generateNumericId()
        entry.createdTime = System.currentTimeMillis()
        entry.lastEditedTime = System.currentTimeMillis()
        entry.ownerId = uid
        return entry
    }

    /**
     * Groups one entry's live reminders by type. The getters return the backing lists themselves,
     * so tallyRelevantReminders fills the tally by adding to what they return.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    class ReminderTally {
        private val permanent = ArrayList<Reminder>()
        private val recurring = ArrayList<Reminder>()
        private val oneOff = ArrayList<Reminder>()

        /**
         * getReminderSummary returns null when this is zero.
         */
        fun getCount(): Int {
            return permanent.size + oneOff.size + recurring.size
        }

        fun getPermanent(): ArrayList<Reminder> = permanent

        fun getRecurring(): ArrayList<Reminder> = recurring

        fun getOneOff(): ArrayList<Reminder> = oneOff
    }

    /** Tally all the relevant reminders together */
    private fun tallyRelevantReminders(entry: Entry, reminders: ArrayList<Reminder>): Pair<ReminderTally, List<Reminder>> {
        // Keeps only reminders that point at this entry and have not expired. A reminder of any
        // type other than the three handled falls through the when, so it is left out of both the
        // tally and the returned list. The returned list therefore holds exactly the tallied
        // reminders, in input order.
        val reminderTally = ReminderTally()
        val returnedReminders = ArrayList<Reminder>()

        for (reminder in reminders) {
            if (reminder.associatedEntryId == entry.id && !reminder.hasReminderExpired) {
                when (reminder.type) {
                    Reminder.TYPE_PERMANENT_NOTIFICATION -> {
                        // permanent
                        reminderTally.getPermanent().add(reminder)
                        returnedReminders.add(reminder)
                    }
                    Reminder.TYPE_ONE_OFF_REMINDER -> {
                        // Alarm / alert
                        reminderTally.getOneOff().add(reminder)
                        returnedReminders.add(reminder)
                    }
                    Reminder.TYPE_RECURRING_REMINDER -> {
                        // Recurring notification / alert
                        reminderTally.getRecurring().add(reminder)
                        returnedReminders.add(reminder)
                    }
                }
            }
        }
        return Pair(reminderTally, returnedReminders)
    }

    /**
     * Treats 0 as "no time yet" rather than as a real minimum, so the first real time always
     * replaces it. Examples: (0, 500) gives 500, (500, 300) gives 300, and (300, 500) gives 300.
     */
    private fun getLowestRealTime(lowestTime: Long, newTime: Long): Long {
        return when {
            lowestTime == 0L -> newTime
            newTime < lowestTime -> newTime
            else -> lowestTime
        }
    }

    /** Get a reminder display string and the earliest relevant reminder time */
    private fun getReminderSummary(entry: Entry, reminders: ArrayList<Reminder>): Triple<String, Long, List<Reminder>>? {

        // Returns the summary text, the earliest time and the reminders that were counted. The
        // time stays 0 when the only reminders are several recurring ones, because that branch
        // records no time.
        val reminderTally = tallyRelevantReminders(entry, reminders)

        val tally = reminderTally.first
        val includedReminders = reminderTally.second

        val returnableContent = mutableListOf<String>()

        // Checked after tallying, so an entry whose reminders all belong to other entries or have
        // all expired gets no summary.
        if (tally.getCount() == 0) {
            return null
        }

        var earliestTime: Long = 0

        // Exactly one one-off reminder is described by its time relative to now. Two or more are
        // only counted, but each still feeds the earliest time. With zero one-off reminders the
        // else branch loops over nothing and adds no text.
        if (tally.getOneOff().size == 1) {
            // Only one reminder exists
            val dateTime = ReminderTimes.getDateTime(tally.getOneOff()[0])
            earliestTime = getLowestRealTime(earliestTime, ReminderTimes.getDateTime(tally.getOneOff()[0]).toMillis())
            val prettyTime = PrettyTime()
            val cal = Calendar.getInstance()
            // Seconds are zeroed. The non-null assertions require every date and time field of the
            // reminder to be present.
            cal.set(dateTime.year!!, dateTime.month!!, dateTime.day!!, dateTime.hour!!, dateTime.minute!!, 0)
            val dateString = prettyTime.format(cal.time)
            returnableContent += "reminder $dateString"
        } else {
            for (reminder in tally.getOneOff()) {
                // Get earliest time
                earliestTime = getLowestRealTime(earliestTime, ReminderTimes.getDateTime(reminder).toMillis())
            }
            if (tally.getOneOff().size > 0) {
                returnableContent += "${tally.getOneOff().size} one-off reminders"
            }
        }
        if (tally.getPermanent().size > 0) {
            // Pin tag is most important reminder, set to max ms - 1 so that it's still detected in projected
            // calculations
            returnableContent += "permanent notification"
            // getLowestRealTime keeps the smaller value, so this sentinel survives only when no
            // one-off or single recurring time was recorded.
            earliestTime = getLowestRealTime(earliestTime, Long.MAX_VALUE - 1)
        }

        // A single recurring reminder adds its next occurrence to both the text and the earliest
        // time. Several add only a fixed phrase and leave the earliest time as it is.
        when (tally.getRecurring().size) {
            0 -> {
                // Do nothing
            }
            1 -> {
                // Only one reminder exists
                val recurringPeriod = RecurringReminders.getTimeUntilNext(tally.getRecurring()[0])
                val cal = Calendar.getInstance()
                // The next occurrence is now plus the delay from RecurringReminders; for example,
                // a delay of 3,600,000 ms puts it one hour ahead.
                cal.timeInMillis = System.currentTimeMillis() + recurringPeriod
                earliestTime = getLowestRealTime(earliestTime, cal.timeInMillis)

                val prettyTime = PrettyTime()
                val dateString = prettyTime.format(cal.time)
                returnableContent += "next ~$dateString"
            }
            else -> {
                // Multiple reminders exist
                returnableContent += "multiple recurring reminders"
            }
        }

        // Capitalize the first letter if it is lower case
        val summary = returnableContent.joinToString(", ")
        // Parts are joined with ", " in a fixed order: one-off, then permanent, then recurring.
        // For example, one permanent and two recurring reminders give "Permanent notification,
        // multiple recurring reminders".
        return Triple<String, Long, List<Reminder>>(
            summary.replaceFirstChar {
                if (it.isLowerCase())
                    it.titlecase(
                        Locale.getDefault()
                    )
                else
                    it.toString()
            }, earliestTime, includedReminders,
        )
    }

    /** Get a list of AttachmentItems from a list of Reminders */
    private fun getReminderAttachments(entry: Entry, reminders: ArrayList<Reminder>, context: Context) : List<Attachment> {
        // Uses the same entry and expiry filter as tallyRelevantReminders but no type check, so
        // every live reminder of the entry becomes a row of its own. Each row takes the reminder
        // id as uid but the entry's numericId, matching the summary row built in
        // enrichEntryForDisplay.
        return reminders.map {
            if (it.associatedEntryId == entry.id && !it.hasReminderExpired) {
                Attachment().apply {
                    uid = it.id
                    numericId = entry.numericId
                    type = AttachmentTypes.REMINDER_TEXT
                    icon = R.drawable.ic_reminder_bell_24dp
                    text = ReminderDescriptions.describe(it, context)
                }
            } else {
                null
            }
        }.filterNotNull()
    }

    /** Update the entry in the database based on the marked-complete action of its todoable tags */
    private fun updateEntryBasedOnTodoAction(bundleId: String, databaseManager: DatabaseManager, isChecked: Boolean, entry: Entry, hashedTags: HashMap<String, Tag?>, finished: (() -> Unit)? = null) {
        for ((i, assocTag) in entry.loadedTags.toList().withIndex()) {
            val thisTag = hashedTags[assocTag.id]

            if (assocTag.isTodoable) {
                when (thisTag?.markedCompleteAction) {
                    0 -> {
                        // Mark as complete
                        databaseManager.setEntryMarkedAsComplete(bundleId, entry.id, isChecked) {finished?.invoke()}
                        // The in-memory flag is set at once, before the database write completes.
                        entry.isMarkedAsComplete = isChecked
                    }
                    // This update flips archived relative to the entry's current isArchived
                    // instead of following isChecked, and stamps archivedTime with now either way.
                    // entry.isArchived itself is not changed here.
                    3 -> {
                        // Toggle archived
                        val task = databaseManager.entriesCollection(bundleId).document(entry.id)
                            .update("archived", !entry.isArchived, "archivedTime", System.currentTimeMillis())
                        task.addOnCompleteListener {finished?.invoke()}
                    }
                    // Ticking swaps this tag's id for its marked-complete tag id, or starts a
                    // one-item list when the entry has none, then stores the list. Unticking does
                    // not swap back; it only clears the complete flag.
                    2 -> {
                        // Replace with tag
                        if (isChecked) {
                            if (entry.associatedTagIds != null) {
                                entry.associatedTagIds = Tag.swapTagIdInList(entry.associatedTagIds, thisTag.id, thisTag.markedCompleteTagId)
                                databaseManager.setEntryTagIds(entry.id, entry.associatedTagIds, bundleId) {finished?.invoke()}
                            } else {
                                entry.associatedTagIds = mutableListOf(thisTag.markedCompleteTagId)
                                databaseManager.setEntryTagIds(entry.id, entry.associatedTagIds, bundleId) {finished?.invoke()}
                            }
                        } else {
                            databaseManager.setEntryMarkedAsComplete(bundleId, entry.id, isChecked) {finished?.invoke()}
                        }
                    }
                    // One update writes every field. Each tag flag decides whether its field
                    // follows isChecked or keeps the entry's current value; for example,
                    // isMarkNoteAsComplete true with isArchiveNote false writes markedAsComplete =
                    // isChecked and archived = entry.isArchived. lastEditedTime moves only when
                    // tags are swapped. archivedTime is now only when archiving an entry that is
                    // not yet archived, and 0 otherwise. The in-memory entry is not updated.
                    4 -> {
                        // Complex action
                        val task = databaseManager.entriesCollection(bundleId).document(entry.id).update(
                                "markedAsComplete",
                                if (thisTag.isMarkNoteAsComplete) isChecked else entry.isMarkedAsComplete,
                                "archived",
                                if (thisTag.isArchiveNote) isChecked else entry.isArchived,
                                "associatedTagIds",
                                if (thisTag.isSwapTags) Tag.swapTagsIdInList(entry.associatedTagIds, thisTag.id, thisTag.swapTagIds).toMutableList() else entry.associatedTagIds,
                                "lastEditedTime",
                                if (thisTag.isSwapTags) System.currentTimeMillis() else entry.lastEditedTime,
                                "deviceName",
                                Build.MODEL,
                                "archivedTime",
                                if ((thisTag.isArchiveNote) && !entry.isArchived) System.currentTimeMillis() else 0L)
                        task.addOnCompleteListener {finished?.invoke()}
                    }
                }
            }
        }
    }

    /// APPLIED STYLES ///

    fun applyStylesToText(markdownToSpanProcessor: EntryStyler, stylesAvailable: Array<FormatRule>, s: String, color: Int): SpannableStringBuilder {
        // Runs every rule in turn over the same builder, so spans from different rules may
        // overlap. A rule whose pattern is null is skipped. The matcher reads the builder
        // directly, which works because setSpan changes no characters. An
        // IndexOutOfBoundsException ends only the current rule's matching: spans it already set
        // remain, and later rules still run.
        val strBuilder = SpannableStringBuilder(s)
        for (styleType in stylesAvailable) {
            val matchingStrings = markdownToSpanProcessor.getPattern(false, styleType)
            if (matchingStrings != null) {
                try {
                    val pattern = matchingStrings.matcher(strBuilder)
                    while (pattern.find()) {
                        val startIndex = pattern.start()
                        val endIndex = pattern.end()

                        val spanObject = markdownToSpanProcessor.createSpan(styleType, color, startIndex, endIndex)
                        // Spans are applied to the unstripped text, covering the full match
                        // including its markers; an empty match gets none.
                        if (spanObject != null) strBuilder.setSpan(spanObject.span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
        return strBuilder
    }


    /**
     * With a tag map, the actions run at once against the tags already on the entry. Without one,
     * the bundle's tags are read from the Firestore local cache only, the entry is enriched again
     * with them, and the actions run when the read completes. If the cache read fails, nothing
     * runs and finished is never called.
     */
    fun processMarkedAsDoneEvent(bundleId: String,
                                 databaseManager: DatabaseManager,
                                 isChecked: Boolean,
                                 entry: Entry,
                                 hashedTags: HashMap<String, Tag?>? = null,
                                 finished: (() -> Unit)? = null) {
        if (hashedTags != null) {
            updateEntryBasedOnTodoAction(bundleId, databaseManager, isChecked, entry, hashedTags, finished)
        } else {
            val tags = HashMap<String, Tag?>()
            // Load the bundle's tags, then apply their todo actions
            val onMarkedAsDoneTagsLoaded = { success: Boolean, snapshot: QuerySnapshot? ->
                if (success) {
                    snapshot?.let {
                        // Tags are keyed by the id on the deserialised object, so a later tag with
                        // the same id replaces an earlier one.
                        for (tag in snapshot) {
                            val thisTag = tag.toObject(Tag::class.java)
                            tags[thisTag.id] = thisTag
                        }
                    }
                    entry.enrichWithTags(tags)
                    updateEntryBasedOnTodoAction(bundleId, databaseManager, isChecked, entry, tags, finished)
                }
            }
            databaseManager.tagsCollection(bundleId).orderBy("name", Query.Direction.ASCENDING).get(Source.CACHE)
                .addOnCompleteListener { task ->
                    onMarkedAsDoneTagsLoaded(task.isSuccessful, if (task.isSuccessful) task.result else null)
                }
        }
    }

    /**
     * Passes no reminders, so the entry gets neither a reminder row nor a summary.
     */
    fun enrichEntryForDisplay(context: Context?, bundle: BundledBundle?, entry: Entry, mHashedTags: Map<String, Tag?>,
                              markdownToSpanProcessor: EntryStyler?,
                              styleTypes: Array<FormatRule>): Entry {
        return enrichEntryForDisplay(context, bundle, entry, mHashedTags, markdownToSpanProcessor, styleTypes, null)
    }

    fun enrichEntryForDisplay(context: Context?, bundle: BundledBundle?, entry: Entry, mHashedTags: Map<String, Tag?>,
                              markdownToSpanProcessor: EntryStyler?,
                              styleTypes: Array<FormatRule>,
                              reminders: ArrayList<Reminder>?,
                              addAllRemindersAsAttachments: Boolean = false): Entry {
        entry.enrichWithTags(mHashedTags)

        // Theme colours are available only when the context implements ThemedContext; otherwise
        // the fallbacks below use the fixed colour literal.
        val entryStyleVM = if (context != null && context is ThemedContext) context.themeColors() else null

        // Without a context or a bundle the time line is blanked. When the bundle has both flags
        // off, no branch assigns timeMessage, so any earlier value stays.
        if (context == null || bundle == null) {
            entry.timeMessage = ""
        } else {
            if (bundle.isShowCreationDate && bundle.isShowLastEditedTime) {
                // Show both dates (excluding if zero)
                val createdString = getCreatedString(context, entry)
                val editedString = getEditedString(context, entry)
                // The result is the edited string, then ", ", then the created string with its
                // first character lower-cased. When createdTime is 0, only the edited string
                // remains.
                val bullet = if (createdString != "") {
                    ", ${createdString.replaceFirstChar { it.toString().lowercase(Locale.ROOT) }}"
                } else {
                    ""
                }
                entry.timeMessage =
                    "$editedString$bullet"
            } else if (bundle.isShowCreationDate) {
                // Show only created date
                entry.timeMessage = getCreatedString(context, entry)
            } else if (bundle.isShowLastEditedTime) {
                // Show only last edited date
                entry.timeMessage = getEditedString(context, entry)
            }
        }

        entry.title = entry.title ?: ""

        // The first tag after enrichWithTags's priority sort drives the entry's colours. With no
        // tags, the triple is the fixed colour, and the same colour scaled by alpha factors 0.23
        // and 0.1.
        val firstTag = entry.loadedTags.getOrElse(0) { null }
        entry.tagColors = firstTag?.tagColors ?:
            Triple(
                // If no tag is attached, default to dimmed/indiscernible color
                ColorStateList.valueOf(0xFF888888.toInt()),
                ColorHelper.adjustAlpha(0xFF888888.toInt(), 0.23f),
                ColorHelper.adjustAlpha(0xFF888888.toInt(), 0.1f))

        // Prefers the first tag's colour, then the theme default, then the fixed literal.
        entry.tagColor = firstTag?.color ?: (entryStyleVM?.defaultTagColor() ?: 0xFF888888.toInt())

        val text = entry.content

        // The bundle's line count is raised to at least 1; without a bundle, 5 lines are used.
        val numberOfLines = if (bundle != null) {
            val num = bundle.numberOfLinesForPreview
            if (num < 1) 1 else num
        } else {
            5
        }
        // Cuts at the nth newline or at index 700. For example, n = 2 on "a\nb\nc" finds newlines
        // at indices 1 and 3, so the preview is "a\nb".
        val previewText = text.substring(0,
            getUsefulContentLength(entry.content, "\n", numberOfLines)
        )



        entry.styledText = if (markdownToSpanProcessor != null) {
            // Rich colourful backgrounds select the rich text colour, and both theme getters are
            // asserted non-null. Without a bundle or a theme, the fixed literal is used.
            val color = if (bundle != null && entryStyleVM != null) {
                if (bundle.isRichColourfulBackgrounds)
                    entryStyleVM.richTextColor()!!
                else
                    entryStyleVM.textColor()!!
            } else
                0xFF888888.toInt()
            if (previewText != "") {
                applyStylesToText(markdownToSpanProcessor, styleTypes, previewText, color)
            } else {
                // Avoid unnecessary processing for performance
                SpannableStringBuilder("")
            }
        } else {
            SpannableStringBuilder("")
        }

        // Both fields are reset on every call, so enriching an entry again never piles up rows
        // from an earlier pass.
        entry.attachedRemindersExplainer = null
        entry.attachmentsForDisplay = mutableListOf()
        if (!entry.attachments.isNullOrEmpty()) {
            if (!entry.title.isNullOrEmpty() || entry.attachmentsForDisplay.size > 1) {
                entry.type = EntryTypes.STANDARD_MIXED
            }

            // The cap is read from the bundle's config map and is used only when stored as a Long;
            // a missing key or any other type gives 2.
            val previewedAttachments = bundle?.config?.get("numberOfAttachmentsForPreview") as? Long ?: 2L

            // Only limit attachments if the entry isn't only an attachment
            if (entry.attachments.size > previewedAttachments.toInt() && !entry.isSoloAttachment()) {
                // Over the cap, the attachments with the lowest indexPosition are kept and one
                // summary row is added. For example, 5 attachments with a cap of 2 give two rows
                // plus "+ 3 other attachments", and a cap of 0 gives only "+ 5 attachments". The
                // size check ensures subList never asks for more items than exist.
                entry.attachmentsForDisplay.addAll(entry.attachments.values
                    .sortedWith(EntryHelperEnrichEntryForDisplayInlinedSortedByClosure<Attachment>())
                    .subList(0, previewedAttachments.toInt()))

                // Set final attachment to remainder if not solo
                entry.attachmentsForDisplay.add(Attachment().apply {
                    // This large index keeps the summary row after the kept attachments when the
                    // list is sorted again below.
                    indexPosition = 9999999
                    numericId = Utils.generateNumericId()
                    type = AttachmentTypes.ARBITRARY_TEXT
                    icon = R.drawable.plus_inverted
                    this.text = "+ ${entry.attachments.size - previewedAttachments.toInt()} ${
                        if (previewedAttachments.toInt() == 0) "attachments" else "other attachments"}"
                })
            } else {
                entry.attachmentsForDisplay.addAll(entry.attachments.values
                    .sortedWith(EntryHelperEnrichEntryForDisplayInlinedSortedByClosure2<Attachment>()))
            }

            // The final ascending sort by indexPosition covers both branches and leaves the
            // summary row last.
            entry.attachmentsForDisplay.sortWith(EntryHelperEnrichEntryForDisplayInlinedSortByClosure<Attachment>())
        }

        // Only file attachments get their icon changed here. The checks run top to bottom, so a
        // content type starting with "video" wins before the .apk test, which looks at the
        // attachment text rather than the content type.
        entry.attachmentsForDisplay?.forEach { attachment ->
            // Infer file type icon from file type
            if (attachment.type == AttachmentTypes.FILE_FROM_ACCOUNT_STORAGE || attachment.type == AttachmentTypes.FILE_FROM_DEVICE_STORAGE)
            attachment.icon = when {
                attachment.contentType == null -> R.drawable.ic_perm_media_black_24dp
                attachment.contentType!!.startsWith("video") -> R.drawable.ic_movies_template_black_24dp
                attachment.contentType!!.startsWith("audio") -> R.drawable.ic_round_music_note_24
                attachment.contentType!!.startsWith("pdf") -> R.drawable.ic_round_picture_as_pdf_24
                attachment.text!!.endsWith(".apk") -> R.drawable.ic_round_android_24
                attachment.contentType!!.startsWith("zip") -> R.drawable.ic_inventory_2_black_24dp
                attachment.contentType!!.startsWith("application") -> R.drawable.ic_baseline_text_snippet_24
                else -> R.drawable.ic_perm_media_black_24dp
            }
        }

        // Reminders are appended after sorting. In row mode each live reminder becomes its own
        // row. Otherwise one summary row is added, and attachedReminders records which reminders
        // it covers. If no live reminder belongs to the entry, attachedRemindersExplainer stays
        // null.
        if (reminders != null) {
            if (addAllRemindersAsAttachments) {
                entry.attachmentsForDisplay.addAll(getReminderAttachments(entry, reminders, context!!))
            } else {
                // Add reminder explainer to Entry if entry has reminder
                if (reminders.size > 0) {
                    getReminderSummary(entry, reminders)?.let {
                        entry.attachedRemindersExplainer = it.first
                        entry.attachedReminders = it.third
                        entry.attachmentsForDisplay.add(
                            Attachment().apply {
                                // Set numericId to entry numericId so it takes the same place in sort order as other items
                                // belonging to that entry
                                numericId = entry.numericId
                                type = AttachmentTypes.REMINDER_TEXT
                                icon = R.drawable.ic_reminder_bell_24dp
                                this.text = entry.attachedRemindersExplainer}
                        )
                    }
                }
            }
        }

        // Entries with no attachments, or with more than one non-reminder attachment, use type -12
        if (entry.attachmentsForDisplay?.size == 0 ||
            ((entry.attachmentsForDisplay?.count {
                it.type != AttachmentTypes.REMINDER_TEXT
            } ?: 0) > 1)) {
            entry.type = EntryTypes.STANDARD_MIXED
        }

        return entry
    }

    fun Entry.enrichWithTags(hashedTags: Map<String, Tag?>) {
        // Indicate entry is not to be handled as todoable unless assoc TAG is todoable
        this.isTodoable = false
        val tags = mutableListOf<Tag>()
        if (this.associatedTagIds != null) {
            for (tagId in this.associatedTagIds) {
                if (hashedTags.containsKey(tagId)) {
                    val tag = hashedTags[tagId]
                    tags.add(tag!!)
                    if (tag.isTodoable) {
                        this.isTodoable = true
                        this.todoColor = tag.color
                        this.checkedIconType = getIconType(tag)
                    }
                }
            }
        } else {
            if (hashedTags.containsKey(this.associatedTagId)) {
                val tag =  hashedTags[this.associatedTagId]
                tags.add(tag!!)
                if (tag.isTodoable) {
                    this.isTodoable = true
                    this.todoColor = tag.color
                    this.checkedIconType = getIconType(tag)
                }
            }
        }

        tags.sortBy { tag: Tag -> tag.priority }

        this.loadedTags = tags
    }

    /**
     * Action 0 gives 0, 3 gives 1 and 2 gives 2. For action 4 the flags are tested in order, so a
     * tag that both marks complete and swaps tags gets 0. Any other action gives 0.
     */
    private fun getIconType(tag: Tag): Int {
        return when (tag.markedCompleteAction) {
            0 -> 0
            3 -> 1
            2 -> 2
            4 -> when {
                tag.isMarkNoteAsComplete -> 0
                tag.isArchiveNote && !tag.isSwapTags -> 1
                tag.isSwapTags -> 2
                else -> 0
            }
            else -> 0
        }
    }

    /** Index at which to cut [str] after [n] occurrences of [substr], capped at 700 characters */
    fun getUsefulContentLength(str: String, substr: String, n: Int) : Int {
        // Each search starts one past the previous hit, so a match at index 0 is never counted.
        // The loop also stops once a hit lies at or beyond 700. For example, with n = 3 and
        // newlines only at 10 and 800, it returns min(800, 700) = 700. If a search finds nothing,
        // the full string length is returned, and n of 0 or less returns 0.
        var lastIndex = 0
        var remainingMaxLines = n

        while (remainingMaxLines-- > 0
            && lastIndex != -1
            && lastIndex < 700
        ) {
            lastIndex = str.indexOf(substr, lastIndex + 1)
        }
        lastIndex = if (lastIndex == -1) {
            str.length
        } else
            min(lastIndex, 700)
        return lastIndex
    }

    private fun getCreatedString(context: Context, it: Entry): String {
        // Returns an empty string when createdTime is 0, which enrichEntryForDisplay uses to drop
        // the separator.
        return if (it.createdTime != 0L) context.getString(
            R.string.created_when,
            Utils.formatDate(it.createdTime)
        ) else ""
    }

    private fun getEditedString(context: Context, entry: Entry): String {
        // Always built, even when lastEditedTime is 0.
        return context.getString(
            R.string.edited_when, TimeFormatting.formatRelativeTime(entry.lastEditedTime)
        )
    }
}

/**
 * True for every type except STANDARD_MIXED.
 */
fun Entry.isSoloAttachment(): Boolean {
    return type != EntryTypes.STANDARD_MIXED
}
