package com.wellanix.noted.background.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.wellanix.noted.R;

import unnamed.AppComponent;
import unnamed.ApplicationGraph;
import unnamed.BundleRepository;
import unnamed.ComposeUtils2;
import unnamed.CoroutineBuilders;
import unnamed.CoroutineContextRef;
import unnamed.CoroutineScopes;
import unnamed.DispatcherProvider;
import unnamed.JobHandle;
import unnamed.MainDispatchers;
import unnamed.Objects2;
import unnamed.ParcelReader;
import unnamed.ReminderAction;
import unnamed.ReminderActionSuspend;
import unnamed.RemindersService;
import unnamed.ServiceClient;
import unnamed.TimestampUtil;

/**
 * Handles taps on reminder notification actions; each action is identified by its integer id and
 * string key.
 */
public final class ReminderNotificationActionWorker extends BroadcastReceiver {
    public static final ReminderAction PIN_ACTION = new ReminderAction(1, R.mipmap.pin_filled, R.string.unpin_and_remove_from_notifications, "pin");
    public static final ReminderAction MARK_AS_COMPLETE_ACTION = new ReminderAction(2, R.mipmap.pin_filled, R.string.mark_entry_as_complete, "mark_as_complete");
    public static final ReminderAction DELETE_ACTION = new ReminderAction(3, R.drawable.ic_delete, R.string.delete, "delete");
    public BundleRepository notesRepository;
    public ServiceClient notificationHelper;
    public volatile boolean initialized = false;
    public final Object initLock = new Object();
    public RemindersService remindersService;

    public final RemindersService getRemindersService() {
        RemindersService service = this.remindersService;
        if (service == null) {
            // A null service means onReceive ran without ensureInjected; throwUninitialized is
            // expected to throw, and the throw null only satisfies the compiler.
            Objects2.throwUninitialized("remindersService");
            throw null;
        }
        return service;
    }

    // Injects the dependencies once, on the first received broadcast.
    public final void ensureInjected(Context context, Intent intent) {
        // initialized is volatile and rechecked under the lock, so concurrent broadcasts inject
        // only once and later ones skip the lock.
        if (!this.initialized) {
            synchronized (this.initLock) {
                if (!this.initialized) {
                    AppComponent appComponent = (AppComponent) ComposeUtils2.getApplicationComponent(context);
                    ApplicationGraph graph = (ApplicationGraph) appComponent;
                    FirebaseAuth.getInstance();
                    this.notesRepository = graph.bundleRepository();
                    this.notificationHelper = graph.serviceClient();
                    this.remindersService = new RemindersService(18, graph.remindersStore(), graph.contextModule.applicationContext);
                    // The flag is set last so no thread sees initialized true before all three
                    // fields are assigned.
                    this.initialized = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ensureInjected(context, intent);
        // goAsync keeps the broadcast alive past onReceive; the launched action must finish the
        // PendingResult or the system may kill the process.
        final android.content.BroadcastReceiver.PendingResult result = goAsync();
        JobHandle job = ParcelReader.createJob();
        CoroutineContextRef dispatcher = MainDispatchers.dispatcher;
        // Work runs on the background dispatcher with a fresh job, so it is not tied to this
        // receiver instance's lifetime.
        CoroutineBuilders.launch(CoroutineScopes.of(TimestampUtil.plus(job, DispatcherProvider.background)), null, null, new ReminderActionSuspend(intent, this, result, null), 3);
    }
}
