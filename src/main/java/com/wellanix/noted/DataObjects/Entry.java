/*
 * Holds one note entry: stored fields such as title, content, timestamps, tags and attachments,
 * plus fields marked Internal that carry values prepared for display, like styled text, tag
 * colours and a time message. Equality and hashing use the id alone and handle a null id. deepCopy
 * rebuilds the entry by writing it to JSON with the shared Gson and reading it back. The two
 * generate methods turn the creation and last-edit timestamps into text through DateFormatter and
 * TimeUtils.
 */
package com.wellanix.noted.DataObjects;

import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;

import bc.DateFormatter;

import fd.Triple;

import i6.TimeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import pa.Gson;

import q9.Internal;

/**
 * No constructor is declared, so a new entry starts from the initial values below: empty title,
 * content and tag id, index -1, type -12 and reminder importance at Long.MAX_VALUE.
 */
public class Entry {
    private String id;
    private String title = "";
    private int indexPosition = -1;
    private long createdTime = 0;
    private long lastEditedTime;
    private long archivedTime = 0;
    private long numericId;
    /**
     * Read and written through getType and setType; no accessor carries the field's own name.
     */
    private int entryType = -12;
    private boolean isArchived = false;
    private boolean pinned = false;
    /**
     * The single associatedTagId starts as an empty string while this list starts null, so code
     * reading tags has to handle both shapes.
     */
    private List<String> associatedTagIds = null;
    /**
     * Null until setAttachments, which keeps the given map itself rather than a copy.
     */
    private HashMap<String, Attachment> attachments = null;
    private HashMap<String, Attachment> blocklistedAttachments = null;
    private String content = "";
    private String associatedTagId = "";
    private boolean markedAsComplete = false;
    private String ownerId = null;
    private String deviceName = "";
    private String parentBundleId;

    @Internal
    private boolean overrideHideContent = false;

    @Internal
    private int checkedIconType = 0;

    @Internal
    private String attachedRemindersExplainer = null;

    /**
     * Starts at the largest long value and changes only through setReminderImportance.
     */
    @Internal
    private long reminderImportance = Long.MAX_VALUE;

    /**
     * attachmentsForDisplay, styledText and tagColors carry SkipSerialisation; they hold in-memory
     * objects such as a SpannableStringBuilder and a ColorStateList triple.
     */
    @Internal
    @SkipSerialisation
    private List<Attachment> attachmentsForDisplay = null;

    @Internal
    private String timeMessage =  "";

    @Internal
    @SkipSerialisation
    private SpannableStringBuilder styledText;

    @Internal
    private List<Tag> loadedTags = null;

    @Internal
    private int tagColor = -1;

    @Internal
    private String tagName = "";

    @Internal
    @SkipSerialisation
    private Triple<ColorStateList, Integer, Integer> tagColors;

    @Internal
    private int todoColor = -1;

    @Internal
    private boolean isTodoable;

    /**
     * Writes this entry to JSON with the Gson from GSONBundled and parses a new entry back, so its
     * lists and maps are freshly built and editing them leaves the source alone. Fields that Gson
     * does not write come back with their initial values.
     */
    @Internal
    public Entry deepCopy() {
        Gson gson = GSONBundled.Companion.getGson();
        Entry objCopy = gson.fromJson(gson.toJson(this), Entry.class);
        return objCopy;
    }

