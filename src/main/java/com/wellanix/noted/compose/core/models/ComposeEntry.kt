package com.wellanix.noted.compose.core.models

import com.wellanix.noted.models.Reminder
import com.wellanix.noted.models.annotations.SkipSerialisation
import com.google.firebase.firestore.Exclude
import com.wellanix.noted.compose.models.raw.RawAttachment as ComposeAttachment
import java.util.HashMap

/**
 * A Compose-native data model representing a Noted entry.
 */
data class ComposeEntry(
    val id: String = "",
    var title: String = "",
    var indexPosition: Int = -1,
    var lastEditedTime: Long = 0L,
    var createdTime: Long = 0L,
    var archivedTime: Long = 0L,
    var type: Int = EntryType.STANDARD_MIXED.value,
    var archived: Boolean = false,
    var isPinned: Boolean = false,
    var parentBundleId: String? = null,
    var associatedTagIds: List<String>? = null,
    var attachments: HashMap<String, ComposeAttachment>? = null,
    var blocklistedAttachments: HashMap<String, String>? = null,
    var content: String = "",
    var associatedTagId: String = "",
    var numericId: Long = 0L,
    var isMarkedAsComplete: Boolean = false,
    var ownerId: String? = null,
    var deviceName: String = "",
    @field:SkipSerialisation
    @field:Exclude
    var isOverrideHideContent: Boolean = false,
    @field:SkipSerialisation
    @field:Exclude
    var isTodoable: Boolean = false,
    @field:SkipSerialisation
    @field:Exclude
    var checkedIconType: Int = 0,
    @field:SkipSerialisation
    @field:Exclude
    var attachedRemindersExplainer: String? = null,
    @field:SkipSerialisation
    @field:Exclude
    var reminderImportance: Long = Long.MAX_VALUE,
    @field:SkipSerialisation
    @field:Exclude
    var attachedReminders: List<Reminder>? = null,
    @field:SkipSerialisation
    @field:Exclude
    var attachmentsForDisplay: List<ComposeAttachment>? = null,
    @field:SkipSerialisation
    @field:Exclude
    var timestampForDisplay: String? = null,
    @field:Exclude
    @get:Exclude
    @set:Exclude
    var loadedTags: List<ComposeTag>? = null
)
