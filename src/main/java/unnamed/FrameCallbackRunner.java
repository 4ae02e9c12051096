/*
 * Runs a UiDispatcher's queued work from either a Choreographer frame (doFrame) or a handler post
 * (run), and both first drain pending work. doFrame also cancels the posted run and, when
 * frameScheduled is set, fires the queued frame callbacks; run cancels the frame callback when
 * none are queued. Both check and reset frameScheduled under the dispatcher's lock.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackRunner implements Choreographer.FrameCallback, Runnable {
    public final UiDispatcher owner;

    public FrameCallbackRunner(UiDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.owner.handler.removeCallbacks(this);
        this.owner.dispatchPending();
        UiDispatcher dispatcher = this.owner;
        ArrayList list;
        synchronized (dispatcher.lock) {
            if (!dispatcher.frameScheduled) {
                return;
            }
            dispatcher.frameScheduled = false;
            // Swapping in the spare list lets new callbacks queue while this pass runs them
            // outside the lock; clearing afterwards leaves the spare empty.
            list = dispatcher.frameCallbacks;
            dispatcher.frameCallbacks = dispatcher.spareFrameCallbacks;
            dispatcher.spareFrameCallbacks = list;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((Choreographer.FrameCallback) list.get(i)).doFrame(frameTimeNanos);
        }
        list.clear();
    }

    @Override
    public final void run() {
        this.owner.dispatchPending();
        UiDispatcher dispatcher = this.owner;
        synchronized (dispatcher.lock) {
            if (dispatcher.frameCallbacks.isEmpty()) {
                dispatcher.choreographer.removeFrameCallback(this);
                dispatcher.frameScheduled = false;
            }
        }
    }
}
