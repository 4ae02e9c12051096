/*
 * Holds the settings and summary counts of one bundle as a plain mutable bean, with static helpers
 * that compare two bundles. The sort order is an int matching one of the seven constants, and
 * three boolean display options have string constants equal to their field names. Two copies are
 * offered: copy builds a new bundle field by field from a chosen subset, while deepCopy writes the
 * whole object to JSON and reads it back. Equality and hashing look only at the string id, so a
 * copy and its source compare equal.
 */
package com.wellanix.noted.DataObjects;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import pa.Gson;

import q9.Internal;

/**
 * No constructor is declared, so every new instance starts from the field initialisers below, and
 * copy relies on this for each field it does not set.
 */
public class BundledBundle {
    /**
     * Values for bundleEntrySortMethod; that field starts at 0, so a new bundle uses ALPHABETICAL
     * until a setter changes it.
     */
    @Internal
    public static final int ALPHABETICAL = 0;
    @Internal
    public static final int ALPHABETICAL_REVERSE = 1;
    @Internal
    public static final int OLD_TO_NEW = 2;
    @Internal
    public static final int NEW_TO_OLD = 3;
    @Internal
    public static final int MANAGED_ORDER = 4;
    @Internal
    public static final int CREATED_OLD_TO_NEW = 5;
    @Internal
    public static final int CREATED_NEW_TO_OLD = 6;

    /**
     * Each of these three strings is exactly the name of a boolean field further down:
     * keepCompleteItemsAtBottom, groupTagsTogether and orderByRemindersFirst.
     */
    public static final String KEEP_ITEMS_AT_BOTTOM = "keepCompleteItemsAtBottom";
    public static final String GROUP_ENTRIES_BY_TAG = "groupTagsTogether";
    public static final String ORDER_BY_REMINDERS_FIRST = "orderByRemindersFirst";

    private String name;
    private String description;
    private String id;
    private int bundleVersion = 0;
    private int numberOfLinesForPreview = 5;
    private boolean dictionaryEnabled = false;
    private int bundleEntrySortMethod = 0;
    private boolean isArchived = false;
    private int color;
    private long numericId = 0;
    private int indexPosition;
    private boolean isNumberedList = false;
    private boolean showCreationDate = false;
    /**
     * Starts true while the other two ordering flags start false, so a fresh bundle keeps complete
     * items at the bottom unless told otherwise.
     */
    private boolean keepCompleteItemsAtBottom = true;
    private boolean groupTagsTogether = false;
    private boolean orderByRemindersFirst = false;
    private long lastEditedTime;
    private int entriesLayoutType = 2;
    private int numberOfEntries = 0;
    /**
     * Starts at -1 while numberOfEntries starts at 0, so code reading this count cannot assume it
     * is never negative.
     */
    private int numberOfTags = -1;
    private int lowestIndexPosition = 0;
    private boolean showLastEditedTime = true;
    private boolean colourfulBackgrounds = false;
    private boolean richColourfulBackgrounds = false;
    private boolean kanbanMode = false;
    private boolean hideFirstTag = true;
    /**
     * Null until set, and the setter keeps the caller's list itself, so later changes to that list
     * show through the getter.
     */
    private List<String> kanbanColumnIds = null;
    private String defaultColumnName = null;
    private String contentNameSingle = null;
    private String contentNamePlural = null;
    private boolean isNew = false;
    private boolean hideBacklogColumnIfEmpty = false;
    private boolean hideAllColumn = false;
    private boolean compactTags = false;
    private String ownerId = null;
    private boolean readyForFolders = false;

    /**
     * Created empty for every new bundle, but setConfig can replace it with any map, null
     * included; getConfig hands out this same map, so edits made through it change the bundle.
     */
    private HashMap<String, Object> config = new HashMap<>();

    /**
     * Filled only by setLoadedTags; copy does not carry it over, so a copy starts with null here.
     */
    @Internal
    @SkipSerialisation
    private List<Tag> loadedTags = null;

    /**
     * Treats two bundles as matching when name, description, color, sort method and last-edited
     * time agree, ignoring id and every other setting. Name is compared with equals on o1's name,
     * so o1 needs a name, while description goes through Objects.equals, so two null descriptions
     * match. Example: bundles named "Work" with null descriptions, color 5, sort 0 and time 1000
     * match even with different ids, but stop matching if one has sort 3.
     */
    @Internal
    public static boolean isPracticallyEqual(BundledBundle o1, BundledBundle o2) {
        return o1.getName().equals(o2.getName())
                && Objects.equals(o1.getDescription(), o2.getDescription())
                && o1.getColor() == o2.getColor()
                && o1.getBundleEntrySortMethod() == o2.getBundleEntrySortMethod()
                && o1.lastEditedTime == o2.lastEditedTime;
    }

