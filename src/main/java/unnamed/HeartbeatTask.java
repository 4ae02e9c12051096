/*
 * Runs one of two heartbeat jobs, chosen by caseIndex. Index 0 reads all stored heartbeats, issues
 * a storage edit, and returns those entries as gzip-compressed, Base64-encoded JSON holding a
 * heartbeats array of agent and dates objects with version "2". Any other index records a
 * heartbeat for the current time and user agent and returns null. Both branches lock the
 * controller first and then the storage, keeping the same lock order.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {

   public final int caseIndex;
   public final HeartbeatController controller;


   public HeartbeatTask(HeartbeatController controller, int caseIndex) {
      this.caseIndex = caseIndex;
      this.controller = controller;
   }

   @Override
   public final Object call() throws IOException, JSONException {
      switch(this.caseIndex) {
      case 0: {
         HeartbeatController controller = this.controller;
         synchronized(controller) {
            HeartbeatStorage storage = (HeartbeatStorage)controller.storageProvider.get();
            // The list is read before the edit below runs, so the JSON describes the heartbeats as
            // they were at this point.
            ArrayList entries = storage.getAllHeartbeats();
            synchronized(storage) {
               storage.store.edit(new StorageTask(storage, 9));
            }

            JSONArray array = new JSONArray();
            for(int i = 0; i < entries.size(); i++) {
               HeartbeatEntry entry = (HeartbeatEntry)entries.get(i);
               JSONObject object = new JSONObject();
               object.put("agent", entry.agent);
               object.put("dates", new JSONArray(entry.dates));
               array.put(object);
            }

            JSONObject payload = new JSONObject();
            payload.put("heartbeats", array);
            payload.put("version", "2");
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // gzip the JSON and write it base64-encoded
            try(Base64OutputStream base64 = new Base64OutputStream(output, 11)) {
               try(OutputStream gzip = new GZIPOutputStream(base64)) {
                  gzip.write(payload.toString().getBytes("UTF-8"));
               }
            }

            // The try blocks close both streams before this read, so the gzip trailer and the last
            // Base64 bytes are already in the buffer.
            return output.toString("UTF-8");
         }
      }
      default: {
         HeartbeatController controller = this.controller;
         synchronized(controller) {
            HeartbeatStorage storage = (HeartbeatStorage)controller.storageProvider.get();
            long currentTimeMillis = System.currentTimeMillis();
            String userAgent = ((UserAgentProvider)controller.userAgentProvider.get()).getUserAgent();
            synchronized(storage) {
               // The timestamp is taken once, before the storage lock, and formatted here into the
               // date string passed to the store edit together with the user agent.
               String date = HeartbeatStorage.formatDate(currentTimeMillis);
               AgentHolder agentHolder = new AgentHolder(userAgent);
               storage.store.edit(new StoreHeartbeatTask(storage, date, userAgent, agentHolder));
            }
         }

         return null;
      }
      }
   }
}
