/*
 * Reads and writes each widget's settings in the preferences of PreferencesStore. The bundles
 * widget stores its bundle ids, theme and transparency. The entries widget also stores a bundle
 * id, tag ids and a filter mode. Both kinds share the THEME and TRANSPARENT prefixes, so one
 * widget id maps to the same key for either kind.
 */
package unnamed

/**
 * Per-widget settings kept in the app's preferences under keys made of a prefix and the widget id
 * (see [ProtoEnums.keyFor]); lists are stored comma-joined.
 */
class WidgetSettingsService(@JvmField val store: PreferencesStore) {

    /**
     * Fetched from the store on each access rather than held.
     */
    private val prefs get() = store.preferences

    fun bundlesWidgetBundleIds(widgetId: Int): List<String> =
        split(prefs.getString(ProtoEnums.keyFor(widgetId, BUNDLE_IDS), ""))

    fun bundlesWidgetTheme(widgetId: Int): Int = prefs.getInt(ProtoEnums.keyFor(widgetId, THEME), 0)

    fun isTransparent(widgetId: Int): Boolean = prefs.getBoolean(ProtoEnums.keyFor(widgetId, TRANSPARENT), false)

    /**
     * One editor writes all three keys together, and commit writes synchronously before returning.
     */
    fun saveBundlesWidget(widgetId: Int, bundleIds: List<String>, theme: Int, transparent: Boolean) {
        prefs.edit()
            .putString(ProtoEnums.keyFor(widgetId, BUNDLE_IDS), bundleIds.joinToString(","))
            .putInt(ProtoEnums.keyFor(widgetId, THEME), theme)
            .putBoolean(ProtoEnums.keyFor(widgetId, TRANSPARENT), transparent)
            .commit()
    }

    /**
     * Missing keys give an empty bundle id, no tags, OR filtering, theme 0 and no transparency.
     */
    fun entriesWidgetConfig(widgetId: Int): EntriesWidgetConfig = EntriesWidgetConfig(
        prefs.getString(ProtoEnums.keyFor(widgetId, BUNDLE_ID), "") ?: "",
        split(prefs.getString(ProtoEnums.keyFor(widgetId, TAG_IDS), "")),
        prefs.getInt(ProtoEnums.keyFor(widgetId, FILTER_MODE), EntriesWidgetConfig.OR),
        prefs.getInt(ProtoEnums.keyFor(widgetId, THEME), 0),
        isTransparent(widgetId),
    )

    fun saveEntriesWidget(widgetId: Int, config: EntriesWidgetConfig) {
        prefs.edit()
            .putString(ProtoEnums.keyFor(widgetId, BUNDLE_ID), config.bundleId)
            .putString(ProtoEnums.keyFor(widgetId, TAG_IDS), config.tagIds.joinToString(","))
            .putInt(ProtoEnums.keyFor(widgetId, FILTER_MODE), config.filterMode)
            .putInt(ProtoEnums.keyFor(widgetId, THEME), config.theme)
            .putBoolean(ProtoEnums.keyFor(widgetId, TRANSPARENT), config.isTransparent)
            .commit()
    }

    /**
     * A null or missing value gives an empty list; " a, ,b" gives ["a", "b"].
     */
    private fun split(value: String?): List<String> =
        value.orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }

    companion object {
        // The same prefixes the providers clear in onDeleted.
        const val BUNDLE_IDS = "widget_bundle_ids_"
        const val BUNDLE_ID = "widget_bundle_id_"
        const val TAG_IDS = "widget_filtered_tag_ids_"
        const val FILTER_MODE = "widget_tag_filter_ids_"
        const val TRANSPARENT = "widget_transparent"
        const val THEME = "widget_theme"
    }
}