    /**
     * Returns false when either bundle has a null name and true otherwise; only names are checked,
     * so an empty name or a null id still passes. Both arguments must be non-null.
     */
    @Internal
    public static boolean isValid(BundledBundle loaded, BundledBundle result) {
        if(loaded.getName() == null ||
                result.getName() == null) {
            return false;
        }
        return true;
    }

    /**
     * Creates a shallow copy of this object with only a subset of its fields.
     */
    public BundledBundle copy() {
        // Fields not set below keep their initial values in the new bundle: a source with
        // isArchived true, kanbanMode true and ten entries gives a copy with false, false and 0,
        // an empty config, null kanbanColumnIds and null loadedTags. Because id is copied, the
        // copy equals its source.
        BundledBundle newBundle = new BundledBundle();
        newBundle.setId(this.getId());
        newBundle.setName(this.getName());
        newBundle.setBundleVersion(this.getBundleVersion());
        newBundle.setEntriesLayoutType(this.getEntriesLayoutType());
        newBundle.setDictionaryEnabled(this.isDictionaryEnabled());
        newBundle.setShowCreationDate(this.isShowCreationDate());
        newBundle.setColor(this.getColor());
        newBundle.setBundleEntrySortMethod(this.getBundleEntrySortMethod());
        newBundle.setGroupTagsTogether(this.isGroupTagsTogether());
        newBundle.setKeepCompleteItemsAtBottom(this.isKeepCompleteItemsAtBottom());
        newBundle.setDescription(this.getDescription());
        newBundle.setLastEditedTime(this.getLastEditedTime());
        newBundle.setBundleEntrySortMethod(this.getBundleEntrySortMethod());
        newBundle.setNumberedList(this.isNumberedList());
        newBundle.setNumericId(this.getNumericId());
        newBundle.setIndexPosition(this.getIndexPosition());
        return newBundle;
    }

    /**
     * Writes this bundle to JSON with the Gson from GSONBundled and parses a new bundle from that
     * text, so lists and maps in the result are freshly built rather than shared with the source.
     * Any field that Gson does not write comes back with its initial value.
     */
    @Internal
    public BundledBundle deepCopy() {
        Gson gson = GSONBundled.Companion.getGson();
        BundledBundle objCopy = gson.fromJson(gson.toJson(this), BundledBundle.class);
        return objCopy;
    }

    /**
     * Compares ids only, calling equals on the receiver's id, so the receiver must have a non-null
     * id; a non-bundle or null argument gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof BundledBundle)) return false;
        return getId().equals(((BundledBundle) obj).getId());
    }

    /**
     * Hashes the id alone to stay consistent with equals; a bundle without an id hashes to 0.
     */
    @Override
    public int hashCode() {
        return getId() == null ? 0 : getId().hashCode();
    }

    public int getBundleEntrySortMethod() {
        return bundleEntrySortMethod;
    }

    public int getBundleVersion() {
        return bundleVersion;
    }

    public int getColor() {
        return color;
    }

    public HashMap<String, Object> getConfig() {
        return config;
    }

    public String getContentNamePlural() {
        return contentNamePlural;
    }

    public String getContentNameSingle() {
        return contentNameSingle;
    }

    public String getDefaultColumnName() {
        return defaultColumnName;
    }

    public String getDescription() {
        return description;
    }

    public int getEntriesLayoutType() {
        return entriesLayoutType;
    }

    public String getId() {
        return id;
    }

    public int getIndexPosition() {
        return indexPosition;
    }

    public List<String> getKanbanColumnIds() {
        return kanbanColumnIds;
    }

    public long getLastEditedTime() {
        return lastEditedTime;
    }

    @Internal
    public List<Tag> getLoadedTags() {
        return loadedTags;
    }

