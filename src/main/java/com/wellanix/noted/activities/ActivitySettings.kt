/*
 * A settings screen built on BaseActivity. onCreate runs the base window, system-bar, toolbar and
 * inset setup, then inflates the binding and wires the close button. addSettingsView fills the
 * container with the settings layout at most once, and scaleContentForSlide shrinks the content
 * while the screen is slid away.
 */
package com.wellanix.noted.activities

import listeners.CloseClickListener
import settings.SettingsView
import android.os.Bundle
import android.widget.LinearLayout
import actions.ActivityAction
import base.BaseActivity
import databinding.ActivitySettingsBinding

class ActivitySettings:BaseActivity() {

    /**
     * Guards addSettingsView so repeated calls add only one settings layout.
     */
    private var contentAdded = false

    /**
     * Assigned in onCreate, so the overrides below fail with an uninitialized-property error if
     * run before that.
     */
    lateinit var activityBinding: ActivitySettingsBinding

    override fun closeScreen(){
        finish()
    }

    override fun addSettingsView(){
        if(!contentAdded){
            contentAdded = true
            val settingsViews = SettingsView(this, ActivityAction(this, 6))
            val settingsView: LinearLayout = settingsViews.createView()
            activityBinding.settingsContainer.addView(settingsView)
        }
    }

    override fun scaleContentForSlide(slideOffset: Float) {
        // Shrinks the content slightly as the screen is slid away
        val amount = 0.045f
        // Example: slideOffset 1 gives 1 - 0.045 = 0.955.
        val scaleFactor = 1f - (slideOffset * amount)
        activityBinding.coordinator.scaleX = scaleFactor
        activityBinding.coordinator.scaleY = scaleFactor
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        setupSystemBars(applyTop = false, applyBottom = false)
        setupToolbar()
        setupInsets()

        activityBinding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(activityBinding.coordinator)
        // Uses the same 6 passed to ActivityAction in addSettingsView.
        activityBinding.closeButton.setOnClickListener(CloseClickListener(this, 6))

        activityBinding.versionText.text = "3.0.1 [002]"

    }

}
