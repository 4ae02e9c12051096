package unnamed

import android.content.Context

/**
 * The program's object graph: one per process, made by BundledApplication.onCreate. Each object
 * is made from its class on first use and then shared; receivers take it through
 * [componentOf], the widget services through their [ServiceComponent].
 */
class AppComponent(context: Context) :
    BundlesWidgetInjector, EntriesListWidgetInjector, EntryReminderWorkerInjector {

    @JvmField
    val applicationContext: Context = context.applicationContext ?: context

    private val preferencesStore by lazy { PreferencesStore(applicationContext) }
    private val widgetSettings by lazy { WidgetSettingsService(preferencesStore) }

    fun localSettingsService(): PreferencesStore = preferencesStore
    fun preferencesStore(): PreferencesStore = preferencesStore
    fun widgetSettingsService(): WidgetSettingsService = widgetSettings

    companion object {
        /** The application's component; the application must be a [ComponentHolder]. */
        @JvmStatic
        fun componentOf(context: Context): AppComponent =
            (context.applicationContext as ComponentHolder).component() as AppComponent

        @JvmStatic
        fun getApplicationComponent(context: Context): AppComponent = componentOf(context)
    }
}
