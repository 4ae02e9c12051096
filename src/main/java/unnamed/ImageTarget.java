/*
 * Adapts an image loader target to a result channel. Start, clear and error callbacks emit
 * placeholder events with the given drawable, and a ready resource emits a resource event. Size
 * requests are answered at once when a size is already known; otherwise the callback waits in a
 * list guarded by this object's lock. The request, the last resource and the size are volatile, so
 * callers on other threads see their latest values.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public final class ImageTarget implements ImageLoadTarget {
    public final ResultChannel scope;
    public final SizeResolver lifecycle;
    public final ArrayList callbacks;
    public volatile TargetSize sizeOverride;
    public volatile ImageRequest request;
    public volatile Object resource;

    public ImageTarget(ResultChannel scope, SizeResolver lifecycle) {
        this.scope = scope;
        this.lifecycle = lifecycle;
        this.callbacks = new ArrayList<>();
        // A fixed resolver gives the size right away; an async resolver starts a coroutine in the
        // scope with this target instead.
        if (lifecycle instanceof FixedSizeResolver) {
            this.sizeOverride = ((FixedSizeResolver) lifecycle).size;
        } else if (lifecycle instanceof AsyncSizeResolver) {
            RuntimeHelpers.launch(scope, null, null, new ResumableLambda(this, null, 2), 3);
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onError(Drawable drawable) {
        ResultChannel channel;
        PlaceholderEvent event;
        channel = this.scope;
        event = new PlaceholderEvent(LoadStatus.FAILED, drawable);
        channel.emit(event);
    }

    @Override
    public final void removeCallback(SizeReadyCallback callback) {
        synchronized (this) {
            this.callbacks.remove(callback);
        }
    }

    @Override
    public final void getSize(SizeReadyCallback callback) {
        TargetSize size;
        // The volatile size is read first without locking and then read again under the lock, so a
        // size set between the two reads is used rather than the callback being queued.
        TargetSize knownSize = this.sizeOverride;
        if (knownSize != null) {
            callback.onSizeReady(knownSize.width, knownSize.height);
        } else {
            synchronized (this) {
                size = this.sizeOverride;
                if (size != null) {
                    callback.onSizeReady(size.width, size.height);
                } else {
                    this.callbacks.add(callback);
                }
            }
        }
    }

    @Override
    public final ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public final void setRequest(ImageRequest request) {
        this.request = request;
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        ResultChannel channel;
        PlaceholderEvent event;
        // The held resource is cleared before the event is emitted, so retryIfFailed has nothing
        // to report afterwards.
        this.resource = null;
        channel = this.scope;
        event = new PlaceholderEvent(LoadStatus.CLEARED, drawable);
        channel.emit(event);
    }

    @Override
    public final void onResourceReady(Object object) {
        ResultChannel channel;
        LoadStatus status;
        ImageRequest request;
        this.resource = object;
        channel = this.scope;
        request = this.request;
        // SUCCEEDED is reported only when a request exists and reports complete; otherwise the
        // same resource is sent as RUNNING.
        if (request != null && request.isComplete()) {
            status = LoadStatus.SUCCEEDED;
        } else {
            status = LoadStatus.RUNNING;
        }
        channel.emit(new ResourceEvent(status, object));
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        ResultChannel channel;
        PlaceholderEvent event;
        this.resource = null;
        channel = this.scope;
        event = new PlaceholderEvent(LoadStatus.RUNNING, drawable);
        channel.emit(event);
    }

    public final void retryIfFailed() {
        Object resource = this.resource;
        ImageRequest request = this.request;
        // Emits FAILED with the last resource only when both a resource and a request exist and
        // the request is neither complete nor running; in every other case nothing is emitted.
        if (resource != null && request != null && !request.isComplete() && !request.isRunning()) {
            ResultChannel channel = this.scope;
            channel.emit(new ResourceEvent(LoadStatus.FAILED, resource));
        }
    }
}
