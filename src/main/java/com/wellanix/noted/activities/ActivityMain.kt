/*
 * Hosts the main screen: onCreate applies the theme, window and system bar setup, registers back
 * handling and calls checkAuthentication before inflating the layout and adding BundlesFragment.
 * The back press itself does nothing, while back gesture progress scales the root view.
 */
package com.wellanix.noted.activities

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit

import base.BaseActivity

import com.wellanix.noted.R

import databinding.ActivityMainBinding

import fragments.BundlesFragment

import animations.applyNavigationBarMargin
import animations.applyInsetsPadding as applyNavigationBarPadding

import extensions.MessageUtils

class ActivityMain : BaseActivity() {

    /**
     * Assigned in onCreate, so reading it before then throws.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Empty and without a super call, so the default back action does not run from here.
     */
    override fun onBackPressed() {}
    override fun onBackProgressed(progress: Float) {
        // Shrinks the content slightly while the back gesture progresses
        val percentage = 1.0f - progress * 0.045f
        binding.root.scaleX = percentage
        binding.root.scaleY = percentage
    }
    override fun onBackCancelled() {}
    /**
     * Shows the not-signed-in message, then closes the activity.
     */
    override fun showMessageAndFinish() {
        MessageUtils.showMessage(this, getString(R.string.invalid_password_close))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyTheme()
        configureWindow(true, false)
        configureSystemBars()
        registerBackHandler()
        checkAuthentication()

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val fragmentManager: FragmentManager = supportFragmentManager
        // Adds the fragment on first creation only; after recreation the fragment manager restores it.
        if (savedInstanceState == null) fragmentManager.commit {
            setReorderingAllowed(true)
            add(R.id.main_activity_fragment_container, BundlesFragment())
        }

        // Offsets the button by margin and the bar by padding.
        binding.newBundle.applyNavigationBarMargin()
        binding.bottomBundlesBar.applyNavigationBarPadding(false, true, 7)
    }
}
