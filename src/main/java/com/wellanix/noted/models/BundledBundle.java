/*
 * Holds one bundle's stored record: its identity, name and description, display and sorting
 * preferences, kanban options, counts, owner and a free-form config map, all reached through plain
 * getters and setters for Firestore and Gson mapping. Fields and accessors marked Exclude hold
 * data that Firestore's mapper leaves out, and loadedTags is also marked SkipSerialisation. There
 * are two copy paths. copy builds a new instance field by field, while deepCopy round-trips the
 * whole object through the shared Gson instance. Identity rests on id alone through equals and
 * hashCode, isPracticallyEqual compares a small set of visible fields, and isValid checks only
 * that both names are present.
 */
package com.wellanix.noted.models;

import com.wellanix.noted.models.annotations.SkipSerialisation;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import com.google.firebase.firestore.Exclude;

import com.google.gson.Gson;

/**
 * Has only the implicit no-argument constructor, which copy uses. A fresh instance therefore
 * starts with each field's initialiser below, for example entriesLayoutType 2,
 * numberOfLinesForPreview 5 and numberOfTags -1.
 */
public class BundledBundle {



    /*
     *
     * Constants/Metadata
     *
     */

    public static final String ORDER_BY_REMINDERS_FIRST = "orderByRemindersFirst";
    /**
     * Like the constant above, these string values equal the names of the boolean fields
     * keepCompleteItemsAtBottom and groupTagsTogether, so each constant names one of those
     * preferences as a key.
     */
    public static final String KEEP_ITEMS_AT_BOTTOM = "keepCompleteItemsAtBottom";
    public static final String GROUP_ENTRIES_BY_TAG = "groupTagsTogether";
    /**
     * Codes 0 to 6 for bundleEntrySortMethod, which starts at 0 (ALPHABETICAL); each constant
     * carries Exclude so Firestore's mapper leaves it out.
     */
    @Exclude
    public static final int ALPHABETICAL = 0;
    @Exclude
    public static final int ALPHABETICAL_REVERSE = 1;
    @Exclude
    public static final int OLD_TO_NEW = 2;
    @Exclude
    public static final int NEW_TO_OLD = 3;
    @Exclude
    public static final int MANAGED_ORDER = 4;
    @Exclude
    public static final int CREATED_OLD_TO_NEW = 5;
    @Exclude
    public static final int CREATED_NEW_TO_OLD = 6;
    /*
     *
     * Basics
     *
     */
    private String id;
    private String name;
    private String description;
    /*
     *
     * Meta
     *
     */
    private int bundleVersion = 0;
    /*
     *
     * Preferences/Options
     *
     */
    private int entriesLayoutType = 2;
    private int numberOfLinesForPreview = 5;
    private boolean dictionaryEnabled = false;
    /**
     * color, indexPosition and lastEditedTime have no initialiser, so a new bundle starts with 0
     * for each.
     */
    private int color;
    private int bundleEntrySortMethod = 0; // 0 - alphabetic, 1 - reverse alphabetic, 2 - old to new, 3 - new to old
    private int indexPosition;
    private boolean isArchived = false;
    private long lastEditedTime;
    private long numericId = 0;
    private boolean isNumberedList = false;
    private boolean showCreationDate = false;
    private boolean keepCompleteItemsAtBottom = true;
    private boolean groupTagsTogether = false;
    private boolean orderByRemindersFirst = false;


    /*
     * Data/Misc. stats
     *
     */
    private int numberOfEntries = 0;
    /**
     * Starts at -1 rather than 0, unlike numberOfEntries, so the default can be told apart from a
     * real count of zero.
     */
    private int numberOfTags = -1;
    private int lowestIndexPosition = 0;
    private boolean showLastEditedTime = true;
    private boolean colourfulBackgrounds = false;
    private boolean richColourfulBackgrounds = false;

    private boolean kanbanMode = false;
    private boolean hideFirstTag = true;

    /**
     * Null until set, and getKanbanColumnIds returns this reference as is, so callers must handle
     * null.
     */
    private List<String> kanbanColumnIds = null;

    /**
     * These three strings also start as null, not as empty strings.
     */
    private String defaultColumnName = null;
    private String contentNameSingle = null;
    private String contentNamePlural = null;

    private boolean isNew = false;

    private boolean hideBacklogColumnIfEmpty = false;
    private boolean hideAllColumn = false;
    private boolean compactTags = false;

    /*
     * Account/Sharing settings
     */
    private String ownerId = null;

    private boolean readyForFolders = false;

    //use hashmap as wildcard/catch all for config
    private HashMap<String, Object> config = new HashMap<>();

    /**
     * Kept out of Firestore by Exclude and also marked SkipSerialisation. It starts null, changes
     * only through setLoadedTags, and copy never carries it over.
     */
    @SkipSerialisation
    @Exclude
    private List<Tag> loadedTags = null;

