package com.wellanix.noted.DataObjects.manipulation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat

import utils.Utils
import utils.dpToPx
import bc.toCalendarDay
import bc.withAlpha

import cc.MarkdownToSpanProcessor

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.firestore.Source
import com.wellanix.noted.DataObjects.Attachment
import com.wellanix.noted.DataObjects.BundledBundle
import com.wellanix.noted.DataObjects.Entry
import com.wellanix.noted.DataObjects.Reminder
import com.wellanix.noted.DataObjects.Tag
import com.wellanix.noted.R
import com.wellanix.noted.bundledtextprocessing.BundledTextProcessor

import gc.UndoController

import time.TimeFormatting as TimeFormatter

import ic.Sorters

import jc.DurationFinder

import ob.BaseEntriesActivity

import org.ocpsoft.prettytime.PrettyTime

import q9.Exposed

import rb.DatabaseManager
import rb.TagsResultListener

import java.util.Calendar
import java.util.Locale

object EntryHelper {

    /**
     * Groups the live reminders of one entry by reminder type so getReminderSummary can describe
     * each group separately.
     */
    class ReminderTally {
        val permanent = arrayListOf<Reminder>()
        val recurring = arrayListOf<Reminder>()
        val oneOff = arrayListOf<Reminder>()

        /**
         * Total across all three groups; getReminderSummary returns null when this is zero.
         */
        fun getCount(): Int {
            return permanent.size + oneOff.size + recurring.size
        }
    }

    fun processMarkedAsDoneEvent(
        bundleId: String,
        databaseManager: DatabaseManager,
        isChecked: Boolean,
        entry: Entry,
        undoController: UndoController? = null,
        arrayTags: HashMap<String, Tag>? = null,
        callback: (() -> Unit)? = null
    ) {
        if (arrayTags == null) {
            // load the bundle's tags from the cache first, then apply the todo action
            val hashedTags = HashMap<String, Tag>()
            val onTagsLoaded = EntryHelperProcessMarkedAsDoneEventClosure(
                entry,
                hashedTags,
                bundleId,
                databaseManager,
                isChecked,
                undoController,
                callback
            )
            // Source.CACHE reads Firestore's local cache only, so no network round trip is made.
            databaseManager.loadTags(Source.CACHE, bundleId, TagsResultListener(onTagsLoaded, 0))
        } else {
            updateEntryBasedOnTodoAction(
                bundleId,
                databaseManager,
                isChecked,
                entry,
                undoController,
                arrayTags,
                callback
            )
        }
    }

