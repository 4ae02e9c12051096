/*
 * Wraps an optional template bundle for a list, taking its color, name, description and ids, and
 * with no bundle it stands for the settings button, using defaultcolor and the constants below.
 */
package com.wellanix.noted.models

class TemplateHolder(val templateBundle: BundledBundle? = null, val defaultcolor: Int) {
    val color: Int = templateBundle?.color ?: defaultcolor
    val name: String = if (templateBundle != null) templateBundle.name else "Templates"
    val description: String = if (templateBundle != null) templateBundle.description else "Settings"
    val id: String = if (templateBundle != null) templateBundle.id else SETTINGS_ID
    val numericId: Long = templateBundle?.numericId ?: SETTINGS_BUTTON

    companion object {
        const val SETTINGS_ID = "settings"
        const val SETTINGS_BUTTON: Long = -1L // Identifier for the special button holder
    }
}
