/*
 * Callback contract for connection and request progress: errors and results carrying a Play
 * services Status, responses, updates, events, plus success and failure.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusCallbacks {
    void onError(Status s);
    void onConnected();
    void onResponseReceived(Response r, ResponseMetadata m);
    void onUpdate(Update u);
    void onEvent(Event e);
    void onRequest(Request req);
    void onResult(Status s, FourStringRecord r);
    void onResponse(Response r);
    void onSuccess();
    void onFailure();
}
