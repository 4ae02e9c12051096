/*
 * Lets a signed-in user configure an entries list home screen widget by picking one bundle, a
 * theme, a tag filter mode and tags, then confirming. onCreate marks the result as canceled,
 * checks sign-in, reads the widget id from the launching intent and loads any saved config for
 * that id. It then builds the bundle list, its single-selection tracker, the chip groups and the
 * tag selector. A single Ref holder carries the saved config to the background bundle loader and
 * the tag listener, so they share it. onDestroy removes the tag selector's registration.
 */
package com.wellanix.noted.widget.entrieslist

import adapters.BundlesAdapter
import android.appwidget.AppWidgetManager
import android.os.Bundle
import configure.ConfigureCallback
import androidx.recyclerview.widget.LinearLayoutManager
import animation.ListItemAnimator
import base.BaseActivity
import callbacks.ItemCallback
import com.google.firebase.auth.FirebaseAuth
import com.wellanix.noted.R
import chips.ChipOption
import components.ConfirmWidgetClickListener
import com.google.firebase.firestore.ListenerRegistration
import databinding.WidgetEntriesListConfigureBinding
import extensions.showToast
import helpers.TagsTransitionCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import listeners.BundleSelectionObserver
import listeners.BundlesLoader
import listeners.ConfigTagsListener
import listeners.HeaderDragHandler
import listeners.HeaderLayoutChangeListener
import listeners.HeaderPaddingListener
import lookup.BundleDetailsLookup
import common.Preferences
import unnamed.EntriesWidgetConfig
import scroll.HeaderScrollListener
import selection.BundleKeyProvider
import tags.TagSelectorHelper
import transitions.TransitionCallback
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import insets.applyInsets
import insets.applyInsetsPadding

/**
 * Configuration screen for the entries list app widget.
 */
class EntriesListWidgetConfigureActivity : BaseActivity() {
    lateinit var activityBinding: WidgetEntriesListConfigureBinding
    /**
     * Stays invalid unless the launching intent carries EXTRA_APPWIDGET_ID; an invalid id later
     * ends the activity before the confirm button is wired.
     */
    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    private var listenerRegistration: ListenerRegistration? = null

    private var adapter: BundlesAdapter? = null
    private var helper: TagSelectorHelper? = null

    companion object {
        const val NO_WIDGET = 0
    }

    /**
     * Left empty; all setup for this screen happens in onCreate.
     */
    override fun onPrepare() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /* Inject app preferences */
        appPreferences = Preferences(this)

        /* Enable splash screen */
        setUp(true, false)

        /* Inject Firebase Auth */
        firebaseAuth = FirebaseAuth.getInstance()

        /* Ensure we're logged in */
        ensureUserIsSignedIn()

        /* Set the result to CANCELED. This will cause the widget host to cancel
         * out of the widget placement if the user presses the back button.
         */
        setResult(RESULT_CANCELED)

