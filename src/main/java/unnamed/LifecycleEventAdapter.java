/*
 * Adapts lifecycle events to one of several receivers chosen by kind. The receiver is a full
 * listener with an optional chained listener, a one-shot work item, an active-state tracker, or
 * reflectively found callbacks. target and extra hold kind-specific objects that onEvent casts
 * according to kind, so each constructor must store matching types.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventAdapter implements LifecycleEventListener {
    public final Object target;
    public final Object extra;
    public final int kind;

    public LifecycleEventAdapter(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kind 2 keeps the host so that it can remove itself on ON_DESTROY; owner is not stored.
     */
    public LifecycleEventAdapter(ActiveTracker tracker, TrackerOwner owner, LifecycleHost host) {
        this.kind = 2;
        this.target = tracker;
        this.extra = host;
    }

    public LifecycleEventAdapter(LifecycleListener listener) {
        this.kind = 3;

        this.target = listener;
        // The callback info for the listener's class is looked up in the shared cache and created
        // through createInfo on a miss.
        CallbackInfoCache cache = CallbackInfoCache.INSTANCE;
        Class<?> cls = listener.getClass();
        CallbackInfo info = (CallbackInfo) cache.infos.get(cls);
        this.extra = info == null ? cache.createInfo(cls, null) : info;
    }

    @Override
    public final void onEvent(LifecycleSource source, LifecycleEvent event) {
        switch (this.kind) {
            case 0: {
                FullLifecycleListener listener = (FullLifecycleListener) this.target;
                // Create, pause and destroy call no method on the listener but still reach the
                // chained listener in extra. ON_ANY is rejected as an event that must not be sent.
                switch (event) {
                    case ON_CREATE:
                    case ON_PAUSE:
                    case ON_DESTROY:
                        break;
                    case ON_START:
                        listener.onStart(source);
                        break;
                    case ON_RESUME:
                        listener.onResumed(source);
                        break;
                    case ON_STOP:
                        listener.onStop(source);
                        break;
                    case ON_ANY:
                        Checks.fail("ON_ANY must not been send by anybody");
                        return;
                    default:
                        Errors.unexpectedCase();
                        return;
                }
                LifecycleEventListener next = (LifecycleEventListener) this.extra;
                if (next != null) {
                    next.onEvent(source, event);
                }
                return;
            }
            case 1:
                // This is one-shot: the adapter removes itself from the host on the first
                // ON_START, then registers the work item for recreation, so later starts do not
                // reach it.
                if (event == LifecycleEvent.ON_START) {
                    ((LifecycleHost) this.target).removeListener(this);

                    ((WorkItemRecord) this.extra).registerForRecreation();
                }
                return;
            case 2: {
                ActiveTracker tracker = (ActiveTracker) this.target;
                switch (event) {
                    case ON_START:
                        tracker.setActive(true);
                        break;
                    case ON_STOP:
                        tracker.setActive(false);
                        break;
                    // The tracker is disposed before the adapter detaches from the host.
                    case ON_DESTROY:
                        tracker.dispose();

                        ((LifecycleHost) this.extra).removeListener(this);
                        break;
                    default:
                        break;
                }
                return;
            }
            default: {
                CallbackInfo info = (CallbackInfo) this.extra;
                LifecycleListener listener = (LifecycleListener) this.target;
                HashMap handlers = info.handlers;
                // Handlers registered for the specific event run first, then those registered for
                // ON_ANY.
                CallbackInfo.invokeHandlers((List) handlers.get(event), source, event, listener);
                CallbackInfo.invokeHandlers((List) handlers.get(LifecycleEvent.ON_ANY), source, event, listener);
                return;
            }
        }
    }
}
