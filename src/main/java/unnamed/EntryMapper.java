/*
 * Turns a RawEntry, display options from a Bundle2 and the entry's resolved reminders into a
 * ListItemModel for a list of entries, and supplies small helpers that read such models back.
 * toNoteEntry runs its steps in a fixed order: it resolves and sorts tags, builds an attachment
 * summary, optionally annotates a truncated preview with inline markdown rules, picks an entry
 * type, finds the earliest upcoming reminder and a summary sentence, formats a timestamp line and
 * derives tag actions. The methods are static and share no mutable state. Context may be null, in
 * which case the reminder summary and timestamp line stay null.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import com.wellanix.noted.R;
import com.wellanix.noted.compose.models.raw.EntryType;
import com.wellanix.noted.compose.models.raw.MarkdownFlavor;
import com.wellanix.noted.compose.models.raw.RawEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

public abstract class EntryMapper {

    /**
     * Attachment summary with no attachments, no hidden count, a limit of 0 and no mirror list.
     */
    public static final AttachmentSummary EMPTY_SUMMARY =
            new AttachmentSummary(EmptyList.INSTANCE, null, 0, null);

    /**
     * Rich content used when a preview is forced with zero preview lines: the text "..." with no
     * annotations or inline content.
     */
    public static final BadgeContent EMPTY_RICH_CONTENT =
            new BadgeContent(
                    new AnnotatedText("..."),
                    EmptyList.INSTANCE,
                    EmptyMap.INSTANCE,
                    EmptyList.INSTANCE
            );

    /**
     * Requires raw and opts, with opts.tagsById non-null; resolvedReminders and context may be
     * null.
     */
    public static final ListItemModel toNoteEntry(
            RawEntry raw,
            Bundle2 opts,
            List<Reminder2> resolvedReminders,
            Context context
    ) {
        Map<String, EntryTag> tagsById = opts.tagsById;

        Iterable<String> tagIds = raw.getAssociatedTagIds();
        // Without a tag-id list, the single tag id is used as a one-element list.
        if (tagIds == null) tagIds = ListUtils.listOf(raw.getAssociatedTagId());

        List<EntryTag> tagsList = new ArrayList<>();
        // Ids with no entry in tagsById are dropped without error.
        for (String tagId : tagIds) {
            EntryTag tag = tagsById.get(tagId);
            if (tag != null) tagsList.add(tag);
        }

        HashSet seen = new HashSet();
        List uniqueTags = new ArrayList();
        // Removes duplicates by tagId and keeps the first occurrence: tags A, B, A2 where A2.tagId
        // equals A.tagId leave A, B.
        for (Object x : tagsList) if (seen.add(((EntryTag) x).tagId)) uniqueTags.add(x);

        // The first element of the sorted list is the primary tag, or null when no tag resolved.
        // The model stores this full sorted list, not displayTags, and the tag-action loop below
        // scans it too.
        List<EntryTag> sortedTagsStage1 =
                Lists.sorted(uniqueTags, new ValueComparator(19));

        EntryTag primaryTag = (EntryTag) Lists.firstOrNull(sortedTagsStage1);

        List<EntryTag> displayTags = sortedTagsStage1;
        if (opts.dropPrimaryTag && primaryTag != null) {
            // Drops the first (primary) element of the sorted list; with three tags only the
            // last two stay shown.
            displayTags = sortedTagsStage1.subList(1, sortedTagsStage1.size());
        }

        Map attachmentMap = raw.getAttachments();
        int maxVisible = opts.attachmentLimit;

        List<String> rawMirrors;
        HashMap<String, String> blocklistedMap = raw.getBlocklistedAttachments();
        // Mirrors are the values of the blocklisted-attachment map, or null when the map or its
        // values are null.
        if (blocklistedMap != null) {
            Collection<String> mirrorValues = blocklistedMap.values();
            rawMirrors = mirrorValues != null ? Lists.toList(mirrorValues) : null;
        } else {
            rawMirrors = null;
        }
        List<String> mirrors = rawMirrors;

        List attachments;
        if (attachmentMap != null) {
            Collection values = attachmentMap.values();
            if (values != null) {
                // Attachments are created from every map value in sorted order; the visible limit
                // is not applied here and only shows up in hiddenCount.
                attachments = AttachmentFactory.createAttachments(
                        context,
                        Lists.sorted(values, new KeyedComparator(new ValueComparator(18), 1))
                );
            } else {
                attachments = EmptyList.INSTANCE;
            }
        } else {
            attachments = EmptyList.INSTANCE;
        }

        // Number of attachments beyond the visible limit, or null when all fit
        Integer hiddenCount;
        Collection allValues;
        // Example: five attachments with a limit of three give a hidden count of 2; three or fewer
        // give null.
        if (attachmentMap != null && (allValues = attachmentMap.values()) != null && allValues.size() > maxVisible) {
            hiddenCount = allValues.size() - maxVisible;
        } else {
            hiddenCount = null;
        }

        AttachmentSummary attachmentSummaryModel = new AttachmentSummary(attachments, hiddenCount, maxVisible, mirrors);

        String rawTitle = raw.getTitle();
        // A blank title is stored as null, and any non-null title later forces
        // STANDARD_MIXED_CONTENT.
        String resolvedTitle = StringUtils.isBlank(rawTitle) ? null : rawTitle;


        int previewLines = opts.previewLines;
        boolean previewRichContent = opts.alwaysRich;

        BadgeInfo bogwartsStuff;
        // A preview is built only for non-blank content, and only when preview lines are set or
        // alwaysRich is on; with zero lines and alwaysRich the fixed "..." content is used.
        if (
                !StringUtils.isBlank(raw.getContent())
                        && (previewLines != 0 || previewRichContent)
        ) {
            BadgeContent createdRichThing;
            if (previewLines == 0) {
                createdRichThing = EMPTY_RICH_CONTENT;
            } else {
                List<InlineRule> ruleset = MarkdownPatterns.allRules;
                Iterable<InlineRule> rules = ruleset;
                // The GFM flavor swaps in the wysiwyg rule set in place of all rules.
                if (MarkdownFlavor.GFM == opts.markdownFlavor) {
                    rules = MarkdownPatterns.wysiwygRules;
                }
                // Content is cut to 100 characters per preview line before matching, so 3 lines
                // scan at most 300 characters and every annotation range lies inside the truncated
                // text.
                int previewCharacters = previewLines * 100;
                String text = StringUtils.truncate(previewCharacters, raw.getContent());
                List annotations = new ArrayList();
                List inlineContents = new ArrayList();
                List inlineStuff = new ArrayList();
                Map inlineCallbackStuffHandledThing = new LinkedHashMap();

                // Each rule scans the whole text on its own, so ranges from different rules may
                // overlap; annotations are appended in rule order, then in match order.
                for (InlineRule rule : rules) {
                    Matcher matcher = rule.pattern.matcher(text);
                    while (true) {
                        if ((matcher.find())) {
                            int start = matcher.start();
                            int end = matcher.end();
                            String match = text.substring(start, end);
                            // The capture is the pattern's last group. For a pattern with no
                            // groups this is group 0, the whole match, and it is null if that last
                            // group took no part in the match.
                            String capture = matcher.group(matcher.groupCount());
                            MatchResult matchResult = new MatchResult(start, end, capture);

                            Object id;
                            // A rule may supply any of three callbacks; the options and value
                            // callbacks annotate the range only when they return non-null.
                            Function1 func1 = rule.optionsCallback;
                            if (func1 != null) {
                                RuleOptions result = (RuleOptions) func1.invoke(matchResult);
                                if (result != null) {
                                    annotations.add(new AnnotatedRange(result, start, end));
                                }
                            }

                            func1 = rule.valueCallback;
                            if (func1 != null) {
                                InlineValue result = (InlineValue) func1.invoke(matchResult);
                                if (result != null) {
                                    annotations.add(new AnnotatedRange(result, start, end));
                                }
                            }

                            func1 = rule.inlineCallback;
                            if (func1 != null) {
                                // Inline content is keyed by the matched text, so repeats of the
                                // same text share one map entry whose value the later match
                                // replaces; this callback receives the text, not the MatchResult.
                                inlineCallbackStuffHandledThing.put(match, func1.invoke(match));

                                id = new AnnotationKey(match);
                                // The range is tagged with Compose's inline-content annotation key
                                // so text layout can place the inline content there.
                                annotations.add(new AnnotatedRange(id, "androidx.compose.foundation.text.inlineContent", start, end));
                            }
                        } else {
                            break;
                        }
                    }
                }

                createdRichThing = new BadgeContent(new AnnotatedText(text, annotations), inlineStuff, inlineCallbackStuffHandledThing, inlineContents);
            }

            bogwartsStuff = new BadgeInfo(createdRichThing, previewLines);
        } else {
            bogwartsStuff = null;
        }

        // Type choice: a title gives mixed content. Otherwise, with a preview, a solo-typed entry
        // is re-derived from its first attachment and any other type is mixed; with no preview,
        // exactly one attachment decides. Example: no title, blank content and one image
        // attachment give SOLO_IMAGE_ATTACHMENT.
        EntryType entryType = EntryType.Companion.from(raw.getType());
        EntryType getsUsed;
        if (resolvedTitle != null) {
            getsUsed = EntryType.STANDARD_MIXED_CONTENT;
        } else if (bogwartsStuff != null) {
            switch (entryType) {
                case SOLO_IMAGE_ATTACHMENT:
                case SOLO_RICH_CONTENT_ATTACHMENT: {
                    getsUsed = screamThroughHellAndFindANewWayToExpressThisCoolWord(attachments);
                    break;
                }
                default: {
                    getsUsed = EntryType.STANDARD_MIXED_CONTENT;
                }
            }
        } else if (attachments.size() == 1) {
            getsUsed = screamThroughHellAndFindANewWayToExpressThisCoolWord(attachments);
        } else {
            getsUsed = EntryType.STANDARD_MIXED_CONTENT;
        }

        // One clock reading feeds both the next-time calculation and the relative text, so the two
        // agree.
        long nowMs = System.currentTimeMillis();
        List<ReminderTime> rawReminderTimes = null;

        List<Reminder2> r = resolvedReminders;
        if (r != null) {
            List<ReminderTime> reminderTimes = new ArrayList<>();

            for (Reminder2 item : r) {
                // Reminders with no computable next time are dropped here but still count toward
                // the reminder count in the summary below.
                Long nextTriggerTime = nextReminderTime(item, nowMs);
                ReminderTime reminder =
                        nextTriggerTime != null
                                ? new ReminderTime(item, nextTriggerTime)
                                : null;
                if (reminder != null) reminderTimes.add(reminder);
            }

            rawReminderTimes = reminderTimes;
        }

        // Earliest upcoming reminder; on equal times the first one wins
        ReminderTime earliest = null;
        List<ReminderTime> rt = rawReminderTimes;
        if (rt == null) {
            earliest = null;
        } else {
            Iterator it = rt.iterator();
            if (it.hasNext()) {
                ReminderTime min = (ReminderTime) it.next();
                while (it.hasNext()) {
                    ReminderTime other = (ReminderTime) it.next();
                    if (min.time > other.time) {
                        min = other;
                    }
                }
                earliest = min;
            }
        }
        ReminderTime nextReminder = earliest;


        Long earliestReminderTime = nextReminder != null ? Long.valueOf(nextReminder.time) : null;
        String reminderSummaryText = null;

        // The summary needs both reminders and a Context. Several reminders give a count. A single
        // PermanentRule reminder gives a fixed text. Otherwise the earliest reminder's relative
        // time is used, falling back to the count when no relative text can be made, as for a
        // single reminder with no next time.
        if (resolvedReminders != null && context != null) {
            List endBossIsShittyReminders = (List) resolvedReminders;
            if (!endBossIsShittyReminders.isEmpty()) {
                if (endBossIsShittyReminders.size() > 1) {
                    reminderSummaryText =
                            context.getResources().getQuantityString(
                                    R.plurals.entry_reminder_summary_count,
                                    endBossIsShittyReminders.size(),
                                    endBossIsShittyReminders.size()
                            );
                } else if (((Reminder2) Lists.last(endBossIsShittyReminders)).rule instanceof PermanentRule) {
                    reminderSummaryText = context.getString(R.string.entry_reminder_summary_permanent);
                } else {
                    String rel;
                    if (nextReminder != null) {
                        rel = reminderRelativeText(nextReminder.reminder, context, nowMs, nextReminder.time);
                    } else {
                        rel = null;
                    }

                    if (rel != null) {
                        // Recurring TimeRule reminders use a different sentence template.
                        int resId =
                                nextReminder.reminder.rule instanceof TimeRule
                                        ? R.string.entry_reminder_summary_recurring_relative
                                        : R.string.entry_reminder_summary_relative;

                        // The first character is lowercased with Locale.ROOT so the phrase reads
                        // mid-sentence, for example "In 2 hours" becomes "in 2 hours".
                        if (rel.length() > 0) {
                            String first = String.valueOf(rel.charAt(0));
                            if (first.length() >= 1) {
                                first = first.toLowerCase(Locale.ROOT);
                            }
                            rel = first + rel.substring(1);
                        }

                        reminderSummaryText = context.getString(resId, rel);
                    } else {
                        reminderSummaryText =
                                context.getResources().getQuantityString(
                                        R.plurals.entry_reminder_summary_count,
                                        endBossIsShittyReminders.size(),
                                        endBossIsShittyReminders.size()
                                );
                    }
                }
            }
        }

        String entryId = raw.getId();
        String folderId = opts.folderId;
        String deviceName = raw.getDeviceName();
        if (StringUtils.isBlank(deviceName)) deviceName = null;
        boolean pinned = raw.isPinned();
        boolean archived = raw.getArchived();
        long lastEdited = raw.getLastEditedTime();
        long createdTime = raw.getCreatedTime();

        // An archive time of 0 means none and becomes null.
        Long archivedTime = raw.getArchivedTime() != 0L ? raw.getArchivedTime() : null;
        Double manuallySortedPosition = raw.getManualSortKey();
        // Without a manual sort key, the index position is used.
        double manualSortKey = manuallySortedPosition != null
                ? manuallySortedPosition.doubleValue()
                : raw.getIndexPosition();

        String contentValue = raw.getContent();
        if (StringUtils.isBlank(contentValue)) contentValue = null;

        String bruh = null;
        // Archived entries show when they were archived, or their edit time if no archive time was
        // stored; other entries follow the created and edited flags, which yield null when both
        // are off.
        if (context != null) {
            boolean showCreatedTime = opts.showCreated;
            boolean showLastEditedTime = opts.showEdited;
            bruh = raw.getArchived()
                    ? (raw.getArchivedTime() != 0L
                    ? context.getString(R.string.archived_when, ParcelReader.formatTimestamp(raw.getArchivedTime()))
                    : editedText(context, raw.getLastEditedTime()))
                    : buildTimestampSummary(context, raw.getCreatedTime(), raw.getLastEditedTime(), showCreatedTime, showLastEditedTime);
        }

        // EntryFlags gets displayTags, which lacks the primary tag when dropPrimaryTag is set; the
        // model itself keeps the full sorted list.
        EntryFlags flags = new EntryFlags(!displayTags.isEmpty(), displayTags, opts.archivedFirst, opts.pinnedFirst);


        TagAction tagActionHandledNasty = null;
        boolean hasCompletableTags = false;

        // Only active tags count. Archive and swap actions combine into BOTH, which then stays: a
        // tag that archives followed by one with a swap target gives ARCHIVE, then BOTH.
        for (EntryTag tag : sortedTagsStage1) {
            TagFlags tagFlags = tag.flags;
            if (!tagFlags.active) continue;
            if (tagFlags.complete) hasCompletableTags = true;

            if (tagFlags.archive) {
                tagActionHandledNasty = tagActionHandledNasty == null || tagActionHandledNasty == TagAction.ARCHIVE ? TagAction.ARCHIVE :
                        TagAction.BOTH;
            }

            if (tagFlags.swapTarget != null) {
                tagActionHandledNasty = tagActionHandledNasty == null || tagActionHandledNasty == TagAction.SWAP_TAGS ? TagAction.SWAP_TAGS :
                        TagAction.BOTH;
            }
        }

        // Completion is reported only when some active tag is completable and the entry is also
        // marked complete.
        TagState tagState = new TagState(hasCompletableTags, hasCompletableTags && raw.isMarkedAsComplete(), tagActionHandledNasty);
        return new ListItemModel(
                entryId, folderId, lastEdited, createdTime, archivedTime, getsUsed,
                deviceName, resolvedTitle, contentValue, bogwartsStuff, pinned, archived,
                manualSortKey, bruh, sortedTagsStage1, flags, attachmentSummaryModel, reminderSummaryText,
                earliestReminderTime, primaryTag, tagState, null
        );
    }

    public static ListItemModel toNoteEntryWithDefaults(
            RawEntry raw,
            Bundle2 opts,
            List resolvedReminders,
            Context context,
            int mask
    ) {
        // Mask bit 2 drops the reminders and bit 4 drops the Context before delegating; other bits
        // are ignored. Example: mask 6 passes both as null.
        if ((mask & 2) != 0) resolvedReminders = null;
        if ((mask & 4) != 0) context = null;
        return toNoteEntry(raw, opts, resolvedReminders, context);
    }

    /**
     * With both flags, the edit text comes first, then a comma and the created text with its first
     * letter lowercased; the created part is left out when it is empty because createdTime is 0.
     * With one flag, only that text is returned; with neither, the result is null.
     */
    public static final String buildTimestampSummary(Context context, long createdTime, long lastEditedTime, boolean showCreated, boolean showEdited) {
        String suffix;
        if (showCreated && showEdited) {
            String created = createdText(context, createdTime);
            String edited = editedText(context, lastEditedTime);
            if (created.length() > 0) {
                char first = created.charAt(0);
                String firstChar = String.valueOf(first);
                if (firstChar.length() >= 1) {
                    firstChar = firstChar.toLowerCase(Locale.ROOT);
                }

                created = firstChar + created.substring(1);
                suffix = ", " + created;
            } else {
                suffix = "";
            }
            return edited + suffix;
        } else {
            return showCreated ? createdText(context, createdTime) : (showEdited ? editedText(context, lastEditedTime) : null);
        }
    }

    public static final String createdText(Context context, long createdTime) {
        // A createdTime of 0 yields an empty string rather than null.
        String createdPhrase = createdTime != 0L
                ? context.getString(R.string.created_when, DateFormatter.format(createdTime))
                : null;
        return createdPhrase != null ? createdPhrase : "";
    }

    public static final String editedText(Context context, long lastEditedTime) {
        // Any time is formatted, including 0; there is no zero check here.
        String timeText = ParcelReader.formatTimestamp(lastEditedTime);
        return context.getString(R.string.edited_when, timeText);
    }

    public static final String getFullText(ListItemModel whatToFullText) {
        String title = whatToFullText.title;
        String content = whatToFullText.content;

        // Title and content are joined with a blank line when both exist; otherwise the result is
        // whichever one is non-null, or null if neither is.
        return title != null && content != null ? Strings.join(title, "\n\n", content) : (title == null ? content : title);
    }

    public static final boolean hasTag(ListItemModel whatToTag, String tagId) {
        // Scans the model's full sorted tag list and returns true at the first tag whose id
        // matches; an empty list gives false.
        List tags = whatToTag.tags;
        if (!tags.isEmpty()) {
            Iterator iterator = tags.iterator();
            while (iterator.hasNext()) {
                if (Objects2.equal(((EntryTag) iterator.next()).tagId, tagId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final ArrayList getIds(List entries) {
        // Ids come out in the order of the input list.
        ArrayList ids = new ArrayList<>(CollectionUtils.sizeOrDefault(entries, 10));
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            ids.add(((ListItemModel) iterator.next()).id);
        }
        return ids;
    }

    public static final boolean isSoloAttachment(ListItemModel whatToSolo) {
        EntryType soloType = whatToSolo.type;
        if (!(soloType == EntryType.SOLO_IMAGE_ATTACHMENT || soloType == EntryType.SOLO_RICH_CONTENT_ATTACHMENT)) {
            return false;
        }
        return true;
    }

    /**
     * DateRule reminders give a fixed time in the default time zone with zero seconds and
     * milliseconds, whether or not that time has passed. TimeRule reminders get a time computed by
     * RecurrenceUtils from nowMillis. Any other rule gives null.
     */
    public static final Long nextReminderTime(Reminder2 whatToTime, long nowMillis) {
        Long result;
        ReminderRule rule = whatToTime.rule;
        if (rule instanceof DateRule) {
            ReminderValue value = ((DateRule) rule).value;
            int y = value.date.year;
            int M = value.date.month.value;
            int d = value.date.day;
            int h = value.time.hour;
            int m = value.time.minute;
            Calendar cal = Calendar.getInstance();
            cal.clear();
            cal.set(y, M, 1, h, m, 0);
            AppUtils.setDayOfMonthClamped(cal, d);
            result = cal.getTimeInMillis();
        } else {
            if (!(rule instanceof TimeRule)) {
                return null;
            }

            result = RecurrenceUtils.nextOccurrence((TimeRule) rule, nowMillis);
        }

        return result;
    }

    // Copy of the entry with tags shown when pinned-first is set, and the given index plus one
    public static final ListItemModel copyWithFlags(ListItemModel entry, int index) {
        int nextIndex = index + 1;
        EntryFlags flags = entry.flags;
        boolean pinnedFirst = flags.pinnedFirst;
        // pinnedFirst forces hasTags on; the other flags carry over unchanged.
        boolean hasTags = pinnedFirst || flags.hasTags;
        List tags = flags.tags;
        boolean archivedFirst = flags.archivedFirst;
        return ListItemModel.copy(entry, 0.0, new EntryFlags(hasTags, tags, archivedFirst, pinnedFirst), null, nextIndex, 2064383);
    }

    /**
     * Returns null when there is no time. The relative text uses one-second resolution. For
     * TimeRule reminders it is lowercased and wrapped in the next-occurrence template; otherwise
     * its first character is passed through ResultUtils.upperCase.
     */
    public static final String reminderRelativeText(Reminder2 reminder, Context context, long nowMillis, Long reminderTime) {
        if (reminderTime != null) {
            String relativeString = DateUtils.getRelativeTimeSpanString(reminderTime.longValue(), nowMillis, 1000L).toString();
            if (relativeString != null) {
                if (reminder.rule instanceof TimeRule) {
                    if (relativeString.length() > 0) {
                        String first = String.valueOf(relativeString.charAt(0));
                        if (first.length() >= 1) {
                            first = first.toLowerCase(Locale.ROOT);
                        }

                        relativeString = first + relativeString.substring(1);
                    }
                    return context.getString(R.string.entry_reminder_relative_next, relativeString);
                }

                if (relativeString.length() > 0) {
                    return ResultUtils.upperCase(relativeString.charAt(0)) + relativeString.substring(1);
                }
                return relativeString;
            }
        }

        return null;
    }

    /**
     * Only the first attachment decides: none gives mixed content, an image gives the solo image
     * type and anything else gives the solo rich-content type.
     */
    public static final EntryType screamThroughHellAndFindANewWayToExpressThisCoolWord(List attachments) {
        EntryType entryType;
        Attachment single = (Attachment) Lists.firstOrNull(attachments);
        if (single == null) {
            entryType = EntryType.STANDARD_MIXED_CONTENT;
        } else {
            if (AttachmentFactory.isImage(single)) {
                return EntryType.SOLO_IMAGE_ATTACHMENT;
            }
            entryType = EntryType.SOLO_RICH_CONTENT_ATTACHMENT;
        }

        return entryType;
    }

    public static final String getPreview(ListItemModel whatToPreview) {
        // Solo types preview their first attachment's text and other types use the full text; with
        // no attachment or no full text the result is an empty string.
        switch (whatToPreview.type) {
            case SOLO_IMAGE_ATTACHMENT:
            case SOLO_RICH_CONTENT_ATTACHMENT: {
                Attachment firstAttachment = (Attachment) Lists.firstOrNull(whatToPreview.attachmentSummary.attachments);
                if (firstAttachment != null) {
                    return firstAttachment.text;
                }
                break;
            }

            default: {
                String preview = getFullText(whatToPreview);
                if (preview == null) {
                    break;
                }
                return preview;
            }
        }

        return "";
    }
}