        // The layout is inflated and shown before the sign-in check, so the toast appears over
        // this screen before it finishes.
        activityBinding = WidgetEntriesListConfigureBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)

        /* A signed-in user is required to place the widget */
        if (auth().currentUser == null) {
            showToast(this, "You must be signed in to place a bundles widget.")
            finish()
            return
        }

        val extras = intent.extras
        if (extras != null) {
            appWidgetId = extras.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
            )
        }

        /* Existing configuration of this widget, if it has been set up before */
        val widgetConfig = Ref.ObjectRef<EntriesWidgetConfig>()
        // A saved config is loaded only for a valid id whose stored bundle id is non-empty; for id
        // 42 the key read is "widget_bundle_id_42". Otherwise widgetConfig.element stays null, and
        // the chips below fall back to defaults.
        if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID &&
            preferences().sharedPreferences.getString("widget_bundle_id_$appWidgetId", "") != ""
        ) {
            val config = preferences().getWidgetConfig(appWidgetId)
            widgetConfig.element = config
            activityBinding.transparentBackground.isChecked = config.isTransparent
        }

        // Starts empty; the adapter is handed this list before BundlesLoader fills it in the
        // background.
        val items = ArrayList<Any>()

        activityBinding.bundlesRecyclerViewWidget.layoutManager = LinearLayoutManager(this)
        activityBinding.bundlesRecyclerViewWidget.isNestedScrollingEnabled = false
        activityBinding.bundlesRecyclerViewWidget.itemAnimator = ListItemAnimator()

        adapter = BundlesAdapter(this)
        adapter?.mode = BundlesAdapter.SORT_ALPHABETICAL
        adapter?.onItemClick = ItemCallback(1)
        adapter?.onItemLongClick = ItemCallback(1)
        adapter?.setItems(items)
        adapter?.prepareItems()
        activityBinding.bundlesRecyclerViewWidget.adapter = adapter
        adapter?.refreshItems()

        val recyclerView = activityBinding.bundlesRecyclerViewWidget
        // The tracker is built only after the adapter is attached to the RecyclerView, and its
        // keys are stored as longs so the selection can survive state saving.
        val trackerBuilder = SelectionTracker.Builder(
            "widget_entries_bundle",
            recyclerView,
            BundleKeyProvider(22, adapter!!, recyclerView),
            BundleDetailsLookup(recyclerView, 1),
            StorageStrategy.createLongStorage()
        )
        // Allows at most one selected bundle at a time, since the widget shows a single bundle.
        trackerBuilder.withSelectionPredicate(SelectionPredicates.createSelectSingleAnything())
        adapter?.selectionTracker = trackerBuilder.build()

        // Runs the bundle loading on the Default dispatcher so the main thread is not blocked. The
        // same widgetConfig holder is passed in, so the loader sees any saved config.
        MainScope().launch(Dispatchers.Default, block = BundlesLoader(this, widgetConfig, null, 1))

        applyInsets(activityBinding.addButton)
        applyInsetsPadding(activityBinding.bundlesGroupHeader, 13)
        applyInsetsPadding(activityBinding.bundlesRecyclerViewWidget, 5)

        // One scroll listener drives both header dragging and header transitions, and the tag
        // selector's transition callback below reuses it.
        val headerScrollListener = HeaderScrollListener(this, activityBinding.bundlesRecyclerViewWidget).apply {
            dragHandler = HeaderDragHandler(this@EntriesListWidgetConfigureActivity, 0)
            transitionListener = TransitionCallback(this@EntriesListWidgetConfigureActivity, 10)
        }

        activityBinding.bundlesGroupHeader.addOnLayoutChangeListener(HeaderLayoutChangeListener(this, 0))
        activityBinding.bundlesGroupHeader.addOnLayoutChangeListener(HeaderPaddingListener(this, 0))

        activityBinding.bundlesRecyclerViewWidget.addOnScrollListener(headerScrollListener)

        // With a saved config, only the chip whose id equals its theme is selected. For example,
        // theme 2 selects OLED alone. Without one, each chip follows the app's current theme
        // preference.
        activityBinding.widgetThemeSelector.apply {
            addOption(
                ChipOption(
                    label = getString(R.string.theme_light),
                    id = 0,
                    selected = widgetConfig.element?.let { it.theme == 0 } ?: preferences().isLightTheme(),
                    icon = R.drawable.ic_round_light_mode_24
                )
            )
            addOption(
                ChipOption(
                    label = getString(R.string.theme_dark),
                    id = 1,
                    selected = widgetConfig.element?.let { it.theme == 1 } ?: preferences().isDarkTheme(),
                    icon = R.drawable.ic_round_nightlight_24
                )
            )
            addOption(
                ChipOption(
                    label = getString(R.string.theme_oled),
                    id = 2,
                    selected = widgetConfig.element?.let { it.theme == 2 } ?: preferences().isOledTheme(),
                    icon = R.drawable.ic_round_nightlight_round_24
                )
            )
        }

        // OR has id 1 and is selected by default when no config exists. AND has id 0, and a saved
        // filterMode of 0 selects it instead.
        activityBinding.widgetEntriesListFilterMode.apply {
            addOption(
                ChipOption(
                    "OR",
                    id = 1,
                    selected = widgetConfig.element?.let { it.filterMode == 1 } ?: true,
                    icon = R.drawable.ic_round_join_full_24
                )
            )
            addOption(
                ChipOption(
                    "AND",
                    id = 0,
                    selected = widgetConfig.element?.let { it.filterMode == 0 } ?: false,
                    icon = R.drawable.ic_round_join_inner_24
                )
            )
        }

        /* Helper that drives the tag selector */
        helper = TagSelectorHelper(this).also {
            it.attachToRecyclerView(activityBinding.widgetTagSelector)
        }
        // Tag changes are written through the shared widgetConfig holder, the same one the bundle
        // loader receives.
        helper?.onItemChangedListener = ConfigTagsListener(widgetConfig, 0)
        helper?.onTransitionListener = TagsTransitionCallback(10, this, headerScrollListener)

        adapter!!.selectionTracker?.addObserver(BundleSelectionObserver(this))

        // Reached only after the UI and loader are set up; the canceled result set earlier is what
        // the host receives.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }

        activityBinding.addButton.setOnClickListener(ConfirmWidgetClickListener(this, 4))

        activityBinding.widgetHint2.animListener = ConfigureCallback(this, 16)
    }

    override fun onDestroy() {
        listenerRegistration?.remove()
        // Removes the tag selector's registration, if one was made, so its listener stops once the
        // screen is gone.
        helper?.let { it.registration?.remove() }
        super.onDestroy()
    }

    override fun onSignInRequired() {
        // Shows a toast and closes the screen without placing a widget.
        showToast(this, "You must be signed in to create widgets.")
        finish()
    }
}
