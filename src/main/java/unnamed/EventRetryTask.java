/*
 * Two jobs chosen by kind. Kinds 0 and 1 schedule a Runnable or a Callable on the holder's
 * scheduler, handing the completer to the wrapping task. Kind 2 records a failed upload attempt
 * for a batch of stored events, purges those reaching 16 attempts, and pushes the target's next
 * request time forward by a backoff. Each method casts the fields to its own types, so it must
 * only be called on the matching kind.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventRetryTask implements DelayedScheduler, GuardedSection {
   public final int kind;
   public final Object owner;
   public final Object subject;
   public final long delay;
   public final Object extra;

   public EventRetryTask(ScheduledExecutorHolder executor, Object task, long delay, TimeUnit unit, int kind) {
      this.kind = kind;
      this.owner = executor;
      this.subject = task;
      this.delay = delay;
      this.extra = unit;
   }

   /**
    * kind is fixed at 2, and delay here holds the backoff that execute adds to the clock's current
    * time.
    */
   public EventRetryTask(UploadContext context, Iterable events, TransportTarget target, long backoff) {
      this.kind = 2;
      this.owner = context;
      this.subject = events;
      this.extra = target;
      this.delay = backoff;
   }

   @Override
   public ScheduledFuture schedule(ObjectHolder completer) {
      int kind = this.kind;
      Object extra = this.extra;
      long delay = this.delay;
      Object subject = this.subject;
      ScheduledExecutorHolder executor = (ScheduledExecutorHolder)this.owner;
      switch (kind) {
         // Kind 0 wraps a Runnable and every other kind a Callable; both wrappers receive the
         // executor and the completer.
         case 0:
            Runnable runnable = (Runnable)subject;
            TimeUnit runnableUnit = (TimeUnit)extra;
            return executor.scheduler.schedule(new RunnableTask(executor, runnable, completer, 1), delay, runnableUnit);
         default:
            Callable callable = (Callable)subject;
            TimeUnit callableUnit = (TimeUnit)extra;
            return executor.scheduler.schedule(new CallableTask(executor, callable, completer, 0), delay, callableUnit);
      }
   }

   @Override
   public Object execute() {
      UploadContext context = (UploadContext)this.owner;
      Iterable events = (Iterable)this.subject;
      TransportTarget target = (TransportTarget)this.extra;
      EventDatabase store = (EventDatabase)context.eventStore;
      store.getClass();
      // An empty batch skips all database work but still updates the next request time below.
      if (events.iterator().hasNext()) {
         // Attempt counts rise by one for every id in the batch through a single UPDATE whose id
         // list comes from EventDatabase.toIdList.
         String sql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(EventDatabase.toIdList(events));
         SQLiteDatabase database = store.getDatabase();
         // The increment, the drop accounting and the delete share one transaction, so the logged
         // counts match the rows deleted; endTransaction in finally rolls back if any step throws
         // before setTransactionSuccessful.
         database.beginTransaction();

         try {
            database.compileStatement(sql).execute();
            // Rows at 16 or more attempts are counted per transport and logged as
            // MAX_RETRIES_REACHED drops before deletion; three such events for one transport
            // record one entry with count 3.
            Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);

            try {
               while (cursor.moveToNext()) {
                  int count = cursor.getInt(0);
                  String transportName = cursor.getString(1);
                  store.recordLogEvent(count, DropReason.MAX_RETRIES_REACHED, transportName);
               }
            } finally {
               // Closing in finally releases the cursor even when recording a drop throws.
               cursor.close();
            }

            database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
      }

      // The next request time becomes now plus the backoff, written in its own transaction after
      // the retry bookkeeping.
      long now = ((WallClock)context.clock).getTime();
      store.runTransaction(new NextRequestTimeUpdate(now + this.delay, target));
      return null;
   }
}
