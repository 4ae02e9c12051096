/*
 * A Function0 that runs one of four actions on a stored item, chosen by the action code. Code 0
 * launches a suspend action in the store's scope and calls the callback at once. Codes 1 and 2
 * flag the store as opening or sharing, then either use the local file if it exists or start a
 * download to it, finishing in a completion listener. Any other code requests the item's path from
 * the backend and calls the callback without waiting.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

import java.io.File;

public final class ResourceActionInvoker implements Function0 {
    public final int action;
    public final ResourceStore store;
    public final ResourceItem item;
    public final Function0 callback;

    public ResourceActionInvoker(int action, ResourceItem item, Function0 callback, ResourceStore store) {
        this.action = action;
        this.store = store;
        this.item = item;
        this.callback = callback;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int action = this.action;
        Unit unit = Unit.a;
        Function0 callback = this.callback;
        ResourceItem item = this.item;
        ResourceStore store = this.store;
        switch (action) {
            case 0:
                // These getClass calls are null checks: a null store or item throws
                // NullPointerException before any work starts.
                store.getClass();
                item.getClass();
                // The callback runs right after the launch, not after the launched work finishes.
                CoroutineLauncher.launch(ScopeProvider.scopeOf(store), null, null, new SuspendAction(store, item, null, 25), 3);
                callback.invoke();
                return unit;
            case 1:
                DeferredCall onOpened = new DeferredCall(25, callback);
                store.getClass();
                item.getClass();
                store.opening.setValue(Boolean.TRUE);
                File file = store.localFileFor(item);
                // When a local copy already exists, no download is made and onOpened runs
                // immediately.
                if (file.exists()) {
                    onOpened.invoke();
                } else {
                    RemoteFileRef reference = store.storage.reference(item.path);
                    Uri uri = Uri.fromFile(file);
                    FileDownload download = new FileDownload(reference, uri);
                    // The download is scheduled only if trySetState(2) succeeds, but the
                    // completion listener is registered either way.
                    if (download.trySetState(2)) {
                        download.schedule();
                    }
                    DownloadCompletion completion = new DownloadCompletion(file, store, onOpened, 3);
                    download.listeners.register(null, null, completion);
                }
                return unit;
            case 2:
                DeferredCall onShared = new DeferredCall(24, callback);
                store.getClass();
                item.getClass();
                StateHolder sharing = store.sharing;
                sharing.setValue(Boolean.TRUE);
                File file2 = store.localFileFor(item);
                if (file2.exists()) {
                    // For a cached file, sharing is reset to false before the file goes to
                    // fileSink and the callback runs.
                    sharing.setValue(Boolean.FALSE);
                    store.fileSink.accept(file2);
                    onShared.invoke();
                } else {
                    RemoteFileRef reference2 = store.storage.reference(item.path);
                    Uri uri2 = Uri.fromFile(file2);
                    FileDownload download2 = new FileDownload(reference2, uri2);
                    if (download2.trySetState(2)) {
                        download2.schedule();
                    }
                    // Unlike the open branch, store comes before the file here and the last
                    // argument is different.
                    DownloadCompletion completion2 = new DownloadCompletion(store, file2, onShared, 4);
                    download2.listeners.register(null, null, completion2);
                }
                return unit;
            default:
                store.getClass();
                item.getClass();
                Task task = store.backend.request(item.path);
                TaskCallback taskCallback = new TaskCallback(8, store, item);
                // Only success is listened for, and the callback runs at once without waiting for
                // the task.
                task.addOnSuccessListener(new SuccessListenerAdapter(taskCallback, 11));
                callback.invoke();
                return unit;
        }
    }
}
