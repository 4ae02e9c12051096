/*
 * Runs one of two deferred jobs chosen by mode. Mode 0 decodes a byte payload through the
 * scheduler and stores the result in a shared map keyed by the result's id. Any other mode first
 * queues a ready runnable on the session's executor. It then sends directly if the active network
 * is connected, or otherwise queues the send on the executor. A transient failure reschedules
 * delivery with the attempt count raised by one, and the completion callback runs in every case.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashMap;
import java.util.Objects;

public final class DeferredNetworkTask implements Runnable {
   public final int mode;
   public final Object owner;
   public final Object payload;
   public final int attempt;
   public final Object callback;

   public DeferredNetworkTask(int attempt, int mode, Object owner, Object payload, Object callback) {
      this.mode = mode;
      this.owner = owner;
      this.payload = payload;
      this.attempt = attempt;
      this.callback = callback;
   }

   @Override
   public final void run() {
      switch (mode) {
         case 0: {
            Scheduler scheduler = (Scheduler) this.owner;
            byte[] data = (byte[]) this.payload;
            int attempt = this.attempt;
            HashMap results = (HashMap) this.callback;
            DecodedResult result = scheduler.decode(data, attempt);
            // The map is shared with other tasks, so the put is made under the map's own monitor;
            // a later result with the same id replaces the earlier one.
            synchronized (results) {
               results.put(result.key.id, result);
            }
            return;
         }
         default: {
            NetworkSession session = (NetworkSession) this.owner;
            DeliveryContext deliveryContext = (DeliveryContext) this.payload;
            int attempt = this.attempt;
            Runnable done = (Runnable) this.callback;
            WorkQueue executor = (WorkQueue) session.executor;

            try {
               WorkQueue queue = (WorkQueue) session.queue;
               Objects.requireNonNull(queue);
               executor.execute(new ReadyRunnable(queue, 1));
               NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) session.context)
                     .getSystemService("connectivity")).getActiveNetworkInfo();
               // getActiveNetworkInfo returns null when no network is active, which falls through
               // to queuing the send instead of sending now.
               if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                  session.send(deliveryContext, attempt);
                  return;
               }
               executor.execute(new SendRunnable(session, deliveryContext, attempt));
            } catch (TransientException e) {
               ((Scheduler) session.owner).retry(deliveryContext, attempt + 1, false);
            } finally {
               // Runs after a direct send, after queuing and after a transient failure alike, so
               // the caller is signalled on every path.
               done.run();
            }
            return;
         }
      }
   }
}
