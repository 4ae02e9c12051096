/*
 * Runs the note editor screen: it opens either a blank new entry or an existing Firestore entry in
 * the current bundle, lets the user edit title, content, tags and attachments, and writes the
 * result back. The work is split across methods. loadEntry decides between a new and an existing
 * entry and attaches the snapshot listeners. displayEntry fills the views from currentEntry, then
 * sets up attachments, undo/redo and the title input. saveEntry builds a field map and commits one
 * merged batch. The shared state is hasExistingEntry, currentEntry and entryId: once a save
 * succeeds all three point at the saved document, so later saves merge into it instead of creating
 * another. The lifecycle hooks save pending edits on pause or back, and remove listeners and the
 * timer on destroy.
 */
package com.wellanix.noted.activities

import adapters.AttachmentAdapter
import adapters.TagAdapter
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseActivity
import callbacks.AnimationEndCallback
import checkbox.CheckedChangeHandler
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.WriteBatch
import com.wellanix.noted.R
import com.wellanix.noted.models.Attachment
import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.Reminder
import com.wellanix.noted.models.types.AttachmentTypes
import com.wellanix.noted.models.types.EntryTypes
import common.CommonUtils
import common.Preferences
import comparators.ListComparator
import completions.SaveEntryCallback
import databinding.ActivityEntryEditorBinding
import dialogs.DeleteAttachmentHandler
import dialogs.MessageDialog
import editor.AttachmentResultCallback
import editor.EditEntryCallback
import editor.EditEntryClickListener
import editor.EditEntryDialogCallback
import editor.EditEntryInputFilter
import editor.EditEntryLayoutListener
import editor.EditEntrySnapshotListener
import editor.EditEntryTask
import editor.EditEntryTextWatcher
import editor.EditEntryTimerTask
import editor.EditScrollTracker
import editor.HeaderLayoutListener
import editor.LockedEditorClickListener
import editor.PICK_FILE
import editor.PICK_IMAGE
import formatting.FormattingBarManager
import formattingactions.FormattingActionHandler
import handlers.TagClickHandler
import helpers.ActivityHelper
import history.EditHistory
import insets.InsetsListener
import interpolators.FadeInterpolator
import java.util.Locale
import java.util.Timer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import listeners.FocusChangeHandler
import listeners.TouchHandler
import loaders.BundleLoadedCallback
import metrics.DimensionUtils
import movement.LinkObservingMovementMethod
import navigation.NavigationUtils
import runnables.DeferredRunnable
import state.StateHolder
import styles.EditorStyle
import styles.InteractiveStyle
import textwatchers.UndoRedoTextWatcher
import touch.AttachmentTouchCallback
import undo.UndoRedoManager
import viewtools.applyBottomInsetMargin
import viewtools.applySystemInsets
import viewtools.collapse
import viewtools.currentSessionState
import viewtools.expand
import viewtools.fadeIn
import viewtools.fadeOut
import viewtools.makeGone
import viewtools.makeVisible
import viewtools.setMargins

class ActivityEditEntry : BaseActivity() {
    /**
     * Set by code outside this file; with hasContentInput and hasExistingEntry it decides in
     * updateToolbarEnabled whether the options and reminders buttons are enabled.
     */
    var hasTitleInput = false
    var hasContentInput = false
    var formattingBarManager: FormattingBarManager? = null
    lateinit var activityBinding: ActivityEntryEditorBinding
    var currentEntry: Entry? = null
    /**
     * Not read or written by any method shown here.
     */
    var savedEntry: Entry? = null
    var tagId: String? = null
    var itemTouchHelper: ItemTouchHelper? = null
    /**
     * False until an ID is found in the intent or saved state, or until the first save. When true,
     * saveEntry writes to currentEntry's document instead of creating a new one, and the free-tier
     * limit check is skipped.
     */
    var hasExistingEntry = false
    /**
     * Assigned at most once per loadEntry path, guarded by a null check, and removed in onDestroy.
     */
    var entryListener: ListenerRegistration? = null
    /**
     * When true, onPause and onBackPressed call saveEntry. setupNewEntry and updateTagsUi set it
     * to true.
     */
    var hasUnsavedEdits = false
    /**
     * While true, saveEntry returns at once and writes nothing.
     */
    var isSaving = false
    var tagAdapter: TagAdapter? = null
    var undoRedoManager: UndoRedoManager? = null
    var remindersListener: ListenerRegistration? = null
    var attachmentsAdapter: AttachmentAdapter? = null
    /**
     * Guards setupAttachments so the reminders query listener is registered only once per
     * activity.
     */
    var remindersListening = false
    var bundleTagsListener: ListenerRegistration? = null
    /**
     * Java Timer created with isDaemon false, so its thread keeps running until cancel is called;
     * onDestroy and each loadEntry call cancel the previous one.
     */
    private var entryTimer: Timer? = null
    /**
     * Empty string means no stored document yet. loadEntry only attaches the entry snapshot
     * listener when this is non-empty, and saveEntry sets it to the saved entry's id.
     */
    var entryId: String = ""
    val stateHolder = StateHolder()
    val extraProperties = HashMap<String, Any>()
    /**
     * Built at field initialisation with the activity as context. The confirm action is delegated
     * to EditEntryDialogCallback with code 0.
     */
    val newerVersionDialog = MessageDialog(
        this,
        "> Newer version of this note is available.\n\nThis could be a change you made in the web app, or due to a delay in the cached data on this device. Click load newer version to edit the latest version of this note.",
        null,
        onConfirm = EditEntryDialogCallback(this, 0)
    )
    /**
     * Filled from outside these methods. refreshAttachments turns each reminder into a
     * REMINDER_TEXT attachment placed ahead of the entry's own attachments.
     */
    val reminders = ArrayList<Reminder>()
    var isFirstLoad = true
    /**
     * These two watchers are attached only in setupNewEntry, to the title and content fields
     * respectively.
     */
    val titleWatcher = EditEntryTextWatcher(this, 1)
    val contentWatcher = EditEntryTextWatcher(this, 0)

    fun expandAttachments() {
        // Animates the attachments strip open over 200 ms; EditEntryTask with code 2 is handed in
        // as the end action.
        activityBinding.attachmentsRecyclerView.expand(duration = 200L, onEnd = EditEntryTask(this, 2))
    }

    override fun onSwipeDismissed() {
        finish()
    }

    override fun onSwipeCancelled() {

    }

    override fun onSwipeProgress(progress: Float) {
        // Shrinks the whole editor as the swipe-to-dismiss gesture progresses, up to 4.5 percent.
        // For example, progress 0 keeps scale 1.0, progress 0.5 gives 0.9775 and progress 1 gives
        // 0.955.
        val scaleFinal = 1.0f - progress * 0.045f
        activityBinding.editCoordinatorLayout.scaleX = scaleFinal
        activityBinding.editCoordinatorLayout.scaleY = scaleFinal
    }