    public int getLowestIndexPosition() {
        return lowestIndexPosition;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfEntries() {
        return numberOfEntries;
    }

    public int getNumberOfLinesForPreview() {
        return numberOfLinesForPreview;
    }

    public int getNumberOfTags() {
        return numberOfTags;
    }

    public long getNumericId() {
        return numericId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public boolean isArchived() {
        return isArchived;
    }

    public boolean isColourfulBackgrounds() {
        return colourfulBackgrounds;
    }

    public boolean isCompactTags() {
        return compactTags;
    }

    public boolean isDictionaryEnabled() {
        return dictionaryEnabled;
    }

    public boolean isGroupTagsTogether() {
        return groupTagsTogether;
    }

    public boolean isHideAllColumn() {
        return hideAllColumn;
    }

    public boolean isHideBacklogColumnIfEmpty() {
        return hideBacklogColumnIfEmpty;
    }

    public boolean isHideFirstTag() {
        return hideFirstTag;
    }

    public boolean isKanbanMode() {
        return kanbanMode;
    }

    public boolean isKeepCompleteItemsAtBottom() {
        return keepCompleteItemsAtBottom;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isNumberedList() {
        return isNumberedList;
    }

    public boolean isOrderByRemindersFirst() {
        return orderByRemindersFirst;
    }

    public boolean isReadyForFolders() {
        return readyForFolders;
    }

    public boolean isRichColourfulBackgrounds() {
        return richColourfulBackgrounds;
    }

    public boolean isShowCreationDate() {
        return showCreationDate;
    }

    public boolean isShowLastEditedTime() {
        return showLastEditedTime;
    }

    public void setArchived(boolean archived) {
        isArchived = archived;
    }

    public void setBundleEntrySortMethod(int bundleEntrySortMethod) {
        this.bundleEntrySortMethod = bundleEntrySortMethod;
    }

    public void setBundleVersion(int bundleVersion) {
        this.bundleVersion = bundleVersion;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setColourfulBackgrounds(boolean colourfulBackgrounds) {
        this.colourfulBackgrounds = colourfulBackgrounds;
    }

    public void setCompactTags(boolean compactTags) {
        this.compactTags = compactTags;
    }

    /**
     * Replaces the held map rather than copying entries into the existing one.
     */
    public void setConfig(HashMap<String, Object> config) {
        this.config = config;
    }

    public void setContentNamePlural(String contentNamePlural) {
        this.contentNamePlural = contentNamePlural;
    }

    public void setContentNameSingle(String contentNameSingle) {
        this.contentNameSingle = contentNameSingle;
    }

    public void setDefaultColumnName(String defaultColumnName) {
        this.defaultColumnName = defaultColumnName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDictionaryEnabled(boolean dictionaryEnabled) {
        this.dictionaryEnabled = dictionaryEnabled;
    }

    public void setEntriesLayoutType(int entriesLayoutType) {
        this.entriesLayoutType = entriesLayoutType;
    }

    public void setGroupTagsTogether(boolean groupTagsTogether) {
        this.groupTagsTogether = groupTagsTogether;
    }

    public void setHideAllColumn(boolean hideAllColumn) {
        this.hideAllColumn = hideAllColumn;
    }

    public void setHideBacklogColumnIfEmpty(boolean hideBacklogColumnIfEmpty) {
        this.hideBacklogColumnIfEmpty = hideBacklogColumnIfEmpty;
    }

    public void setHideFirstTag(boolean hideFirstTag) {
        this.hideFirstTag = hideFirstTag;
    }

    /**
     * equals and hashCode depend only on this value, so changing it while the bundle is in a
     * HashSet or used as a HashMap key hides it from lookups.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIndexPosition(int indexPosition) {
        this.indexPosition = indexPosition;
    }

    public void setKanbanColumnIds(List<String> kanbanColumnIds) {
        this.kanbanColumnIds = kanbanColumnIds;
    }

    public void setKanbanMode(boolean kanbanMode) {
        this.kanbanMode = kanbanMode;
    }

    public void setKeepCompleteItemsAtBottom(boolean keepCompleteItemsAtBottom) {
        this.keepCompleteItemsAtBottom = keepCompleteItemsAtBottom;
    }

    /**
     * Part of isPracticallyEqual, so changing only the edit time makes two otherwise identical
     * bundles stop matching.
     */
    public void setLastEditedTime(long lastEditedTime) {
        this.lastEditedTime = lastEditedTime;
    }

    @Internal
    public void setLoadedTags(List<Tag> loadedTags) {
        this.loadedTags = loadedTags;
    }

    public void setLowestIndexPosition(int lowestIndexPosition) {
        this.lowestIndexPosition = lowestIndexPosition;
    }

    /**
     * isValid returns false while this is null, and isPracticallyEqual calls equals on it for its
     * first argument.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setNumberOfEntries(int numberOfEntries) {
        this.numberOfEntries = numberOfEntries;
    }

    public void setNumberOfLinesForPreview(int numberOfLinesForPreview) {
        this.numberOfLinesForPreview = numberOfLinesForPreview;
    }

    public void setNumberOfTags(int numberOfTags) {
        this.numberOfTags = numberOfTags;
    }

    public void setNumberedList(boolean numberedList) {
        isNumberedList = numberedList;
    }

    public void setNumericId(long numericId) {
        this.numericId = numericId;
    }

    public void setOrderByRemindersFirst(boolean orderByRemindersFirst) {
        this.orderByRemindersFirst = orderByRemindersFirst;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setReadyForFolders(boolean readyForFolders) {
        this.readyForFolders = readyForFolders;
    }

    public void setRichColourfulBackgrounds(boolean richColourfulBackgrounds) {
        this.richColourfulBackgrounds = richColourfulBackgrounds;
    }

    public void setShowCreationDate(boolean showCreationDate) {
        this.showCreationDate = showCreationDate;
    }

    public void setShowLastEditedTime(boolean showLastEditedTime) {
        this.showLastEditedTime = showLastEditedTime;
    }
}
