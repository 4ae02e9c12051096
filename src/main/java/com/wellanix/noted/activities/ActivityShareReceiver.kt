/*
 * Takes content shared from other apps and turns it into an entry inside a bundle the user picks.
 * handleShareIntent checks sign-in and the send action, then opens a bundle picker whose
 * createContentProvider callback writes either a text entry or an attachment entry through
 * database. showCreatedEntryDialog then offers three buttons, and handleBundleSelection acts on
 * the chosen index. onCreate assigns firebaseAuth and database, which handleShareIntent reads. The
 * activity finishes itself without animation on pause, on back and when the dialog is dismissed.
 */
package com.wellanix.noted.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import base.BaseActivity
import com.google.firebase.auth.FirebaseAuth
import com.wellanix.noted.R
import com.wellanix.noted.models.BundledBundle
import common.Preferences
import dialogs.EasyDialog
import extensions.toast
import navigation.openBundle
import navigation.openEntry
import session.SessionScope
import sheets.BundledBottomSheetDialog
import ui.ViewController

class ActivityShareReceiver : BaseActivity() {

    override fun handleShareIntent() {
        // Without a signed-in user only a toast is shown, and the activity is not finished on this
        // path.
        if (firebaseAuth.uid != null) {
            if (intent?.action == Intent.ACTION_SEND) {
                if (intent.type?.startsWith("text/")!!) {
                    intent.getStringExtra(Intent.EXTRA_TEXT)?.let { text ->
                        var createdEntryId: String? = null
                        BundledBottomSheetDialog(this).apply {
                            cancelable = true
                            createContentProvider = { bundle: BundledBundle ->
                                val entryId = createdEntryId
                                    ?: database.addTextEntry(bundle, text).also { createdEntryId = it }
                                showCreatedEntryDialog(bundle, entryId, bundle.id)
                            }
                            headerTitle = getString(R.string.select_bundle)
                            headerMessage = "Select bundle you would like to add \"$text\"."
                            show()
                        }
                    }
                } else {
                    (intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri)?.let { uri ->
                        val shareIntent = intent
                        BundledBottomSheetDialog(this).apply {
                            cancelable = true
                            createContentProvider = { bundle: BundledBundle ->
                                val entryId = database.addAttachmentEntry(bundle, uri, shareIntent)
                                showCreatedEntryDialog(bundle, entryId, bundle.id)
                            }
                            headerTitle = "Select bundle"
                            headerMessage = "Select bundle you would like to add this image to"
                            show()
                        }
                    }
                }
            } else {
                // Actions other than ACTION_SEND end the activity at once.
                finish()
            }
        } else this.toast("You must be signed in to share to Bundled")
    }

    /**
     * Passes 0 for both transitions, which Android treats as no animation.
     */
    fun finishWithoutAnimation() {
        finish()
        overridePendingTransition(NO_ANIMATION, NO_ANIMATION)
    }

    fun showCreatedEntryDialog(bundle: BundledBundle, entryId: String, bundleId: String) {
        EasyDialog(this).apply {
            header = getString(R.string.created_entry)
            headerPadding = 0.25f
            cancelable = true
            headerHasPadding = false
            autoHideLayout = false
            buttons = listOf(getString(R.string.share_open_entry), getString(R.string.share_open_bundle), getString(R.string.share_close))
            onButtonSelectedListener =
                { i -> handleBundleSelection(i, bundle, entryId) }
            // Any dismissal of the dialog ends the share activity.
            onDismissListener = { finishWithoutAnimation() }
            show()
        }
    }

    /**
     * Index 3 finishes, index 1 opens the entry and then finishes, and every other index opens the
     * bundle without finishing here.
     */
    fun handleBundleSelection(i: Int, bundle: BundledBundle, entryId: String) {
        if (i == 3) {
            finishWithoutAnimation()
            overridePendingTransition(NO_ANIMATION, NO_ANIMATION)
            return
        }
        if (i == 1) {
            openEntry(this, bundle.id, entryId)
            finishWithoutAnimation()
            return
        }
        openBundle(this, bundle.id)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishWithoutAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(NO_ANIMATION, NO_ANIMATION)
        preferences = Preferences(this)
        configureWindow(false, true)
        setContentView(R.layout.share_empty_root)
        firebaseAuth = FirebaseAuth.getInstance()
        initDatabase()
        viewController = ViewController(this)
        scope = SessionScope.create()
    }

    /**
     * Finishing on pause keeps the receiver from staying in the back stack once another screen
     * covers it.
     */
    override fun onPause() {
        super.onPause()
        finishWithoutAnimation()
    }

    override fun onCloseRequested() {
        finish()
    }

    companion object {
        private const val NO_ANIMATION = 0
    }
}
