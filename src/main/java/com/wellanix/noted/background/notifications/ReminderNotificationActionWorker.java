/*
 * Handles broadcasts for reminder notification actions. On every broadcast it first fills its two
 * repositories and its RemindersService from the application component, at most once per receiver
 * instance. It then calls goAsync() and passes the intent, itself and the pending result to
 * ReminderActionSuspend.launch, so the work can continue after onReceive returns. The three static
 * ReminderAction constants describe the pin, mark-as-complete and delete actions, each with an id,
 * an icon, a label and a key string.
 */
package com.wellanix.noted.background.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.wellanix.noted.R;

import database.DatabaseManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppComponent;
import unnamed.ReminderAction;
import unnamed.ReminderActionSuspend;
import unnamed.RemindersService;

public final class ReminderNotificationActionWorker extends BroadcastReceiver {
    public static final ReminderAction PIN_ACTION = new ReminderAction(1, R.mipmap.pin_filled, R.string.unpin_and_remove_from_notifications, "pin");
    public static final ReminderAction MARK_AS_COMPLETE_ACTION = new ReminderAction(2, R.mipmap.pin_filled, R.string.mark_entry_as_complete, "mark_as_complete");
    public static final ReminderAction DELETE_ACTION = new ReminderAction(3, R.drawable.ic_delete, R.string.delete, "delete");
    public DatabaseManager bundlesRepository;
    public DatabaseManager entriesRepository;
    /**
     * Volatile so the unlocked first check in ensureInjected sees a value written by another
     * thread; initLock guards the second check and the assignments.
     */
    public volatile boolean initialized = false;
    public final Object initLock = new Object();
    public RemindersService remindersService;

    public final RemindersService getRemindersService() {
        RemindersService service = this.remindersService;
        if (service == null) {
            // Reading the service before ensureInjected has run throws
            // UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("remindersService");
            throw null;
        }
        return service;
    }

    // Injects the dependencies once, on the first received broadcast.
    public final void ensureInjected(Context context, Intent intent) {
        if (!this.initialized) {
            synchronized (this.initLock) {
                if (!this.initialized) {
                    AppComponent graph = AppComponent.getApplicationComponent(context);
                    FirebaseAuth.getInstance();
                    this.bundlesRepository = graph.databaseManager();
                    this.entriesRepository = graph.databaseManager();
                    this.remindersService = new RemindersService(graph.remindersRepository(), graph.applicationContext);
                    // Set last, after every field is assigned, so a thread that reads true on the
                    // unlocked check finds the fields already filled.
                    this.initialized = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ensureInjected(context, intent);
        // goAsync keeps the broadcast alive past onReceive, and the result is handed on to the
        // launched work.
        final android.content.BroadcastReceiver.PendingResult result = goAsync();
        ReminderActionSuspend.launch(intent, this, result);
    }
}