    fun updateFabPosition() {
        // Keeps the lock button 10 dp above the navigation bar. On a density-2 screen with a 48 px
        // navigation inset, the bottom margin becomes 20 + 48 = 68 px.
        val bottomInset = getBottomInset()
        activityBinding.btnLockEditor.setMargins(bottom = DimensionUtils.dpToPx(this, 10) + bottomInset)
    }

    fun animateHeader() {
        // Overshoot tension 1.4 makes the back button and scroll view slightly pass their end
        // state before settling.
        val interpolator = OvershootInterpolator(1.4f)
        animateView(R.anim.fade_in_rotate, interpolator, activityBinding.btnBack)
        animateView(R.anim.fade_up_expand, interpolator, activityBinding.editScrollView)
    }

    fun collapseAttachments() {
        // Mirror of expandAttachments: 200 ms collapse, with EditEntryTask code 3 as the end
        // action.
        activityBinding.attachmentsRecyclerView.collapse(200L, true, EditEntryTask(this, 3))
    }

    fun setupAttachments() {
        // The same list instance is given to the delete handler and submitted to the adapter.
        val list: MutableList<Attachment> = ArrayList<Attachment>()
        activityBinding.attachmentsRecyclerView.layoutManager = LinearLayoutManager(
            this, RecyclerView.HORIZONTAL, false
        )
        activityBinding.attachmentsRecyclerView.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
        activityBinding.attachmentsRecyclerView.isNestedScrollingEnabled = false
        val adapter = AttachmentAdapter(this, imageLoader())
        adapter.editable = true
        adapter.onItemDeleteListener = DeleteAttachmentHandler(10, this, list)
        adapter.clickListener = EditEntryTask(this, 0)
        adapter.submitList(list)
        adapter.init()
        attachmentsAdapter = adapter
        activityBinding.attachmentsRecyclerView.adapter = attachmentsAdapter
        // refreshAttachments below overwrites the adapter's typed list, so this first notify only
        // shows the empty initial state.
        attachmentsAdapter!!.notifyDataSetChanged()
        // Attaches drag/swipe handling to the horizontal attachment strip, using the adapter
        // created just above, so this must stay after the adapter is assigned.
        itemTouchHelper = ItemTouchHelper(
            AttachmentTouchCallback(attachmentsAdapter!!, EditEntryCallback(this, 0), this)
        )
        itemTouchHelper!!.attachToRecyclerView(activityBinding.attachmentsRecyclerView)
        refreshAttachments()

        // Reminders are queried by associatedEntryId, so this only runs once an entry document
        // exists. A new unsaved entry gets the listener later, when saveEntry calls
        // setupAttachments after its first save.
        if (hasExistingEntry && currentEntry != null && !remindersListening) {
            val helper = firestoreHelper()
            remindersListener = helper.firestore
                .collection("users")
                .document(helper.userId())
                .collection("reminders")
                .whereEqualTo("associatedEntryId", entryId)
                .addSnapshotListener(EditEntrySnapshotListener(this, 1))
            remindersListening = true
        }
    }

    fun setupUndoRedo() {
        // Builds the manager only once; later calls from displayEntry or setupNewEntry are no-ops.
        if (undoRedoManager == null) {
            val contentEditText = activityBinding.contentEditText
            val undoRedoManager = UndoRedoManager()
            undoRedoManager.editText = contentEditText
            undoRedoManager.history = EditHistory(6)
            val undoRedoWatcher = UndoRedoTextWatcher(undoRedoManager)
            undoRedoManager.textWatcher = undoRedoWatcher
            // The watcher is registered on the content field only, so title edits never enter the
            // undo history.
            contentEditText.addTextChangedListener(undoRedoWatcher)
            this.undoRedoManager = undoRedoManager

            activityBinding.btnUndo.setOnClickListener(EditEntryClickListener(this, 1))
            activityBinding.btnRedo.setOnClickListener(EditEntryClickListener(this, 3))

            this.undoRedoManager?.onStateChanged = EditEntryCallback(this, 1)

            // Restores any history that onSaveInstanceState wrote to default SharedPreferences
            // under this entry's id. A new Entry with no id starts with an empty history.
            if (this.currentEntry?.getId() != null) {
                this.undoRedoManager!!.deserializeFromDisk(
                    pref = PreferenceManager.getDefaultSharedPreferences(this),
                    entryId = currentEntry!!.getId()
                )
            }

            // Runs the change hook once so the undo/redo buttons match the state just loaded.
            this.undoRedoManager!!.runOnChange()
        }
    }

    fun updateToolbarEnabled() {
        // The buttons are disabled only for a brand-new entry whose title and content are both
        // empty. Any existing entry keeps them enabled even when its fields are blank.
        if (!hasContentInput && !hasTitleInput && !hasExistingEntry) {
            activityBinding.btnOptions.isEnabled = false
            activityBinding.btnReminders.isEnabled = false
            activityBinding.btnReminders.alpha = 0.4f
            activityBinding.btnOptions.alpha = 0.4f
        } else {
            activityBinding.btnOptions.isEnabled = true
            activityBinding.btnReminders.isEnabled = true
            activityBinding.btnReminders.alpha = 1f
            activityBinding.btnOptions.alpha = 1f
        }
    }

    fun updateUndoRedoButtons() {
        // Both buttons appear when either action is possible; the one that cannot act is dimmed to
        // half opacity while still clickable. With neither possible, both fade out and stop taking
        // clicks.
        if (undoRedoManager?.canUndo() == true || undoRedoManager?.canRedo() == true) {
            activityBinding.btnRedo.isClickable = true
            activityBinding.btnUndo.isClickable = true
            activityBinding.btnUndo.fadeIn(FadeInterpolator(), 200L, AnimationEndCallback(18))
            activityBinding.btnRedo.fadeIn(FadeInterpolator(), 200L, AnimationEndCallback(18))
            if (undoRedoManager!!.canRedo()) {
                activityBinding.btnRedo.alpha = 1.0f
            } else {
                activityBinding.btnRedo.alpha = 0.5f
            }
            if (undoRedoManager!!.canUndo()) {
                activityBinding.btnUndo.alpha = 1.0f
            } else {
                activityBinding.btnUndo.alpha = 0.5f
            }
        } else {
            activityBinding.btnRedo.isClickable = false
            activityBinding.btnUndo.isClickable = false
            activityBinding.btnUndo.fadeOut()
            activityBinding.btnRedo.fadeOut()
        }
    }

