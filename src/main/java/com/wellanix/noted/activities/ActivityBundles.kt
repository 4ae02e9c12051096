/*
 * Shows the signed-in user's bundles as a grid or a list and keeps that list tied to a Firestore
 * snapshot listener on users/{uid}/bundles. onCreate builds the layout, chooses the layout manager
 * and item animation from the grid-view preference, and wires the adapter, drag helper and
 * bottom-bar buttons. refreshState picks at most one of the welcome, privacy or changelog dialogs,
 * guarded by session flags, then updates the premium button, the sort label, the bundle order and
 * the templates bar. Free users are limited to 6 bundles, and onDestroy removes the Firestore
 * registrations.
 */
package com.wellanix.noted.activities

import defaults.BundleBuilder

import bundledialogs.BundleCreateDialog
import bundledialogs.PrivacyAcceptAction
import bundledialogs.PrivacyContentListener

import dialogs.ActionDialog
import dialogs.ChangelogDialog
import dialogs.WelcomeDialog

import dialogactions.ChangelogAction

import adapters.TemplateAdapter
import adapters.BundleAdapter

import com.google.firebase.firestore.ListenerRegistration

import tools.EnhancedDefaultItemAnimator
import tools.ItemTouchHelperCallback

import actions.TemplateScrollAction

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import listeners.BarButtonClickListener
import listeners.BundleScrollListener
import listeners.BundleItemTouchCallback
import listeners.BundleClickListener
import listeners.BundlesSnapshotListener
import listeners.PrivacyDialogListener

import base.BundleBaseActivity
import base.DialogButtonAction

import com.wellanix.noted.R
import com.wellanix.noted.models.BundledBundle

import animations.applyInsetsPadding
import animations.onApplyInsets
import animations.playAnimation
import animations.revealWithInterpolator

import bindings.ActivityBundlesBinding

import gridanimation.GridItemAnimation
import helpers.ActivityHelper
import listanimation.ListItemAnimation
import extensions.showErrorToast
import screen.columnCountForWidth

class ActivityBundles : BundleBaseActivity() {

    /**
     * Assigned in onCreate right after inflation; any access before that throws because the
     * property is lateinit.
     */
    lateinit var binding: ActivityBundlesBinding

    /**
     * Session flags that stop the welcome, changelog and privacy/update dialogs from being shown
     * again by later refreshState calls.
     */
    var hasShownWelcome = false
    var changelogShown = false
    var updateMessageShown = false
    /**
     * Null until the first refreshState; after that, a change in the user's storage value forces
     * an ID token refresh.
     */
    var lastStorageLeftInBytes: Long? = null
    /**
     * onCreate attaches the bundles snapshot listener only while this is false.
     */
    var userListenerAttached = false
    /**
     * Removed in onDestroy together with bundlesRegistration.
     */
    var listenerRegistration: ListenerRegistration? = null
    /**
     * Attached to the bundle list in onCreate; onScrollAtTop resets its scrolledY.
     */
    val scrollListener = BundleScrollListener(this)
    /**
     * Primary click handler for bundle items; long-click and options use the same listener class
     * with codes 2 and 3.
     */
    val bundleCallback = BundleClickListener(this, 4)
    var itemTouchHelper: ItemTouchHelperCallback? = null
    var shouldAnimate = true
    var scrollOffset = 0
    var bundleAdapter: BundleAdapter? = null
    var selectedPosition = 0
    var actionPending = false
    var pendingText: String? = null

    companion object {
        const val START_INDEX = 0
    }


    /**
     * showTemplatesBar treats null differently from a list with one item: both hide the bar, but a
     * null adapter still passes the first check.
     */
    var templateAdapter: TemplateAdapter? = null





    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Runs before any repository, preferences or auth calls that appear later in onCreate.
        injectNoted()
        notedAccountInitializeGoogle(true, false)

        activityHelper = ActivityHelper(this)

        // Instantiate views.
        val binding = ActivityBundlesBinding.inflate(layoutInflater)
        // The local val shadows the property, so the rest of onCreate uses the local and other
        // methods use the stored copy.
        this.binding = binding

