/*
 * Builds a pooled MotionEvent with MotionEvent.obtain from the caller's values, inserting a fixed
 * 0 between source and flags, and throws NullPointerException through getClass if obtain returns
 * null.
 */
package unnamed;

import android.view.MotionEvent;

public abstract class MotionEventFactory {
    public static final MotionEvent obtainMotionEvent(long downTime, long eventTime, int action, int pointerCount, MotionEvent.PointerProperties[] properties, MotionEvent.PointerCoords[] coords, int metaState, int buttonState, float xPrecision, float yPrecision, int deviceId, int edgeFlags, int source, int flags, int actionButton) {
        MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, pointerCount, properties, coords, metaState, buttonState, xPrecision, yPrecision, deviceId, edgeFlags, source, 0, flags, actionButton);
        event.getClass();
        return event;
    }
}