    fun getBottomInset(): Int {
        // Returns 0 when the bar has no root insets yet, for example before it is attached to a
        // window.
        var navBarHeight = 0
        ViewCompat.getRootWindowInsets(activityBinding.btmEditorBar)?.let {
            navBarHeight = it.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        }
        return navBarHeight
    }

    fun getTagColor(): Int {
        var tagColor = 0
        // A tag colour is used only when at least one tag is selected and the app theme setting is
        // off. Otherwise the theme accent is returned.
        if (tagAdapter != null && tagAdapter!!.selectedTags.size > 0 && !settings().useAppTheme()!!) {
            tagAdapter!!.selectedTags.values.sortedWith(ListComparator(9))
            // Picks the first selected tag after sorting the selected tags with ListComparator(9).
            tagColor = tagAdapter!!.selectedTags.values.sortedWith(ListComparator(9))[0].color
        } else {
            tagColor = themeColors().accentColor()!!
        }
        return tagColor
    }

    fun loadEntry(savedInstanceState: Bundle?) {
        activityBinding.txtHeader.text = currentBundle().name
        // The screen counts as a new entry only when the intent has no "ID" extra and the saved
        // state has no "id" key; onSaveInstanceState writes that key.
        if (!intent.hasExtra("ID") && (savedInstanceState == null || !savedInstanceState.containsKey("id"))) {
            listenToTags()
            setupNewEntry()
            setupContentInput()
        } else {
            // A title passed in the intent is shown immediately, before the entry's own data
            // arrives.
            if (intent.hasExtra("entry_title")) {
                activityBinding.titleEditText.setText(intent.getStringExtra("entry_title"))
                animateViewDelayed(android.R.anim.fade_in, activityBinding.titleEditText, 30L)
                activityBinding.titleEditText.addOnLayoutChangeListener(EditEntryLayoutListener(this, 1))
            }
            // The intent's ID takes precedence over a restored id; the restored id is used only
            // when the intent has none.
            if (intent.hasExtra("ID")) {
                hasExistingEntry = true
                entryId = intent.getStringExtra("ID")!!
                tagId = intent.getStringExtra("tagid")
            } else if (savedInstanceState != null) {
                val id = savedInstanceState.getString("id")
                // The key can be present with a null value, and that case falls back to the
                // new-entry setup.
                if (id != null) {
                    hasExistingEntry = true
                    entryId = id
                } else {
                    setupNewEntry()
                    setupContentInput()
                }
            }
            listenToTags()
            // An empty entryId here means the new-entry branch ran, so there is no document to
            // listen to.
            if (entryId != "") {
                if (entryListener == null) {
                    entryListener = firestoreHelper()
                        .entriesCollection()
                        .document(entryId)
                        .addSnapshotListener(EditEntrySnapshotListener(this, 0))
                }
                setupContentInput()
            }
        }
        entryTimer?.cancel()
        entryTimer = Timer("timer", false)
        // Fires the timer task every 11 s, first 11 s after this call. The task runs on the
        // Timer's own thread, not the main thread.
        entryTimer!!.scheduleAtFixedRate(EditEntryTimerTask(this), 11000L, 11000L)
        val scrollView: View = activityBinding.editScrollView
        // If the scroll view already has a valid layout, the paddings are computed now. Otherwise
        // a layout listener runs the update once real sizes exist.
        if (scrollView.isLaidOut && !scrollView.isLayoutRequested) {
            updateBottomBarPadding(null)
            return
        }
        scrollView.addOnLayoutChangeListener(EditEntryLayoutListener(this, 0))
    }

    fun displayEntry() {
        val title = currentEntry?.title
        if (title != null && title.length != 0) {
            activityBinding.titleEditText.setText(currentEntry!!.title)
            // The fade-in delay grows with title length, one millisecond per two characters; a
            // 40-character title waits 20 ms.
            animateViewDelayed(
                R.anim.fade_in,
                activityBinding.titleEditText,
                (currentEntry!!.title.length / 2).toLong()
            )
        } else {
            animateViewDelayed(R.anim.fade_in, activityBinding.titleEditText, 0L)
        }
        if (currentEntry!!.content != "") {
            if (currentEntry!!.content != null) {
                val bundle = currentBundle()
                var lockEditor = false
                if (bundle.config != null) {
                    // Only a Boolean value counts. A missing key or any other type leaves the
                    // editor unlocked.
                    val value = bundle.config!!["lockEditorByDefault"]
                    if (value != null && value is Boolean) {
                        lockEditor = value
                    }
                }
                if (lockEditor) {
                    // Locking flips the first InteractiveStyle in the content field's style
                    // manager and makes the field unfocusable. Taps on the field then go to
                    // LockedEditorClickListener until unlockEditor reverses this.
                    val lockStyle = activityBinding.contentEditText.styleManager?.styles
                        ?.firstOrNull { it is InteractiveStyle } as InteractiveStyle?
                    lockStyle?.locked = true
                    activityBinding.btnLockEditor.makeVisible()
                    activityBinding.contentEditText.isFocusable = false
                    activityBinding.contentEditText.setOnClickListener(LockedEditorClickListener(this))
                }
                // This check sits inside the non-empty content branch, so an entry with empty
                // content never opens locked.
                activityBinding.contentEditText.setText(currentEntry!!.content)
                animateViewDelayed(R.anim.fade_in, activityBinding.contentEditText, 200L)
            } else {
                activityBinding.contentEditText.visibility = View.VISIBLE
            }
        } else {
            activityBinding.contentEditText.visibility = View.VISIBLE
        }
        animateHeader()
        // Simulates a press on the title field after the contents are set.
        activityBinding.titleEditText.performClick()
        activityBinding.titleEditText.isPressed = true
        activityBinding.titleEditText.invalidate()
        updateEditedTime()
        if (tagAdapter!!.selectedTags != null) {
            var index = 0
            var hasTodoTag = false
            // Walks the adapter's tags in order and uses the position as the index for
            // notifyItemChanged. index must stay in step with the loop.
            for (tag in tagAdapter!!.currentListTyped) {
                if (currentEntry!!.associatedTagIds != null
                    && currentEntry!!.associatedTagIds.any { it == tag.id }
                ) {
                    tag.setFilterEnabled(true)
                    tag.setAnimateFilterOff(true)
                    tagAdapter!!.selectedTags[tag.id] = tag
                    tagAdapter!!.currentListTyped[index] = tag
                    tagAdapter!!.notifyItemChanged(index)
                    if (tag.isTodoable) {
                        activityBinding.markedAsDoneCheckbox.visibility = View.VISIBLE
                        if (currentEntry!!.isMarkedAsComplete) {
                            activityBinding.markedAsDoneCheckbox.setCheckedNoAnim(true)
                        }
                        hasTodoTag = true
                    }
                } else if (currentEntry!!.associatedTagIds == null
                    && tag.id == currentEntry!!.associatedTagId
                ) {
                    // Entries from before multiple tags only carry a single tag id
                    tag.setFilterEnabled(true)
                    tag.setAnimateFilterOff(false)
                    tagAdapter!!.selectedTags[tag.id] = tag
                    tagAdapter!!.currentListTyped[index] = tag
                    tagAdapter!!.notifyItemChanged(index)
                    // The legacy single-id match stops the loop at the first hit, since such an
                    // entry can carry only one tag.
                    break
                }
                index++
            }
            if (!hasTodoTag) {
                val formattingLayout = activityBinding.formattingLayout
                formattingLayout.setPadding(
                    formattingLayout.paddingLeft,
                    formattingLayout.paddingTop,
                    DimensionUtils.dpToPx(this, 6),
                    formattingLayout.paddingBottom
                )
            }
        }
        // This order matters: attachments and undo/redo are set up only after the fields hold the
        // loaded text. That way the loaded content is in place before the undo watcher is attached
        // and the history is restored.
        setupAttachments()
        setupUndoRedo()
        updateToolbarEnabled()
        setupTitleInput()
    }

