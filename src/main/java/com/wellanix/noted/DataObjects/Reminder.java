package com.wellanix.noted.DataObjects;

import android.graphics.Color;

import com.wellanix.noted.objects.ReminderImportanceDetails;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import q9.Keep;

//Reminder - A data object which encapsulates all the information about a particular reminder
/**
 * There are three possible values of type:
 * -1 - a blank reminder which has no info yet has been created (specified by -1)
 * 0 - a permanent notification
 * 1 - a one off reminder
 * 2 - a recurring reminder
 */
public final class Reminder {

    /**
     * String document ID, distinct from numericId; starts empty until assigned.
     */
    private String id = "";

    //A notification/reminder name
    @Getter
    @Setter
    private String name = "";

    //Set to 'true' when a reminder has been triggered and can no longer occur and should then be deleted
    @Setter
    private boolean hasReminderExpired;

    /**
     * Named with a "get" prefix on a boolean so bean-style mappers read the property as
     * "hasReminderExpired".
     */
    public boolean getHasReminderExpired() {
        return hasReminderExpired;
    }

    //Numeric ID of the reminder, also used as its notification ID
    private long numericId;

    public String getId() {
        return id;
    }

    public long getNumericId() {
        return numericId;
    }

    @Keep
    public int getNotificationId() {
        // Narrowing cast keeps only the low 32 bits, so two reminders whose numeric IDs differ
        // only above bit 31 share a notification ID and replace each other's notification.
        return (int) numericId;
    }

    //The type of reminder:
    // -1 - a blank reminder which has no info yet has been created (specified by -1)
    // 0 - a permanent notification
    // 1 - a one off reminder
    // 2 - a recurring reminder
    private int type = -1;

    public int getType() {
        return type;
    }

    //The type of reminder:
    // -1 - a blank reminder which has no info yet has been created (specified by -1)

    //0 - a permanent notification
    public static final int TYPE_PERMANENT_NOTIFICATION = 0;

    // 1 - a one off reminder
    public static final int TYPE_ONE_OFF_REMINDER = 1;

    // 2 - a recurring reminder
    public static final int TYPE_RECURRING_REMINDER = 2;

    //The ID of this reminder's owner
    private String ownerId = null;

    public String getOwnerId() {
        return ownerId;
    }

    //The ID of the note associated with this reminder
    private String associatedEntryId = "";

    //The ID of the bundle associated with the note attached to this reminder
    private String associatedBundleId = "";

    //The day of the month this reminder occurs on
    private Integer day;

    //The month this reminder occurs on
    private Integer month;

    //The year this reminder occurs on
    private Integer year;

    //The hour of the day this reminder occurs on
    private Integer hour;

    //The minute of the hour this reminder occurs on
    private Integer minute;

    //Determines whether the notification for this reminder should be
    //automatically destroyed when the user moves away from the notepad it is attached to.
    private boolean selfDestruct;

    //The time of last reminder occurrence (in milliseconds).
    private long timeOfLastReminderOccurrence;

    public String getAssociatedEntryId() {
        return associatedEntryId;
    }

    public String getAssociatedBundleId() {
        return associatedBundleId;
    }

    public Integer getDay() {
        return day;
    }

    public Integer getMonth() {
        return month;
    }

    public Integer getYear() {
        return year;
    }

    public Integer getHour() {
        return hour;
    }

    public Integer getMinute() {
        return minute;
    }

    public boolean getSelfDestruct() {
        return selfDestruct;
    }

    public long getTimeOfLastReminderOccurrence() {
        return timeOfLastReminderOccurrence;
    }

    public void setAssociatedEntryId(String associatedEntryId) {
        this.associatedEntryId = associatedEntryId;
    }

    public void setAssociatedBundleId(String associatedBundleId) {
        this.associatedBundleId = associatedBundleId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumericId(long numericId) {
        this.numericId = numericId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }


    public void setSelfDestruct(boolean selfDestruct) {
        this.selfDestruct = selfDestruct;
    }

    public void setTimeOfLastReminderOccurrence(long timeOfLastReminderOccurrence) {
        this.timeOfLastReminderOccurrence = timeOfLastReminderOccurrence;
    }

    @Setter(onMethod_ = @Keep)
    @Keep
    private Entry loadedEntry;

    @Keep
    public Entry getLoadedEntry() {
        return loadedEntry;
    }

    @Setter(onMethod_ = @Keep)
    @Keep
    private List<Tag> loadedTags;

    @Keep
    public List<Tag> getLoadedTags() {
        return loadedTags;
    }

    @Setter(onMethod_ = @Keep)
    @Keep
    @Getter(onMethod_ = @Keep)
    private String details = "";

    @Setter(onMethod_ = @Keep)
    @Keep
    @Getter(onMethod_ = @Keep)
    private String entryDetails = "";

    @Setter(onMethod_ = @Keep)
    @Keep
    @Getter(onMethod_ = @Keep)
    private String attachedBundleName = "";

    @Setter(onMethod_ = @Keep)
    @Keep
    @Getter(onMethod_ = @Keep)
    private boolean isBundleHeader;

    @Setter(onMethod_ = @Keep)
    @Keep
    @Getter(onMethod_ = @Keep)
    private int bundleIndexPosition;


    /**
     * Matches the default of recurrenceSchedule, so a new reminder is weekly unless changed.
     */
    public static final int RECURRENCE_SCHEDULE_WEEKLY = 2;

    @Getter
    private Integer recurrenceSchedule = 2;

    public void setRecurrenceSchedule(Integer recurrenceSchedule) {
        this.recurrenceSchedule = recurrenceSchedule;
    }

    /**
     * These names must equal the field names exactly, since they are used as keys when querying by
     * field; renaming a field without updating its constant breaks those lookups.
     */
    public static final String TYPE_FIELD_NAME = "type";

    public static final String ASSOCIATED_ENTRY_ID_FIELD_NAME = "associatedEntryId";

    public static final String ASSOCIATED_BUNDLE_ID_FIELD_NAME = "associatedBundleId";

    @Getter
    private int importance = 1;

    public void setImportance(int importance) {
        this.importance = importance;
    }

    //"Unobtrusive" channel
    public static final String UNOBTRUSIVE_CHANNEL_ID = "unobtrusive_reminders";

    //"Nudge" channel
    public static final String NUDGE_CHANNEL_ID = "nudge_reminders";

    //"Intrusive" channel
    public static final String INTRUSIVE_CHANNEL_ID = "intrusive_reminders";

    /**
     * The importance levels 0 to 2 line up with the unobtrusive, nudge and intrusive channel IDs
     * above.
     */
    public static final int IMPORTANCE_UNOBTRUSIVE = 0;

    public static final int IMPORTANCE_NUDGE = 1;

    public static final int IMPORTANCE_INTRUSIVE = 2;

    @Getter
    @Keep
    @Setter
    private List<Integer> daysOfWeek = null;

    @Getter(onMethod_ = @Keep)
    @Keep
    @Setter(onMethod_ = @Keep)
    private int color = Color.GRAY;


    @Setter(onMethod_ = @Keep)
    @Keep
    @Getter(onMethod_ = @Keep)
    private ReminderImportanceDetails reminderImportanceInfo;

    @Getter(onMethod_ = @Keep)
    @Setter(onMethod_ = @Keep)
    private String typeText = "Reminder";
}
