/*
 * Wraps an optional template bundle and copies its color, name, description and ids, falling back
 * to the settings entry when no bundle is given.
 */
package com.wellanix.noted.DataObjects

class TemplateHolder(
    val templateBundle : BundledBundle? = null,
    val defaultcolor: Int
) {
    val color = templateBundle?.color ?: defaultcolor
    val name: String = if (templateBundle != null) templateBundle.name else "Templates"
    val description: String = if (templateBundle != null) templateBundle.description else "Settings"
    /**
     * With no bundle, id and numericId equal SETTINGS_ID and SETTINGS_BUTTON.
     */
    val id: String = if (templateBundle != null) templateBundle.id else "settings"
    val numericId = if (templateBundle != null) templateBundle.numericId else -1L

    companion object {
        const val SETTINGS_ID = "settings"
        const val SETTINGS_BUTTON = -1L
    }
}