    fun listenToTags() {
        val users = firestoreHelper().firestore.collection("users")
        val userId = auth().currentUserId()!!
        // Listens to every tag of the current bundle under the signed-in user's document. The
        // previous registration is not removed here, so each call adds another listener.
        bundleTagsListener = users.document(userId)
            .collection("bundles")
            .document(currentBundle().id)
            .collection("tags")
            .addSnapshotListener(EditEntrySnapshotListener(this, 2))
    }

    fun setupTitleInput() {
        activityBinding.titleEditText.filters = arrayOf<InputFilter>(EditEntryInputFilter(this, 0))
        activityBinding.contentEditText.setLinkListener(EditEntryTask(this, 1))
    }

    fun setupContentInput() {
        // Called for both new and existing entries; the title filter and link listener come later,
        // in setupTitleInput.
        activityBinding.contentEditText.filters = arrayOf<InputFilter>(EditEntryInputFilter(this, 1))
        activityBinding.contentEditText.onFocusChangeListener = FocusChangeHandler(this, 2)
    }

    fun setupNewEntry() {
        // A tag id passed with the intent is kept for the new entry.
        if (intent.hasExtra("tagid")) {
            tagId = intent.getStringExtra("tagid")
        }
        activityBinding.titleEditText.visibility = View.VISIBLE
        activityBinding.contentEditText.visibility = View.VISIBLE
        currentEntry = Entry()
        activityBinding.contentEditText.addTextChangedListener(contentWatcher)
        activityBinding.titleEditText.addTextChangedListener(titleWatcher)
        // Marks the new entry dirty straight away, so leaving the screen triggers saveEntry.
        // saveEntry still skips the write when title, content and attachments are all empty.
        hasUnsavedEdits = true
        updateToolbarEnabled()
        setupUndoRedo()
        animateHeader()
        // Runs EditEntryCallback code 2 after a 50 ms delay.
        DimensionUtils.runDelayed(this, 50L, EditEntryCallback(this, 2))
        setupTitleInput()
    }

    fun refreshAttachments() {
        // Does nothing until currentEntry exists. When it does, the adapter list is rebuilt from
        // scratch, so reminders and attachments never pile up across calls.
        if (currentEntry != null) {
            val fullAttachList: MutableList<Attachment> = ArrayList<Attachment>()
            for (reminder in reminders) {
                val attachment = Attachment()
                attachment.numericId = reminder.getNumericId()
                attachment.type = AttachmentTypes.REMINDER_TEXT
                attachment.icon = R.drawable.ic_reminder_bell_24dp
                attachment.text = reminder.getDetails()!!
                attachment.reminderId = reminder.getId()
                fullAttachList.add(attachment)
            }
            val attachments = currentEntry!!.attachments
            if (attachments != null && !attachments.isEmpty()) {
                // Entry attachments come from a map and are ordered with ListComparator(6), after
                // all reminders. For example, 2 reminders and 1 attachment give 3 items and the
                // header reads "3 " followed by the attachments string.
                fullAttachList.addAll(currentEntry!!.attachments.values.sortedWith(ListComparator(6)))
            }

            attachmentsAdapter!!.currentListTyped.clear()
            attachmentsAdapter!!.currentListTyped.addAll(fullAttachList)

            if (attachmentsAdapter != null && attachmentsAdapter!!.currentListTyped.size > 0) {
                activityBinding.attachmentsContainer.makeVisible()
            } else {
                activityBinding.attachmentsContainer.makeGone()
            }

            // The DeferredRunnable is posted to run after the current message, not synchronously
            // with this refresh.
            Handler().postDelayed(DeferredRunnable(this, 20), 0L)
            attachmentsAdapter!!.notifyDataSetChanged()
            activityBinding.attachmentsContainerHeader.text =
                fullAttachList.size.toString() + " " + getString(R.string.attachments)

            // Rerun because showing or hiding the attachments container changes the scroll view's
            // bottom margin.
            updateBottomBarPadding(null)
        }
    }

