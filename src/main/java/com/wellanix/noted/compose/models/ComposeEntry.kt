package com.wellanix.noted.compose.models

import M5.j
import com.wellanix.noted.models.Reminder
import com.wellanix.noted.models.annotations.SkipSerialisation
import java.util.HashMap

/**
 * Because this is a data class, equals, hashCode and copy compare every constructor property,
 * including the display-only fields that skip serialisation. Two entries with the same stored data
 * can still differ while those fields differ. Every parameter has a default, so the class can be
 * built with no arguments. A new entry starts with indexPosition -1 and reminderImportance
 * Long.MAX_VALUE.
 */
data class ComposeEntry(
    val id: String = "",
    var title: String = "",
    var indexPosition: Int = -1,
    var lastEditedTime: Long = 0,
    var createdTime: Long = 0,
    var archivedTime: Long = 0,
    var type: Int = EntryType.STANDARD_MIXED.value,
    var archived: Boolean = false,
    var isPinned: Boolean = false,

    var parentBundleId: String? = null,

    var associatedTagIds: List<String>? = null,

    var attachments: HashMap<String, ComposeAttachment>? = null,

    var blocklistedAttachments: HashMap<String, String>? = null,

    var content: String = "",

    var associatedTagId: String = "",

    var numericId: Long = 0,

    var isMarkedAsComplete: Boolean = false,

    var ownerId: String? = null,

    var deviceName: String = "",

    // Display-only state below is not serialised
    @j
    @SkipSerialisation
    var isOverrideHideContent: Boolean = false,

    @j
    @SkipSerialisation
    var isTodoable: Boolean = false,

    @j
    @SkipSerialisation
    var checkedIconType: Int = 0,

    @j
    @SkipSerialisation
    var attachedRemindersExplainer: String? = null,

    @j
    @SkipSerialisation
    var reminderImportance: Long = Long.MAX_VALUE,

    @j
    @SkipSerialisation
    var attachedReminders: List<Reminder>? = null,

    @j
    @SkipSerialisation
    var attachmentsForDisplay: List<ComposeAttachment>? = null
)
