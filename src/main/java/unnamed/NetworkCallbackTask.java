/*
 * Unregisters a network callback from a ConnectivityManager when invoked. Kind 0 unregisters its
 * own callback only when the stored state's value is true. Any other kind removes one key from the
 * shared callback table and unregisters the shared callback once no keys remain.
 */
package unnamed;

import android.net.ConnectivityManager;

import java.io.Serializable;
import java.util.Map;

public final class NetworkCallbackTask extends Constraint implements Function0 {
	public final int kind;
	public final Serializable serializable;
	public final ConnectivityManager connectivityManager;
	public final ConnectivityManager.NetworkCallback networkCallback;

	public NetworkCallbackTask(Serializable serializable, ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback, int kind) {
		super(0);
		this.kind = kind;
		this.serializable = serializable;
		this.connectivityManager = connectivityManager;
		this.networkCallback = networkCallback;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0: {
				NetworkState state = (NetworkState) this.serializable;
				if (state.value) {
					Logger logger = Logger.get();
					logger.debug(Tag.TAG, "NetworkRequestConstraintController unregister callback");
					ConnectivityManager connMgr = this.connectivityManager;
					CallbackAdapter3 callback = (CallbackAdapter3) this.networkCallback;
					connMgr.unregisterNetworkCallback(callback);
				}
				break;
			}
			default: {
				NetworkKey key = (NetworkKey) this.serializable;
				ConnectivityManager connMgr = this.connectivityManager;
				NetworkCallbackHolder holder = (NetworkCallbackHolder) this.networkCallback;
				// All changes to the shared map and the static fields here happen under
				// NetworkCallbackHolder.LOCK. The removal, the emptiness check and the reset are
				// therefore one step for any other code that takes the same lock.
				synchronized (NetworkCallbackHolder.LOCK) {
					Map trackers = NetworkCallbackHolder.callbacks;
					trackers.remove(key);
					if (trackers.isEmpty()) {
						Logger logger = Logger.get();
						logger.debug(Tag.TAG, "NetworkRequestConstraintController unregister shared callback");
						connMgr.unregisterNetworkCallback(holder);
						NetworkCallbackHolder.companion.getClass();
						// Reset after the unregister call, so instance and registered describe the
						// state with no shared callback.
						NetworkCallbackHolder.instance = null;
						NetworkCallbackHolder.registered = false;
					}
				}
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