    fun saveEntry(
        navigateToMainActivity: Boolean? = null,
        showToast: Boolean = false,
        updateEditedTime: Boolean = true,
        afterSave: ((Boolean) -> Unit)? = null
    ) {
        // A call that arrives while isSaving is true is dropped entirely, not queued.
        if (!isSaving) {
            val newlySavedEntry: Entry
            val fieldsMap: HashMap<String, Any?>
            if (hasExistingEntry) {
                // For an existing entry, the field map starts empty, so the merged set only writes
                // the fields added below. Keys absent from the map stay as stored.
                newlySavedEntry = currentEntry!!
                fieldsMap = HashMap<String, Any?>()
            } else {
                val newEntryInstance = Entry()
                // A new entry gets a fresh 16-character id, creation time, numeric id, bundle,
                // ownership and position. All of these go into the map, so the first write creates
                // the full document.
                newEntryInstance.setId(CommonUtils.randomId(16))
                val createdTime: Long = if (hasExistingEntry) {
                    currentEntry!!.createdTime
                } else {
                    System.currentTimeMillis()
                }
                newEntryInstance.setCreatedTime(if (createdTime == 0L) System.currentTimeMillis() else createdTime)
                val numericId: Long
                if (hasExistingEntry) {
                    numericId = currentEntry!!.numericId
                } else {
                    numericId = CommonUtils.uniqueNumericId()
                    // The generated numeric id is also stored on currentEntry, so the old object
                    // and the new instance agree on it.
                    currentEntry!!.setNumericId(numericId)
                }
                newEntryInstance.setNumericId(numericId)
                newEntryInstance.setParentBundleId(currentBundle().id)
                // Places the new entry one below the bundle's current lowest index position; a
                // lowest of 0 gives -1.
                newEntryInstance.setIndexPosition(currentBundle().lowestIndexPosition - 1)
                newEntryInstance.setMarkedAsComplete(activityBinding.markedAsDoneCheckbox.isChecked)
                newEntryInstance.setOwnerId(firestoreHelper().userId())
                newlySavedEntry = newEntryInstance

                fieldsMap = hashMapOf(
                    "id" to newEntryInstance.id,
                    "createdTime" to newlySavedEntry.createdTime,
                    "numericId" to newlySavedEntry.numericId,
                    "parentBundleId" to newlySavedEntry.parentBundleId,
                    "markedAsComplete" to newlySavedEntry.isMarkedAsComplete,
                    "ownerId" to newlySavedEntry.ownerId,
                    "indexPosition" to newlySavedEntry.indexPosition
                )
            }
            // The free-tier cap applies only to creating entries. A non-pro user who was not a
            // beta user is blocked once the bundle holds more than 1000 entries: at 1001 the
            // dialog shows and nothing is saved. At exactly 1000 the save goes through.
            if (!hasExistingEntry) {
                if (!currentUser!!.proSubscriber) {
                    if (!currentUser!!.wasBetaUser && currentBundle().numberOfEntries > 1000) {
                        MessageDialog(
                            this,
                            getString(R.string.free_entry_limit_reached),
                            getString(R.string.free_entry_limit_reached_description),
                            getString(R.string.menu_option_upgrade_to_pro),
                            null,
                            getString(R.string.maybe_later),
                            null,
                            onConfirm = EditEntryDialogCallback(this, 1)
                        ).show()
                        return
                    }
                }
            }
            val entryTitle = activityBinding.titleEditText.text!!.toString()
            val entryContent = activityBinding.contentEditText.text!!.toString()
            val currentAttachments = currentEntry?.attachments

            // The save proceeds if there is any attachment, title or content, or if showToast is
            // true. Otherwise nothing is written and the entry stays unsaved.
            if (currentAttachments != null && !currentAttachments.isEmpty()
                || entryTitle.length > 0 || entryContent.length > 0 || showToast
            ) {
                newlySavedEntry.setTitle(entryTitle)
                newlySavedEntry.setContent(entryContent)
                if (updateEditedTime) newlySavedEntry.setLastEditedTime(System.currentTimeMillis())
                // Build.MODEL is the device's model name, written as the entry's deviceName.
                newlySavedEntry.setDeviceName(Build.MODEL)
                if (newlySavedEntry.attachments != null && newlySavedEntry.attachments.size == 1) {
                    // An entry holding nothing but a single attachment gets a dedicated entry type
                    val content = newlySavedEntry.content
                    val attachment = newlySavedEntry.attachments.values.first()
                    // The link used for comparison is the first non-null of sourceUrl, imageUrl
                    // and storageId.
                    val attachUrl = attachment.sourceUrl ?: attachment.imageUrl
                    ?: attachment.storageId
                    val type = attachment.type
                    when (type) {
                        AttachmentTypes.RICH_LINK_PREVIEW, AttachmentTypes.IMAGE_FROM_URL -> if (attachUrl != null && attachUrl.length != 0) {
                            val length = attachUrl.trim().length
                            // The solo type applies when the trimmed content is empty or has the
                            // same length as the trimmed link; only the lengths are compared. For
                            // example, content that is just a 23-character pasted URL matching a
                            // 23-character sourceUrl qualifies.
                            if (length == content!!.trim().length || content.trim().length == 0) {
                                // A link preview becomes a solo rich-content entry, and an image
                                // from a URL becomes a solo image entry.
                                val entryType = if (attachment.type != AttachmentTypes.RICH_LINK_PREVIEW) EntryTypes.SOLO_IMAGE_ATTACHMENT else EntryTypes.SOLO_RICH_CONTENT_ATTACHMENT
                                newlySavedEntry.setType(entryType)
                                fieldsMap["type"] = entryType
                            }
                        }
                        // File attachments qualify only when the content is blank. Any other type,
                        // or non-blank content, leaves the entry type and the map's "type" key
                        // untouched.
                        AttachmentTypes.FILE_FROM_DEVICE_STORAGE, AttachmentTypes.FILE_FROM_ACCOUNT_STORAGE -> if (content!!.trim().length == 0) {
                            newlySavedEntry.setType(EntryTypes.SOLO_RICH_CONTENT_ATTACHMENT)
                            fieldsMap["type"] = EntryTypes.SOLO_RICH_CONTENT_ATTACHMENT
                        }
                        AttachmentTypes.IMAGE_FROM_ACCOUNT_STORAGE, AttachmentTypes.IMAGE_FROM_DEVICE_STORAGE -> if (content!!.trim().length == 0) {
                            newlySavedEntry.setType(EntryTypes.SOLO_IMAGE_ATTACHMENT)
                            fieldsMap["type"] = EntryTypes.SOLO_IMAGE_ATTACHMENT
                        }
                    }
                }
                fieldsMap["title"] = newlySavedEntry.title
                fieldsMap["content"] = newlySavedEntry.content
                fieldsMap["lastEditedTime"] = newlySavedEntry.lastEditedTime
                fieldsMap["archived"] = newlySavedEntry.isArchived
                fieldsMap["deviceName"] = newlySavedEntry.deviceName
                // With tags selected, the entry gets a fresh list of their ids with duplicates
                // removed by distinct. With none, both the list and the single legacy id are
                // cleared and written, so the stored document loses its old association.
                val selectedTags = tagAdapter!!.selectedTags
                if (selectedTags != null && !selectedTags.isEmpty()) {
                    newlySavedEntry.setAssociatedTagIds(ArrayList<String>())
                    val selectedTagValues = tagAdapter!!.selectedTags.values
                    if (selectedTagValues != null && !selectedTagValues.isEmpty()) {
                        for (tag in tagAdapter!!.selectedTags.values) {
                            newlySavedEntry.associatedTagIds.add(tag.id)
                        }
                    }
                    newlySavedEntry.setAssociatedTagIds(newlySavedEntry.associatedTagIds.distinct())
                    fieldsMap["associatedTagIds"] = newlySavedEntry.associatedTagIds
                } else {
                    newlySavedEntry.setAssociatedTagIds(null)
                    newlySavedEntry.setAssociatedTagId("")
                    fieldsMap["associatedTagIds"] = newlySavedEntry.associatedTagIds
                    fieldsMap["associatedTagId"] = newlySavedEntry.associatedTagId
                }
                // From here on the activity treats the entry as stored. Later saves take the
                // hasExistingEntry branch and merge into the same document via entryId.
                hasExistingEntry = true
                currentEntry = newlySavedEntry
                entryId = newlySavedEntry.getId()
                // This starts the reminders listener for an entry that has just received its first
                // document id.
                if (!remindersListening) setupAttachments()
                // Posts the toolbar refresh to the main dispatcher instead of running it inline.
                MainScope().launch(Dispatchers.Main) {
                    updateToolbarEnabled()
                }
                val helper = firestoreHelper()
                val savedId = newlySavedEntry.getId()
                val onSaved = SaveEntryCallback(navigateToMainActivity, this, newlySavedEntry, afterSave, 6)
                val firestore = helper.firestore
                val batches = ArrayList<WriteBatch>()
                // There is always just one batch here. It holds a single merged set on the entry
                // document and, for a new entry, the bundle's entry count.
                if (batches.isEmpty()) {
                    batches.add(firestore.batch())
                }
                // A merged set creates the document if it is missing and otherwise overwrites only
                // the keys in fieldsMap.
                batches[0].set(helper.entriesCollection().document(savedId), fieldsMap, SetOptions.merge())
                // Only the new-entry path puts createdTime into the map, so this counts each entry
                // once. FieldValue.increment adds 1 to the bundle's numberOfEntries on the server
                // side.
                if (fieldsMap.containsKey("createdTime")) batches[0].update(helper.bundlesCollection().document(currentBundle().id), "numberOfEntries", FieldValue.increment(1))
                for (batch in batches) {
                    batch.commit()
                }
                // The callback gets true right after commit is issued; the Task returned by commit
                // is not awaited.
                onSaved.invoke(true)
            }
        }
    }

