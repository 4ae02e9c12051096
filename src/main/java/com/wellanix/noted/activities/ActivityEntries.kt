/*
 * Shows one bundle's entries, keeping the list, the tag bar, the optional kanban bar and the
 * colours in step with a live Firestore snapshot of that bundle. onCreate registers a bundle
 * listener whose first ADDED change stores baseBundle and wires the buttons, while each MODIFIED
 * change is compared field by field against the stored bundle to choose between a plain resort, a
 * full layout rebuild or a kanban change. Reminder changes and user settings re-enrich entries and
 * reapply filters, and sortEntries rebuilds the visible list in the bundle's chosen order. Most
 * methods assume entryViewAdapter and baseBundle are already set, since they dereference them with
 * !!.
 */
package com.wellanix.noted.activities

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import attachments.AttachmentImporter
import base.BaseEntriesActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import com.wellanix.noted.models.BundledBundle
import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.Reminder
import com.wellanix.noted.models.Tag
import com.wellanix.noted.models.manipulation.EntryHelper
import com.wellanix.noted.models.types.EntryTypes
import com.wellanix.noted.R
import com.wellanix.noted.RecyclerView.Adapters.EntryItemDetails
import com.wellanix.noted.RecyclerView.Adapters.EntryViewAdapter
import com.wellanix.noted.RecyclerView.Adapters.TagViewAdapter
import com.wellanix.noted.RecyclerView.Tools.EnhancedDefaultItemAnimator
import com.wellanix.noted.RecyclerView.Tools.EntryTouchHelper
import com.wellanix.noted.bundledtextprocessing.FormatRule
import com.wellanix.noted.views.ImprovedFrameLayout
import com.wellanix.noted.views.ImprovedRecyclerView
import com.wellanix.noted.views.SlideSelector
import com.wellanix.noted.widget.entrieslist.EntriesListWidget
import database.BundleIndexWrite
import database.EntryIndexWrite
import database.DatabaseManager as FirestoreManager
import database.TaskCallback
import dialogbuilder.AlertDialogBuilder
import dialogs.AttachmentOpener
import dialogs.IgnoreViewClickAction
import dialogs.SortDialog
import helpers.ScrollLock
import interpolators.BounceAnimator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import layoutmodes.EntriesLayout
import models.SelectorOption
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import listeners.EntriesClickListener
import listeners.EntriesSnapshotListener
import listeners.FilterBarLayoutListener
import listeners.ItemAnimatorListener
import listeners.LayoutSwapAnimationListener
import listeners.NewEntryLongClickListener
import listeners.ReminderChangeListener
import listeners.RemindersLoadedCallback
import listeners.SearchBarLayoutListener
import listeners.SearchTextWatcher
import listeners.StatsAnimListener
import listeners.TitleLayoutListener
import listeners.TouchListener
import popups.EntryPopup
import sorting.EntrySorting
import styling.EntryStyler
import utils.LayoutUtils
import utils.UiUtils
import widgets.BundleStatsView
import widgets.KanbanColumnBar
import widgets.ViewExtensions
import java.util.Collections

/**
 * Screen for a single bundle: the entry list with sorting, filtering, multi-select and kanban
 * columns, plus colour theming that follows the selected tag or column. The bundle id arrives as
 * the "id" intent extra, and nothing loads without it.
 */
@Suppress("UNUSED_PARAMETER")
class ActivityEntries : BaseEntriesActivity() {
    /**
     * Set elsewhere; startDragCallback dereferences it with !!, so a drag started before it is set
     * throws.
     */
    var itemTouchHelper: EntryTouchHelper? = null
    /**
     * Dismissed by cancelSearch, which sortEntries, hideSearchFilter and the layout reset all
     * call.
     */
    var entryPopup: EntryPopup? = null
    /**
     * Non-null only while the bundle is in kanban mode; updateKanbanMode creates and removes it,
     * and its presence switches several colour and filtering branches in this class.
     */
    var kanbanColumn: KanbanColumnBar? = null
    var entryViewAdapter: EntryViewAdapter? = null
    var tagViewAdapter: TagViewAdapter? = null
    /**
     * Shown as the archive button's badge by updateEmptyState; "0" whenever it is zero or below.
     */
    var archivedCount = 0
    var entryStyler: EntryStyler? = null
    var statsView: BundleStatsView? = null
    /**
     * The three booleans here and the isFirst* flags below are plain state flags for code outside
     * this class; only tagsSubscribed is read and written in this class.
     */
    var tagsListener = false

    /**
     * Colour the new-entry button currently shows; null until the first applyFabColor call, which
     * seeds it with the accent colour. The spin animation blends from this value and commits the
     * target colour into it only when the animation ends.
     */
    var fabColor: Int? = null

    /**
     * Each registration is removed in onDestroy so Firestore stops calling back into a finished
     * activity.
     */
    var tagsListening: ListenerRegistration? = null
    var templatesListening: ListenerRegistration? = null
    var reminderListening: ListenerRegistration? = null

    var entriesListener = false
    /**
     * Set once subscribeToTags registers the tags listener, so later calls add no second listener.
     */
    var tagsSubscribed = false

    // Tag utils
    val tagsById: HashMap<String, Tag> = HashMap()
    // Reminders
    val reminders: ArrayList<Reminder> = ArrayList()
    var tagId = ""
    /**
     * Every FormatRule value, passed with tagsById, reminders and entryStyler to
     * EntryHelper.enrichEntryForDisplay whenever an entry's styled text is rebuilt.
     */
    val formatRules = FormatRule.values()

    /**
     * Its target view, button and colour are assigned in onCreate once the layout is inflated.
     */
    val scrollLock = ScrollLock(this)

    var entryListener = false

    // Starts dragging the given entry
    var startDragCallback: (RecyclerView.ViewHolder) -> Unit = { viewHolder ->
        itemTouchHelper!!.startDrag(viewHolder)
    }

    /**
     * These first-load flags start true and are not read in this class.
     */
    var isFirstTagsLoad = true
    var isFirstEntriesLoad = true
    var isFirstRemindersLoad = true

    val scrollListener = ScrollLockCallback(this)

    val entriesMap: HashMap<String, Entry> = HashMap()

    companion object {
        const val UNUSED_INDEX = 0
    }

    /**
     * Adds or removes the kanban bar so its presence matches baseBundle.isKanbanMode; a call that
     * finds them already in agreement does nothing. Filters are reapplied only when the adapter
     * holds at least one visible or archived entry, since filtering depends on whether a column
     * bar exists. Adding the bar recolours the screen from the column colour; removing it puts the
     * button back to the accent colour.
     */
    fun updateKanbanMode() {
        // Expects entryViewAdapter to exist, because both branches dereference it with !!.
        if (baseBundle.isKanbanMode && kanbanColumn == null) {
            // Gravity.BOTTOM pins the bar to the bottom edge.
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.BOTTOM
            val column = KanbanColumnBar(this)
            column.layoutParams = params
            // The bar starts collapsed, with an expansion of 0.
            column.setExpansion(0.0f)
            kanbanColumn = column
            // Inserted as the root layout's sixth child (index 5), so its drawing order among the
            // other children follows that position; the root must already hold at least five
            // children or addView throws.
            findViewById<ImprovedFrameLayout>(R.id.entriesRootLayout).addView(kanbanColumn, 5)
            val adapter = entryViewAdapter!!
            val size = adapter.objects.size
            if (adapter.archived.size + size > 0) {
                entryViewAdapter!!.applyFilters()
            }
            updateColors(false)
        } else if (!baseBundle.isKanbanMode && kanbanColumn != null) {
            findViewById<ImprovedFrameLayout>(R.id.entriesRootLayout).removeView(kanbanColumn)
            kanbanColumn = null
            val adapter = entryViewAdapter!!
            val size = adapter.objects.size
            if (adapter.archived.size + size > 0) {
                entryViewAdapter!!.applyFilters()
            }
            applyFabColor(colors().accentColor!!, false)
        }
    }

