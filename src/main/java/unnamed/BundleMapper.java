/*
 * Converts a RawBundle and its tag lists into a Bundle2 value by resolving tag order, filtering
 * global tags and decoding raw settings. Tags are first keyed by id. With a priority order, each
 * tag is rebuilt to carry its new position; without one, tags come first and mandatory tags after.
 * Non-global tags and subscribed global tags are then kept and sorted. The remaining fields come
 * from raw getters: integer codes are mapped to enums, and loosely typed config entries fall back
 * to defaults when they are absent or of the wrong type.
 */
package unnamed;

import com.wellanix.noted.compose.models.raw.BundleConfig;
import com.wellanix.noted.compose.models.raw.MarkdownFlavor;
import com.wellanix.noted.compose.models.raw.RawBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BundleMapper {

    /**
     * Expects tags and mandatoryTags to hold TagEntry items. The result receives the raw bundle
     * itself, the tagsById map and the filtered sortedTags list.
     */
    public static final Bundle2 toBundle(RawBundle rawBundle, List tags, List mandatoryTags) {
        // Colourful backgrounds off gives NONE whatever the rich flag says. When they are on, the
        // rich flag gives RICH, otherwise TINTED.
        ColorIconKind colorIconKind = rawBundle.getColourfulBackgrounds() ? rawBundle.getRichColourfulBackgrounds() ? ColorIconKind.RICH : ColorIconKind.TINTED : ColorIconKind.NONE;
        List<String> tagPriorityOrder = rawBundle.getTagPriorityOrder();
        Map tagsById;
        // With a priority order, tags and mandatory tags are combined and sorted by it before
        // being keyed. Without one, the two lists are keyed separately and then merged.
        if (tagPriorityOrder != null) {
            List allTags = Lists.plus(tags, mandatoryTags);
            IndexingIterable indexedOrder = Lists.withIndex(tagPriorityOrder);
            int priorityCapacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(indexedOrder, 10));
            // Maps each id in the priority list to its position; for example, ["b", "a"] gives b→0
            // and a→1. A repeated id keeps its last position. Capacity is never below 16.
            Map priorityById = new LinkedHashMap(priorityCapacity < 16 ? 16 : priorityCapacity);
            Iterator it = indexedOrder.iterator();
            while (true) {
                PairIterator2 pairIterator2 = (PairIterator2) it;
                if (!pairIterator2.source.hasNext()) {
                    break;
                }
                TagPair tagPair = (TagPair) pairIterator2.next();
                priorityById.put(tagPair.value, tagPair.index);
            }
            // TagComparator receives the position map, and the sorted result fixes the order in
            // which the tags are rebuilt.
            Iterable sortedByPriority = Lists.sortedWith(allTags, new TagComparator(priorityById, 0));
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(sortedByPriority, 10));
            int index = 0;
            for (Object obj : sortedByPriority) {
                int nextIndex = index + 1;
                // Guards against the index wrapping negative past Integer.MAX_VALUE.
                if (index < 0) {
                    TimestampUtil.throwIndexOverflow();
                    throw null;
                }
                TagEntry tagEntry = (TagEntry) obj;
                // Each tag is copied with its sorted position in place of the fifth constructor
                // argument, so the first tag in the sorted order gets 0. All other fields are
                // carried over unchanged.
                arrayList.add(new TagEntry(tagEntry.rawTag, tagEntry.id, tagEntry.creationTime, tagEntry.title, index, tagEntry.colour, tagEntry.lastModified, tagEntry.description, tagEntry.archived, tagEntry.style, tagEntry.isGlobal));
                index = nextIndex;
            }
            int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
            // LinkedHashMap keeps insertion order, so iteration follows the sorted order. A
            // duplicate id keeps its first slot but takes the later entry.
            tagsById = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object obj2 : arrayList) {
                tagsById.put(((TagEntry) obj2).id, obj2);
            }
        } else {
            int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(tags, 10));
            Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            Iterator it = tags.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                linkedHashMap.put(((TagEntry) next).id, next);
            }
            int mandatoryCapacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(mandatoryTags, 10));
            Map linkedHashMap2 = new LinkedHashMap(mandatoryCapacity < 16 ? 16 : mandatoryCapacity);
            Iterator it2 = mandatoryTags.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                linkedHashMap2.put(((TagEntry) next).id, next);
            }
            // Mandatory tags are keyed in their own map and combined with the regular ones by
            // MapUtils.plus.
            tagsById = MapUtils.plus(linkedHashMap, linkedHashMap2);
        }
        List subscribedGlobalTagIds = rawBundle.getSubscribedGlobalTagIds();
        // A missing subscription list becomes the shared empty list, and that replacement is what
        // Bundle2 receives.
        if (subscribedGlobalTagIds == null) {
            subscribedGlobalTagIds = EmptyListHolder.instance;
        }
        Set subscribedIds = Lists.toSet(subscribedGlobalTagIds);
        Iterable collectionValues = (Iterable) tagsById.values();
        ArrayList arrayList3 = new ArrayList();
        for (Object obj3 : collectionValues) {
            TagEntry tagEntry2 = (TagEntry) obj3;
            // Non-global tags are always kept, while a global tag is kept only if its id is
            // subscribed.
            if (!tagEntry2.isGlobal || subscribedIds.contains(tagEntry2.id)) {
                arrayList3.add(obj3);
            }
        }
        List sortedTags = Lists.sortedWith(arrayList3, new NoteSorter(8));
        String id = rawBundle.getId();
        boolean archived = rawBundle.getArchived();
        String name = rawBundle.getName();
        String description = rawBundle.getDescription();
        // A missing description becomes an empty string.
        if (description == null) {
            description = "";
        }
        Boolean lockEditor = Boolean.FALSE;
        // Config values are loosely typed. The lock flag is used only when the stored value is a
        // Boolean; otherwise it stays false.
        if (rawBundle.getConfig() != null) {
            Object value = rawBundle.getConfig().get(BundleConfig.LOCK_EDITOR_BY_DEFAULT.getField());
            if (value != null && value instanceof Boolean) {
                lockEditor = (Boolean) rawBundle.getConfig().get(BundleConfig.LOCK_EDITOR_BY_DEFAULT.getField());
            }
        }
        boolean lockEditorByDefault = lockEditor;
        // The content name is built only when both the singular and plural forms are non-null and
        // not blank; otherwise it is null.
        ContentName contentName = (rawBundle.getContentNameSingle() == null || rawBundle.getContentNamePlural() == null || StringChecks.isBlank(rawBundle.getContentNameSingle()) || StringChecks.isBlank(rawBundle.getContentNamePlural())) ? null : new ContentName(rawBundle.getContentNameSingle(), rawBundle.getContentNamePlural());
        double indexPosition = rawBundle.getIndexPosition();
        int entriesLayoutType = rawBundle.getEntriesLayoutType();
        // Layout code 1 gives GRID and 3 gives COMPACT. Any other value, such as 0 or 2, gives
        // DEFAULT.
        IconKind iconKind = entriesLayoutType == 1 ? IconKind.GRID : entriesLayoutType == 3 ? IconKind.COMPACT : IconKind.DEFAULT;
        boolean numberedList = rawBundle.getNumberedList();
        boolean compactTags = rawBundle.getCompactTags();
        boolean showLastEditedTime = rawBundle.getShowLastEditedTime();
        boolean showCreationDate = rawBundle.getShowCreationDate();
        // Hiding the first tag takes effect only with coloured backgrounds. With NONE it is false
        // regardless of the raw setting.
        boolean hideFirstTag = colorIconKind != ColorIconKind.NONE && rawBundle.getHideFirstTag();
        int numberOfLinesForPreview = rawBundle.getNumberOfLinesForPreview();
        // The ellipsis flag defaults to true when the config is absent or the entry is not a
        // Boolean.
        Boolean showEllipsisValue = Boolean.TRUE;
        if (rawBundle.getConfig() != null) {
            Object value = rawBundle.getConfig().get(BundleConfig.SHOW_ELLIPSIS_IF_NOTE_IS_HIDDEN.getField());
            if (value != null && value instanceof Boolean) {
                showEllipsisValue = (Boolean) rawBundle.getConfig().get(BundleConfig.SHOW_ELLIPSIS_IF_NOTE_IS_HIDDEN.getField());
            }
        }
        boolean showEllipsis = showEllipsisValue;
        Number attachmentsValue = 2L;
        if (rawBundle.getConfig() != null) {
            Object value = rawBundle.getConfig().get(BundleConfig.NUMBER_OF_ATTACHMENTS_FOR_PREVIEW.getField());
            // Only a Long is accepted. A missing entry, or one of another numeric type such as
            // Integer, leaves the default of 2 attachments.
            if (value != null && value instanceof Long) {
                attachmentsValue = (Long) rawBundle.getConfig().get(BundleConfig.NUMBER_OF_ATTACHMENTS_FOR_PREVIEW.getField());
            }
        }
        int attachmentsForPreview = (int) attachmentsValue.longValue();
        int bundleEntrySortMethod = rawBundle.getBundleEntrySortMethod();
        // Codes 0 to 6 map in order to the listed methods. Any other code falls back to
        // NEW_TO_OLD, the same result as code 3.
        SortMethod sortMethod = bundleEntrySortMethod == 0 ? SortMethod.ALPHABETICAL : bundleEntrySortMethod == 1 ? SortMethod.ALPHABETICAL_REVERSE : bundleEntrySortMethod == 2 ? SortMethod.OLD_TO_NEW : bundleEntrySortMethod == 3 ? SortMethod.NEW_TO_OLD : bundleEntrySortMethod == 4 ? SortMethod.MANUALLY_ORDERED : bundleEntrySortMethod == 5 ? SortMethod.CREATED_OLD_TO_NEW : bundleEntrySortMethod == 6 ? SortMethod.CREATED_NEW_TO_OLD : SortMethod.NEW_TO_OLD;
        boolean keepCompleteItemsAtBottom = rawBundle.getKeepCompleteItemsAtBottom();
        boolean groupTagsTogether = rawBundle.getGroupTagsTogether();
        boolean orderByRemindersFirst = rawBundle.getOrderByRemindersFirst();
        boolean kanbanMode = rawBundle.getKanbanMode();
        List<String> kanbanColumnIds = rawBundle.getKanbanColumnIds();
        String defaultColumnName = rawBundle.getDefaultColumnName();
        boolean hideBacklogColumnIfEmpty = rawBundle.getHideBacklogColumnIfEmpty();
        // The raw setting hides the all column, so it is inverted here.
        boolean showAllColumn = !rawBundle.getHideAllColumn();
        MarkdownFlavor markdownFlavor = MarkdownFlavor.Companion.fromRawValue(rawBundle.getMarkdownFlavor());
        return new Bundle2(rawBundle, id, archived, subscribedGlobalTagIds, sortedTags, tagsById, name, description, contentName, lockEditorByDefault, indexPosition, iconKind, numberedList, compactTags, showLastEditedTime, showCreationDate, colorIconKind, hideFirstTag, numberOfLinesForPreview, showEllipsis, attachmentsForPreview, sortMethod, keepCompleteItemsAtBottom, groupTagsTogether, orderByRemindersFirst, kanbanMode, kanbanColumnIds, defaultColumnName, hideBacklogColumnIfEmpty, showAllColumn, markdownFlavor);
    }
}
