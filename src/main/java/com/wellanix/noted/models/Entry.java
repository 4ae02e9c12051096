/*
 * Holds one entry that points to a bundle through parentBundleId: its ids, title and content,
 * timestamps, type, archive, pin and completion state, tags and attachments. It also has a set of
 * Exclude-marked fields for display state such as styled text, reminders, tag colours and a time
 * message. Everything is reached through plain getters and setters, and equality and hashing rest
 * on id alone. deepCopy round-trips the entry through the shared Gson instance. Two helpers turn
 * createdTime and lastEditedTime into display strings through Utils.formatDate and TimeFormatting.
 */
package com.wellanix.noted.models;

import android.text.SpannableStringBuilder;

import time.TimeFormatting;

import com.wellanix.noted.models.annotations.SkipSerialisation;
import com.wellanix.noted.models.types.EntryTypes;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import com.google.firebase.firestore.Exclude;

import com.google.gson.Gson;

import android.content.res.ColorStateList;

import kotlin.Triple;

import utils.Utils;

/**
 * Only the implicit no-argument constructor exists. A new entry therefore starts with type
 * STANDARD_MIXED, an empty title, content and associatedTagId, indexPosition -1 and createdTime 0.
 */
public class Entry {

    private String id;
    private long numericId;
    private String parentBundleId;

    private String title = "";

    /**
     * lastEditedTime has no initialiser, so like createdTime it starts at 0. The date helpers
     * format whatever value is stored, so an entry never given a time is formatted from 0.
     */
    private long createdTime = 0;
    private long lastEditedTime;
    private long archivedTime = 0;

    /*

        Grouping/organisation stuff

     */
    private int type = EntryTypes.STANDARD_MIXED;
    private boolean archived = false;
    private boolean pinned = false;
    private int indexPosition = -1;
    /**
     * There is both a list of tag ids and a single associatedTagId. The list starts null and the
     * single id starts empty, and nothing here derives one from the other.
     */
    private List<String> associatedTagIds = null;

    private HashMap<String,Attachment> attachments = null;
    private final HashMap<String, String> blocklistedAttachments = null;

    //large data

    @SkipSerialisation
    @Exclude
    private SpannableStringBuilder styledText;


    private String content = "";
    private String associatedTagId = "";

    private boolean markedAsComplete = false;

    private String ownerId = null;
    private String deviceName = "";

    /**
     * Exclude on the fields from here down keeps Firestore's mapper from reading or writing them,
     * and several of their accessors carry Exclude as well.
     */
    @Exclude
    private boolean overrideHideContent = false;

    @Exclude
    private int checkedIconType = 0;

    @Exclude
    private String attachedRemindersExplainer = null;
    /**
     * Like styledText, attachmentsForDisplay and tagColors, this field also carries
     * SkipSerialisation, so any serialiser that honours that annotation skips these object-valued
     * fields.
     */
    @SkipSerialisation
    @Exclude
    private List<Reminder> attachedReminders;

    /**
     * Defaults to Long.MAX_VALUE, the largest long, so an unset value compares greater than any
     * value given through setReminderImportance.
     */
    @Exclude
    private long reminderImportance = Long.MAX_VALUE;

    @Exclude
    private boolean isTodoable;

    @SkipSerialisation
    @Exclude
    private List<Attachment> attachmentsForDisplay = null;

    @Exclude
    private String timeMessage = "";

    @Exclude
    private List<Tag> loadedTags = null;

    @Exclude
    private int tagColor = -1;

    @Exclude
    private String tagName = "";

    @SkipSerialisation
    @Exclude
    private Triple<ColorStateList, Integer, Integer> tagColors;

    @Exclude
    private int todoColor = -1;