        // Setup activity layout.
        setContentView(binding.root)
        // Theme and background are applied after setContentView so the inflated views exist.
        activitySetupTheme()
        activitySetupBackground()

        // Set up the bundle list.
        val bundles = ArrayList<BundledBundle>()
        // The casts below rely on this animator having just been set.
        binding.bundleRecyclerview.itemAnimator = EnhancedDefaultItemAnimator()
        if (preferences().isGridView()) {

            // Lets items draw into the padding added later by applyInsetsPadding.
            binding.bundleRecyclerview.clipToPadding = false
            // The column count returned for a 350f width is clamped to 2..9, so a result of 1
            // becomes 2 and a result of 12 becomes 9.
            val spanCount = columnCountForWidth(350f, this).coerceIn(2, 9)
            binding.bundleRecyclerview.layoutManager =
                StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
            (binding.bundleRecyclerview.itemAnimator as EnhancedDefaultItemAnimator).itemAnimation =
                GridItemAnimation(1)
            (binding.bundleRecyclerview.itemAnimator as EnhancedDefaultItemAnimator).animationDuration = 240L
        } else {
            // List mode uses a longer animation duration, 350 ms against 240 ms in grid mode.
            binding.bundleRecyclerview.layoutManager = LinearLayoutManager(applicationContext)
            (binding.bundleRecyclerview.itemAnimator as EnhancedDefaultItemAnimator).itemAnimation = ListItemAnimation()
            (binding.bundleRecyclerview.itemAnimator as EnhancedDefaultItemAnimator).animationDuration = 350L
        }


        binding.bundleRecyclerview.addOnScrollListener(scrollListener)
        // The third argument is 1 in grid mode and 0 in list mode, matching the layout manager
        // chosen above.
        bundleAdapter = BundleAdapter(
                this,
                bundleCallback,
                if (preferences().isGridView()) 1 else 0
        )
        bundleAdapter!!.longClickListener = BundleClickListener(this, 2)
        bundleAdapter!!.optionsListener = BundleClickListener(this, 3)
        // The adapter starts from the empty list above.
        bundleAdapter!!.updateBundles(bundles)
        bundleAdapter!!.notifyDataSetChanged()
        binding.bundleRecyclerview.adapter = bundleAdapter
        // Adds drag or swipe handling, delegated to BundleItemTouchCallback, to the same
        // RecyclerView.
        itemTouchHelper = ItemTouchHelperCallback(BundleItemTouchCallback(this))
        itemTouchHelper!!.attachTo(binding.bundleRecyclerview)

        // Animate the bottom bar in.
        animateViewIn(R.anim.activity_in_overshoot, android.R.anim.overshoot_interpolator,
                binding.bottomBundlesBar, 280L, 100L)

        // Hide the loading indicator once bundles are present.
        if (!bundleAdapter!!.items.isEmpty()) {
            binding.loadingProgress.visibility = View.GONE
        }

        // Listen for changes to the user's bundles.
        if (!userListenerAttached) {
            // Throws if no user is signed in because of uid!!; the registration is stored so
            // onDestroy can remove it.
            bundlesRegistration = userRepository().firestore.collection("users")
                    .document(firebaseAuth().uid!!)
                    .collection("bundles")
                    .addSnapshotListener(BundlesSnapshotListener(this, 0))
        }

