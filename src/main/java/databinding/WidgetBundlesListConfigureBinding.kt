/*
 * Binds the bundles-list widget configuration layout to its bundle list, group header, hint, theme
 * selector and add button, each looked up once in bind and required to exist.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.wellanix.noted.R
import com.wellanix.noted.views.ChipSelectorView
import com.wellanix.noted.views.HintView

/** View binding of layout/widget_bundles_list_configure.xml. */
class WidgetBundlesListConfigureBinding private constructor(
    val root: View,
    val bundlesRecyclerViewWidget: RecyclerView,
    val bundlesGroupHeader: LinearLayout,
    val widgetHint2: HintView,
    val widgetThemeSelector: ChipSelectorView,
    val addButton: MaterialButton,
) {
    companion object {
        /**
         * Inflated with no parent, so layout_ attributes on the root tag have no parent to apply
         * to.
         */
        fun inflate(inflater: LayoutInflater): WidgetBundlesListConfigureBinding =
            bind(inflater.inflate(R.layout.widget_bundles_list_configure, null, false))

        /**
         * Each !! throws at bind time if that id is absent from the view tree.
         */
        fun bind(view: View) = WidgetBundlesListConfigureBinding(
            view,
            view.findViewById(R.id.bundlesRecyclerViewWidget)!!,
            view.findViewById(R.id.bundlesGroupHeader)!!,
            view.findViewById(R.id.widgetHint2)!!,
            view.findViewById(R.id.widgetThemeSelector)!!,
            view.findViewById(R.id.addButton)!!,
        )
    }
}
