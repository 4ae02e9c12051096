/*
 * Holds one reminder as a plain data object with a public no-argument constructor and
 * getter/setter pairs, so Firestore's object mapper can turn it into a document and back. Members
 * marked @Exclude are left out of that mapping and carry display and runtime state, such as bundle
 * list position, loaded tags and entry, colour and text. That state stays at its defaults until it
 * is set directly. The public constants give the stored field names, notification channel ids and
 * the integer codes for importance, type and recurrence schedule.
 */
package com.wellanix.noted.models;

import android.graphics.Color;

import com.wellanix.noted.objects.ReminderImportanceDetails;

import java.util.List;

import com.google.firebase.firestore.Exclude;

public final class Reminder {

    /**
     * These strings equal the property names the mapper derives from getType, getAssociatedEntryId
     * and getAssociatedBundleId, so they can name those fields in queries; renaming a getter
     * without updating its constant breaks the match.
     */
    public static final String TYPE_FIELD_NAME = "type";
    public static final String ASSOCIATED_ENTRY_ID_FIELD_NAME = "associatedEntryId";
    public static final String ASSOCIATED_BUNDLE_ID_FIELD_NAME = "associatedBundleId";

    /**
     * Android identifies a notification channel by its id string, so changing one of these creates
     * a new channel and leaves the old channel and its user settings behind.
     */
    public static final String NUDGE_CHANNEL_ID = "nudge_reminders";
    public static final String INTRUSIVE_CHANNEL_ID = "intrusive_reminders";
    public static final String UNOBTRUSIVE_CHANNEL_ID = "unobtrusive_reminders";
    /**
     * Importance codes run from 0 to 2, and a new reminder starts at IMPORTANCE_NUDGE through the
     * field default below.
     */
    public static final int IMPORTANCE_UNOBTRUSIVE = 0;
    public static final int IMPORTANCE_NUDGE = 1;
    public static final int IMPORTANCE_INTRUSIVE = 2;

    /**
     * Type codes run from 0 to 2, while the type field starts at -1, which matches none of them,
     * so an unset type can be told apart.
     */
    public static final int TYPE_PERMANENT_NOTIFICATION = 0;
    public static final int TYPE_ONE_OFF_REMINDER = 1;
    public static final int TYPE_RECURRING_REMINDER = 2;

    /**
     * Recurrence codes are stored as plain integers in documents, so saved reminders depend on
     * these exact values.
     */
    public static final int RECURRENCE_SCHEDULE_DAILY = 1;
    public static final int RECURRENCE_SCHEDULE_WEEKLY = 2;
    public static final int RECURRENCE_SCHEDULE_MONTHLY = 8;
    public static final int RECURRENCE_SCHEDULE_YEARLY = 34;

    /**
     * Id and name start empty rather than null, but ownerId has no initialiser and stays null
     * until it is set or loaded.
     */
    private String id = "";
    private long numericId;
    private String name = "";
    private String ownerId;

    private int type = -1;
    private long timeOfLastReminderOccurrence;
    private boolean selfDestruct;

    private String associatedEntryId = "";
    private String associatedBundleId = "";

    /**
     * These are boxed so each part can be null when unset or absent from a document; unboxing a
     * null into an int throws NullPointerException.
     */
    private Integer hour;
    private Integer minute;
    private Integer year;
    private Integer month;
    private Integer day;
    /**
     * The schedule defaults to weekly, while both day lists start as null rather than empty, so
     * readers must check for null.
     */
    private Integer recurrenceSchedule = RECURRENCE_SCHEDULE_WEEKLY;
    private List<Integer> daysOfWeek = null;
    private List<Integer> daysOfMonth = null;

    private int importance = IMPORTANCE_NUDGE;

    private boolean hasReminderExpired;

    private String typeText = "Reminder";

    @Exclude
    public final int getBundleIndexPosition() {
        return bundleIndexPosition;
    }
    @Exclude
    public void setBundleIndexPosition(int bundleIndexPosition) {
        this.bundleIndexPosition = bundleIndexPosition;
    }
    /**
     * Because this field is excluded, it is never stored and is 0 on every object the mapper
     * builds.
     */
    @Exclude
    private int bundleIndexPosition;

    @Exclude
    public boolean isBundleHeader() {
        return isBundleHeader;
    }
    @Exclude
    public void setBundleHeader(boolean isBundleHeader) {
        this.isBundleHeader = isBundleHeader;
    }
    @Exclude
    private boolean isBundleHeader;

    /**
     * Tags and entry are excluded from mapping, start as null and are filled only through their
     * setters.
     */
    @Exclude
    private List<Tag> loadedTags;
    @Exclude
    private Entry loadedEntry;