        binding.bundlesTitle.applyInsetsPadding(true, false, 13)
        binding.bundleRecyclerview.applyInsetsPadding(true, true, 5)
        binding.bottomBundlesBar.applyInsetsPadding(false, true, 7)
        binding.emptyText.applyInsetsPadding(true, false, 13)
        binding.templateRecyclerview.applyInsetsPadding(false, true, 7)
        // The new-bundle container is shown only once insets are delivered, and refreshState
        // checks newBundle visibility before showing the templates bar.
        binding.newBundle.onApplyInsets {
            (binding.newBundle.parent as View).visibility =
                    View.VISIBLE
        }
        binding.bottomBundlesBar.setBackgroundColor(
                themeColors().backgroundColor()!!
        )
        // Each bar button shares one listener class with a distinct code; code 1 is set on the
        // premium button in setupPremiumBundleStatus.
        binding.menuButton.setOnClickListener(BarButtonClickListener(this, 0))
        binding.tagsButton.setOnClickListener(BarButtonClickListener(this, 2))
        binding.layoutButton.setOnClickListener(BarButtonClickListener(this, 3))
        binding.settingsButton.setOnClickListener(BarButtonClickListener(this, 4))
        binding.archiveButton.setOnClickListener(BarButtonClickListener(this, 5))
        binding.searchButton.setOnClickListener(BarButtonClickListener(this, 6))
        binding.sortButton.setOnClickListener(BarButtonClickListener(this, 7))
        binding.accountButton.setOnClickListener(BarButtonClickListener(this, 8))
        binding.helpButton.setOnClickListener(BarButtonClickListener(this, 9))
        binding.premiumButton.setOnClickListener(BarButtonClickListener(this, 10))

    }

    /**
     * Pro and former beta users have no limit; others can add while numberOfBundles is under 6, so
     * 5 gives true and 6 gives false.
     */
    fun canAddBundle() = user!!.proSubscriber || user!!.wasBetaUser || user!!.numberOfBundles < 6


    /**
     * Both the pro and beta branches make the button an accent-tinted, non-clickable label, and
     * only other users get the upgrade listener.
     */
    private fun setupPremiumBundleStatus() {
        // Show the subscription status on the premium button.
        when {
            user!!.proSubscriber -> binding.premiumButton.apply {
                    backgroundTintList = ColorStateList.valueOf(themeColors().accentColor()!!)


                text = getString(R.string.pro_plus_premium_title)
                setOnClickListener(null)
                isClickable = false
                isFocusable = false
                rippleColor = ColorStateList.valueOf(themeColors().accentColor()!!)
            }

            user!!.wasBetaUser -> binding.premiumButton.apply {
                    backgroundTintList = ColorStateList.valueOf(themeColors().accentColor()!!)


                text = getString(R.string.pro_plus_premium_title)
                setOnClickListener(null)
                isClickable = false
                isFocusable = false
                rippleColor = ColorStateList.valueOf(themeColors().accentColor()!!)
            }


            else -> binding.premiumButton.apply {
                    backgroundTintList = ColorStateList.valueOf(themeColors().surfaceColor()!!)

                isClickable = true
                // 6 matches the free bundle limit in canAddBundle.
                text = getString(R.string.premium_plus_premium_title, 6)
                rippleColor = ColorStateList.valueOf(themeColors().rippleColor()!!)
                setOnClickListener(BarButtonClickListener(this@ActivityBundles, 1))
            }
        }

    }





    /**
     * An offset of 1 gives a scale of 0.955 and an offset of 0 leaves the scale at 1.
     */
    override fun applyScaleOffset(offset: Float) {
        val scale = 1f - offset * 0.045f
        binding.coordinator.scaleX = scale
        binding.coordinator.scaleY = scale
    }


    /**
     * Both registrations are removed before super.onDestroy; the safe calls cover registrations
     * that were never created.
     */
    override fun onDestroy() {
        bundlesRegistration?.remove()
        listenerRegistration?.remove()
        super.onDestroy()
    }


    override fun showErrorAndFinish() = kotlin.run {
        showErrorToast(this, getString(R.string.bundle_retrieve_error))
        finish()
    }

    /**
     * ActivityEntries receives the bundle through the "id" extra only.
     */
    fun openBundle(bundle: BundledBundle) {
        val intent = Intent(this, ActivityEntries::class.java)
        intent.putExtra("id", bundle.id)
        startActivity(intent)
    }



    /**
     * The message carries the same limit of 6, and ChangelogAction code 4 gets the message and the
     * dialog.
     */
    fun showUpgradeDialog() {
        val message = getString(R.string.upgrade_plus_dialog_message, 6)
        val dialog = ChangelogDialog(this)
        dialog.title = getString(R.string.upgrade_title)
        dialog.negativeText = getString(R.string.upgrade_not_now)
        dialog.showNegative = true
        dialog.onButtonClick = ChangelogAction(4, message, dialog)
        dialog.show()
    }


    /**
     * Within the limit, a confirmation dialog opens BundleCreateDialog for parentId; otherwise the
     * upgrade dialog appears.
     */
    fun addBundleWithLimit(parentId: Long?) {
        if (canAddBundle()) {
            val dialog = ChangelogDialog(this)
            dialog.title = getString(R.string.create_bundle_title)
            dialog.positiveText = getString(R.string.create_bundle_button)
            dialog.showPositive = true
            dialog.negativeText = getString(R.string.home_cancel)
            dialog.showNegative = true
            dialog.onButtonClick = {
                BundleCreateDialog.show(this@ActivityBundles, parentId, true)
            }
            dialog.show()
        } else showUpgradeDialog()
    }

    /**
     * Sorts the list in place: 634 orders by lowercased title, so "A" comes before "b", and any
     * other value, or a null user, falls back to 5, newest dateCreated first, so 200 sorts before
     * 100.
     */
    fun sortBundles(entries: ArrayList<BundledBundle>) {
        val sortMethod = if (user != null && user!!.bundlesSortMethod == 634) 634 else 5
        bundleAdapter!!.sortMethod = sortMethod
        entries.sortWith(Comparator { first, second ->
            if (sortMethod == 634) compareValues(first.title?.lowercase(), second.title?.lowercase())
            else compareValues(second.dateCreated, first.dateCreated) // Prioritize newly created bundles.
        })
    }



    /**
     * Joins the sort name and the layout string, for example the alphabet label followed by ", "
     * and the grid_list string when list view is active.
     */
    fun updateSortLabel() {
        val method =
                if (user!!.bundlesSortMethod == 634) {
                    getString(R.string.bundle_alphabet)
                } else {
                    getString(R.string.bundle_date_created)
                }
        val layout =
                if (!preferences().isGridView()) {
                    getString(R.string.grid_list)

                } else {
                    getString(R.string.list_grid)
                }
        "$method, $layout".also {
            binding.sortButton.text = it
        }
    }






    /**
     * canScrollVertically(-1) is false only at the top; the scroll state is reset and a zero-delta
     * onScrolled is replayed before applyOffset(-1f).
     */
    fun onScrollAtTop() {
        if (!binding.bundleRecyclerview.canScrollVertically(-1)) {
            scrollListener.scrolledY = 0
            scrollListener.onScrolled(binding.bundleRecyclerview, 0, 0)
            scrollListener.applyOffset(-1f)
        }
    }

    /**
     * Unlike addBundleWithLimit, this opens the create dialog with no parent and no confirmation.
     */
    fun launchAddBundleDialog(view: View) {
        if (canAddBundle()) {
            BundleCreateDialog.show(this, null, true)
        } else showUpgradeDialog()
    }



    /**
     * A privacy version of 0 means no policy was ever accepted.
     */
    override fun refreshState() {
        val showPrivacyPopup =
                user!!.acceptedPrivacyPolicyVersion == 0
        // Skipped on the first call because the stored value is still null.
        if (lastStorageLeftInBytes != null && lastStorageLeftInBytes != user!!.storageLeftInBytes) {
            firebaseAuth().currentUser!!.getIdToken(true)
        }
        lastStorageLeftInBytes = user!!.storageLeftInBytes
        // Welcome path for first-time users: it creates default bundles, marks the changelog as
        // seen at 23 and sets updateMessageShown, so neither the privacy nor the changelog branch
        // runs later in this session.
        if (user!!.shouldSeeWelcomeScreen && !hasShownWelcome) {
            createDefaultBundles()
            WelcomeDialog(this).show()
            preferences().putBoolean("update_message2", true)
            updateMessageShown = true
            hasShownWelcome = true
            userRepository().updateField(23, "seenChangelogVersion")
            userRepository().updateField(false, "shouldSeeWelcomeScreen")
        } else if (user!!.acceptedPrivacyPolicyVersion < 6 && !updateMessageShown) {
            // Default bundles are created only when nothing was ever accepted and both the local
            // list and the user's count are empty.
            if (showPrivacyPopup && bundleAdapter!!.items.size == 0 && user!!.numberOfBundles == 0) {
                createDefaultBundles()
                userRepository().updateField(23, "seenChangelogVersion")
            }

            // For example, version 3 counts as an updated policy and gets the updated title, while
            // 0 gets the plain privacy title.
            val policyUpdated = user!!.acceptedPrivacyPolicyVersion != 0
            val privacyListener = PrivacyDialogListener(showPrivacyPopup, this)
            val dialog = ActionDialog(this)
            dialog.title = getString(if (policyUpdated) R.string.privacy_updated_title else R.string.privacy_title)
            // Not cancelable, so the dialog closes only through accept (code 10), read (0) or
            // decline (1).
            dialog.cancelable = false
            dialog.contentListener = PrivacyContentListener(dialog, policyUpdated, this)
            dialog.addPrimaryButton(getString(R.string.privacy_accept), PrivacyAcceptAction(this, privacyListener, dialog, 10))
            dialog.addSecondaryButton(getString(R.string.privacy_read), DialogButtonAction(this, 0))
            dialog.addTertiaryButton(getString(R.string.privacy_decline), DialogButtonAction(this, 1))
            dialog.cancelable = false
            // Showing a dialog on an activity that is finishing can fail with a window token
            // error, so it is skipped.
            if (!isFinishing) {
                dialog.show()
            }
            updateMessageShown = true
            preferences().putBoolean("update_message2", true)

        } else {
            showChangelogIfNeeded()
        }
        setupPremiumBundleStatus()
        updateSortLabel()

        // Re-sort if the sort method changed.
        if (bundleAdapter != null && bundleAdapter!!.sortMethod
                != user!!.bundlesSortMethod) {
            sortBundles(bundleAdapter!!.items)
            bundleAdapter!!.notifyDataSetChanged()

        }
        if (binding.newBundle.visibility == View.VISIBLE) showTemplatesBar()
    }

    /**
     * Returns early if a dialog was already shown this session, the user opted out, or
     * seenChangelogVersion is 23 or more; 22 shows the dialog.
     */
    fun showChangelogIfNeeded() {
        if (changelogShown || updateMessageShown || !user!!.wantsToSeeChangeLogs || user!!.seenChangelogVersion >= 23) return
        preferences().putBoolean("update_message2", true)
        val dialog = ChangelogDialog(this)
        dialog.title = getString(R.string.changelog_header)
        dialog.hasMessage = true
        dialog.message = getString(R.string.changelog_message)
        dialog.positiveText = getString(R.string.changelog_button)
        dialog.showPositive = true
        dialog.neutralText = getString(R.string.changelog_hide)
        dialog.showNeutral = true
        dialog.onButtonClick = ChangelogAction(28, this, dialog)
        dialog.show()
        changelogShown = true
    }

    /**
     * The bar is revealed only when showQuickTemplatesBar is set and a non-null adapter holds more
     * than one template; every other case slides it out.
     */
    fun showTemplatesBar() {
        if ((templateAdapter == null || templateAdapter!!.items.size > 1) && user!!.showQuickTemplatesBar) {
            if (user!!.showQuickTemplatesBar &&
                    (templateAdapter != null && templateAdapter!!.items.size > 1)
            ) binding.templateRecyclerview.revealWithInterpolator(OvershootInterpolator(), 300L, 200L, TemplateScrollAction(this, 7))
            else binding.templateRecyclerview.playAnimation(R.anim.slide_out_bottom, 280L, 0L)
        } else binding.templateRecyclerview.playAnimation(R.anim.slide_out_bottom, 280L, 0L)
    }

    /**
     * The three default bundles go into one Firestore batch, so the commit applies all of them or
     * none; the commit result is not awaited.
     */
    fun createDefaultBundles() {
        with (BundleBuilder(this)) {
            val diary = diaryBundle()
            val exerciseLog = exerciseLogBundle()
            val journal = journalBundle()
            val db = userRepository().firestore.batch()
            writeBundle(db, diary.first, diary.second, diary.third)
            writeBundle(db, exerciseLog.first, exerciseLog.second, exerciseLog.third)
            writeBundle(db, journal.first, journal.second, journal.third)
            db.commit()
        }
    }
}
