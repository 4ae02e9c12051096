/*
 * Default intrinsic size queries built on the single measure method. Each wraps every child in an
 * IntrinsicMeasurableWrapper tagged with a Min or Max bound and the Width or Height dimension. It
 * then runs measure through an IntrinsicScopeAdapter carrying the caller's layout direction and
 * reads back the matching side of the outcome.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {

    /**
     * Width queries build constraints from the given height and return the outcome's width, so
     * measure receives the wrapped children rather than the originals.
     */
    default int minIntrinsicWidth(IntrinsicScope scope, List list, int height) {
        // The list is pre-sized to the child count; an empty child list still calls measure.
        List wrapped = new ArrayList<>(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            wrapped.add(new IntrinsicMeasurableWrapper((MeasurableNode) list.get(i), IntrinsicBound.Min, IntrinsicDimension.Width, 0));
        }
        return measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), wrapped, ConstraintsFactory.create(0, 0, 0, height, 7)).getWidth();
    }

    /**
     * Height queries mirror this, building constraints from the given width and returning the
     * outcome's height.
     */
    default int minIntrinsicHeight(IntrinsicScope scope, List list, int width) {
        List wrapped = new ArrayList<>(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            wrapped.add(new IntrinsicMeasurableWrapper((MeasurableNode) list.get(i), IntrinsicBound.Min, IntrinsicDimension.Height, 0));
        }
        return measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), wrapped, ConstraintsFactory.create(0, width, 0, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, List list, int height) {
        List wrapped = new ArrayList<>(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            wrapped.add(new IntrinsicMeasurableWrapper((MeasurableNode) list.get(i), IntrinsicBound.Max, IntrinsicDimension.Width, 0));
        }
        return measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), wrapped, ConstraintsFactory.create(0, 0, 0, height, 7)).getWidth();
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, List list, int width) {
        List wrapped = new ArrayList<>(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            wrapped.add(new IntrinsicMeasurableWrapper((MeasurableNode) list.get(i), IntrinsicBound.Max, IntrinsicDimension.Height, 0));
        }
        return measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), wrapped, ConstraintsFactory.create(0, width, 0, 0, 13)).getHeight();
    }

    MeasureOutcome measure(MeasureScopeBase scope, List list, long constraints);
}
