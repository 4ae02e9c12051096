/*
 * A playground screen that closes by the slide-to-close gesture, applies its own theme and window
 * setup, and shows a layout that must contain a chip teaser view. onCreate applies the theme,
 * builds the two helpers, then calls setupBase and setupWindow, all before the layout is inflated.
 */
package com.wellanix.noted.activities

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import base.SlideToCloseActivity
import com.wellanix.noted.R
import com.wellanix.noted.views.ChipTeaserView
import com.wellanix.noted.views.ImprovedCoordinatorLayout
import helpers.ActivityHelper
import ui.WindowHelper
import androidx.viewbinding.ViewBindings

class ActivityPlayground: SlideToCloseActivity() {

    override fun onOpen() {}

    override fun onSlide(distanceUntilClosed: Float) {}

    override fun onClose() {
        // Finishing here is the only reaction to the base class's callbacks, since the open and
        // slide hooks are empty.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        prepareActivity()
        // The theme is set before the layout is inflated, so the inflated views take their styling
        // from the playground theme.
        setTheme(R.style.PlaygroundTheme)
        // Only API levels above 26 get these system UI flags and the transparent navigation bar.
        if (Build.VERSION.SDK_INT > 26) {
            window.decorView.systemUiVisibility = 10000
            window.navigationBarColor = Color.TRANSPARENT
        }

        activityHelper = ActivityHelper(this, settings())
        windowHelper = WindowHelper(this, settings())

        setupBase()
        setupWindow()

        val view = layoutInflater.inflate(R.layout.activity_playground, null, false)
        // The layout must contain the chip teaser view
        if ((ViewBindings.findChildViewById(view, R.id.chip_teaser) as ChipTeaserView?) == null) {
            val resourceName = view.resources.getResourceName(R.id.chip_teaser)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast throws if the layout's root is not an ImprovedCoordinatorLayout.
        setContentView(view as ImprovedCoordinatorLayout)

        // Unlike the navigation bar, the status bar turns transparent on every API level.
        window.statusBarColor = Color.TRANSPARENT

    }

}
