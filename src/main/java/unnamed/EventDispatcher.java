/*
 * Holds one of four unrelated sets of values in the same generic fields, depending on the
 * constructor used. The constructors take int and float holders with a RangeWindow, a context with
 * purchase and billing objects and two DispatchReceivers, an ApiManager with a client key, or
 * ad-related strings and package lists. Both dispatch methods cast handler to ApiManager, so they
 * only work on instances built with the ApiManager constructor. postEvent hands the result to the
 * manager's handler, and dispatchToTarget delivers it directly to the client registered under key.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Objects;

public final class EventDispatcher implements ConnectionListener {
    public final Object owner;
    public final Object key;
    public Object source;
    public Object listener;
    public final Object handler;

    public boolean enabled;

    public EventDispatcher(int sourceType, float sampleRate, StateOwner stateOwner) {
        owner = stateOwner;
        key = new MutableIntHolder(sourceType);
        source = new MutableFloatHolder(sampleRate);
        handler = new RangeWindow(sourceType, 30, 100);
    }

    public EventDispatcher(Context context, PurchaseManager purchaseManager, BillingListener billingDataSource) {
        this.owner = context;
        this.key = purchaseManager;
        this.source = billingDataSource;
        // Both receivers get a reference to this dispatcher and differ only in their boolean flag.
        listener = new DispatchReceiver(this,true);
        handler = new DispatchReceiver(this,false);
    }

    public EventDispatcher(ApiManager apiManager, com.google.android.gms.common.internal.a manager, ClientKey key) {
        // This is the only argument checked for null here; a null apiManager throws a
        // NullPointerException at once.
        this.handler = Objects.requireNonNull(apiManager);
        this.source = null;
        this.listener = null;
        this.enabled = false;
        this.owner = manager;
        this.key = key;
    }

    public EventDispatcher(boolean enabled, String ad_unit_id, String user_id, List blockedPackages, String adString, List packages) {
        this.enabled = enabled;
        this.owner = ad_unit_id;
        this.key = user_id;
        this.source = blockedPackages;
        this.listener = adString;
        this.handler = packages;
    }

    public void dispatchToTarget(ConnectionStatus connectionResult) {
        ApiManager apiManager = (ApiManager) this.handler;
        ConnectionClient client = (ConnectionClient) apiManager.clients.get((ClientKey) this.key);
        // When no client is registered under the key, the result is dropped without notice.
        if (client != null) {
            client.handleConnectionResult(connectionResult);
        }
    }

    /**
     * The caller returns right after posting, and the result is delivered later when the handler
     * runs the task.
     */
    @Override
    public void postEvent(ConnectionStatus connectionResult) {
        // Hands the result over to the manager's handler.
        DispatchRunnable task = new DispatchRunnable(17, this, connectionResult, false);
        ((ApiManager) this.handler).handler.post(task);
    }
}