    @Exclude
    private ReminderImportanceDetails reminderImportanceInfo;

    /**
     * Firestore's toObject needs this public no-argument constructor, and the field initialisers
     * supply the defaults.
     */
    public Reminder() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The cast keeps only the low 32 bits of the long id, e.g. 4294967297 gives 1, so ids that
     * differ by a multiple of 2^32 share a notification id.
     */
    @Exclude
    public int getNotificationId()
    {
        return (int) this.numericId;
    }

    public long getNumericId() {
        return numericId;
    }

    public void setNumericId(long numericId) {
        this.numericId = numericId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public final String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public final long getTimeOfLastReminderOccurrence() {
        return timeOfLastReminderOccurrence;
    }

    public void setTimeOfLastReminderOccurrence(long timeOfLastReminderOccurrence) {
        this.timeOfLastReminderOccurrence = timeOfLastReminderOccurrence;
    }

    public final boolean getSelfDestruct() {
        return selfDestruct;
    }

    public void setSelfDestruct(boolean selfDestruct) {
        this.selfDestruct = selfDestruct;
    }

    public String getAssociatedEntryId() {
        return associatedEntryId;
    }

    public void setAssociatedEntryId(String associatedEntryId) {
        this.associatedEntryId = associatedEntryId;
    }

    public String getAssociatedBundleId() {
        return associatedBundleId;
    }

    public void setAssociatedBundleId(String associatedBundleId) {
        this.associatedBundleId = associatedBundleId;
    }

    public final Integer getHour() {
        return hour;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public final Integer getMinute() {
        return minute;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    public final Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public final Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public final Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public final Integer getRecurrenceSchedule() {
        return recurrenceSchedule;
    }

    public void setRecurrenceSchedule(Integer recurrenceSchedule) {
        this.recurrenceSchedule = recurrenceSchedule;
    }

    public List<Integer> getDaysOfWeek() {
        return daysOfWeek;
    }

    public void setDaysOfWeek(List<Integer> daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    public List<Integer> getDaysOfMonth() {
        return daysOfMonth;
    }

    public void setDaysOfMonth(List<Integer> daysOfMonth) {
        this.daysOfMonth = daysOfMonth;
    }

    public final int getImportance() {
        return importance;
    }

    public void setImportance(int mImportance) {
        this.importance = mImportance;
    }

    public final boolean getHasReminderExpired() {
        return hasReminderExpired;
    }

    public void setHasReminderExpired(boolean hasReminderExpired) {
        this.hasReminderExpired = hasReminderExpired;
    }

    /**
     * Because it is excluded, typeText is not saved, and a loaded reminder shows "Reminder" until
     * this setter is called.
     */
    @Exclude
    public final String getTypeText() {
        return typeText;
    }

    @Exclude
    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    @Exclude
    private String details = "";

    @Exclude
    public final String getDetails() {
        return details;
    }

    @Exclude
    public void setDetails(String value) {
        this.details = value;
    }

    @Exclude
    private String entryDetails = "";

    @Exclude
    public final String getEntryDetails() {
        return entryDetails;
    }

    @Exclude
    public void setEntryDetails(String value) {
        this.entryDetails = value;
    }

    @Exclude
    private String attachedBundleName = "";

    @Exclude
    public final String getAttachedBundleName() {
        return attachedBundleName;
    }

    @Exclude
    public void setAttachedBundleName(String attachedBundleName) {
        this.attachedBundleName = attachedBundleName;
    }

    /**
     * Every object, mapper-built ones included, starts at Color.GRAY, since the colour is excluded
     * from mapping.
     */
    @Exclude
    private int color = Color.GRAY;

    @Exclude
    public final int getColor() {
        return this.color;
    }

    @Exclude
    public void setColor(int value) {
        this.color = value;
    }

    @Exclude
    public List<Tag> getLoadedTags() {
        return loadedTags;
    }

    @Exclude
    public void setLoadedTags(List<Tag> loadedTags) {
        this.loadedTags = loadedTags;
    }

    @Exclude
    public final Entry getLoadedEntry() {
        return loadedEntry;
    }

    @Exclude
    public void setLoadedEntry(Entry loadedEntry) {
        this.loadedEntry = loadedEntry;
    }

    /**
     * These importance details are excluded from mapping and stay null until set.
     */
    @Exclude
    public ReminderImportanceDetails getReminderImportanceInfo() {
        return reminderImportanceInfo;
    }

    @Exclude
    public void setReminderImportanceInfo(ReminderImportanceDetails reminderImportanceInfo) {
        this.reminderImportanceInfo = reminderImportanceInfo;
    }

}
