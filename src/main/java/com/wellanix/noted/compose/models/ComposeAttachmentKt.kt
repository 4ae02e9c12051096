/*
 * The import alias makes isImage extend RawAttachment, not this package's ComposeAttachment.
 */
@file:JvmName("ComposeAttachmentKt")

package com.wellanix.noted.compose.models

import com.wellanix.noted.compose.models.raw.RawAttachment as ComposeAttachment
import com.wellanix.noted.models.types.AttachmentTypes

fun ComposeAttachment.isImage(): Boolean = AttachmentTypes.isImage(type)