    fun updateEditedTime() {
        // When the formatted creation time is non-empty, it is appended as ", Created …" with its
        // first character title-cased in the default locale. trim only strips outer whitespace, so
        // the comma and space remain.
        val createdWhen = CommonUtils.formatTimestamp(currentEntry!!.createdTime)
        var createdWhenFmt = ""
        if (createdWhen.length > 0) {
            var createdText = getString(R.string.created_when, createdWhen)
            createdText = createdText.replaceFirstChar { it.titlecase(Locale.getDefault()) }
            createdWhenFmt = ", $createdText"
        }
        activityBinding.txtLastModified.text =
            getString(R.string.edited_when, time.TimeFormatting.formatRelativeTime(currentEntry!!.lastEditedTime)) + createdWhenFmt.trim()
        activityBinding.btnNoteMetadata.fadeIn(FadeInterpolator(), 300L, AnimationEndCallback(18))
    }

    fun applyTagColor(color: Int) {
        // A tag colour is applied only when the app theme setting is off. Otherwise the else
        // branch below sets the theme's secondary and accent colours.
        if (!settings().useAppTheme()!!) {
            val colorStateList = ColorStateList.valueOf(
                color
            )
            // blendARGB with ratio 0.84 takes 84 percent of the surface colour and 16 percent of
            // the tag colour, giving a faint tint for the bottom bar and metadata chip.
            val blendedColor = androidx.core.graphics.ColorUtils.blendARGB(color, themeColors().surfaceColor()!!, 0.84f)

            (activityBinding.btnOptions.background as RippleDrawable).setColor(colorStateList)
            activityBinding.btnOptions.iconTint = colorStateList

            (activityBinding.btnReminders.background as RippleDrawable).setColor(colorStateList)
            activityBinding.btnReminders.iconTint = colorStateList

            (activityBinding.btnAttach.background as RippleDrawable).setColor(colorStateList)
            activityBinding.btnAttach.iconTint = colorStateList

            activityBinding.btnUndo.iconTint = colorStateList
            (activityBinding.btnUndo.background as RippleDrawable).setColor(colorStateList)
            activityBinding.btnRedo.iconTint = colorStateList
            (activityBinding.btnRedo.background as RippleDrawable).setColor(colorStateList)

            activityBinding.btnLockEditor.imageTintList = ColorStateList.valueOf(
                themeColors().surfaceColor()!!
            )

            activityBinding.btnLockEditor.backgroundTintList = colorStateList

            (activityBinding.attachmentsContainerToggle.background as RippleDrawable).setColor(colorStateList)
            activityBinding.attachmentsContainerToggle.iconTint = colorStateList

            activityBinding.dividerFormattingBar.backgroundTintList = colorStateList

            activityBinding.attachmentsContainerHeader.setTextColor(color)
            activityBinding.btnInfo.imageTintList = colorStateList

            activityBinding.txtLastModified.setTextColor(color)
            activityBinding.btnNoteMetadata.backgroundTintList = DimensionUtils.colorStateListOf(blendedColor)

            formattingBarManager?.refreshColors()
            activityBinding.contentEditText.setAccentColor(color)

            activityBinding.btmEditorBar.setBackgroundColor(blendedColor)
            // The header, back button and background are tinted only when the bundle has colourful
            // backgrounds and the monochrome setting is off.
            if (!settings().isMonochrome() && currentBundle().isColourfulBackgrounds) {
                activityBinding.txtHeader.setTextColor(color)
                (activityBinding.btnBack.background as RippleDrawable).setColor(colorStateList)
                activityBinding.btnBack.drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)

                activityBinding.btmEditorBarInner.setBackgroundColor(0)

                // With at least one tag, the window and header get a 93 percent surface blend and
                // hints use the tag colour at 0.7 alpha. Without tags, these tints are reset to
                // theme colours.
                if (tagAdapter!!.selectedTags.size > 0) {
                    val colorStateListMostlySurface = ColorStateList.valueOf(
                        androidx.core.graphics.ColorUtils.blendARGB(color, themeColors().surfaceColor()!!, 0.93f)
                    )
                    window.decorView.backgroundTintList = colorStateListMostlySurface
                    activityBinding.editHeader.backgroundTintList = colorStateListMostlySurface

                    val hintColor = DimensionUtils.withAlpha(color, 0.7f)
                    activityBinding.contentEditText.setHintTextColor(hintColor)
                    activityBinding.titleEditText.setHintTextColor(hintColor)

                } else {
                    activityBinding.btnNoteMetadata.backgroundTintList =
                        DimensionUtils.colorStateListOf(themeColors().backgroundColor()!!)
                    activityBinding.btmEditorBar.setBackgroundColor(themeColors().backgroundColor()!!)
                    activityBinding.btmEditorBar.backgroundTintList = null
                    window.decorView.backgroundTintList = null

                    activityBinding.editHeader.backgroundTintList =
                        ColorStateList.valueOf(themeColors().surfaceColor()!!)

                    activityBinding.titleEditText.setHintTextColor(themeColors().onSurfaceLight!!)
                    activityBinding.contentEditText.setHintTextColor(themeColors().onSurfaceLight!!)
                }
            }
            activityBinding.markedAsDoneCheckbox.setColors(themeColors().surfaceColor()!!, color)

        } else {
            activityBinding.btnNoteMetadata.backgroundTintList =
                DimensionUtils.colorStateListOf(themeColors().secondaryColor()!!)

            activityBinding.btmEditorBar.backgroundTintList =
                DimensionUtils.colorStateListOf(themeColors().secondaryColor()!!)

            activityBinding.contentEditText.setAccentColor(themeColors().accentColor()!!)
        }
    }

    fun unlockEditor() {
        // Reverses the lock that displayEntry applies for lockEditorByDefault bundles.
        val lockStyle = activityBinding.contentEditText.styleManager?.styles
            ?.firstOrNull { it is InteractiveStyle } as InteractiveStyle?
        lockStyle?.locked = false

        // The undo watcher is detached while the text is set again, so re-rendering with the style
        // unlocked is not recorded as an edit. It is reattached straight after.
        undoRedoManager?.let { it.editText.removeTextChangedListener(it.textWatcher) }
        activityBinding.contentEditText.setText(activityBinding.contentEditText.text)
        undoRedoManager?.let { it.editText.addTextChangedListener(it.textWatcher) }

        activityBinding.contentEditText.isFocusableInTouchMode = true
        activityBinding.btnLockEditor.hide()
    }

    fun updateTagsUi() {
        hasUnsavedEdits = true
        var hasTodoTag = false
        tagAdapter!!.selectedTags.values.forEachIndexed { _, tag ->
            if (tag.isTodoable) {
                activityBinding.markedAsDoneCheckbox.visibility = View.VISIBLE
                val attachmentsRecyclerView = activityBinding.attachmentsRecyclerView
                attachmentsRecyclerView.setPadding(
                    attachmentsRecyclerView.paddingLeft,
                    attachmentsRecyclerView.paddingTop,
                    DimensionUtils.dpToPx(this, 74),
                    attachmentsRecyclerView.paddingBottom
                )
                activityBinding.autofitLayout.invalidate()
                hasTodoTag = true
            }
        }
        if (!hasTodoTag) {
            activityBinding.markedAsDoneCheckbox.visibility = View.GONE
            val formattingLayout = activityBinding.formattingLayout
            formattingLayout.setPadding(
                formattingLayout.paddingLeft,
                formattingLayout.paddingTop,
                DimensionUtils.dpToPx(this, 8),
                formattingLayout.paddingBottom
            )
            val attachmentsRecyclerView = activityBinding.attachmentsRecyclerView
            attachmentsRecyclerView.setPadding(
                attachmentsRecyclerView.paddingLeft,
                attachmentsRecyclerView.paddingTop,
                DimensionUtils.dpToPx(this, 4),
                attachmentsRecyclerView.paddingBottom
            )
            activityBinding.autofitLayout.invalidate()
        }
        // The colour is recomputed from the new selection and pushed to the views and to
        // currentEntry. The style manager is re-run over the content so the text picks up the
        // change.
        val color = getTagColor()
        applyTagColor(color)
        val contentEditText = activityBinding.contentEditText
        contentEditText.styleManager!!
            .afterTextChanged(contentEditText.editableText)
        currentEntry?.setTagColor(color)
        attachmentsAdapter?.notifyDataSetChanged()
    }

    fun updateBottomBarPadding(insets: List<WindowInsetsAnimationCompat>? = null) {
        // Called with the running inset animations or with null; null uses fraction 1.0, meaning
        // the final position.
        val insetBottom = getBottomInset()
        val keyboardInsetHeight = ViewCompat.getRootWindowInsets(activityBinding.btmEditorBar)
            ?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
        val animationFraction = insets?.get(0)?.interpolatedFraction ?: 1.0f
        // The keyboard inset includes the navigation bar area, so the bar is lifted only by the
        // part above it, clamped at zero. With a 48 px nav inset and a 300 px keyboard, the lift
        // is 252 px, or 126 px halfway through the animation.
        val keyboardAboveNavBar = keyboardInsetHeight - insetBottom
        activityBinding.btmEditorBarInner.setMargins(
            bottom = ((if (keyboardAboveNavBar < 0) 0 else keyboardAboveNavBar) * animationFraction).toInt()
        )
        activityBinding.btmEditorBarInner.setPadding(
            activityBinding.btmEditorBarInner.paddingLeft,
            activityBinding.btmEditorBarInner.paddingTop,
            activityBinding.btmEditorBarInner.paddingRight,
            DimensionUtils.dpToPx(this, 10) + insetBottom
        )
        // A zero keyboard inset is treated as hidden. In that case the attachments container may
        // reappear, and its height is added to the scroll view's bottom margin.
        if (keyboardInsetHeight == 0) {
            // keyboard is hidden
            val adapter = attachmentsAdapter
            if (adapter?.currentListTyped != null) {
                if (adapter.currentListTyped.size > 0) {
                    activityBinding.attachmentsContainer.makeVisible()
                }
            }
            // The height is read after makeVisible. A container made visible in this same pass may
            // still report its previous height until the next layout.
            val attachmentsHeight = if (activityBinding.attachmentsContainer.visibility == View.VISIBLE)
                activityBinding.attachmentsContainer.height
            else
                0
            activityBinding.editScrollView.setPadding(
                activityBinding.editScrollView.paddingLeft,
                activityBinding.editScrollView.paddingTop,
                activityBinding.editScrollView.paddingRight,
                0
            )
            activityBinding.editScrollView.setMargins(
                bottom = DimensionUtils.dpToPx(this, 56) + insetBottom + attachmentsHeight
            )
            activityBinding.btmEditorBarInner.setPadding(
                activityBinding.btmEditorBarInner.paddingLeft,
                DimensionUtils.dpToPx(this, 10),
                activityBinding.btmEditorBarInner.paddingRight,
                DimensionUtils.dpToPx(this, 10) + insetBottom
            )
            activityBinding.btnNoteMetadata.setMargins(bottom = DimensionUtils.dpToPx(this, 28))
        } else {
            // keyboard is shown
            activityBinding.attachmentsContainer.makeGone()
            activityBinding.editScrollView.setPadding(
                activityBinding.editScrollView.paddingLeft,
                activityBinding.editScrollView.paddingTop,
                activityBinding.editScrollView.paddingRight,
                0
            )
            activityBinding.editScrollView.setMargins(
                bottom = DimensionUtils.dpToPx(this, 56) + keyboardInsetHeight
            )
            activityBinding.btmEditorBarInner.setPadding(
                activityBinding.btmEditorBarInner.paddingLeft,
                DimensionUtils.dpToPx(this, 0),
                activityBinding.btmEditorBarInner.paddingRight,
                DimensionUtils.dpToPx(this, 0) + insetBottom
            )
            activityBinding.btnNoteMetadata.setMargins(bottom = DimensionUtils.dpToPx(this, 7))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the pickers' request codes (PICK_IMAGE, PICK_FILE) with a successful result and data
        // trigger a save; the attachment is handled after that save, through the callback.
        if (resultCode == RESULT_OK && (requestCode == PICK_IMAGE || requestCode == PICK_FILE) && data != null) {
            // Passing true for showToast satisfies saveEntry's save condition even for an empty
            // note, so the entry has an id when the attachment callback runs.
            saveEntry(
                true,
                true,
                afterSave = AttachmentResultCallback(this, requestCode, resultCode, data)
            )
        }
    }

    override fun onBackPressed() {
        if (hasUnsavedEdits) {
            // The flag is cleared before saving, so the onPause that follows leaving does not save
            // the same edits again.
            hasUnsavedEdits = false
            saveEntry(true, false, true, null)
        }
        // When this editor is the only activity in the task, the bundle screen is opened
        // explicitly, because there is nothing underneath to return to.
        if (isTaskRoot) {
            finish()
            NavigationUtils.openBundle(this, currentBundle().id)
            overridePendingTransition(R.anim.fade_deflate_appear, R.anim.fade_deflate)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = Preferences(this)
        setupWindow(true, false)

        // The binding must exist before any code touches activityBinding, which almost every
        // method in this class does.
        activityBinding = ActivityEntryEditorBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)

        applyWindowTheme()
        setupSwipeToDismiss()

        activityHelper = ActivityHelper(this)
        sessionState = currentSessionState()

        // The bundle is loaded only when the intent carries a non-empty bundle id, and the result
        // goes to BundleLoadedCallback along with the saved state.
        val bundleLoadedCallback = BundleLoadedCallback(12, this, savedInstanceState, false)
        val bundleId = NavigationUtils.getBundleId(intent)
        if (bundleId != null && bundleId.length > 0) {
            firestoreHelper().currentBundleId = bundleId
            firestoreHelper().loadBundle(1, bundleLoadedCallback, bundleId)
        }

        formattingBarManager = FormattingBarManager(this).apply {
            actionListener = FormattingActionHandler(this@ActivityEditEntry, 24)
        }

        activityBinding.contentEditText.formattingBarManager = formattingBarManager

        listOf(EditorStyle(this, 4), EditorStyle(this, 6))

        val contentEditText = activityBinding.contentEditText

        val linkMovementMethod = LinkObservingMovementMethod.getInstance()

        linkMovementMethod.handleLinkTaps = true

        contentEditText.movementMethod = linkMovementMethod
        contentEditText.typeface = fonts().contentTypeface()
        val textSize = activityBinding.contentEditText.textSize
        // textSize is in pixels, so the scaled value is set in pixel units to avoid scaling twice.
        // For example, 32 px with a scale of 1.25 gives 40 px.
        contentEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings().contentTextScale()!! * textSize)

        activityBinding.titleEditText.typeface = fonts().titleTypeface()

        (activityBinding.tagRecyclerViewEditor.itemAnimator as SimpleItemAnimator)
            .supportsChangeAnimations = false
        activityBinding.tagRecyclerViewEditor.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        tagAdapter = TagAdapter(this)
        tagAdapter!!.init()
        tagAdapter!!.submitList(ArrayList())

        tagAdapter!!.onTagReleaseListener = TagClickHandler(this, 23)

        activityBinding.tagRecyclerViewEditor.adapter = tagAdapter

        activityBinding.btnOptions.setOnClickListener(EditEntryClickListener(this, 2))
        activityBinding.btnBack.setOnClickListener(EditEntryClickListener(this, 4))
        activityBinding.btnReminders.setOnClickListener(EditEntryClickListener(this, 5))
        activityBinding.btnNoteMetadata.setOnClickListener(EditEntryClickListener(this, 6))
        activityBinding.btnAttach.setOnClickListener(EditEntryClickListener(this, 7))

        val lockButton: View = activityBinding.btnLockEditor
        // The lock button's elevation is cleared now if the button already has a layout; otherwise
        // this waits for the first layout pass.
        if (lockButton.isLaidOut && !lockButton.isLayoutRequested) {
            activityBinding.btnLockEditor.elevation = 0f
        } else {
            lockButton.addOnLayoutChangeListener(EditEntryLayoutListener(this, 3))
        }

        activityBinding.markedAsDoneCheckbox.onCheckedChangeListener = CheckedChangeHandler(this, 23)

        activityBinding.containerLayout.setOnTouchListener(TouchHandler(this, 1))

        activityBinding.editScrollView.applySystemInsets(5)
        activityBinding.editHeader.applySystemInsets(13)
        activityBinding.btnLockEditor.applyBottomInsetMargin()

        val scrollTracker = EditScrollTracker()
        scrollTracker.activity = this
        activityBinding.editScrollView.setOnScrollListener(scrollTracker)

        // A mutable boolean shared with InsetsListener, which starts as true.
        val isFirstInsets = Ref.BooleanRef()
        isFirstInsets.element = true
        activityBinding.btmEditorBar.setOnApplyWindowInsetsListener(InsetsListener(2, isFirstInsets, this))

        activityBinding.attachmentsContainerToggle.setOnClickListener(EditEntryClickListener(this, 8))
        activityBinding.attachmentsContainer.setOnClickListener(EditEntryClickListener(this, 9))
        activityBinding.btnLockEditor.setOnClickListener(EditEntryClickListener(this, 0))

        activityBinding.txtHeader.addOnLayoutChangeListener(HeaderLayoutListener())
    }

    override fun onDestroy() {
        // Removes all three Firestore listeners and stops the timer thread, so no updates reach
        // this activity after it is destroyed.
        bundleTagsListener?.remove()
        entryListener?.remove()
        remindersListener?.remove()
        entryTimer?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        // hasUnsavedEdits is not cleared here, so each later pause saves again until another path
        // resets the flag.
        if (hasUnsavedEdits) {
            saveEntry(true, false, true, null)
        }
        super.onPause()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        if (currentEntry != null) {
            // loadEntry reads this "id" key to reopen the same entry when the intent has no ID.
            savedInstanceState.putString("id", currentEntry!!.getId())
        }

        // The undo history is stored per entry id in default SharedPreferences; setupUndoRedo
        // reads it back with the same key.
        if (currentEntry?.getId() != null) {
            undoRedoManager?.serializeToDisk(
                pref = PreferenceManager.getDefaultSharedPreferences(this),
                entryId = currentEntry!!.getId()
            )
        }

        super.onSaveInstanceState(savedInstanceState)
    }
}
