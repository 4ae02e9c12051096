/*
 * Forwards connection outcomes to c on the client's i field: ConnectionResult.SUCCESS when the
 * state changes, and the received result on failure.
 */
package unnamed;

import android.os.Bundle;

public final class ConnectionCallbacksImpl extends ConnectionBase {
   public final com.google.android.gms.common.internal.a client;

   public ConnectionCallbacksImpl(com.google.android.gms.common.internal.a client, int i, Bundle bundle) {
      super(client, i, bundle);
      this.client = client;
   }

   @Override
   public final boolean onConnectionStateChanged() {
      this.client.i.c(ConnectionResult.SUCCESS);
      // Always reports the state change as handled.
      return true;
   }

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      this.client.i.c(result);
      System.currentTimeMillis();
   }
}
