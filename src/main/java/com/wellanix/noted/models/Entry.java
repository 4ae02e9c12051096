package com.wellanix.noted.models;

import android.text.SpannableStringBuilder;

import b8.TimeFormats;

import com.wellanix.noted.models.annotations.SkipSerialisation;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import qd.Exposed;

import ve.Serialiser;

import yj.TagColors;

import aj.DateFormats;

public class Entry {

    private String id;
    private long numericId;
    private String parentBundleId;

    /**
     * Title and content default to an empty string rather than null, so a fresh entry can be read
     * without null checks.
     */
    private String title = "";

    /**
     * 0 means no creation time has been set. generateCreatedDateString formats this value as it
     * stands.
     */
    private long createdTime = 0;
    private long lastEditedTime;
    private long archivedTime = 0;

    /*

        Grouping/organisation stuff

     */
    private int type = -12;
    private boolean archived = false;
    private boolean pinned = false;
    /**
     * -1 marks an entry that has no index position yet.
     */
    private int indexPosition = -1;
    /**
     * The tag list is null until set, while the single associatedTagId below starts as an empty
     * string.
     */
    private List<String> associatedTagIds = null;

    private HashMap<String,Attachment> attachments = null;
    /**
     * This field is final and always null, and no method reads it.
     */
    private final HashMap<String, String> blocklistedAttachments = null;

    //large data

    @SkipSerialisation
    @Exposed
    private SpannableStringBuilder styledText;


    /**
     * The raw body text. styledText holds a formatted form kept only in memory.
     */
    private String content = "";
    private String associatedTagId = "";

    private boolean markedAsComplete = false;

    private String ownerId = null;
    private String deviceName = "";

    @Exposed
    private boolean overrideHideContent = false;

    @Exposed
    private int checkedIconType = 0;

    @Exposed
    private String attachedRemindersExplainer = null;
    @SkipSerialisation
    @Exposed
    private List<Reminder> attachedReminders;

    @Exposed
    private long reminderImportance = Long.MAX_VALUE;

    @Exposed
    private boolean isTodoable;

    @SkipSerialisation
    @Exposed
    private List<Attachment> attachmentsForDisplay = null;

    @Exposed
    private String timeMessage = "";

    @Exposed
    private List<Tag> loadedTags = null;

    @Exposed
    private int tagColor = -1;

    @Exposed
    private String tagName = "";

    @SkipSerialisation
    @Exposed
    private TagColors tagColors;

    @Exposed
    private int todoColor = -1;

    @Exposed
    public Entry deepCopy() {
        Serialiser gson = GSONBundled.Companion.getGson();
        String serialised = gson.serialise(this);
        return gson.deserialise(Entry.class, serialised);

    }

    @Override
    public boolean equals(Object object) {
        // Identity is by id only. Objects.equals makes two entries with null ids equal to each
        // other, and a null id never throws here.
        return object instanceof Entry && Objects.equals(this.getId(), ((Entry) object).getId());
    }

    @Exposed
    public String generateCreatedDateString() {
        // The creation time is passed straight to the date formatter, including the 0 default.
        return DateFormats.createdDate(createdTime);
    }

    @Exposed
    public String generateTimeAgo() {
        // The relative time is measured from the last edit, not from creation.
        return TimeFormats.timeAgo(lastEditedTime);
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

    @Exposed
    public List<Reminder> getAttachedReminders() {
        return attachedReminders;
    }

    @Exposed
    public String getAttachedRemindersExplainer() {
        return attachedRemindersExplainer;
    }

    /**
     * Returns the stored map itself, which may be null; changes made by the caller affect this
     * entry.
     */
    public HashMap<String, Attachment> getAttachments() {
        return attachments;
    }

    @Exposed
    public List<Attachment> getAttachmentsForDisplay() {
        return attachmentsForDisplay;
    }

    @Exposed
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

    @Exposed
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

    @Exposed
    public long getReminderImportance() {
        return reminderImportance;
    }

    @Exposed
    public SpannableStringBuilder getStyledText() {
        return styledText;
    }

    @Exposed
    public int getTagColor() {
        return tagColor;
    }

    @Exposed
    public TagColors getTagColors() {
        return tagColors;
    }

    @Exposed
    public String getTagName() {
        return tagName;
    }

    @Exposed
    public String getTimeMessage() {
        return timeMessage;
    }

    public String getTitle() {
        return title;
    }

    @Exposed
    public int getTodoColor() {
        return todoColor;
    }

    public int getType() {
        return type;
    }

    public boolean isArchived() {
        return archived;
    }

    public boolean isMarkedAsComplete() {
        return markedAsComplete;
    }

    @Exposed
    public boolean isOverrideHideContent() {
        return overrideHideContent;
    }

    public boolean isPinned() {
        return pinned;
    }

    @Exposed
    public boolean isTodoable() {
        return isTodoable;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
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

    @Exposed
    public void setAttachedReminders(List<Reminder> attachedReminders) {
        this.attachedReminders = attachedReminders;
    }

    public void setAttachedRemindersExplainer(String attachedRemindersExplainer) {
        this.attachedRemindersExplainer = attachedRemindersExplainer;
    }

    public void setAttachments(HashMap<String, Attachment> attachments) {
        this.attachments = attachments;
    }

    @Exposed
    public void setAttachmentsForDisplay(List<Attachment> attachmentsForDisplay) {
        this.attachmentsForDisplay = attachmentsForDisplay;
    }

    @Exposed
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

    public void setId(String id) {
        this.id = id;
    }

    public void setIndexPosition(int indexPosition) {
        this.indexPosition = indexPosition;
    }

    public void setLastEditedTime(long lastEditedTime) {
        this.lastEditedTime = lastEditedTime;
    }

    @Exposed
    public void setLoadedTags(List<Tag> loadedTags) {
        this.loadedTags = loadedTags;
    }

    public void setMarkedAsComplete(boolean markedAsComplete) {
        this.markedAsComplete = markedAsComplete;
    }

    public void setNumericId(long numericId) {
        this.numericId = numericId;
    }

    @Exposed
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

    @Exposed
    public void setReminderImportance(long reminderImportance) {
        this.reminderImportance = reminderImportance;
    }

    public void setStyledText(SpannableStringBuilder styledText) {
        this.styledText = styledText;
    }

    public void setTagColor(int tagColor) {
        this.tagColor = tagColor;
    }

    @Exposed
    public void setTagColors(TagColors tagColors) {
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

    @Exposed
    public void setTodoable(boolean todoable) {
        isTodoable = todoable;
    }

    public void setType(int type) {
        this.type = type;
    }
}
