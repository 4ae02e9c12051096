/*
 * Wraps an int mode and an int value as a ClickCallback and picks the behaviour by mode on each
 * invoke call. Modes 0 to 5 query an intrinsic measure with the stored value. Mode 6 schedules a
 * run of prefetches that starts at the value. Mode 7 and any other mode scale a layer by value
 * plus one.
 */
package unnamed;

public final class BoundAction implements ClickCallback {
    public final int mode;
    public final int value;

    /**
     * The argument order is value first, then mode, which is the reverse of the field order.
     */
    public BoundAction(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    /**
     * The property argument is not stored; this constructor always selects mode 6.
     */
    public BoundAction(ListStateRef property, int value) {
        mode = 6;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // Modes 0, 1, 3 and 4 all ask for the max intrinsic size with the stored value; only mode
        // 5 asks for the min size.
        switch (mode) {
            case 0:
                IntrinsicMeasure measure = (IntrinsicMeasure) obj;
                return measure.maxIntrinsicSize(value);
            case 1:
                IntrinsicMeasure measure2 = (IntrinsicMeasure) obj;
                return measure2.maxIntrinsicSize(value);
            case 2:
                Integer number = (Integer) obj;
                // A null input throws NullPointerException here; any other Integer is ignored and
                // the stored value is returned boxed.
                number.getClass();
                return Integer.valueOf(value);
            case 3:
                IntrinsicMeasure measure3 = (IntrinsicMeasure) obj;
                return measure3.maxIntrinsicSize(value);
            case 4:
                IntrinsicMeasure measure4 = (IntrinsicMeasure) obj;
                return measure4.maxIntrinsicSize(value);
            case 5:
                IntrinsicMeasure measure5 = (IntrinsicMeasure) obj;
                return measure5.minIntrinsicSize(value);
            case 6:
                PrefetchRequest request = (PrefetchRequest) obj;
                SnapshotFrame snapshot = Snapshots.current();
                // With no current snapshot the read observer stays null and that null snapshot is
                // passed on to restore.
                ClickCallback readObserver = snapshot != null ? snapshot.readObserver() : null;
                Snapshots.restore(snapshot, Snapshots.enterNonObservable(snapshot), readObserver);
                // The count defaults to 2 when the request reports -1; for example value 10 with
                // count -1 schedules 10 and 11, and count 3 schedules 10, 11 and 12.
                int count = 2;
                if (request.count != -1) {
                    count = request.count;
                }
                for (int i = 0; i < count; i++) {
                    request.schedule(value + i);
                }
                return UnitResult.INSTANCE;
            case 7:
                LayerScope layer = (LayerScope) obj;
                // The scale is value plus one, so value 0 gives 1.0f and value 2 gives 3.0f; the
                // default branch does the same.
                LayerTransforms.setScale(layer, ((float) value) + 1.0f);
                return UnitResult.INSTANCE;
            default:
                LayerScope layer2 = (LayerScope) obj;
                LayerTransforms.setScale(layer2, ((float) value) + 1.0f);
                return UnitResult.INSTANCE;
        }
    }
}