    fun updateEntryBasedOnTodoAction(
        ownerId: String,
        db: DatabaseManager,
        isChecked: Boolean,
        entry: Entry,
        undoController: UndoController? = null,
        hashedTags: HashMap<String, Tag>,
        callback: (() -> Unit)? = null
    ) {
        for (i in entry.getLoadedTags().size - 1 downTo 0) {
            val tagObject = entry.getLoadedTags()[i]
            if (!tagObject.isTodoable) {
                continue
            }
            // The action settings are read from the map copy of the tag, not from the loaded tag
            // object. A tag missing from the map is skipped.
            val tagStateBehaviourParams: Tag = hashedTags[tagObject.id] ?: continue
            when (tagStateBehaviourParams.markedCompleteAction) {
                // Sets only the completion flag in the database. The local flag is updated right
                // away, without waiting for the write to finish.
                0 -> {
                    val idTitle = entry.getId()
                    db.setEntryMarkedAsComplete(
                        ownerId,
                        idTitle,
                        isChecked,
                        EntryHelperUpdateEntryBasedOnTodoActionClosure1x1(callback)
                    )
                    // Keeps the in-memory entry in step so the view shows the new state before the
                    // database confirms it.
                    entry.isMarkedAsComplete = isChecked
                }

                // When checked, this swaps the tag for its configured completion tag. When
                // unchecked, it only clears the completion flag and does not swap the tag back.
                2 -> {
                    var tagsArray: MutableList<String>

                    if (isChecked) {
                        // Tag.swapTagIdInList takes the tag's own id out and puts
                        // markedCompleteTagId in, and the result replaces the entry's tag list
                        // before it is saved.
                        if (entry.getAssociatedTagIds() != null) {
                            entry.setAssociatedTagIds(
                                Tag.swapTagIdInList(
                                    entry.getAssociatedTagIds(),
                                    tagStateBehaviourParams.id,
                                    tagStateBehaviourParams.markedCompleteTagId
                                )
                            )
                            val idTitle = entry.getId()
                            val idTagsArray = entry.getAssociatedTagIds()
                            db.updateEntryTagIds(idTitle, idTagsArray, EntryHelperUpdateEntryBasedOnTodoActionClosure1x2(callback))
                            if (undoController != null) {
                                // anchorColor and newColor hold the Tag objects for the old and
                                // new tag. Both ids must be in hashedTags, otherwise the !!
                                // throws. anchorView must also be non-null.
                                val anchorColor = hashedTags[tagStateBehaviourParams.id]!!
                                val newColor = hashedTags[tagStateBehaviourParams.markedCompleteTagId]!!
                                val text: String = undoController.context.getString(R.string.changed_tag_from_to, anchorColor.name, newColor.name)
                                // The message names the tag the note moved from and the tag it
                                // moved to, so the user can see the swap.
                                val snackbar = Snackbar.make(undoController.anchorView!!, text, Snackbar.LENGTH_LONG)
                                if (undoController.messageColor != null) {
                                    snackbar.setTextColor(undoController.messageColor!!)
                                    snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
                                }
                                if (undoController.attachView != null) {
                                    snackbar.setAnchorView(undoController.attachView)
                                }
                                // The action text takes the colour of the new tag.
                                snackbar.view.findViewById<TextView>(R.id.snackbar_action).setTextColor(newColor.color)

                                // apply the app's snackbar styling
                                val context = undoController.context
                                val tv = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
                                val button = snackbar.view.findViewById<Button>(R.id.snackbar_action)
                                val typeface = ResourcesCompat.getFont(context, R.font.rubik_medium)
                                // Only the left padding is changed, to 4dp. Top, right and bottom
                                // keep their current values.
                                tv.setPadding(dpToPx(4, context), tv.paddingTop, tv.paddingRight, tv.paddingBottom)
                                tv.typeface = typeface
                                button.typeface = typeface
                                val params = snackbar.view.layoutParams as ViewGroup.MarginLayoutParams
                                val margin = dpToPx(12, context)
                                // With margin = 12dp, the side and top margins are 12dp and the
                                // bottom margin is 72dp (12 × 6), which lifts the bar above the
                                // bottom of the screen.
                                params.setMargins(margin, margin, margin, margin * 6)
                                snackbar.view.layoutParams = params
                                snackbar.view.background = context.getDrawable(R.drawable.bg_snackbar)
                                ViewCompat.setElevation(snackbar.view, 16.0f)
                                snackbar.show()
                            }
                        } else {
                            //add id
                            tagsArray = arrayListOf()
                            // With no tag list, the entry ends up with only the completion tag.
                            // The original tag id is not carried over.
                            tagsArray.add(tagStateBehaviourParams.markedCompleteTagId)
                            entry.setAssociatedTagIds(tagsArray)   //updates entryView

                            val idTitle = entry.getId()
                            val idTagsArray = entry.getAssociatedTagIds()
                            db.updateEntryTagIds(idTitle, idTagsArray, EntryHelperUpdateEntryBasedOnTodoActionClosure1x3(callback))
                        }

                    } else {
                        val idTitle = entry.getId()
                        db.setEntryMarkedAsComplete(
                            ownerId,
                            idTitle,
                            isChecked,
                            EntryHelperUpdateEntryBasedOnTodoActionClosure1x4(callback)
                        )
                    }
                }

                // Toggles the archived flag based on the entry's current local value and stamps
                // archivedTime with the present time, whichever way the flag goes.
                3 ->
                    db.entriesCollection().document(entry.id).update(
                        "archived", !entry.isArchived,
                        "archivedTime", System.currentTimeMillis()
                    ).addOnCompleteListener {
                        // The callback runs on completion whether the update succeeded or failed.
                        callback?.invoke()
                    }

                // Each field follows isChecked only when its option is enabled on the tag, and
                // otherwise keeps the entry's current value. Tag swapping removes duplicates and
                // updates lastEditedTime. archivedTime gets the present time only when archiving
                // is enabled and the entry is not yet archived; in every other case it is written
                // as 0.
                4 ->
                    db.entriesCollection().document(entry.id).update(
                        "markedAsComplete", if (tagStateBehaviourParams.isMarkNoteAsComplete) isChecked else entry.isMarkedAsComplete,
                        "archived", if (tagStateBehaviourParams.isArchiveNote) isChecked else entry.isArchived,
                        "associatedTagIds", if (tagStateBehaviourParams.isSwapTags) {
                            Tag.swapTagsIdInList(
                                entry.getAssociatedTagIds(),
                                tagStateBehaviourParams.id,
                                tagStateBehaviourParams.swapTagIds
                            ).distinct()
                        } else {
                            entry.getAssociatedTagIds()
                        },
                        "lastEditedTime", if (tagStateBehaviourParams.isSwapTags) System.currentTimeMillis() else entry.lastEditedTime,
                        "deviceName", Build.MODEL,
                        "archivedTime", if (tagStateBehaviourParams.isArchiveNote && !entry.isArchived) System.currentTimeMillis() else 0L
                    ).addOnCompleteListener {
                        callback?.invoke()
                    }
            }

        }

    }

