/*
 * Runs one of two background jobs, chosen by kind. Kind 0, built from a JobServiceHost, drains the
 * job queue. Under the holder's lock it takes the next work item, runs the reminder service on
 * that item's intent until it finishes, then marks the item complete, looping until there are no
 * parameters or no items left. Kind 1, built from a Context, installs the SSL provider and returns
 * 0 or the failure's error code. onPostExecute then tries to resolve a nonzero code, and in both
 * cases completes FunctionsClient.providerReady.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.wellanix.noted.background.ReminderSetterService;

public final class WorkDequeueTask extends AsyncTask {
   public final int kind;
   public final Context context;

   public WorkDequeueTask(Context context, ServiceHandle handle) {
      // Only the context is kept from this constructor, and kind 1 routes all three callbacks to
      // the SSL provider branch.
      this.kind = 1;
      this.context = context;
   }

   public WorkDequeueTask(JobServiceHost host) {
      this.kind = 0;
      this.context = host;
   }

   @Override
   public final Object doInBackground(Object[] params) {
      switch (this.kind) {
         case 0:
            while (true) {
               JobServiceHost host = (JobServiceHost) this.context;
               JobHolder holder = host.jobHolder;
               AndroidConnectivityMonitor work;
               JobWorkItem item = null;
               boolean hasParams = false;
               // params is read under the lock, and a null value means there is no active job to
               // take work from.
               synchronized (holder.lock) {
                  JobParameters jobParams = holder.params;
                  if (jobParams != null) {
                     hasParams = true;
                     item = jobParams.dequeueWork();
                  }
               }
               if (hasParams && item != null) {
                  // Lets the intent's extras be unparceled with the service's own class loader
                  // before the service reads them.
                  item.getIntent().setExtrasClassLoader(holder.service.getClassLoader());
                  // Pairs the item with its holder so the completion step below can reach both.
                  work = new AndroidConnectivityMonitor(9, holder, item, false);
               } else {
                  work = null;
               }

               // No more queued work: finish the task
               if (work == null) {
                  return null;
               }

               JobServiceHost currentHost = (JobServiceHost) this.context;
               Intent intent = ((JobWorkItem) work.primary).getIntent();
               ReminderSetterService service = (ReminderSetterService) currentHost;
               // runBlocking returns only after the service has handled the intent, so an item is
               // completed only after it has been processed.
               TaskRunner.runBlocking(new ResumableLambda(service, intent, null, 15));
               // params is fetched again under the lock because it may have become null while the
               // service ran, and completion is then skipped.
               synchronized (((JobHolder) work.secondary).lock) {
                  JobParameters jobParams = ((JobHolder) work.secondary).params;
                  if (jobParams != null) {
                     jobParams.completeWork((JobWorkItem) work.primary);
                  }
               }
            }
         default:
            try {
               // Failures become their numeric error codes, which onPostExecute receives as the
               // boxed result.
               SslProvider.install(this.context);
            } catch (SslException e) {
               return e.errorCode;
            } catch (GeneralSslException e) {
               return e.errorCode;
            }
            return 0;
      }
   }

   @Override
   public void onCancelled(Object result) {
      // Queue-draining tasks ignore cancellation, while the SSL task defers to AsyncTask's default
      // handling.
      switch (this.kind) {
         case 0:
            return;
         default:
            super.onCancelled(result);
            return;
      }
   }

   @Override
   public final void onPostExecute(Object result) {
      switch (this.kind) {
         case 0:
            return;
         default:
            Integer errorCode = (Integer) result;
            // 0 is the success code returned when install did not throw.
            if (errorCode.intValue() == 0) {
               FunctionsClient.providerReady.setResult(null);
            } else {
               ApiAvailability availability = SslProvider.availability;
               int code = errorCode;
               // Gives the availability helper a chance to resolve the error code before
               // continuing.
               availability.resolveError(code, this.context, "pi");
               Log.d("FirebaseFunctions", "Failed to update ssl context");
               // providerReady is completed on failure too, so anything waiting on it is released
               // whatever the outcome.
               FunctionsClient.providerReady.setResult(null);
            }
            return;
      }
   }
}
