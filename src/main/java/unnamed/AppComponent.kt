package unnamed

import android.content.Context

/**
 * The program's object graph: one per process, made by BundledApplication.onCreate. Each object
 * is made from its class on first use and then shared; receivers take it through
 * [componentOf], the widget services through their [ServiceComponent].
 */
class AppComponent(context: Context) {

    /**
     * Uses the given context itself when it has no application context.
     */
    @JvmField
    val applicationContext: Context = context.applicationContext ?: context

    /**
     * Kotlin's lazy is synchronized by default, so each object is made once, even when first used
     * from several threads.
     */
    private val preferencesStore by lazy { PreferencesStore(applicationContext) }
    private val widgetSettings by lazy { WidgetSettingsService(preferencesStore) }
    private val authService by lazy { FirebaseAuthService() }
    private val dataStore by lazy { UserDataStore(authService) }
    private val bundles by lazy { BundleRepository(dataStore, authService) }
    private val entries by lazy { ServiceClient(dataStore) }
    private val widgets by lazy { WidgetService(applicationContext, widgetSettings) }

    /**
     * Several getters share one instance under different names, e.g. localSettingsService and
     * preferencesStore.
     */
    fun localSettingsService(): PreferencesStore = preferencesStore
    fun preferencesStore(): PreferencesStore = preferencesStore
    fun widgetSettingsService(): WidgetSettingsService = widgetSettings
    fun widgetService(): WidgetService = widgets
    fun firebaseAuthService(): FirebaseAuthService = authService
    fun userDataStore(): UserDataStore = dataStore
    fun bundlesRepository(): BundleRepository = bundles
    fun bundleRepository(): BundleRepository = bundles
    fun entriesRepository(): ServiceClient = entries
    fun serviceClient(): ServiceClient = entries
    fun preferencesRepository(): BundleRepository = bundles
    fun syncManager(): ServiceClient = entries
    /** The classic repository of the user signed in now (made per call: it keeps its user's id). */
    fun databaseManager(): database.DatabaseManager =
        database.DatabaseManager(applicationContext, com.google.firebase.auth.FirebaseAuth.getInstance())
    /**
     * A new manager on a new DatabaseManager per call, so it follows the user signed in now.
     */
    fun remindersRepository(): database.ReminderManager = database.ReminderManager(databaseManager())

    companion object {
        /** The application's component; the application must be a [ComponentHolder]. */
        @JvmStatic
        fun componentOf(context: Context): AppComponent =
            (context.applicationContext as ComponentHolder).component() as AppComponent

        @JvmStatic
        fun getApplicationComponent(context: Context): AppComponent = componentOf(context)
    }
}
