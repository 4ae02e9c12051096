package attributes

import com.wellanix.noted.R

/** The attributes AnimatedCheckbox reads by index (attrs_views.xml declares them in this order, so their ids ascend). */
object CheckableToolboxAttributes {
    /**
     * AnimatedCheckbox reads the TypedArray by position in this array. Reordering shifts every
     * index, so keep it in attrs_views.xml order.
     */
    @JvmField
    val ATTRS = intArrayOf(
        R.attr.toolboxIcon, R.attr.toolboxCheckedColor, R.attr.toolboxPaddingStart, R.attr.toolboxLabel,
        R.attr.toolboxChecked, R.attr.toolboxLabelSize, R.attr.toolboxLabelColor, R.attr.toolboxCornerRadius,
        R.attr.toolboxOutlined, R.attr.toolboxCheckPadding, R.attr.toolboxBackgroundColor,
        R.attr.toolboxPaddingEnd, R.attr.toolboxCheckThickness, R.attr.toolboxCheckWidth)
}
