/*
 * Queues runnables from dispatch under a shared lock and runs them later in FIFO order through
 * drainQueue. The scheduled flag makes only the first dispatch after a drain post work to the
 * handler, and the first ever one also to the choreographer; drainQueue clears the flag once it
 * finds the queue empty under the lock.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher extends TaskDispatcher {

    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock = new Object();
    public final ElementDeque queue = new ElementDeque();
    public ArrayList pendingFrameTasks = new ArrayList<>();
    public ArrayList spareFrameTasks = new ArrayList<>();
    public boolean scheduled;

    public final FrameTask frameRunnable;
    public final FrameClock frameCallback;
    public boolean frameScheduled;

    public FrameDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.frameRunnable = new FrameTask(this);
        this.frameCallback = new FrameClock(choreographer, this);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        synchronized (lock) {
            queue.addLast(block);
            // Later dispatches only append to the batch that is already pending, so a burst of
            // calls leads to a single post.
            if (!scheduled) {
                scheduled = true;
                handler.post(frameRunnable);
                if (!frameScheduled) {
                    frameScheduled = true;
                    choreographer.postFrameCallback(frameRunnable);
                }
            }
        }
    }

    public final void drainQueue() {
        while (true) {
            Runnable r;
            // Each task is taken under the lock but run outside it, so other threads can dispatch
            // while a task runs, and tasks added meanwhile are picked up by this same loop.
            synchronized (lock) {
                r = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
            }
            while (r != null) {
                r.run();
                synchronized (lock) {
                    r = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
                }
            }
            // Re-checking under the lock before clearing scheduled catches tasks added after the
            // inner loop ended; clearing it while tasks remain would leave them with no pending
            // post.
            synchronized (lock) {
                if (queue.isEmpty()) {
                    scheduled = false;
                    break;
                }
            }
        }
    }

    static {
        ValueFactory v = new ValueFactory(5);
        LAZY_LIST = new LazyList(v);
        DEFAULT = new ThreadLocalFactory(0);
    }

    public static final LazyList LAZY_LIST;

    public static final ThreadLocalFactory DEFAULT;

}
