/*
 * Ties a result callback to a lifecycle for one key in a ResultRegistry. On ON_START it records
 * the callback and its contract under the key, then delivers any results that arrived while none
 * was registered: the parsed one first, then the raw one after parsing it with the contract.
 * ON_STOP removes only the callback entry, ON_DESTROY calls unregister for the key, and every
 * other event does nothing.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

public final class StateObserverBinding implements LifecycleEventListener {
    public final ResultRegistry store;
    public final String key;
    public final ResultCallback observer;
    public final ResultContract restorer;

    public StateObserverBinding(ResultRegistry store, String key, ResultCallback observer, ResultContract restorer) {
        this.store = store;
        this.key = key;
        this.observer = observer;
        this.restorer = restorer;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        boolean started = LifecycleEvent.ON_START.equals(event);
        ResultRegistry store = this.store;
        String key;
        ResultCallback observer;
        Map callbacks;
        if (started) {
            key = this.key;
            callbacks = store.callbacks;
            observer = this.observer;
            ResultContract restorer = this.restorer;
            // The entry is put before any delivery, replacing any earlier one for the same key.
            callbacks.put(key, new RegisteredCallback(observer, restorer));
            Map parsedResults = store.pendingParsedResults;
            if (parsedResults.containsKey(key)) {
                Object result = parsedResults.get(key);
                // The pending value is removed before the callback runs, so it is delivered only
                // once.
                parsedResults.remove(key);
                observer.onResult(result);
            }

            Bundle pendingResults = store.pendingResults;
            // Raw results are parsed, then delivered after any parsed result for the same key.
            ResultData pending = (ResultData)ShareReceiverContent.getParcelableCompat(pendingResults, key, ResultData.class);
            if (pending != null) {
                pendingResults.remove(key);
                int resultCode = pending.resultCode;
                Intent data = pending.data;
                // parseResult turns the stored result code and intent into the contract's output,
                // which is passed to the same observer.
                observer.onResult(restorer.parseResult(resultCode, data));
            }
        } else {
            if (LifecycleEvent.ON_STOP.equals(event)) {
                callbacks = store.callbacks;
                key = this.key;
                callbacks.remove(key);
                return;
            }

            if (LifecycleEvent.ON_DESTROY.equals(event)) {
                store.unregister(this.key);
            }
        }
    }
}