    @Exclude
    public static boolean isPracticallyEqual(BundledBundle updatingBundle, BundledBundle existingBundle) {


        // Two bundles count as practically equal when name, description, colour, sort method and
        // last-edited time all match; id and the other preferences are not compared. Name is
        // dereferenced on the first argument, so it must be non-null there; description may be null.
        return updatingBundle.getName().equals(existingBundle.getName()) &&
                Objects.equals(updatingBundle.getDescription(), existingBundle.getDescription()) &&
                updatingBundle.getColor() == existingBundle.getColor() &&
                updatingBundle.getBundleEntrySortMethod() == existingBundle.getBundleEntrySortMethod() &&
                updatingBundle.lastEditedTime == existingBundle.lastEditedTime;


    }

    /**
     * Checks only that both names are non-null, and both bundles themselves must be non-null.
     * Calling it first means isPracticallyEqual cannot throw on getName().equals: for example,
     * names "A" and null return false here instead of failing there.
     */
    @Exclude
    public static boolean isValid(BundledBundle updatingBundle, BundledBundle existingBundle) {
        return updatingBundle.getName() != null &&
                existingBundle.getName() != null;
    }

    /**
     * This is a shallow, partial copy. Only ids, name, version, layout, creation-date flag,
     * colour, dictionary flag, sort method, grouping and completed-at-bottom flags, description, edit time,
     * numbered-list flag and index are carried over. Config, kanban settings, owner, counts,
     * archive state and loaded tags start at their defaults on the copy.
     */
    public BundledBundle copy() {
        BundledBundle newBundle = new BundledBundle();
        //IDs
        newBundle.setId(id);
        // Because id is copied, the copy equals this bundle and shares its hashCode. In a HashSet
        // or as a HashMap key it therefore stands in for the original instead of sitting beside
        // it.
        newBundle.setName(name);
        newBundle.setBundleVersion(bundleVersion);
        //Preferences
        newBundle.setEntriesLayoutType(entriesLayoutType);
        newBundle.setDictionaryEnabled(dictionaryEnabled);
        newBundle.setShowCreationDate(showCreationDate);
        newBundle.setColor(color);
        newBundle.setBundleEntrySortMethod(bundleEntrySortMethod);
        newBundle.setGroupTagsTogether(groupTagsTogether);
        newBundle.setKeepCompleteItemsAtBottom(keepCompleteItemsAtBottom);
        //Metadata
        newBundle.setDescription(description);
        newBundle.setLastEditedTime(lastEditedTime);
        newBundle.setBundleEntrySortMethod(bundleEntrySortMethod);
        newBundle.setNumberedList(isNumberedList);
        newBundle.setNumericId(numericId);
        newBundle.setIndexPosition(indexPosition);

        return newBundle;
    }

    /**
     * Serialises to JSON and parses it back, so collections such as config and kanbanColumnIds
     * come back as new instances rather than shared references. Which fields survive depends on
     * how the shared Gson instance is configured, for example whether it drops SkipSerialisation
     * fields such as loadedTags.
     */
    @Exclude
    public BundledBundle deepCopy() {
        Gson gson = GSONBundled.Companion.getGson();
        String serialised = gson.toJson(this);
        return gson.fromJson(serialised, BundledBundle.class);

    }

    /**
     * Identity is the id string alone, so two bundles with the same id but different names are
     * equal. The receiver's id must be non-null because getId() is dereferenced directly; the
     * argument's id may be null.
     */
    @Override
    public boolean equals(Object object) {
        return object instanceof BundledBundle && this.getId().equals(((BundledBundle) object).getId());
    }

    /**
     * Uses the same single field as equals, so equal bundles always hash alike; a null id hashes
     * to 0.
     */
    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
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

    /**
     * Returns the live map, not a copy, so changes a caller makes are written straight into this
     * bundle's config.
     */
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

    //Get and Set methods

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

    @Exclude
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

    public boolean isDictionaryEnabled() {
        return dictionaryEnabled;
    }

    public void setDictionaryEnabled(boolean dictionaryEnabled) {
        this.dictionaryEnabled = dictionaryEnabled;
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
     * Replaces the map reference outright; passing null leaves getConfig returning null instead of
     * the empty map the bundle starts with.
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
     * Changing id changes equals and hashCode, so it must not be changed while the bundle sits in
     * a hash-based collection.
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
     * lastEditedTime takes part in isPracticallyEqual, so changing only this value makes two
     * otherwise matching bundles compare unequal.
     */
    public void setLastEditedTime(long lastEditedTime) {
        this.lastEditedTime = lastEditedTime;
    }

    @Exclude
    public void setLoadedTags(List<Tag> loadedTags) {
        this.loadedTags = loadedTags;
    }

    public void setLowestIndexPosition(int lowestIndexPosition) {
        this.lowestIndexPosition = lowestIndexPosition;
    }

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
