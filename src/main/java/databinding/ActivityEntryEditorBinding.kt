/*
 * Looks up every view of the entry editor layout once, at construction, and exposes them as typed
 * properties. inflate and bind are the only ways to build one, because the constructor is private.
 * Each lookup is asserted non-null, so a layout missing an id fails as soon as it is bound, not on
 * first use. Because findViewById is generic, a view of the wrong class fails with
 * ClassCastException at the assignment. The root must be a CoordinatorLayout.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.wellanix.noted.R
import com.wellanix.noted.bundledtextprocessing.BundledEditText
import com.wellanix.noted.views.AnimatedCheckbox
import com.wellanix.noted.views.VerticalScrollView

/** View binding of layout/activity_entry_editor.xml (the entry editor). */
class ActivityEntryEditorBinding private constructor(val root: CoordinatorLayout) {
    /**
     * The same object as root, under the layout's own name.
     */
    val editCoordinatorLayout: CoordinatorLayout = root
    /**
     * Properties are initialised in declaration order, each by a findViewById over the whole tree
     * under root.
     */
    val containerLayout: FrameLayout = root.findViewById<FrameLayout>(R.id.containerLayout)!!
    val editScrollView: VerticalScrollView = root.findViewById<VerticalScrollView>(R.id.editScrollView)!!
    val autofitLayout: LinearLayout = root.findViewById<LinearLayout>(R.id.autofitLayout)!!
    val tagRecyclerViewEditor: RecyclerView = root.findViewById<RecyclerView>(R.id.tagRecyclerViewEditor)!!
    val titleEditText: EditText = root.findViewById<EditText>(R.id.titleEditText)!!
    /**
     * The custom BundledEditText; the layout must declare that exact class, or a subclass, under
     * contentEditText.
     */
    val contentEditText: BundledEditText = root.findViewById<BundledEditText>(R.id.contentEditText)!!
    val editHeader: LinearLayout = root.findViewById<LinearLayout>(R.id.editHeader)!!
    val btnBack: ImageButton = root.findViewById<ImageButton>(R.id.btnBack)!!
    val txtHeader: TextView = root.findViewById<TextView>(R.id.txtHeader)!!
    val btnUndo: MaterialButton = root.findViewById<MaterialButton>(R.id.btnUndo)!!
    val btnRedo: MaterialButton = root.findViewById<MaterialButton>(R.id.btnRedo)!!
    val attachmentsContainer: LinearLayout = root.findViewById<LinearLayout>(R.id.attachmentsContainer)!!
    val attachmentsContainerHeader: TextView = root.findViewById<TextView>(R.id.attachmentsContainerHeader)!!
    val attachmentsContainerToggle: MaterialButton = root.findViewById<MaterialButton>(R.id.attachmentsContainerToggle)!!
    val attachmentsRecyclerView: RecyclerView = root.findViewById<RecyclerView>(R.id.attachmentsRecyclerView)!!
    val btmEditorBar: FrameLayout = root.findViewById<FrameLayout>(R.id.btmEditorBar)!!
    val btmEditorBarInner: LinearLayout = root.findViewById<LinearLayout>(R.id.btmEditorBarInner)!!
    val btnAttach: MaterialButton = root.findViewById<MaterialButton>(R.id.btnAttach)!!
    val btnReminders: MaterialButton = root.findViewById<MaterialButton>(R.id.btnReminders)!!
    val dividerFormattingBar: View = root.findViewById<View>(R.id.dividerFormattingBar)!!
    val formattingLayout: LinearLayout = root.findViewById<LinearLayout>(R.id.formattingLayout)!!
    /**
     * A custom AnimatedCheckbox, so the same class rule applies here as for contentEditText.
     */
    val markedAsDoneCheckbox: AnimatedCheckbox = root.findViewById<AnimatedCheckbox>(R.id.markedAsDoneCheckbox)!!
    val btnOptions: MaterialButton = root.findViewById<MaterialButton>(R.id.btnOptions)!!
    val btnNoteMetadata: LinearLayout = root.findViewById<LinearLayout>(R.id.btnNoteMetadata)!!
    val btnInfo: ImageView = root.findViewById<ImageView>(R.id.btnInfo)!!
    val txtLastModified: TextView = root.findViewById<TextView>(R.id.txtLastModified)!!
    /**
     * The last lookup; a missing btnLockEditor still fails during construction, before any caller
     * sees the binding.
     */
    val btnLockEditor: FloatingActionButton = root.findViewById<FloatingActionButton>(R.id.btnLockEditor)!!

    /** The names VerticalScrollView reads: the header it slides and the scroll view it watches. */
    @JvmField val header: View = editHeader
    @JvmField val scrollView: VerticalScrollView = editScrollView

    companion object {
        /**
         * Inflates with attachToRoot false and then adds the view by hand, so the returned root is
         * the inflated view, not the parent. With attach true and a null parent, nothing is
         * attached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.activity_entry_editor, parent, false).also { if (attach) parent?.addView(it) })

        /**
         * The cast throws if the layout's root is not a CoordinatorLayout.
         */
        @JvmStatic
        fun bind(view: View) = ActivityEntryEditorBinding(view as CoordinatorLayout)
    }
}
