/*
 * Binds the entries-list widget configuration layout. It holds the same bundle list, header, hint,
 * theme selector and add button as the bundles widget, plus a filter-mode selector, a tag selector
 * list and a transparent-background switch. Every view is found once in bind and must be present.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.wellanix.noted.R
import com.wellanix.noted.views.ChipSelectorView
import com.wellanix.noted.views.HintView

/** View binding of layout/widget_entries_list_configure.xml. */
class WidgetEntriesListConfigureBinding private constructor(
    val root: View,
    val bundlesRecyclerViewWidget: RecyclerView,
    val bundlesGroupHeader: LinearLayout,
    val widgetHint2: HintView,
    val widgetThemeSelector: ChipSelectorView,
    val widgetEntriesListFilterMode: ChipSelectorView,
    val widgetTagSelector: RecyclerView,
    val transparentBackground: SwitchMaterial,
    val addButton: MaterialButton,
) {
    companion object {
        /**
         * Inflated with no parent and never attached, so the caller must place the returned root
         * itself.
         */
        fun inflate(inflater: LayoutInflater): WidgetEntriesListConfigureBinding =
            bind(inflater.inflate(R.layout.widget_entries_list_configure, null, false))

        /**
         * Each lookup is asserted, so a missing id or a view of the wrong class fails here rather
         * than when the screen first uses it.
         */
        fun bind(view: View) = WidgetEntriesListConfigureBinding(
            view,
            view.findViewById(R.id.bundlesRecyclerViewWidget)!!,
            view.findViewById(R.id.bundlesGroupHeader)!!,
            view.findViewById(R.id.widgetHint2)!!,
            view.findViewById(R.id.widgetThemeSelector)!!,
            view.findViewById(R.id.widgetEntriesListFilterMode)!!,
            view.findViewById(R.id.widgetTagSelector)!!,
            view.findViewById(R.id.transparentBackground)!!,
            view.findViewById(R.id.addButton)!!,
        )
    }
}