    /**
     * Round-trips the entry through JSON with the shared Gson instance, so collections such as
     * attachments and associatedTagIds come back as new objects. Whether display fields like
     * styledText or tagColors survive depends on how that instance treats SkipSerialisation.
     */
    @Exclude
    public Entry deepCopy() {
        Gson gson = GSONBundled.Companion.getGson();
        String serialised = gson.toJson(this);
        return gson.fromJson(serialised, Entry.class);

    }

    /**
     * Uses Objects.equals, so two entries whose ids are both null are equal, and an entry with a
     * null id equals no entry that has an id.
     */
    @Override
    public boolean equals(Object object) {
        return object instanceof Entry && Objects.equals(this.getId(), ((Entry) object).getId());
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, which matches equals treating all null-id
        // entries as equal.
        return Objects.hashCode(this.getId());
    }

    @Exclude
    public String generateCreatedDateString() {
        return Utils.formatDate(createdTime);
    }

    /**
     * The relative time is computed from lastEditedTime, not from createdTime.
     */
    @Exclude
    public String generateTimeAgo() {
        return TimeFormatting.formatRelativeTime(lastEditedTime);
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

    @Exclude
    public List<Reminder> getAttachedReminders() {
        return attachedReminders;
    }

    @Exclude
    public String getAttachedRemindersExplainer() {
        return attachedRemindersExplainer;
    }

    public HashMap<String, Attachment> getAttachments() {
        return attachments;
    }

    @Exclude
    public List<Attachment> getAttachmentsForDisplay() {
        return attachmentsForDisplay;
    }

    @Exclude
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

    @Exclude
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

    @Exclude
    public long getReminderImportance() {
        return reminderImportance;
    }

    @Exclude
    public SpannableStringBuilder getStyledText() {
        return styledText;
    }

    @Exclude
    public int getTagColor() {
        return tagColor;
    }

    @Exclude
    public Triple<ColorStateList, Integer, Integer> getTagColors() {
        return tagColors;
    }

    @Exclude
    public String getTagName() {
        return tagName;
    }

    @Exclude
    public String getTimeMessage() {
        return timeMessage;
    }

    public String getTitle() {
        return title;
    }

    @Exclude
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

    @Exclude
    public boolean isOverrideHideContent() {
        return overrideHideContent;
    }

    public boolean isPinned() {
        return pinned;
    }

    @Exclude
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

    @Exclude
    public void setAttachedReminders(List<Reminder> attachedReminders) {
        this.attachedReminders = attachedReminders;
    }

    public void setAttachedRemindersExplainer(String attachedRemindersExplainer) {
        this.attachedRemindersExplainer = attachedRemindersExplainer;
    }

    public void setAttachments(HashMap<String, Attachment> attachments) {
        this.attachments = attachments;
    }

    @Exclude
    public void setAttachmentsForDisplay(List<Attachment> attachmentsForDisplay) {
        this.attachmentsForDisplay = attachmentsForDisplay;
    }

    @Exclude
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
     * Changing id changes equals and hashCode, so it must not be changed while the entry is held
     * in a HashSet or used as a HashMap key.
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

    @Exclude
    public void setLoadedTags(List<Tag> loadedTags) {
        this.loadedTags = loadedTags;
    }

    public void setMarkedAsComplete(boolean markedAsComplete) {
        this.markedAsComplete = markedAsComplete;
    }

    public void setNumericId(long numericId) {
        this.numericId = numericId;
    }

    @Exclude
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

    @Exclude
    public void setReminderImportance(long reminderImportance) {
        this.reminderImportance = reminderImportance;
    }

    public void setStyledText(SpannableStringBuilder styledText) {
        this.styledText = styledText;
    }

    public void setTagColor(int tagColor) {
        this.tagColor = tagColor;
    }

    @Exclude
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

    @Exclude
    public void setTodoable(boolean todoable) {
        isTodoable = todoable;
    }

    /**
     * Values are meant to come from EntryTypes, but nothing here checks the range, so any int is
     * stored as given.
     */
    public void setType(int type) {
        this.type = type;
    }
}
