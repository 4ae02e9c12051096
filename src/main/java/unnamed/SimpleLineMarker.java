/*
 * A LineMarker that only forwards its function to the superclass constructor.
 */
package unnamed;

public final class SimpleLineMarker extends LineMarker {
    public SimpleLineMarker(SuspendFunction2 function0) {
        super(function0);
    }
}
