/*
 * Answers one position query for an Android view node, chosen by the action id given at
 * construction. Id 0 triggers an update and returns Unit, and id 1 wraps the node's stored
 * position. Any other id converts 0L through toLocal when coordinates are attached.
 */
package unnamed;

public final class PositionProvider implements ComposeCallback {
    public final int actionId;
    public final AndroidViewNode viewModel;

    public PositionProvider(AndroidViewNode viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int action = this.actionId;
        AndroidViewNode viewModel = this.viewModel;
        // Packed "unspecified" offset, used while no coordinates are attached.
        long offset = 9205357640488583168L;
        switch (action) {
            case 0:
                viewModel.update();
                return Unit.INSTANCE;
            case 1:
                return new PackedOffset(viewModel.position);
            default:
                LayoutCoordinates coords = (LayoutCoordinates) viewModel.coordinates.getValue();
                if (coords != null) {
                    offset = coords.toLocal(0L);
                }
                // Without coordinates, the initial offset is returned unchanged.
                return new PackedOffset(offset);
        }
    }
}