    // Tags used as kanban columns are moved out of the tag bar
    fun updateTagColumns() {
        kanbanColumn?.refreshColumns(true)
        entryViewAdapter!!.applyFilters()
        val tags = ArrayList(tagViewAdapter!!.objects)
        tags.addAll(tagViewAdapter!!.hiddenTags)
        val visibleTags = ArrayList<Tag>()
        val columnTags = ArrayList<Tag>()
        for (tag in tags) {
            if (tag.id == Tag.ALL_TAG_ID) {
                // The "all" chip takes the column colour when a kanban bar exists and the contrast
                // colour otherwise, the same rule updateColors applies.
                tag.color = kanbanColumn?.columnColor ?: colors().contrastColor!!
            }
            if (baseBundle.isKanbanMode && baseBundle.kanbanColumnIds != null
                    && baseBundle.kanbanColumnIds.contains(tag.id)) {
                columnTags.add(tag)
                continue
            }
            visibleTags.add(tag)
        }
        Collections.sort(visibleTags, EntrySorting.TagComparator())
        tagViewAdapter!!.updateObjects(visibleTags)
        // The old hidden list is cleared and then replaced by columnTags, so each tag appears in
        // exactly one of the two lists afterwards.
        tagViewAdapter!!.hiddenTags.clear()
        tagViewAdapter!!.hiddenTags = columnTags
    }

    /**
     * Shows a dialog whose message is the later-reminder text; the positive action receives the
     * limit description together with the builder.
     */
    fun showLimitDialog() {
        val msg = this.getString(R.string.free_entry_limit_reached_description)
        val builder = AlertDialogBuilder(this)
        builder.setMessage(this.getString(R.string.plan_bundle_limit_reached_maybe_later))
        builder.positiveAction = IgnoreViewClickAction(msg, builder)
        builder.show()
    }

    /**
     * Sorts a copy of the visible entries with a comparator picked from bundleEntrySortMethod,
     * copies the result back into the adapter and redraws the whole list. Codes 0 to 6 pick a
     * comparator each, and any other value falls back to newest first, matching the label
     * updateSortButtonText shows for unknown codes. Each comparator receives the same three flags:
     * completed items at the bottom, tags grouped together and reminders first. For example, code
     * 4 gives manual order with those flags applied on top.
     */
    fun sortEntries() {
        val entries = ArrayList(entryViewAdapter!!.objects)
        val sortMethod = baseBundle.bundleEntrySortMethod
        val keepDone = baseBundle.isKeepCompleteItemsAtBottom
        val groupTagsTogether = baseBundle.isGroupTagsTogether
        val orderByRemindersFirst = baseBundle.isOrderByRemindersFirst
        val comparator: EntrySorting.EntryComparator
        comparator = when(sortMethod) {
            0 -> EntrySorting.SortByTitle().also {
                it.keepCompleteItemsAtBottom = keepDone
                it.groupTagsTogether = groupTagsTogether
                it.orderByRemindersFirst = orderByRemindersFirst
            }
            1 -> EntrySorting.SortByTitleDesc().also {
                it.keepCompleteItemsAtBottom = keepDone
                it.groupTagsTogether = groupTagsTogether
                it.orderByRemindersFirst = orderByRemindersFirst
            }
            2 -> EntrySorting.SortByOldest().also {
                it.keepCompleteItemsAtBottom = keepDone
                it.groupTagsTogether = groupTagsTogether
                it.orderByRemindersFirst = orderByRemindersFirst
            }
            3 -> EntrySorting.SortByNewest().also {
                it.keepCompleteItemsAtBottom = keepDone
                it.groupTagsTogether = groupTagsTogether
                it.orderByRemindersFirst = orderByRemindersFirst
            }
            4 -> EntrySorting.SortByManual().also {
                it.keepCompleteItemsAtBottom = keepDone
                it.groupTagsTogether = groupTagsTogether
                it.orderByRemindersFirst = orderByRemindersFirst
            }
            5 -> EntrySorting.SortByCreated().also {
                it.orderByRemindersFirst = orderByRemindersFirst
                it.keepCompleteItemsAtBottom = keepDone
                it.groupTagsTogether = groupTagsTogether
            }
            6 -> EntrySorting.SortByCreatedNewest().also {
                it.keepCompleteItemsAtBottom = keepDone
                it.groupTagsTogether = groupTagsTogether
                it.orderByRemindersFirst = orderByRemindersFirst
            }
            else -> EntrySorting.SortByNewest().also {
                it.keepCompleteItemsAtBottom = keepDone
                it.groupTagsTogether = groupTagsTogether
                it.orderByRemindersFirst = orderByRemindersFirst
            }
        }
        Collections.sort(entries, comparator)

        // The list is cleared and refilled in place, not replaced, so any other holder of the
        // adapter's list sees the new order.
        entryViewAdapter!!.objects.clear()
        if (!entries.isEmpty()) entryViewAdapter!!.objects.addAll(entries)
        entryViewAdapter!!.notifyDataSetChanged()
        updateEntriesCount()
        // Dismisses the entry popup, since a redrawn list can leave it attached to a moved or
        // missing row.
        cancelSearch()
        // With entries the empty message fades away; with none it fades in after a 220 ms delay
        // showing the no-results text.
        if (entryViewAdapter!!.objects.size > 0) {
            UiUtils.fadeOut(findViewById<TextView>(R.id.emptyText), View.GONE, R.anim.fade_down_expand, 300L, 0L)
        } else {
            findViewById<TextView>(R.id.emptyText).text = getString(R.string.no_entries_found_from_search)
            UiUtils.fadeIn(findViewById<TextView>(R.id.emptyText), R.anim.fade_up_expand, OvershootInterpolator(), 300L, 220L) {}
        }
    }

