/*
 * Shows the reminders screen: it reads the user's bundles from the Firestore cache and then from
 * the server, and records each bundle and the tags it carries in id maps off the main thread.
 * After each batch it builds a ReminderRepository on the main thread. The companion helper keeps
 * header rows inside a reminder list, using those maps. The scroll listener slides the toolbar up
 * or down by changing its top margin while the list scrolls, then snaps it fully open or closed
 * when scrolling stops. onDestroy removes the Firestore listener registration.
 */
package com.wellanix.noted.activities

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import base.BaseEntriesActivity
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import com.wellanix.noted.models.BundledBundle
import com.wellanix.noted.models.Reminder
import com.wellanix.noted.models.Tag
import com.wellanix.noted.R
import com.wellanix.noted.bundledtextprocessing.BundledTextProcessor
import com.wellanix.noted.views.ImprovedCoordinatorLayout
import com.wellanix.noted.views.ImprovedRecyclerView
import database.DatabaseManager
import database.QueryResultReceiver
import database.ReminderAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.firebase.firestore.ListenerRegistration
import database.ReminderManager as ReminderRepository
import swipe.BundleSwipeCallback
import utils.applySystemMargins
import utils.applySystemPadding
import viewtools.setMargins
import kotlin.math.max
import kotlin.math.min

class ActivityReminders : BaseEntriesActivity() {

    /**
     * Assigned only inside the bundle query callback, so reading it before a result arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reminderRepository: ReminderRepository
    lateinit var reminderAdapter: ReminderAdapter
    lateinit var bundleSwipeCallback: BundleSwipeCallback
    /**
     * Removed in onDestroy; the safe call makes that a no-op when it is null.
     */
    var remindersListener: ListenerRegistration? = null

    override fun finishActivity() {
        finish()
    }

    override fun setInitialValues() {

    }

    override fun animateEntryRevealProgress(progress: Float) {
        // Shrinks the root layout linearly: progress 0 gives scale 1, progress 1 gives 0.955.
        val scale = 1f - (progress * 0.045f)
        findViewById<ImprovedCoordinatorLayout>(R.id.reminders_root_layout).scaleX = scale
        findViewById<ImprovedCoordinatorLayout>(R.id.reminders_root_layout).scaleY = scale
    }

    /**
     * Written from the Default dispatcher in the bundle callback and read by insertBundleHeader to
     * build bundle headers.
     */
    var bundlesById = java.util.HashMap<String, BundledBundle>()
    var tagsById = java.util.HashMap<String, Tag>()
    /**
     * Holds every BundledTextProcessor constant in declaration order.
     */
    val textProcessors = BundledTextProcessor.values()

