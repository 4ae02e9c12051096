/*
 * Runs while a bundles widget is being placed. It reads the widget id from the launching intent
 * and sets a cancelled result up front. It then closes if no user is signed in or if the id is
 * missing. Otherwise it builds a selectable bundle list, a header whose handlers follow list
 * scrolling and header layout changes, and three theme chips preselected from the stored theme,
 * and hands confirmation to the add button's listener. A Firestore listener registration is
 * removed on destroy, and signing out closes the screen.
 */
package com.wellanix.noted.widget.bundleslist

import actions.ActionEmitter
import adapters.BundlesAdapter
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import animation.ListItemAnimator
import base.BaseActivity
import com.google.firebase.auth.FirebaseAuth
import com.wellanix.noted.R
import components.ConfirmWidgetClickListener
import chips.ChipOption
import listeners.HeaderLayoutChangeListener
import configure.ConfigureCallback
import lookup.BundleDetailsLookup
import databinding.WidgetBundlesListConfigureBinding
import extensions.showToast
import helpers.ActivityHelper
import insets.applyInsets
import insets.applyInsetsPadding
import selection.BundleKeyProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.google.firebase.firestore.ListenerRegistration
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import listeners.HeaderDragHandler
import scroll.HeaderScrollListener
import transitions.TransitionCallback

class BundlesWidgetConfigureActivity : BaseActivity() {

    /**
     * Stays INVALID_APPWIDGET_ID when the intent has no extras or lacks the id key, and in that
     * case onCreate finishes without placing the widget.
     */
    var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    var adapter: BundlesAdapter? = null
    lateinit var activityBinding: WidgetBundlesListConfigureBinding
    /**
     * Removed in onDestroy so the registered Firestore listener stops with the activity; the safe
     * call skips removal while this is null.
     */
    var subscription: ListenerRegistration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityHelper = ActivityHelper(this)


        setUp(true, false)
        firebaseAuth = FirebaseAuth.getInstance()
        checkAuthState()

        // Find the widget id from the intent.
        val extras = intent.extras
        if (extras != null) {
            appWidgetId = extras.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
            )
        }

        // Set the result to CANCELED.  This will cause the widget host to cancel
        // out of the widget placement if the user presses the back button.
        setResult(Activity.RESULT_CANCELED)


        // Inflate the layout
        val layout = layoutInflater.inflate( R.layout.widget_bundles_list_configure, null, false )


        // The binding wraps the same inflated root that becomes the content view, so its fields
        // refer to the views on screen.
        activityBinding = WidgetBundlesListConfigureBinding.bind(layout)
        setContentView(layout)

        // The result is already CANCELED at this point, so finishing for a missing user makes the
        // host drop the placement.
        if (authManager().currentUser() == null) {
            showToast(this, "You must be signed in to place a bundles widget.")
            finish()
            return
        }

        // The adapter starts from an empty list in alphabetical sort mode.
        val bundles: ArrayList<Any> = ArrayList()
        activityBinding.bundlesRecyclerViewWidget.setLayoutManager(
            LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false
            )
        )
        activityBinding.bundlesRecyclerViewWidget.setNestedScrollingEnabled(false)
        adapter = BundlesAdapter(this)
        adapter!!.mode = BundlesAdapter.SORT_ALPHABETICAL
        adapter!!.onLoadMoreListener = ConfigureCallback(this, 0)
        adapter!!.cardActionButtonViewEmitter = ActionEmitter(27)
        adapter!!.submitList(bundles)
        adapter!!.setItems()
        activityBinding.bundlesRecyclerViewWidget.setItemAnimator(ListItemAnimator())
        activityBinding.bundlesRecyclerViewWidget.setAdapter(adapter)

        adapter!!.refresh()

        // Built only after the adapter exists and is attached, because the key provider takes the
        // adapter. Keys are stored as Long values, and the predicate lets any number of items be
        // selected.
        val trackerBuilder = SelectionTracker.Builder(
            "widget_bundles",
            activityBinding.bundlesRecyclerViewWidget,
            BundleKeyProvider(22, adapter!!, activityBinding.bundlesRecyclerViewWidget),
            BundleDetailsLookup(activityBinding.bundlesRecyclerViewWidget, 0),
            StorageStrategy.createLongStorage()
        )
        trackerBuilder.withSelectionPredicate(SelectionPredicates.createSelectAnything())
        adapter!!.selectionTracker = trackerBuilder.build()

        // observeBundles starts on the main dispatcher only after the selection tracker has been
        // built and assigned.
        MainScope().launch(Dispatchers.Main) {
            observeBundles(this@BundlesWidgetConfigureActivity)
        }

        adapter!!.selectionTracker?.select(-1L)

        applyInsets(activityBinding.addButton)
        applyInsetsPadding(activityBinding.bundlesGroupHeader, 13)
        applyInsetsPadding(activityBinding.bundlesRecyclerViewWidget, 5)

        val headerScrollListener = HeaderScrollListener(
            this,
            activityBinding.bundlesRecyclerViewWidget
        )
        headerScrollListener.dragHandler = HeaderDragHandler(this, 13)
        headerScrollListener.transitionListener = TransitionCallback(this, 9)
        activityBinding.bundlesGroupHeader.addOnLayoutChangeListener(HeaderLayoutChangeListener(this, 1))
        activityBinding.bundlesRecyclerViewWidget.addOnScrollListener(headerScrollListener)

        // Each theme chip carries a fixed id (0 light, 1 dark, 2 OLED) and starts selected when
        // the stored preference matches that theme.
        val light = getString(R.string.theme_light)
        val lightIcon = R.drawable.ic_round_light_mode_24
        val lightChip = ChipOption(
            light, 0,
            icon = lightIcon
        )
        lightChip.selected = preferences().isLightTheme()
        activityBinding.widgetThemeSelector.addOption(lightChip)

        val dark = getString(R.string.theme_dark)
        val darkIcon = R.drawable.ic_round_nightlight_24
        val darkChip = ChipOption(
            dark, 1,
            icon = darkIcon
        )
        darkChip.selected = preferences().isDarkTheme()
        activityBinding.widgetThemeSelector.addOption(darkChip)

        val oled = getString(R.string.theme_oled)
        val oledIcon = R.drawable.ic_round_nightlight_round_24
        val oledChip = ChipOption(
            oled, 2,
            icon = oledIcon
        )
        oledChip.selected = preferences().isOledTheme()
        activityBinding.widgetThemeSelector.addOption(oledChip)


        // If this activity was started with an intent without an app widget ID, finish.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            // The result set earlier is still CANCELED, so the host abandons the placement even
            // though the screen was already built.
            finish()
            return
        }

        // Confirmation is wired only for a valid widget id; leaving before the listener acts keeps
        // the CANCELED result.
        activityBinding.addButton.setOnClickListener(ConfirmWidgetClickListener(this, 3))

        activityBinding.widgetHint2.animListener = ConfigureCallback(this, 1)

    }

    override fun onDestroy() {
        subscription?.remove()
        super.onDestroy()
    }

    /**
     * Finishes with whatever result is currently set, which stays CANCELED unless confirmation
     * changed it.
     */
    override fun onSignedOut() {
        showToast(this, "You must be signed in to create widgets.")
        finish()
    }

    override fun onSignedIn() {
    }
}