    /**
     * Compares ids with Objects.equals, so two entries that both lack an id are equal, and an
     * entry with an id never equals one without.
     */
    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof Entry)) return false;
        return Objects.equals(getId(), ((Entry) obj).getId());
    }

    /**
     * Objects.hashCode gives 0 for a null id, which keeps this consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }

    /**
     * Formats createdTime, which stays 0 until setCreatedTime is called, so set it before asking
     * for this string.
     */
    @Internal
    public String generateCreatedDateString() {
        return DateFormatter.INSTANCE.formatDate(createdTime);
    }

    /**
     * Uses lastEditedTime, which has no initialiser and is therefore 0 until setLastEditedTime
     * runs.
     */
    @Internal
    public String generateTimeAgo() {
        return TimeUtils.timeAgo(lastEditedTime);
    }

    public long getArchivedTime() {
        return archivedTime;
    }

    public String getAssociatedTagId() {
        return associatedTagId;
    }

    public List<String> getAssociatedTagIds() {
        return associatedTagIds;
    }

    @Internal
    public String getAttachedRemindersExplainer() {
        return attachedRemindersExplainer;
    }

    public HashMap<String, Attachment> getAttachments() {
        return attachments;
    }

    @Internal
    public List<Attachment> getAttachmentsForDisplay() {
        return attachmentsForDisplay;
    }

    @Internal
    public int getCheckedIconType() {
        return checkedIconType;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getId() {
        return id;
    }

    public int getIndexPosition() {
        return indexPosition;
    }

    public long getLastEditedTime() {
        return lastEditedTime;
    }

    @Internal
    public List<Tag> getLoadedTags() {
        return loadedTags;
    }

    public long getNumericId() {
        return numericId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getParentBundleId() {
        return parentBundleId;
    }

    @Internal
    public long getReminderImportance() {
        return reminderImportance;
    }

    @Internal
    public SpannableStringBuilder getStyledText() {
        return styledText;
    }
    @Internal
    public int getTagColor() {
        return tagColor;
    }

    @Internal
    public Triple<ColorStateList, Integer, Integer> getTagColors() {
        return tagColors;
    }

    @Internal
    public String getTagName() {
        return tagName;
    }

    @Internal
    public String getTimeMessage() {
        return timeMessage;
    }

    public String getTitle() {
        return title;
    }

    @Internal
    public int getTodoColor() {
        return todoColor;
    }

    public int getType() {
        return entryType;
    }

    public boolean isArchived() {
        return isArchived;
    }

    public boolean isMarkedAsComplete() {
        return markedAsComplete;
    }

    @Internal
    public boolean isOverrideHideContent() {
        return overrideHideContent;
    }

    public boolean isPinned() {
        return pinned;
    }

    @Internal
    public boolean isTodoable() {
        return isTodoable;
    }

    public void setArchived(boolean archived) {
        isArchived = archived;
    }

    public void setArchivedTime(long archivedTime) {
        this.archivedTime = archivedTime;
    }

    public void setAssociatedTagId(String associatedTagId) {
        this.associatedTagId = associatedTagId;
    }

    public void setAssociatedTagIds(List<String> associatedTagIds) {
        this.associatedTagIds = associatedTagIds;
    }

    public void setAttachedRemindersExplainer(String attachedRemindersExplainer) {
        this.attachedRemindersExplainer = attachedRemindersExplainer;
    }

    public void setAttachments(HashMap<String, Attachment> attachments) {
        this.attachments = attachments;
    }

    @Internal
    public void setAttachmentsForDisplay(List<Attachment> attachmentsForDisplay) {
        this.attachmentsForDisplay = attachmentsForDisplay;
    }

    @Internal
    public void setCheckedIconType(int checkedIconType) {
        this.checkedIconType = checkedIconType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * equals and hashCode depend only on this value, so changing it while the entry is in a
     * HashSet or used as a HashMap key hides it from lookups.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIndexPosition(int indexPosition) {
        this.indexPosition = indexPosition;
    }

    public void setLastEditedTime(long lastEditedTime) {
        this.lastEditedTime = lastEditedTime;
    }

    @Internal
    public void setLoadedTags(List<Tag> loadedTags) {
        this.loadedTags = loadedTags;
    }

    public void setMarkedAsComplete(boolean markedAsComplete) {
        this.markedAsComplete = markedAsComplete;
    }

    public void setNumericId(long numericId) {
        this.numericId = numericId;
    }

    @Internal
    public void setOverrideHideContent(boolean overrideHideContent) {
        this.overrideHideContent = overrideHideContent;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setParentBundleId(String parentBundleId) {
        this.parentBundleId = parentBundleId;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    @Internal
    public void setReminderImportance(long reminderImportance) {
        this.reminderImportance = reminderImportance;
    }

    public void setStyledText(SpannableStringBuilder styledText) {
        this.styledText = styledText;
    }

    public void setTagColor(int tagColor) {
        this.tagColor = tagColor;
    }

    @Internal
    public void setTagColors(Triple<ColorStateList, Integer, Integer> tagColors) {
        this.tagColors = tagColors;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTimeMessage(String timeMessage) {
        this.timeMessage = timeMessage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTodoColor(int todoColor) {
        this.todoColor = todoColor;
    }

    @Internal
    public void setTodoable(boolean todoable) {
        isTodoable = todoable;
    }

    public void setType(int entryType) {
        this.entryType = entryType;
    }
}
