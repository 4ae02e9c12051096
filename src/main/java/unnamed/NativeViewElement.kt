/*
 * Builds an AndroidViewNode and, on recomposition, rewrites it with this element's view factory,
 * placement info and alignment. It also resets zoom, size, corner radius and elevation to NaN and
 * sets the style and clipping flags to true. update snapshots the node's previous values before
 * overwriting them, then compares them with the new state to decide whether an existing magnifier
 * must be recreated. refresh runs on every update. equals is identity-based, so an element is
 * equal only to itself.
 */
package unnamed

internal class NativeViewElement(
    private val viewFactory: ViewFactory,
    val placementInfo: PlacementInfo,
    private val alignment: MagnifierFactory,
) : ModifierNodeElement() {

    override fun create() = AndroidViewNode(viewFactory, placementInfo, alignment)

    override fun update(node: ModifierNode) {
        node as AndroidViewNode

        // These reads must happen before the assignments below, because the assignments overwrite
        // the only copy of the old state.
        val previousZoom = node.zoom
        val previousSize = node.size
        val previousCornerRadius = node.cornerRadius
        val previousUseDefault = node.useDefaultStyle
        val previousElevation = node.elevation
        val previousClipping = node.clippingEnabled
        val previousAlignment = node.alignment
        val previousView = node.anchorView
        val previousDensity = node.density

        node.viewFactory = viewFactory
        node.zoom = Float.NaN
        node.useDefaultStyle = true
        node.size = 9205357640488583168L // NaN width and NaN height packed into one long
        node.cornerRadius = Float.NaN
        node.elevation = Float.NaN
        node.clippingEnabled = true
        node.placementInfo = placementInfo
        node.alignment = alignment

        // View and density are read after the node is updated and compared against the values
        // captured before the writes.
        val view = NodeViewUtils.requireView(node)
        val density = ComposeNodeUtils.requireNodeCoordinator(node).density

        if (node.magnifier != null) {
            // Any difference recreates the magnifier. For example, a previous zoom of 2f with an
            // alignment that reports canUpdateZoom() false triggers it, and so does a previous
            // size other than the packed NaN value.
            val meaningful = (!previousZoom.isNaN() && !alignment.canUpdateZoom()) ||
                previousSize != 9205357640488583168L ||
                !Dimensions.areEqual(Float.NaN, previousCornerRadius) ||
                !Dimensions.areEqual(Float.NaN, previousElevation) ||
                !previousUseDefault ||
                !previousClipping ||
                alignment != previousAlignment ||
                view != previousView ||
                density != previousDensity

            if (meaningful) node.recreate()
        }
        // refresh runs whether or not a magnifier exists or was recreated.
        node.refresh()
    }

    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int {
        val result = viewFactory.hashCode()
        val initial = 961 * result
        val width = Float.NaN
        val height = Float.NaN
        // Fixed NaN and true values are mixed in place of per-instance settings, so only the
        // factory, placement info and alignment vary the hash.
        val result1 = ProtoEnums.mixBoolean(Strings.mixFloat(Float.NaN, initial, 31), 31, true)

        val result2 = placementInfo.hashCode()

        val factor = ProtoEnums.mixBoolean(
            Strings.mixFloat(height, Strings.mixFloat(width, Hashes.mixLong(result1, 31, 9205357640488583168L), 31), 31),
            31,
            true
        )
        val pre = (result2 + factor) * 31

        return alignment.hashCode() + pre
    }
}