    val attachmentTypes = arrayListOf(17, 18, 32)

    /**
     * Runs each style processor's pattern over the whole text and attaches the span that processor
     * builds to every match. Processors that return no pattern are skipped.
     */
    fun applyStylesToText(markdownToSpanProcessor: MarkdownToSpanProcessor, stylesAvailable: Array<BundledTextProcessor>, s: String, defaultColor: Int): SpannableStringBuilder {

        val spannable: SpannableStringBuilder = SpannableStringBuilder(s)

        for (range in stylesAvailable) {
            val p = markdownToSpanProcessor.getPattern(false, range)
            if (p == null)
                continue

            // An IndexOutOfBoundsException stops only the current style. Spans already set are
            // kept, and the remaining styles still run.
            try {
                val m = p.matcher(spannable)
                while (m.find()) {
                    val spanStart: Int = m.start()
                    val spanEnd: Int = m.end()


                    val cs = markdownToSpanProcessor.createSpan(range, defaultColor, spanStart, spanEnd)

                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of a match from
                    // picking up the style.
                    spannable.setSpan(cs?.span, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } catch (ex: IndexOutOfBoundsException) {
                ex.printStackTrace()
            }
        }

        return spannable
    }

    /**
     * Passes null reminders, so the result has no reminder summary and no bell item.
     */
    fun enrichEntryForDisplay(context: Context?, bundle: BundledBundle?, entry: Entry, mHashedTags: HashMap<String, Tag>, markdownToSpanProcessor: MarkdownToSpanProcessor?, styleTypes: Array<BundledTextProcessor>): Entry {
        return enrichEntryForDisplay(context, bundle, entry, mHashedTags, markdownToSpanProcessor, styleTypes, null)
    }

    fun enrichEntryForDisplay(context: Context?, bundle: BundledBundle?, entry: Entry, mHashedTags: HashMap<String, Tag>, markdownToSpanProcessor: MarkdownToSpanProcessor?, styleTypes: Array<BundledTextProcessor>, reminders: ArrayList<Reminder>?): Entry {

        entry.enrichWithTags(mHashedTags)

        // If the bundle shows neither date, timeMessage is left unchanged.
        if (context == null || bundle == null) {
            entry.timeMessage = ""
        } else if (bundle.isShowCreationDate && bundle.isShowLastEditedTime) {
            val createdString = getCreatedString(context, entry)
            // getCreatedString returns "" when createdTime is 0, and in that case the comma and
            // the created part are left out. Otherwise the created part is lowercased so it reads
            // as a continuation after the edited part.
            entry.timeMessage = getEditedString(context, entry) + (if (createdString != "") ", " + createdString.decapitalize(Locale.ROOT) else "")
        } else if (bundle.isShowCreationDate) {
            entry.timeMessage = getCreatedString(context, entry)
        } else if (bundle.isShowLastEditedTime) {
            entry.timeMessage = getEditedString(context, entry)
        }

        entry.title = entry.title ?: ""

        //use the first attached tag's colours for the entry
        val firstLabel = if (entry.getLoadedTags().size <= 0) null else entry.getLoadedTags()[0]
        // Uses the first loaded tag's colours, which after sorting is the top tag in display
        // order. Untagged entries get grey, with fill alphas of 0.23 and 0.1.
        entry.tagColors = firstLabel?.tagColors
            ?: Triple(ColorStateList.valueOf(Color.GRAY),
                withAlpha(Color.GRAY, 0.23f),
                withAlpha(Color.GRAY, 0.1f)
            )
        entry.tagColor = firstLabel?.color ?: Color.GRAY


        //create styledText
        val lengthToRead = getUsefulContentLength(entry.content, "\n", bundle?.numberOfLinesForPreview?.coerceAtLeast(1) ?: 5)
        // getUsefulContentLength is given at least 1 line, or 5 lines with no bundle. So the
        // preview is at most that many lines and never longer than 700 characters.
        val text = entry.content.substring(0, lengthToRead)
        entry.setStyledText(when {
            markdownToSpanProcessor == null -> {
                SpannableStringBuilder("")
            }
            text != "" -> {
                // Grey is kept unless the context is a BaseEntriesActivity, in which case the
                // theme accent is used. The colourful accent is used for rich colourful
                // backgrounds, and a null accent throws.
                var colorToChange = Color.GRAY

                if (context != null && bundle != null) {
                    if (context is BaseEntriesActivity) {
                        val themeColors = context.getThemeColors()
                        colorToChange = (if (bundle.isRichColourfulBackgrounds) themeColors.getColourfulAccent() else themeColors.getAccent())!!
                    }
                }

                applyStylesToText(markdownToSpanProcessor, styleTypes, text, colorToChange)
            }
            else -> {
                SpannableStringBuilder("")
            }
        })
        // Reminder and attachment display data are reset on every call, so calling again rebuilds
        // them rather than adding to the old lists.
        entry.attachedRemindersExplainer = null
        entry.setAttachmentsForDisplay(arrayListOf())
        var reminderTally: Pair<String, Long?>? = null

        if (reminders != null && reminders.size > 0) {
            reminderTally = getReminderSummary(entry, reminders)
        }

        if (!entry.getAttachments().isNullOrEmpty()) {
            // Switches the entry's type to -12 when it has a title.
            if (!entry.title.isNullOrEmpty() || entry.getAttachmentsForDisplay().size > 1) {
                    entry.setType(-12)
            }
            // The preview limit comes from the bundle config as a Long and defaults to 2 when the
            // key is missing or is another type.
            val numberOfAttachmentsToShowOnDisplay = (bundle?.config?.get("numberOfAttachmentsForPreview") as? Long ?: 2L).toInt()
            // Example with a limit of 2 and 5 attachments: the first two after sorting are shown,
            // followed by a "+ 3 other attachments" item. With a limit of 0 the item reads "+ 5
            // attachments".
            if (entry.getAttachments().size > numberOfAttachmentsToShowOnDisplay && !isSoloAttachment(entry)) {
                entry.getAttachmentsForDisplay().addAll(entry.getAttachments().values.sortedWith(EntryHelperEnrichEntryForDisplayInlinedSortedByClosure<Attachment>()).subList(0, numberOfAttachmentsToShowOnDisplay))
                entry.getAttachmentsForDisplay().add(Attachment().also {
                    // The large index position and fresh numeric id keep this summary item apart
                    // from real attachments.
                    it.indexPosition = 9999999
                    it.numericId = Utils.newNumericId()
                    it.setType(99)
                    it.setIcon(R.drawable.plus_inverted)
                    it.setText("+ ${entry.getAttachments().size - numberOfAttachmentsToShowOnDisplay} ${if (numberOfAttachmentsToShowOnDisplay != 0) {"other attachments" } else { "attachments" }}")
                })
            } else {
                entry.getAttachmentsForDisplay().addAll(entry.getAttachments().values.sortedWith(EntryHelperEnrichEntryForDisplayInlinedSortedByClosure2<Attachment>()))
            }

            // Any extra ordering is applied after the summary item is added, and before the
            // reminder item is appended.
            if (entry.getAttachmentsForDisplay().size > 1) {
                entry.getAttachmentsForDisplay().sortWith(EntryHelperEnrichEntryForDisplayInlinedSortByClosure<Attachment>())
            }
        }

        if (reminderTally != null) {
            entry.attachedRemindersExplainer = reminderTally.first
            // Long.MAX_VALUE is used when no time is available.
            entry.reminderImportance = reminderTally.second ?: Long.MAX_VALUE

            // The bell item reuses the entry's numericId and is added after the sort, so it always
            // comes last.
            entry.getAttachmentsForDisplay().add(Attachment().also {
                it.numericId = entry.numericId
                it.setType(102)
                it.setIcon(R.drawable.ic_reminder_bell_24dp)
                it.setText(entry.attachedRemindersExplainer)
            })
        }

        for (attachment in entry.getAttachmentsForDisplay()) {
            // Picks the icon from the content type. Order matters: "application/pdf" matches the
            // pdf check and "application/zip" the zip check before the generic application check
            // is reached.
            if (attachment.getType() == 6 || attachment.getType() == 5) {
                val mimetype = attachment.getContentType()
                attachment.setIcon( if (mimetype != null) {
                    if (mimetype.contains("video")) {
                        R.drawable.ic_movies_template_black_24dp
                    } else if (mimetype.contains("audio")) {
                        R.drawable.ic_round_music_note_24
                    } else if (mimetype.contains("pdf")) {
                        R.drawable.ic_round_picture_as_pdf_24
                    } else if (attachment.getText()!!.endsWith(".apk")) {
                        R.drawable.ic_round_android_24
                    } else if (mimetype.contains("zip")) {
                        R.drawable.ic_inventory_2_black_24dp
                    } else if (mimetype.contains("application")) {
                        R.drawable.ic_baseline_text_snippet_24
                    } else {
                        R.drawable.ic_perm_media_black_24dp
                    }
                } else {
                    R.drawable.ic_perm_media_black_24dp
                })
            }
        }

        return entry
    }

    /**
     * Returns the joined description lines and the earliest upcoming alarm time, or null when the
     * entry has no live reminders. A running minimum is kept through getLowestRealTime, where 0
     * means no time yet.
     */
    private fun getReminderSummary(entry: Entry, mReminders: ArrayList<Reminder>): Pair<String, Long?>? {
        val tally: ReminderTally = tallyRelevantReminders(entry, mReminders)
        val lines: ArrayList<String> = arrayListOf()
        var nextReminderMillis: Long = 0L

        if (tally.getCount() == 0) {
            return null
        } else {
            // A single one-off reminder is described by its duration text. Several are only
            // counted, but the earliest of their alarm times is still kept.
            if (tally.oneOff.size == 1) {
                val duration = DurationFinder.forReminder(tally.oneOff[0])
                nextReminderMillis = getLowestRealTime(0L, DurationFinder.forReminder(tally.oneOff[0]).currentAlarmMillis)
                lines.add("Reminder ${duration.description}")
            } else if (tally.oneOff.size > 1) {
                for (oneoff in tally.oneOff) {
                    nextReminderMillis = getLowestRealTime(nextReminderMillis, DurationFinder.forReminder(oneoff).currentAlarmMillis)
                }
                lines.add("${tally.oneOff.size} one-off reminders")
            }

            if (tally.permanent.size > 0) {
                lines.add("permanent notification")
                // A permanent notification has no alarm time, so it only adds a time when nothing
                // earlier was found.
                nextReminderMillis = getLowestRealTime(nextReminderMillis, Long.MAX_VALUE - 1)
            }

            if (tally.recurring.size == 1) {

                // daysOfWeek, hour and minute must all be set on a recurring reminder, otherwise
                // the !! throws.
                val daysToShowAlarm: List<Int> = tally.recurring[0].daysOfWeek!!.sorted()
                val hourInt: Int = tally.recurring[0].hour!!
                val minuteInt: Int = tally.recurring[0].minute!!

                val calendar = Calendar.getInstance()
                calendar.firstDayOfWeek = Calendar.SUNDAY
                calendar.set(Calendar.HOUR_OF_DAY, hourInt)
                calendar.set(Calendar.MINUTE, minuteInt)
                calendar.set(Calendar.SECOND, 0)

                var alarmTime: Long = 0
                var done = false

                // Tries each listed weekday of the current week at the reminder's time, in
                // ascending order, and stops at the first one still in the future. If none is in
                // the future, it moves the calendar a week ahead and tries again.
                while (System.currentTimeMillis() > alarmTime) {

                    for (day in daysToShowAlarm) {
                        calendar.set(Calendar.DAY_OF_WEEK, toCalendarDay(day))
                        alarmTime = calendar.timeInMillis
                        if (System.currentTimeMillis() < alarmTime) {
                            done = true
                            break
                        }
                    }

                    if (done) {
                        break
                    }

                    calendar.add(Calendar.DAY_OF_MONTH, 7)
                }
                // now + (alarmTime − now) equals alarmTime, so newCal holds the alarm that was
                // found.
                var diff = alarmTime - System.currentTimeMillis()
                var newCal = Calendar.getInstance()
                newCal.timeInMillis = System.currentTimeMillis() + diff
                nextReminderMillis = getLowestRealTime(nextReminderMillis, newCal.timeInMillis)
                val nextNotification = PrettyTime().format(newCal)
                lines.add("Recurring reminder, next notification ~$nextNotification")
            } else if (tally.recurring.size > 1) {
                //find the repeating reminder which is the most upcoming depending on the current date
                val newCal = Calendar.getInstance()
                var alarmTime: Long
                var done: Boolean
                var newMillisAlarmTime: Long = 0
                // Runs the same weekday search for each recurring reminder and keeps the earliest
                // result in newMillisAlarmTime.
                for (recurring in tally.recurring) {
                    val daysToShowAlarm: List<Int> = recurring.daysOfWeek!!.sorted()
                    val hourInt: Int = recurring.hour!!
                    val minuteInt: Int = recurring.minute!!
                    alarmTime = 0
                    done = false

                    val calendar = Calendar.getInstance()
                    calendar.firstDayOfWeek = Calendar.SUNDAY
                    calendar[Calendar.HOUR_OF_DAY] = hourInt
                    calendar[Calendar.MINUTE] = minuteInt
                    calendar[Calendar.SECOND] = 0

                    while (System.currentTimeMillis() > alarmTime) {

                        for (day in daysToShowAlarm) {
                            calendar[Calendar.DAY_OF_WEEK] = toCalendarDay(day)
                            alarmTime = calendar.timeInMillis
                            if (System.currentTimeMillis() < alarmTime) {
                                done = true
                                break
                            }
                        }

                        if (done) {
                            break
                        }

                        calendar.add(Calendar.DAY_OF_MONTH, 7)
                    }

                    val diff = alarmTime - System.currentTimeMillis()

                    newCal.timeInMillis = System.currentTimeMillis() + diff

                    if (isLowestTime(newMillisAlarmTime, newCal.timeInMillis)) {
                        newMillisAlarmTime = getLowestRealTime(newMillisAlarmTime, newCal.timeInMillis)
                    }
                }
                // The earliest recurring alarm also becomes the displayed next-notification time.
                nextReminderMillis = getLowestRealTime(nextReminderMillis, newMillisAlarmTime)
                newCal.timeInMillis = newMillisAlarmTime
                val nextNotification = PrettyTime().format(newCal)
                lines.add("Multiple recurring reminders, next notification ~$nextNotification")

            }

            // Example: two one-off reminders plus a permanent one give "2 one-off reminders,
            // permanent notification". Only the first character is capitalised.
            return Pair(lines.joinToString(", ").capitalize(Locale.getDefault()), nextReminderMillis)
        }
    }

    /** True when no lowest time is set yet (zero) or the new time is earlier than it **/
    fun isLowestTime(lowestTime: Long, newTime: Long): Boolean {
        if (lowestTime == 0L || newTime < lowestTime) {
            return true
        }

        return false
    }

    /**
     * Zero counts as not set. For example, (0, 500) gives 500, (300, 500) gives 300 and (500, 300)
     * gives 300.
     */
    private fun getLowestRealTime(newMillisAlarmTime: Long, newMillisAlarmTimeArgument: Long): Long {
        return if (newMillisAlarmTime == 0L || newMillisAlarmTimeArgument < newMillisAlarmTime) {
                newMillisAlarmTimeArgument
            } else {
                newMillisAlarmTime
            }
    }

    @Exposed
    fun swapColumnIdInList(entry: Entry, remove: String, add: String): List<String> {
        var workingList: MutableList<String>
        // Works on a copy of the tag list, or of the single tag id when there is no list, so the
        // entry itself is not changed.
        if (entry.getAssociatedTagIds() != null && !entry.getAssociatedTagIds().isEmpty()) {//if tag id exist
            workingList = ArrayList(entry.getAssociatedTagIds())
        } else if (entry.getAssociatedTagId() != "") {//if no array id exist, but a tag id exists
            workingList = arrayListOf()
            workingList.add(entry.getAssociatedTagId())
        } else {
            workingList = arrayListOf()
        }

        // Removes every occurrence of both ids, then appends add once. Example: ["a","b","a"] with
        // remove "a" and add "c" gives ["b","c"].
        var i = 0
        while (i < workingList.size) {
            if (workingList[i] == remove || workingList[i] == add) {
                workingList.removeAt(i)
            } else {
                i++
            }
        }

        //add newid
        workingList.add(add)

        return workingList
    }

    /**
     * Returns the index of the n-th separator after position 0, which is where the first n lines
     * end, capped at 700. Example: "a\nb\nc\nd" with n = 2 gives 3, which keeps "a\nb". If there
     * are fewer than n separators, the full string length is returned.
     */
    fun getUsefulContentLength(str: String, substr: String, n: Int): Int {
        var i: Int = 0
        var remaining: Int = n

        // Searching from i + 1 moves past the previous match. The loop stops early once an index
        // reaches 700.
        while (remaining-- > 0 && i != -1 && i < 700) {
            i += 1
            i = str.indexOf(substr, i)
        }

        return if (i == -1) str.length else minOf(i, 700)
    }

    fun Entry.enrichWithTags(hashedTags: HashMap<String, Tag>) {

        val mappedTags: ArrayList<Tag> = arrayListOf()
        isTodoable = false

        if (getAssociatedTagIds() != null) {
            for (row in getAssociatedTagIds()) {
                if (hashedTags.containsKey(row)) {
                    val tag: Tag? = hashedTags[row]
                    mappedTags.add(tag!!)

                    if (tag.isTodoable) {
                        isTodoable = true
                        setTodoColor(tag.color)
                        setCheckedIconType(getIconType(tag))
                    }
                }
            }
        } else {
            // Without a tag list, the single associated tag id is looked up instead.
            if (hashedTags.containsKey(getAssociatedTagId())) {
                val tag: Tag? = hashedTags[getAssociatedTagId()]
                mappedTags.add(tag!!)

                if (tag.isTodoable) {
                    isTodoable = true
                    setTodoColor(tag.color)
                    setCheckedIconType(getIconType(tag))
                }
            }
        }

        //sort the tags into their display order
        mappedTags.sortWith(Sorters.TagComparator())

        setLoadedTags(mappedTags)
    }

    /**
     * Maps the tag's completion settings to an icon type code. Example: action 4 with archiving
     * enabled but no completion flag and no swapping gives 1, while action 4 with the completion
     * flag set gives 0.
     */
    private fun getIconType(tag: Tag): Int {
        when (tag.markedCompleteAction) {
            2 -> {
                return 2
            }

            3 -> {
                return 1
            }

            4 -> {
                if (!tag.isMarkNoteAsComplete) {
                    if (tag.isArchiveNote && !tag.isSwapTags) {
                        return 1
                    }
                    if (tag.isSwapTags) {
                        return 2
                    }
                }
                return 0
            }

            else -> {
                return 0
            }
        }
    }

    /**
     * Both timestamps are set to the present time, and a new string id and numeric id are
     * generated. Nothing is saved here.
     */
    fun getNewEntryInstance(uid: String): Entry {
        val newEntry = Entry()
        newEntry.id = Utils.generateId()
        newEntry.numericId = Utils.newNumericId()
        newEntry.createdTime = System.currentTimeMillis()
        newEntry.lastEditedTime = System.currentTimeMillis()
        newEntry.ownerId = uid
        return newEntry
    }

    private fun getEditedString(context: Context, item: Entry): String {
        return context.getString(
            R.string.edited_when,
            TimeFormatter.format(item.lastEditedTime)
        )
    }

    /**
     * A createdTime of 0 produces an empty string, which enrichEntryForDisplay uses to leave out
     * the created part.
     */
    private fun getCreatedString(context: Context, item: Entry): String {
        return if (item.createdTime == 0L) {
            ""
        } else {
            context.getString(R.string.created_when, Utils.formatDate(item.createdTime))
        }
    }

    /**
     * Keeps only non-expired reminders whose associatedEntryId matches the entry id. Type 0 is
     * counted as permanent, 1 as one-off and 2 as recurring, and any other type is ignored.
     */
    fun tallyRelevantReminders(entry: Entry, reminders: ArrayList<Reminder>): ReminderTally {

        val tally = ReminderTally()

        for (reminder in reminders) {
            if (reminder.associatedEntryId != entry.id) continue
            if (reminder.hasReminderExpired) continue

            when (reminder.type) {
                0 -> tally.permanent.add(reminder)
                2 -> tally.recurring.add(reminder)
                1 -> tally.oneOff.add(reminder)
            }
        }
        return tally
    }

}