    /**
     * Guards the one-time setup of the tag filtering picker's two options and its listener.
     */
    var slideSelectorSet = false
    /**
     * Tints the tag filtering picker with color, fills it on the first call only, then shows or
     * hides the filter bar holding it. The inclusive option carries the value 1 and the exclusive
     * option 0; inclusive is pre-selected unless the user's exclusiveTagFiltering is true, so a
     * null setting counts as inclusive.
     */
    fun setTagFilteringPicker(show: Boolean, color: Int) {
        findViewById<SlideSelector>(R.id.tagFilteringDefaultPicker).overrideIndicatorColor = color
        if (!slideSelectorSet) {
            val selectorOption = SelectorOption(getString(R.string.inclusive_tag_filtering), 1)
            selectorOption.selected = !(currentUser!!.exclusiveTagFiltering != null && currentUser!!.exclusiveTagFiltering!!)
            val selectorOption2 = SelectorOption(getString(R.string.exclusive_filtering), 0)
            selectorOption2.selected = currentUser!!.exclusiveTagFiltering != null && currentUser!!.exclusiveTagFiltering!!
            findViewById<SlideSelector>(R.id.tagFilteringDefaultPicker).addOption(selectorOption)
            findViewById<SlideSelector>(R.id.tagFilteringDefaultPicker).addOption(selectorOption2)
            // The picker listener writes exclusiveTagFiltering to the user document as whether the
            // reported index equals 0; onUserLoaded then carries the stored value into the
            // adapter.
            findViewById<SlideSelector>(R.id.tagFilteringDefaultPicker).slideSelectorListener = { index: Int -> db().setUserField("exclusiveTagFiltering", index == 0) }
            slideSelectorSet = true
        }
        if (show) {
            // Once the show completes, the recycler gets a FilterBarLayoutListener that reacts to
            // its layout changes.
            ViewExtensions.show(findViewById<HorizontalScrollView>(R.id.horizontalScrollView3)) { findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView).addOnLayoutChangeListener(FilterBarLayoutListener(this@ActivityEntries)) }
        } else {
            ViewExtensions.hide(findViewById<HorizontalScrollView>(R.id.horizontalScrollView3)) {}
        }
    }

    /**
     * Re-enriches every entry tied to the reminder, in the visible list and the archive, using the
     * current reminders list so its display reflects the change. Only visible rows are notified,
     * since archived entries are not on screen. Any match triggers a full sortEntries, because
     * ordering by reminders first can move the entry.
     */
    fun showReminder(reminder: Reminder) {
        var shouldSort = false
        var index = -1
        for (entry in entryViewAdapter!!.objects) {
            index += 1
            if (entry.id == reminder.associatedEntryId) {
                val updatedEntry = EntryHelper.enrichEntryForDisplay(this, baseBundle, entry, tagsById, entryStyler, formatRules, reminders)
                entryViewAdapter!!.objects[index] = updatedEntry
                entryViewAdapter!!.notifyItemChanged(index)
                shouldSort = true
            }
        }
        var indexInArchive = -1
        for (entry in entryViewAdapter!!.archived) {
            indexInArchive += 1
            if (entry.id == reminder.associatedEntryId) {
                val updatedEntry = EntryHelper.enrichEntryForDisplay(this, baseBundle, entry, tagsById, entryStyler, formatRules, reminders)
                entryViewAdapter!!.archived[indexInArchive] = updatedEntry
                shouldSort = true
            }
        }
        if (shouldSort) {
            sortEntries()
        }
    }

    /**
     * Writes a label such as "3 notes" into both count indicators. The size is the visible list's
     * size; the bundle's singular name is used when exactly one entry is shown and the plural
     * otherwise, and the entries string replaces a null or empty name. With tags grouped together
     * the grouped word is put in front of the name, so 5 entries read as the count, a space, the
     * grouped word and the plural.
     */
    fun updateEntriesCount() {
        // Returns quietly when called before the adapter exists.
        if(entryViewAdapter == null) return
        val singular = entryViewAdapter!!.objects.size == 1
        var potentialSuffix: String? = if(singular) baseBundle.contentNameSingle else baseBundle.contentNamePlural
        val label = StringBuilder()

        if(entryViewAdapter!!.showArchived) {
            val size = entryViewAdapter!!.objects.size
            if(baseBundle.isGroupTagsTogether) {
                val grouped = getString(R.string.grouped)
                if (potentialSuffix.isNullOrEmpty()) potentialSuffix = getString(R.string.entries)
                potentialSuffix = "$grouped $potentialSuffix"
            } else if (potentialSuffix.isNullOrEmpty()) {
                potentialSuffix = getString(R.string.entries)
            }
            label.append(size)
        } else {
            val size = entryViewAdapter!!.objects.size
            if(baseBundle.isGroupTagsTogether) {
                val grouped = getString(R.string.grouped)
                if (potentialSuffix.isNullOrEmpty()) potentialSuffix = getString(R.string.entries)
                potentialSuffix = "$grouped $potentialSuffix"
            } else if (potentialSuffix.isNullOrEmpty()) {
                potentialSuffix = getString(R.string.entries)
            }
            label.append(size)
            label.append(" ")
        }
        label.append(potentialSuffix)

        findViewById<TextView>(R.id.entriesCountIndicator).text = label.toString()
        findViewById<TextView>(R.id.entriesCountIndicator2).text = label.toString()

    }

    /**
     * True from the start of pushUpdatedIndexPositionsToDb until 300 ms after its batch commit is
     * issued.
     */
    var pendingIndexUpdate = false
    /**
     * Colour of the single selected tag, or the accent colour when none or several are selected.
     * The "all" tag's own colour is used only without a kanban bar; with a bar it falls back to
     * the accent, because updateColors gives the bar's colour priority anyway.
     */
    val defaultColor: Int
        get() {
            val adapter = tagViewAdapter
            if (adapter != null && adapter.selectedObjects.size == 1) {
                val tag = tagViewAdapter!!.selectedObjects.values.elementAt(0)
                if (tag.id != Tag.ALL_TAG_ID || kanbanColumn == null) {
                    return tag.color
                }
            }
            return colors().accentColor!!
        }

    /**
     * Recolours the search field, toolbar icons, empty text, bottom bar and "all" chip from the
     * active colour, which is the kanban column's colour when a bar exists and defaultColor
     * otherwise. A non-accent colour gets a dark partner that blends 80% toward the secondary
     * colour, so only a fifth of the active colour remains in it; the accent colour uses the
     * theme's darkColor instead. Monochrome mode skips all tinting and only sets the bottom bar's
     * background.
     */
    fun updateColors(animated: Boolean = false) {
        if(!prefs().isMonochrome!!) {
            val activeColor = kanbanColumn?.columnColor ?: defaultColor
            val colorStateList = ColorStateList.valueOf(activeColor)
            val accent = colors().accentColor
            val darkColor = if(accent == null || activeColor != accent) ColorUtils.blendARGB(activeColor, colors().secondaryColor!!, 0.8f) else colors().darkColor!!
            applyFabColor(activeColor, animated)

            findViewById<TextInputEditText>(R.id.txtSearchFilter).setTextColor(activeColor)
            findViewById<TextInputLayout>(R.id.txtSearchFilterParent).hintTextColor = colorStateList
            findViewById<TextInputLayout>(R.id.txtSearchFilterParent).boxBackgroundColor = darkColor
            findViewById<TextInputLayout>(R.id.txtSearchFilterParent).setBoxStrokeColor(activeColor)
            findViewById<TextInputLayout>(R.id.txtSearchFilterParent).setEndIconTintList(colorStateList)
            findViewById<MaterialButton>(R.id.btnConfigureBundle).setIconTint(colorStateList)
            findViewById<MaterialButton>(R.id.btnFilter).setIconTint(colorStateList)
            findViewById<MaterialButton>(R.id.btnArchive).setIconTint(colorStateList)
            findViewById<ImageView>(R.id.btnOptions).imageTintList = colorStateList

            findViewById<TextView>(R.id.emptyText).setTextColor(activeColor)

            // The kanban bar has its own background, so the entries bar stays transparent
            if(kanbanColumn != null){
                // Tint 0 makes the bottom bar transparent, letting the kanban bar's own background
                // show.
                findViewById<ConstraintLayout>(R.id.bottomEntriesBar).backgroundTintList = UiUtils.toColorStateList(0)
            } else {
                val accentColor = colors().accentColor
                findViewById<ConstraintLayout>(R.id.bottomEntriesBar).backgroundTintList = if(accentColor == null || activeColor != accentColor) UiUtils.toColorStateList(darkColor) else UiUtils.toColorStateList(colors().surfaceColor!!)
            }

            // Update "all" tag color
            val adapter = tagViewAdapter
            if(adapter != null) {
                for (tag in adapter.objects) {
                    if (tag.id == Tag.ALL_TAG_ID) {
                        tag.color = kanbanColumn?.columnColor ?: colors().contrastColor!!
                    }
                }
            }
            // Notifies the whole tag list, since any chip, including the "all" chip, may have been
            // recoloured.
            tagViewAdapter?.notifyDataSetChanged()

        } else {
            if(kanbanColumn != null){
                findViewById<ConstraintLayout>(R.id.bottomEntriesBar).backgroundTintList = UiUtils.toColorStateList(0)
            } else {
                findViewById<ConstraintLayout>(R.id.bottomEntriesBar).backgroundTintList = UiUtils.toColorStateList(colors().surfaceColor!!)
            }
        }
    }

    /**
     * Leaves the screen, because every bundle query is scoped to the signed-in user's id.
     */
    override fun onNotSignedIn() {
        UiUtils.showToast("You must be signed in to view notes.", this)
        finish()
    }

    /**
     * Brings the adapter's filterExclusive in line with the user's exclusiveTagFiltering, treating
     * null as inclusive, and reapplies filters only when the value actually changed. Before the
     * adapter exists this does nothing.
     */
    override fun onUserLoaded() {
        // The user document may have changed the tag filtering mode
        val adapter = entryViewAdapter ?: return
        if (currentUser!!.exclusiveTagFiltering == null) {
            if (!adapter.filterExclusive) return
            adapter.filterExclusive = false
        } else {
            if (currentUser!!.exclusiveTagFiltering == adapter.filterExclusive) return
            val exclusive = currentUser!!.exclusiveTagFiltering!!
            if (exclusive == adapter.filterExclusive) return
            adapter.filterExclusive = exclusive
        }
        adapter.applyFilters()
    }

    // Slide transitions
    override fun applySlideScale(offset: Float) {
        // Shrinks the root layout by 4.5% per unit of offset: an offset of 0 keeps scale 1, and an
        // offset of 1 gives 0.955 on both axes.
        val scale = 1f - (offset * 0.045f)
        findViewById<ImprovedFrameLayout>(R.id.entriesRootLayout).scaleX = scale
        findViewById<ImprovedFrameLayout>(R.id.entriesRootLayout).scaleY = scale
    }

    /**
     * The recycler is made visible first; the back button, toolbar, title and second header then
     * animate together for 300 ms with no delay, using an overshoot tension of 2.
     */
    fun animateViewsIn() {
        findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView).visibility = View.VISIBLE
        val interpolator = OvershootInterpolator(2f)
        FastOutSlowInInterpolator()
        animateView(R.anim.fade_in_rotate, interpolator, findViewById<ImageButton>(R.id.btnBack), 300L, 0L)
        animateView(R.anim.fade_up_expand, interpolator, findViewById<ConstraintLayout>(R.id.entries_toolbar), 300L, 0L)
        animateView(R.anim.fade_up_expand, interpolator, findViewById<ConstraintLayout>(R.id.entries_title), 300L, 0L)
        animateView(R.anim.fade_up_small_views, interpolator, findViewById<TextView>(R.id.header2), 300L, 0L)
    }

    var fabSpin = 0F
    /**
     * Recolours the stats view, the search field and the new-entry button to toColor. The stats
     * background blends only 20% of toColor into the secondary colour, and the progress track uses
     * toColor darkened by 0.18. When animating to a new colour, the button spins from the current
     * fabSpin to 1 over 350 ms, turning fabSpin × 360 degrees while its tint blends from fabColor
     * toward toColor; fabSpin 0.5 gives 180 degrees and an even mix. Otherwise the tint is set at
     * once and any running spin is cancelled.
     */
    fun applyFabColor(toColor: Int, animate: Boolean) {
        if(fabColor == null) {
            fabColor = colors().accentColor!!
        }

        val darkColor = LayoutUtils.darken(toColor, 0.18f)

        statsView?.let { statsView ->
            statsView.background.setColorFilter(ColorUtils.blendARGB(colors().secondaryColor!!, toColor, 0.2f), PorterDuff.Mode.SRC_ATOP)
            statsView.primaryStatsProgressWheel.setIndicatorColor(toColor)
            statsView.primaryStatsProgressWheel.trackColor = darkColor
            statsView.primaryStatsText.setTextColor(toColor)
        }

        findViewById<TextInputLayout>(R.id.txtSearchFilterParent).boxBackgroundColor = ColorUtils.blendARGB(toColor, colors().secondaryColor!!, 0.85f)
        findViewById<TextInputLayout>(R.id.txtSearchFilterParent).setBoxStrokeColor(toColor)
        findViewById<TextInputLayout>(R.id.txtSearchFilterParent).hintTextColor = ColorStateList.valueOf(toColor)
        findViewById<TextInputLayout>(R.id.txtSearchFilterParent).setEndIconTintList(ColorStateList.valueOf(toColor))

        // Don't animate if the fab already has this color.
        if((fabColor == null || toColor != fabColor) && animate) {
            fabSpinAnimator.removeAllUpdateListeners()
            fabSpinAnimator.cancel()
            // Starting from the current fabSpin, not 0, lets an interrupted spin carry on from its
            // partial angle instead of jumping back.
            fabSpinAnimator.setFloatValues(fabSpin, 1f)
            fabSpinAnimator.duration = 350L
            fabSpinAnimator.addUpdateListener {
                fabSpin = it.animatedValue as Float
                findViewById<ExtendedFloatingActionButton>(R.id.btnNewEntry).rotation = fabSpin * 360f
                findViewById<ExtendedFloatingActionButton>(R.id.btnNewEntry).backgroundTintList = ColorStateList.valueOf(ColorUtils.blendARGB(fabColor!!, toColor, fabSpin))
            }
            fabSpinAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                // Only here does fabColor take the new colour, so every frame before the end
                // blends from the old colour.
                override fun onAnimationEnd(animation: Animator) {
                    findViewById<ExtendedFloatingActionButton>(R.id.btnNewEntry).rotation = 0f
                    fabSpin = 0f
                    fabColor = toColor
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
            fabSpinAnimator.start()
        } else {
            fabSpin = 0f
            fabSpinAnimator.removeAllUpdateListeners()
            fabSpinAnimator.cancel()
            findViewById<ExtendedFloatingActionButton>(R.id.btnNewEntry).backgroundTintList = ColorStateList.valueOf(toColor)
            fabColor = toColor
        }
    }

    /**
     * A single animator reused for every colour spin, created on first use.
     */
    val fabSpinAnimator by lazy { ValueAnimator() }

    /**
     * Makes sure the recycler uses an EnhancedDefaultItemAnimator, replacing any other kind, then
     * sets its move motion from the layout. Staggered layouts use FastOutSlowIn for manual sorting
     * (code 4) and the bounce interpolator otherwise; grid and list layouts always bounce. Moves
     * last 300 ms in every case, and the finish listener gets mode 0, 1 or 2 for staggered, grid
     * or list.
     */
    fun setupItemAnimator() {
        when (findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView).itemAnimator) {
            is EnhancedDefaultItemAnimator -> {}
            else -> {
                findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView).itemAnimator = EnhancedDefaultItemAnimator()
            }
        }

        if(EntriesLayout.isStaggered(baseBundle)){
            // The cast is safe only because the block above has just installed this animator type.
            val enhancedAnimator = findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView).itemAnimator as EnhancedDefaultItemAnimator
            enhancedAnimator.moveInterpolator = if(baseBundle.bundleEntrySortMethod == 4) {FastOutSlowInInterpolator()} else BounceAnimator()
            enhancedAnimator.moveDuration = 300L
            enhancedAnimator.onAnimationsFinished = ItemAnimatorListener(this, 0)
        } else {
            val isGrid = EntriesLayout.isGrid(baseBundle)
            val enhancedAnimator = findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView).itemAnimator as EnhancedDefaultItemAnimator
            if(isGrid) {
                enhancedAnimator.moveInterpolator = BounceAnimator()
                enhancedAnimator.moveDuration = 300L
                enhancedAnimator.onAnimationsFinished = ItemAnimatorListener(this, 1)
            } else {
                enhancedAnimator.moveInterpolator = BounceAnimator()
                enhancedAnimator.moveDuration = 300L
                enhancedAnimator.onAnimationsFinished = ItemAnimatorListener(this, 2)
            }
        }
    }

    /**
     * Refreshes everything that depends on the visible and archived counts: the empty message, the
     * archive badge, the count label, the kanban column counts and the stats view. Requires
     * entryViewAdapter to be set.
     */
    fun updateEmptyState() {
        val adapter = entryViewAdapter

        if (adapter!!.objects.size > 0) {
            UiUtils.fadeOut(findViewById<TextView>(R.id.emptyText), View.GONE, R.anim.fade_down_expand, 300L, 0L)
        } else {
            findViewById<TextView>(R.id.emptyText).text = getString(R.string.no_entries_found_from_search)
            UiUtils.fadeIn(findViewById<TextView>(R.id.emptyText), R.anim.fade_up_expand, OvershootInterpolator(), 300L, 220L) {}
        }

        if (archivedCount > 0) {
            findViewById<TextView>(R.id.viewArchiveIndicator).text = archivedCount.toString()
        } else {
            findViewById<TextView>(R.id.viewArchiveIndicator).text = "0"
        }

        updateEntriesCount()

        kanbanColumn?.refreshCounts()

        statsView?.updateStats(entryViewAdapter!!.objects)
    }

    /**
     * Returns the visible entry whose numericId equals the first selected key. It requires a
     * selection that matches a visible entry, because the !! throws when find returns null.
     */
    fun findEntryAtSelection(): Entry {
        return entryViewAdapter!!.objects.find { entry -> entry.numericId == entryViewAdapter!!.tracker!!.selection.elementAtOrNull(0) }!!
    }

    /**
     * Forwards successful file and image picks to the importer; cancelled results and a null
     * intent are dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only results for the importer's request codes (PICK_FILE, PICK_IMAGE) are passed to the
        // attachment importer.
        if (resultCode == Activity.RESULT_OK && (requestCode == AttachmentImporter.PICK_FILE || requestCode == AttachmentImporter.PICK_IMAGE)) {
            if(intent != null) AttachmentImporter.handleResult(this, requestCode, resultCode, intent, null)
        }
    }

    /**
     * Back unwinds one layer at a time: an open search bar closes first, then any multi-selection
     * is cleared. Only then does the screen leave, opening the bundle list when it is the task's
     * root so back does not exit the app.
     */
    override fun onBackPressed() {
        if (findViewById<TextInputLayout>(R.id.txtSearchFilterParent).visibility == View.VISIBLE) {
            hideSearchFilter()
        } else if (entryViewAdapter != null && entryViewAdapter!!.tracker != null && entryViewAdapter!!.tracker!!.hasSelection()) {
            entryViewAdapter!!.tracker!!.clearSelection()
        } else if (isTaskRoot) {
            val i = Intent(this, ActivityBundles::class.java)
            finish()
            startActivity(i)
            overridePendingTransition(R.anim.fade_deflate_appear, R.anim.fade_deflate)
        } else {
            finish()
        }
    }

    /**
     * Inflates the layout and runs the base setup steps in order, then starts a snapshot listener
     * on the bundle whose id came in the intent. All wiring that needs the bundle happens inside
     * that listener's ADDED branch, while insets, the archive and configure buttons, the scroll
     * lock and the multi-select bar are set up here straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        enableEdgeToEdge(true, false)
        setContentView(R.layout.activity_entries)

        setupViews()
        setupListeners()
        setupAdapters()
        setupDecorations()

        this.entryStyler = EntryStyler(this)
        entryStyler!!.enabled = true
        entryStyler!!.active = true

        findViewById<FloatingActionButton>(R.id.btnAddAttachment).elevation = 3.0f
        findViewById<ExtendedFloatingActionButton>(R.id.btnNewEntry).elevation = 4.0f

        // Handles each change to the single bundle document. ADDED is the first load, MODIFIED
        // compares the new copy with baseBundle before replacing it, and REMOVED closes the
        // screen. A null snapshot yields no changes, so an error only shows a message when its
        // code is NOT_FOUND.
        val onBundleSnapshot = { snapshot: QuerySnapshot?, error: FirebaseFirestoreException? ->
            if (error != null && error.code == FirebaseFirestoreException.Code.NOT_FOUND) {
                UiUtils.showMessage(getString(R.string.issue_loading_bundle))
            }
            for (documentChange in snapshot?.documentChanges.orEmpty()) {
                val bundle = documentChange.document.toObject(BundledBundle::class.java)
                when (documentChange.type) {
                    DocumentChange.Type.ADDED -> {
                        baseBundle = bundle
                        bundleLoaded = true
                        findViewById<TextView>(R.id.header).text = baseBundle.name
                        findViewById<TextView>(R.id.header2).text = baseBundle.name
                        findViewById<TextView>(R.id.archivedIndicator).visibility = if (baseBundle.isArchived) View.VISIBLE else View.GONE
                        updateSortButtonText()
                        val database = db()
                        val bundleId = baseBundle.id
                        val onRemindersLoaded = RemindersLoadedCallback(this)
                        // Reminders for this bundle are read only from the local cache, and
                        // RemindersLoadedCallback receives the result through TaskCallback with
                        // code 9.
                        database.firestore.collection("users").document(database.userId()).collection("reminders")
                                .whereEqualTo("associatedBundleId", bundleId)
                                .get(Source.CACHE).addOnCompleteListener(TaskCallback(onRemindersLoaded, 9))
                        reminderManager().onReminderChanged = ReminderChangeListener(this)
                        findViewById<ExtendedFloatingActionButton>(R.id.btnNewEntry).setOnClickListener(EntriesClickListener(this, 3))
                        findViewById<ExtendedFloatingActionButton>(R.id.btnNewEntry).setOnLongClickListener(NewEntryLongClickListener(this))
                        findViewById<ImageButton>(R.id.btnBack).setOnClickListener(EntriesClickListener(this, 4))
                        findViewById<ImageView>(R.id.btnOptions).setOnClickListener(EntriesClickListener(this, 5))
                        findViewById<MaterialButton>(R.id.btnSortIndicator).setOnClickListener(EntriesClickListener(this, 6))
                        findViewById<TextInputEditText>(R.id.txtSearchFilter).addTextChangedListener(SearchTextWatcher(this))
                        // The "new_note" extra opens the editor as soon as the bundle is known.
                        if (intent.hasExtra("new_note")) {
                            launchEditEntry()
                        }
                        findViewById<ConstraintLayout>(R.id.entries_title).addOnLayoutChangeListener(TitleLayoutListener(this))
                        // The stats view is created only after the bundle loads, so applyFabColor
                        // leaves it out until then through statsView?.
                        statsView = BundleStatsView(this, null, 0)
                        statsView!!.setAnimListener(StatsAnimListener(this))
                        findViewById<LinearLayout>(R.id.headerExtrasContainer).addView(statsView)
                        findViewById<TextInputLayout>(R.id.txtSearchFilterParent).setEndIconOnClickListener(EntriesClickListener(this, 7))
                    }
                    DocumentChange.Type.MODIFIED -> {
                        findViewById<TextView>(R.id.archivedIndicator).visibility = if (bundle.isArchived) View.VISIBLE else View.GONE
                        if (bundle.name != baseBundle.name) {
                            findViewById<TextView>(R.id.header).text = bundle.name
                            findViewById<TextView>(R.id.header2).text = bundle.name
                        }
                        // Decides how much work the new sort settings need. When no sort-related
                        // field changed, nothing is done. A change that involves manual sorting
                        // (code 4) on neither side only resorts. When the old or the new method is
                        // manual, the whole layout is rebuilt as well. For example, going from
                        // code 3 to code 0 just resorts, while going from 3 to 4 also rebuilds the
                        // layout.
                        val sortMethodChanged = bundle.bundleEntrySortMethod != baseBundle.bundleEntrySortMethod
                        var resetLayout: Boolean
                        val resort: Boolean
                        if (!sortMethodChanged && bundle.isKeepCompleteItemsAtBottom == baseBundle.isKeepCompleteItemsAtBottom
                                && bundle.isGroupTagsTogether == baseBundle.isGroupTagsTogether
                                && bundle.isOrderByRemindersFirst == baseBundle.isOrderByRemindersFirst) {
                            resetLayout = false
                            resort = false
                        } else if ((!sortMethodChanged || bundle.bundleEntrySortMethod != 4) && baseBundle.bundleEntrySortMethod != 4) {
                            resetLayout = false
                            resort = true
                        } else {
                            // Switching to or from manual sorting rebuilds the list
                            resetLayout = true
                            resort = true
                        }
                        val attachmentPreviewsChanged = bundle.config?.get("numberOfAttachmentsForPreview") != baseBundle.config?.get("numberOfAttachmentsForPreview")
                        if (attachmentPreviewsChanged || bundle.isNumberedList != baseBundle.isNumberedList
                                || bundle.isShowCreationDate != baseBundle.isShowCreationDate
                                || bundle.isShowLastEditedTime != baseBundle.isShowLastEditedTime
                                || bundle.isCompactTags != baseBundle.isCompactTags
                                || bundle.isHideFirstTag != baseBundle.isHideFirstTag
                                || bundle.numberOfLinesForPreview != baseBundle.numberOfLinesForPreview) {
                            // Creation date, edit time, preview line count and attachment preview
                            // count feed the styled text, so they are copied into baseBundle
                            // before each entry is re-enriched; enrichment reads baseBundle, not
                            // the new copy.
                            if (attachmentPreviewsChanged || bundle.isShowCreationDate != baseBundle.isShowCreationDate
                                    || bundle.isShowLastEditedTime != baseBundle.isShowLastEditedTime
                                    || bundle.numberOfLinesForPreview != baseBundle.numberOfLinesForPreview) {
                                baseBundle.config["numberOfAttachmentsForPreview"] = bundle.config?.get("numberOfAttachmentsForPreview")
                                baseBundle.isShowCreationDate = bundle.isShowCreationDate
                                baseBundle.isShowLastEditedTime = bundle.isShowLastEditedTime
                                baseBundle.numberOfLinesForPreview = bundle.numberOfLinesForPreview
                                for (entry in entryViewAdapter!!.objects) {
                                    entry.styledText = EntryHelper.enrichEntryForDisplay(this, baseBundle, entry, tagsById, entryStyler, formatRules, reminders).styledText
                                }
                            }
                            resetLayout = true
                        }
                        val kanbanModeChanged = bundle.isKanbanMode != baseBundle.isKanbanMode
                        val kanbanColumnsChanged = !(bundle.kanbanColumnIds == baseBundle.kanbanColumnIds
                                && bundle.isHideBacklogColumnIfEmpty == baseBundle.isHideBacklogColumnIfEmpty
                                && bundle.isHideAllColumn == baseBundle.isHideAllColumn)
                        val defaultColumnNameChanged = bundle.defaultColumnName != baseBundle.defaultColumnName
                        val backgroundsChanged = !(bundle.isColourfulBackgrounds == baseBundle.isColourfulBackgrounds
                                && bundle.isRichColourfulBackgrounds == baseBundle.isRichColourfulBackgrounds)
                        // A new layout type or background style forces a rebuild; background flags
                        // are copied into baseBundle first so the re-enriched text uses them.
                        if (bundle.entriesLayoutType != baseBundle.entriesLayoutType || backgroundsChanged) {
                            if (backgroundsChanged) {
                                baseBundle.isColourfulBackgrounds = bundle.isColourfulBackgrounds
                                baseBundle.isRichColourfulBackgrounds = bundle.isRichColourfulBackgrounds
                                for (entry in entryViewAdapter!!.objects) {
                                    entry.styledText = EntryHelper.enrichEntryForDisplay(this, baseBundle, entry, tagsById, entryStyler, formatRules, reminders).styledText
                                }
                            }
                            resetLayout = true
                        }
                        // Setting the pool size to 0 and clearing the pool before re-attaching the
                        // adapter keeps view holders inflated for the old layout from being reused
                        // in the new one.
                        if (resetLayout) {
                            setRecyclerPools(0)
                            findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView).recycledViewPool.clear()
                            findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView).adapter = entryViewAdapter
                        }
                        // Replaced only after every comparison above, since each of them reads the
                        // old values; updateKanbanMode, updateTagColumns and the layout code below
                        // need the new ones.
                        baseBundle = bundle
                        if (tagViewAdapter != null) {
                            val tags = ArrayList(tagViewAdapter!!.objects)
                            tags.addAll(tagViewAdapter!!.hiddenTags)
                            Collections.sort(tags, EntrySorting.TagComparator())
                            // Drops the first tag of the sorted list, the "all" chip, leaving the
                            // bundle's own tags (none before the tags have loaded).
                            baseBundle.loadedTags = tags.drop(1)
                        }
                        // Resorting goes through applyFilters, and updateBundleViews then switches
                        // the adapter's manual mode to match the new sort method.
                        if (resort) {
                            updateSortButtonText()
                            entryViewAdapter!!.applyFilters()
                            updateBundleViews()
                        }
                        if (resetLayout) {
                            val layoutType = bundle.entriesLayoutType
                            cancelSearch()
                            (findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView).itemAnimator as EnhancedDefaultItemAnimator).resetPending = true
                            entryViewAdapter!!.layoutType = layoutType
                            val layoutManager: RecyclerView.LayoutManager
                            if (EntriesLayout.isStaggered(baseBundle)) {
                                // A bundle that counts as both staggered and grid gets a single
                                // column; otherwise the span count for a 250-unit card width is
                                // clamped to 2 to 10, so 1 becomes 2 and 12 becomes 10.
                                val spanCount = if (EntriesLayout.isGrid(baseBundle)) 1 else LayoutUtils.spanCountForWidth(this, 250.0f).coerceIn(2, 10)
                                layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
                            } else {
                                layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                            }
                            findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView).layoutManager = layoutManager
                            updateBundleViews()
                            applyPadding()
                            // The pool is reopened to 30 only after the new layout manager is in
                            // place, and a short 150 ms fade plays over the swap.
                            setRecyclerPools(30)
                            val animation = AnimationUtils.loadAnimation(this, R.anim.fade_down_expand)
                            animation.duration = 150L
                            animation.setAnimationListener(LayoutSwapAnimationListener(this))
                            findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView).startAnimation(animation)
                        }
                        // A change of kanban mode adds or removes the bar before the tags are
                        // redistributed; a change to columns alone only redistributes them.
                        if (kanbanModeChanged) {
                            updateKanbanMode()
                            updateTagColumns()
                        } else if (kanbanColumnsChanged) {
                            updateTagColumns()
                        }

                        // Refresh the entries list home screen widgets
                        val application = application
                        val widgetClass = EntriesListWidget::class
                        val widgetIntent = Intent(this, widgetClass.java)
                        widgetIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                        val appWidgetIds = AppWidgetManager.getInstance(application).getAppWidgetIds(ComponentName(application, widgetClass.java))
                        widgetIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
                        WidgetUpdateExtras(this).invoke(widgetIntent)
                        sendBroadcast(widgetIntent)

                        updateEntriesCount()
                        // Renames the backlog option in the column selector, falling back to
                        // "Backlog" when the bundle's name is empty, then redraws and re-lays it
                        // out.
                        if (defaultColumnNameChanged) {
                            val column = kanbanColumn
                            if (column != null) {
                                for (option in column.boardSelector.options) {
                                    if (option.id == "backlog") {
                                        option.name = if (baseBundle.defaultColumnName.isNotEmpty()) baseBundle.defaultColumnName else "Backlog"
                                    }
                                }
                                column.boardSelector.invalidate()
                                column.boardSelector.requestLayout()
                            }
                        }
                    }
                    DocumentChange.Type.REMOVED -> finish()
                }
            }
        }

        // Request bundle data
        val i = intent
        // db().id is set before the listener starts; without a signed-in uid the screen shows a
        // message and finishes instead of querying.
        if (i.hasExtra("id")) {
            val id = i.getStringExtra("id")
            db().id = id
            if (auth().uid != null) {
                bundlesListening = db().firestore
                    .collection("users")
                    .document(auth().uid!!)
                    .collection("bundles")
                    .whereEqualTo("id", id)
                    .addSnapshotListener(onBundleSnapshot)
            } else {
                this.onNotSignedIn()
            }
        }

        // Pads the list, title and toolbar for the top inset and the list and bottom bar for the
        // bottom inset, and shifts the floating buttons and multi-select bar above the bottom
        // inset.
        UiUtils.setPadding(findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView), top = true, bottom = true)
        UiUtils.setPadding(findViewById<ConstraintLayout>(R.id.entries_title), top = true)
        UiUtils.setPadding(findViewById<ConstraintLayout>(R.id.entries_toolbar), top = true)
        UiUtils.setPadding(findViewById<ConstraintLayout>(R.id.bottomEntriesBar), bottom = true)
        UiUtils.setMargin(findViewById<ExtendedFloatingActionButton>(R.id.btnNewEntry), bottom = true)
        UiUtils.setMargin(findViewById<FloatingActionButton>(R.id.btnAddAttachment), bottom = true)
        UiUtils.setMargin(findViewById<ConstraintLayout>(R.id.multiselectBar), bottom = true)
        findViewById<MaterialButton>(R.id.btnArchive).setOnClickListener(EntriesClickListener(this, 0))
        findViewById<MaterialButton>(R.id.btnConfigureBundle).setOnClickListener(EntriesClickListener(this, 1))
        // The first colouring runs before the bundle loads, using the accent colour, since no tag
        // is selected yet.
        updateColors(false)

        this.scrollLock.target = findViewById<ImprovedFrameLayout>(R.id.entriesRootLayout)
        this.scrollLock.fab = findViewById<ExtendedFloatingActionButton>(R.id.btnNewEntry)
        scrollLock.target = findViewById<ImprovedFrameLayout>(R.id.entriesRootLayout)
        scrollLock.fab = findViewById<ExtendedFloatingActionButton>(R.id.btnNewEntry)
        scrollLock.color = colors().accentColor
        colors().secondaryColor
        findViewById<HorizontalScrollView>(R.id.multiSelectScroll).setOnTouchListener(TouchListener(this))

        // The multi-select bar uses the accent colour in dark mode, the contrast colour in light
        // mode and the tertiary colour in any other mode.
        val multiselectColor = if (prefs().isDark) {
            colors().accentColor
        } else { if(prefs().isLight) {
            colors().contrastColor
        } else {
            colors().tertiaryColor
        }}
        findViewById<ConstraintLayout>(R.id.multiselectBar).backgroundTintList = ColorStateList.valueOf(multiselectColor!!)
        findViewById<FloatingActionButton>(R.id.btnAddAttachment).setOnClickListener(EntriesClickListener(this, 2))
    }

    /**
     * Removes the templates, tags and reminder registrations and closes listenerHandle before the
     * base class tears down.
     */
    override fun onDestroy() {
        templatesListening?.remove()
        tagsListening?.remove()
        reminderListening?.remove()
        listenerHandle?.close()
        super.onDestroy()
    }

    /**
     * Hides the entry details, scrolls to the top and reveals the search field at 56 dp over 300
     * ms, adding a SearchBarLayoutListener once the reveal finishes. Focus and an implicit
     * keyboard request follow straight away, without waiting for the reveal.
     */
    fun onFilterClick(view: View) {
        findViewById<LinearLayout>(R.id.entryDetails).visibility = View.GONE
        findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView).scrollToPosition(0)
        ViewExtensions.reveal(findViewById<TextInputLayout>(R.id.txtSearchFilterParent), UiUtils.dpToPx(56, this), 300L, FastOutSlowInInterpolator()) {
            findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView).addOnLayoutChangeListener(SearchBarLayoutListener(this@ActivityEntries))
        }
        ViewExtensions.focus(findViewById<TextInputEditText>(R.id.txtSearchFilter), this)
        findViewById<TextInputLayout>(R.id.txtSearchFilterParent).requestFocus()
        val keyboard = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.showSoftInput(findViewById<TextInputEditText>(R.id.txtSearchFilter), InputMethodManager.SHOW_IMPLICIT)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Opens the sort dialog with the bundle's current method code.
     */
    fun onSortClick(view: View) {
        SortDialog.show(baseBundle.bundleEntrySortMethod, baseBundle, this, true)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Clearing the text fires the SearchTextWatcher added in onCreate, while the hide callback
     * dismisses the entry popup.
     */
    fun hideSearchFilter() {
        ViewExtensions.hide(findViewById<TextInputLayout>(R.id.txtSearchFilterParent)) {
            cancelSearch()
        }
        findViewById<TextInputEditText>(R.id.txtSearchFilter).setText("")
    }

    /**
     * Listens to the bundle's tags subcollection through an EntriesSnapshotListener with code 2.
     * Needs a signed-in uid and a loaded baseBundle, as both are dereferenced.
     */
    fun subscribeToTags() {
        // Guarded by tagsSubscribed, so the listener is registered once per activity.
        if (!tagsSubscribed) {
            tagsListening = this.db().firestore.collection("users").document(this.auth().uid!!)
                    .collection("bundles").document(baseBundle.id)
                    .collection("tags").addSnapshotListener(EntriesSnapshotListener(this, 2))
            tagsSubscribed = true
        }
    }

    /**
     * Copies the bundle's display options into the adapter. Colourful and rich colourful are
     * mutually exclusive and both need colourful backgrounds on, hiding the first tag also
     * requires colourful backgrounds, and manual mode is on only for sort code 4.
     */
    fun updateBundleViews() {
        var adapter = entryViewAdapter!!
        adapter.colourful = (baseBundle.isColourfulBackgrounds && !baseBundle.isRichColourfulBackgrounds)
        adapter.richColourful = (baseBundle.isColourfulBackgrounds && baseBundle.isRichColourfulBackgrounds)
        adapter.compactTags = baseBundle.isCompactTags
        adapter.numbered = baseBundle.isNumberedList
        adapter.showCreated = baseBundle.isShowCreationDate
        adapter.hideFirstTag = (baseBundle.isHideFirstTag && baseBundle.isColourfulBackgrounds)
        adapter.showEdited = baseBundle.isShowLastEditedTime
        adapter.previewLines = baseBundle.numberOfLinesForPreview

        if(baseBundle.bundleEntrySortMethod == 4) {
            entryViewAdapter?.manual = true
        } else {
            entryViewAdapter?.manual = false
        }
    }

    /**
     * Opens the editor for a new entry with the bundle id, name and dictionary flag, and pre-fills
     * tags from the current filters. A kanban column counts unless it is the backlog or "all"
     * column. For example, column t1 with tags t2 and t3 selected gives "t1, t2, t3". The result
     * comes back under request code 1.
     */
    fun launchEditEntry() {
        val i = Intent(this, ActivityEditEntry::class.java)
        i.putExtra("id", baseBundle.id)
        i.putExtra("name", baseBundle.name)
        i.putExtra("dic", baseBundle.isDictionaryEnabled)

        // Pre-select correct tags from filters
        var tagId = ""
        val column = kanbanColumn
        if (column != null && kanbanColumn!!.selectedId != "backlog" && kanbanColumn!!.selectedId != "all") {
            tagId += kanbanColumn!!.selectedId + ", "
        }
        val adapter = tagViewAdapter
        if (adapter != null && adapter.selectedObjects != null) {
            val selected = tagViewAdapter!!.selectedObjects.values
            if (!selected.isEmpty()) {
                // The column id and the selected tags' ids are joined into one comma-separated
                // string, as the editor reads it.
                tagId += tagViewAdapter!!.selectedObjects.values.joinToString { it.id }
            }
        }

        i.putExtra("tagid", tagId)
        startActivityForResult(i, 1)
    }

    // Shows the entry's first attachment, or opens the entry for editing
    fun openEntry(entry: Entry, fromNavigationDrawer: Boolean = false) {
        // Entries of type STANDARD_MIXED and entries opened from the navigation drawer open the
        // editor; others open their first attachment and do nothing if there is none.
        if(entry.type != EntryTypes.STANDARD_MIXED && !fromNavigationDrawer) {
            val firstAttachment = entry.attachments?.values?.firstOrNull()
            if(firstAttachment != null) {
                AttachmentOpener.open(this, entry, entry.attachments.values, firstAttachment)
            }
        } else {
            val i = Intent(this, ActivityEditEntry::class.java)
            i.putExtra("ID", entry.id)
            i.putExtra("id", baseBundle.id)
            // Passes all associated tag ids joined with ", " when the list exists, else the single
            // associatedTagId; the entry id goes under "ID" and the bundle id under "id".
            i.putExtra("tagid", if(entry.associatedTagIds != null) entry.associatedTagIds.joinToString() else entry.associatedTagId)
            i.putExtra("entry_title", entry.title)
            startActivityForResult(i, 1)
        }
    }

    /**
     * Marks an index update as pending, then on a background thread batches one write for the
     * bundle's index and one per given entry, and commits. The bundle index is taken from the
     * first visible entry, so the visible list must not be empty or first() throws. The pending
     * flag clears on the main thread 300 ms after the commit call.
     */
    fun pushUpdatedIndexPositionsToDb(entries: List<Entry>) {
        pendingIndexUpdate = true

        // Use coroutine
        MainScope().launch(Dispatchers.Default) {
            val database = db()
            val indexPosition = entryViewAdapter!!.objects.first().indexPosition
            val bundleId = baseBundle.id
            val batch = FirestoreManager.Batch(database)
            if (entries.firstOrNull() != null) {
                batch.add(BundleIndexWrite(database, bundleId, indexPosition))
            }
            // Iterates over a copy of the list, so the caller's list can change during the loop
            // without affecting it.
            for (entry in entries.toList()) {
                batch.add(EntryIndexWrite(database, entry))
            }
            batch.commit()
            delay(300L)
            withContext(Dispatchers.Main) {
                pendingIndexUpdate = false
            }
        }
    }

    fun cancelSearch() {
        entryPopup?.dismiss()
    }

    /**
     * Shows the label for the current sort code on both sort indicators; code 3 and any unknown
     * code read "newest first", matching the fallback in sortEntries. It ends by recolouring the
     * screen.
     */
    fun updateSortButtonText() {

        val sortMethod = baseBundle.bundleEntrySortMethod
        val sortString = when(sortMethod) {
            0 -> getString(R.string.alphabetical)
            1 -> getString(R.string.reverse_alphabetical)
            2 -> getString(R.string.oldest_first)
            4 -> getString(R.string.manual_sort)
            5 -> getString(R.string.oldest_created_first)
            6 -> getString(R.string.newest_created_first)
            else -> getString(R.string.newest_first)
        }
        findViewById<MaterialButton>(R.id.btnSortIndicator).text = sortString
        findViewById<TextView>(R.id.sortMethodIndicator2).text = sortString

        tagViewAdapter?.let {
            if(it.selectedObjects.size == 1) {
                val tag = tagViewAdapter!!.selectedObjects.values.elementAt(0)
            }
        }
        updateColors(false)
    }

    /**
     * Caps the recycled view pool for view types -12 and -17 at size; the layout reset passes 0 to
     * drop pooled views of the old layout and 30 once the new one is ready.
     */
    fun setRecyclerPools(size: Int) {
        val recycledViewPool = this.findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView).recycledViewPool
        entryViewAdapter!!
        recycledViewPool.setMaxRecycledViews(-12, size)
        val recycledViewPool2 = this.findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView).recycledViewPool
        entryViewAdapter!!
        recycledViewPool2.setMaxRecycledViews(-17, size)
    }

    /**
     * Positions the list below the title. In staggered or grid layouts the title loses its bottom
     * padding and the list gets side padding of 2.5 grid steps of size 2, so a step of 16 px gives
     * 40 px per side; lists get no side padding and an 8 dp title gap. The top padding equals the
     * title's current height, which is 0 before the title has been laid out.
     */
    fun applyPadding() {
        val existingPadding = LayoutUtils.gridDimensionPx(2, this)
        if((EntriesLayout.isStaggered(baseBundle) || EntriesLayout.isGrid(baseBundle)) ){
            findViewById<View>(R.id.entries_title).setPadding(findViewById<View>(R.id.entries_title).paddingLeft, findViewById<View>(R.id.entries_title).paddingTop, findViewById<View>(R.id.entries_title).paddingRight, 0)
            findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView).setPadding((existingPadding * 2.5f).toInt(), findViewById<View>(R.id.entries_title).height, (existingPadding * 2.5f).toInt(), findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView).paddingBottom)
        } else {
            findViewById<View>(R.id.entries_title).setPadding(findViewById<View>(R.id.entries_title).paddingLeft, findViewById<View>(R.id.entries_title).paddingTop, findViewById<View>(R.id.entries_title).paddingRight, UiUtils.dpToPx(8, this))
            findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView).setPadding(0, findViewById<View>(R.id.entries_title).height, 0, findViewById<ImprovedRecyclerView>(R.id.entriesRecyclerView).paddingBottom)
        }
    }

    /**
     * Lets the selection library find the entry under a touch: the child view under the event's
     * coordinates supplies its EntryItemDetails, and an empty spot returns null so no item is
     * picked. Every child holder must be an EntryViewAdapter.EntryViewHolder or the cast throws.
     */
    class EntrySelectionProvider(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {

        override fun getItemDetails(event: MotionEvent): ItemDetailsLookup.ItemDetails<Long>? {
            val view = recyclerView.findChildViewUnder(event.x, event.y)
            if (view != null) {
                val holder = recyclerView.getChildViewHolder(view) as EntryViewAdapter.EntryViewHolder
                return EntryItemDetails(holder)
            }
            return null
        }

    }
}