    companion object {
        // Adds the header of the reminder's bundle; for an expired reminder, drops the bundle header
        // once no reminders of that bundle are left and adds the past reminders header if missing.
        @JvmStatic
        fun insertBundleHeader(activity: ActivityReminders, reminder: Reminder, list: ArrayList<Reminder>) {

            // A live reminder gets its own bundle's header. An expired one instead updates the
            // bundle header and the shared past reminders header.
            when (reminder.hasReminderExpired) {
                false -> {
                    // Keeps at most one header per bundle: if one is already in the list, nothing
                    // is added.
                    for (it in list) if (it.associatedBundleId == reminder.associatedBundleId && it.isBundleHeader) return
                    // No header is added when the bundle is not yet in bundlesById, for example
                    // before the bundle query has returned.
                    val bundle = activity.bundlesById[reminder.associatedBundleId] ?: return
                    val header = Reminder().apply {
                        isBundleHeader = true
                        loadedTags = bundle.loadedTags
                        associatedBundleId = bundle.id
                        attachedBundleName = bundle.name
                        bundleIndexPosition = bundle.indexPosition
                    }
                    list.add(header)
                }
                true -> {
                    var hasRemindersInBundle = false
                    // Any non-header item with the same bundle id, including the expired reminder
                    // itself if it is already listed, keeps the bundle header.
                    for (item in list) if (item.associatedBundleId == reminder.associatedBundleId && !item.isBundleHeader) {
                        hasRemindersInBundle = true
                        break
                    }
                    // Removes only the first matching header; breaking right after removeAt also
                    // avoids iterating over a list that was just changed.
                    if (!hasRemindersInBundle) for ((index, item) in list.withIndex()) if (item.associatedBundleId == reminder.associatedBundleId && item.isBundleHeader) {
                        list.removeAt(index)
                        break
                    }
                    var headerExists = false
                    // Integer.MAX_VALUE in bundleIndexPosition is what marks the past reminders
                    // header, so a second one is never added.
                    for (header in list) if (header.bundleIndexPosition == Integer.MAX_VALUE) headerExists = true
                    if (!headerExists) {
                        val header = Reminder().apply {
                            isBundleHeader = true
                            loadedTags = java.util.ArrayList()
                            attachedBundleName = activity.getString(R.string.past_reminders)
                            bundleIndexPosition = Integer.MAX_VALUE
                        }
                        list.add(header)
                    }
                }
            }
        }

        @JvmField
        val DEFAULT_INDEX = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContentView, together with the background setup, because the later view
        // lookups need the inflated layout.
        hookupVariables()
        setAppBackground(cancelOnInitialSwipe = true, cancelOnScrollToTop = false)

        setContentView(R.layout.activity_reminders)

        hookupEntryActionsActivity()
        inflateSystemBars()
        inflateViews()

        // The callback is configured to allow swiping in both directions.
        bundleSwipeCallback = BundleSwipeCallback(this)
        bundleSwipeCallback.enableLeftSwipe = true
        bundleSwipeCallback.enableRightSwipe = true

        // Initiate adapter
        reminderAdapter = ReminderAdapter(databaseManager())

        val manager = databaseManager()

        // Initiate the local/remote bundles callback
        val bundlesCallback = object : DatabaseManager.QueryCallback {
            override fun onDocumentsAvailable(cachedQueryResults: QuerySnapshot?) {
                // Converting documents and saving bundles runs on the Default dispatcher; only the
                // repository construction switches back to Main.
                MainScope().launch(Dispatchers.Default) {
                    for (document in cachedQueryResults!!) {
                        val bundledBundle = document.toObject(BundledBundle::class.java)
                        databaseManager().saveBundle(bundledBundle, Source.CACHE, sharedPrefs())
                        // Run through our tags loaded within the collection and add them to our tag map
                        for (tag in bundledBundle.loadedTags.orEmpty()) tagsById[tag.id] = tag
                        bundlesById[bundledBundle.id] = bundledBundle
                    }
                    withContext(Dispatchers.Main) {
                        // Runs once for each query result, so the cache result and the server
                        // result each create a new repository, and the later one replaces the
                        // earlier.
                        reminderRepository = ReminderRepository(this@ActivityReminders)
                    }
                }
            }

            override fun onFailure(errorCode: Int, stackTrace: String?) {
                // The toast shows the stackTrace text; errorCode is not used.
                Toast.makeText(applicationContext, stackTrace, Toast.LENGTH_SHORT).show()
            }
        }

        // The cache read usually answers first, and the server read refreshes the same maps
        // afterwards; both are ordered by indexPosition.
        manager.bundlesQuery().orderBy("indexPosition").get(Source.CACHE).addOnCompleteListener(QueryResultReceiver(bundlesCallback, 0))
        manager.bundlesQuery().orderBy("indexPosition").get(Source.SERVER).addOnCompleteListener(QueryResultReceiver(bundlesCallback, 1))

        findViewById<LinearLayout>(R.id.reminders_toolbar).applySystemPadding(top = true)
        findViewById<ImprovedRecyclerView>(R.id.attachmentsRecyclerView).applySystemPadding(top = true, bottom = true)
        findViewById<FloatingActionButton>(R.id.btnNewReminder).applySystemMargins(bottom = true)

        findViewById<ImageButton>(R.id.btnBack).setOnClickListener { finishActivity() }
        findViewById<FloatingActionButton>(R.id.btnNewReminder).setOnClickListener {
            Toast.makeText(applicationContext, "Creating new reminders from here isn't supported yet. Try creating a new reminder from within your bundle or select a node from your bundle to attach the reminder to.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * toolbarOffset runs from 0, toolbar fully shown, to 1, toolbar moved up by its full height;
     * lastSnapOffset is the offset at the last idle state.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        var scrollDyAccumulated = 0
        var scrollDyTotal = 0
        var toolbarHeight = 0
        var lastSnapOffset = 0f
        private var toolbarAnimation: Animation? = null
        private var toolbarOffset = 0f

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Snaps by direction with a 0.02 threshold. With lastSnapOffset 0 and offset 0.3,
                // dif is 0.3, so the toolbar animates to hidden. With offset 0.01, dif is below
                // 0.02, so it returns to 0. Going the other way, from a snap at 1 to 0.99, the
                // toolbar returns to hidden.
                val dif = toolbarOffset - lastSnapOffset
                if (dif < 0) {
                    if (dif <= -.02f) animateToolbar(-toolbarOffset) else animateToolbar(1 - toolbarOffset)
                } else if (dif > 0) {
                    if (dif >= .02f) animateToolbar(1 - toolbarOffset) else animateToolbar(-toolbarOffset)
                }

                // scrollDyAccumulated is reset only here, so it counts the movement since the last
                // idle state; scrollDyTotal is never reset.
                scrollDyAccumulated = 0
                lastSnapOffset = toolbarOffset
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The height is read on the first scroll, after layout has measured the toolbar, and
            // is then cached.
            if (toolbarHeight == 0) {
                toolbarHeight = findViewById<LinearLayout>(R.id.reminders_toolbar).height
            }

            scrollDyAccumulated += dy
            scrollDyTotal += dy

            // Cancels a running snap so finger-driven changes do not compete with it.
            toolbarAnimation?.cancel()
            // Half of dy, in integer division, clamped to ±toolbarHeight, as a fraction. With a
            // height of 100 and dy of 30, the offset grows by 0.15; a dy of 1 adds nothing.
            setToolbarOffset((min(max((dy / 2), -toolbarHeight), toolbarHeight).toFloat()) / toolbarHeight.toFloat())
        }

        private fun animateToolbar(distance: Float) {
            toolbarAnimation?.cancel()

            toolbarAnimation = object : Animation() {
                // The offset is added to toolbarOffset on every frame instead of being set to it,
                // so each frame adds distance * interpolatedTime on top of the previous total.
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    setToolbarOffset(distance * interpolatedTime)
                }
            }

            // Because the per-frame deltas accumulate, the total movement overshoots distance; the
            // clamp in setToolbarOffset stops it at exactly 0 or 1.
            toolbarAnimation?.duration = 600
            toolbarAnimation?.interpolator = FastOutSlowInInterpolator()
            findViewById<LinearLayout>(R.id.reminders_toolbar)?.startAnimation(toolbarAnimation)
        }

        private fun setToolbarOffset(delta: Float) {
            // Clamping keeps the toolbar between fully shown and fully hidden. For example, an
            // offset of 0.5 with a height of 100 gives a top margin of -50.
            val offset = (delta + toolbarOffset).coerceIn(0f, 1f)
            findViewById<LinearLayout>(R.id.reminders_toolbar).setMargins(top = (-(toolbarHeight * offset)).toInt())
            toolbarOffset = offset
        }
    }

    override fun onDestroy() {
        // Removes the listener before super.onDestroy, so no further Firestore updates reach this
        // activity once it is being destroyed.
        remindersListener?.remove()
        super.onDestroy()
    }
}
