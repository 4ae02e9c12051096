/*
 * Binds the all-reminders dialog layout, which exposes a single RecyclerView found under the id
 * attachmentsRecyclerView.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.wellanix.noted.R

/** View binding of layout/dialog_all_reminders_list.xml. */
class DialogAllRemindersListBinding private constructor(val root: View) {
    val attachmentsRecyclerView: RecyclerView = root.findViewById<RecyclerView>(R.id.attachmentsRecyclerView)!!

    companion object {
        /**
         * Attaching with a null parent silently does nothing; bind performs no check on the root's
         * type.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            DialogAllRemindersListBinding(inflater.inflate(R.layout.dialog_all_reminders_list, parent, false).also { if (attach) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View) = DialogAllRemindersListBinding(view)
    }
}
