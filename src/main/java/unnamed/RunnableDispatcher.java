/*
 * Runs one of about thirty unrelated tasks chosen by the kind code, each with its own receiver and
 * payload. The constructor only stores the three values; run casts receiver and payload to the
 * types that case expects, so a mismatched kind fails with ClassCastException. The tasks cover
 * stream logging and closing, future and task completion, permit release, provider hand-off,
 * credential controller callbacks, thread setup, restoring a stored App Check token, Firestore
 * user switching and finishing a scheduler job.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public RunnableDispatcher(int kind, Object receiver, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Any kind not listed, including negatives, falls to the default job-finish branch.
        int kind = this.kind;
        switch (kind) {
            case 0:
                StreamCallback callback = (StreamCallback) this.receiver;
                StreamHeaders msg = (StreamHeaders) this.payload;
                Sheet sheet = (Sheet) callback.stream;
                HashMap headers = new HashMap();
                Set headerNames;
                // A header block with size 0 yields an empty set, so nothing is logged.
                if (msg.size == 0) {
                    headerNames = Collections.EMPTY_SET;
                } else {
                    HashSet names = new HashSet(msg.size);
                    for (int index = 0; index < msg.size; index++) {
                        // The two-argument String(byte[], int) constructor makes each byte one
                        // char with the high byte 0, so key bytes map one-to-one to chars.
                        names.add(new String(msg.keyBytes(index), 0));
                    }
                    headerNames = Collections.unmodifiableSet(names);
                }
                for (String headerName : (Set<String>) headerNames) {
                    // Names are lowercased with the English locale before the lookup, so matching
                    // does not depend on the device locale. Only names in LoggedHeaders.names are
                    // copied into the map.
                    if (LoggedHeaders.names.contains(headerName.toLowerCase(Locale.ENGLISH))) {
                        AsciiMarshaller marshaller = StreamHeaders.asciiMarshaller;
                        BitSet validChars = HeaderKey.validChars;
                        headers.put(headerName, (String) msg.get(new AsciiHeaderKey(headerName, marshaller)));
                    }
                }
                // A log line is written only when at least one listed header was present.
                if (!headers.isEmpty()) {
                    ShareLauncher.log(1, sheet.getClass().getSimpleName(), "(%x) Stream received headers: %s", Integer.valueOf(System.identityHashCode(sheet)), headers);
                    return;
                }
                return;
            case 1:
                StreamCallback closedCallback = (StreamCallback) this.receiver;
                LoadError status = (LoadError) this.payload;
                boolean statusOK = status.isOk();
                Sheet closedSheet = (Sheet) closedCallback.stream;
                // A normal close logs at level 1 and any other status logs at level 2 with the
                // status attached.
                if (statusOK) {
                    ShareLauncher.log(1, closedSheet.getClass().getSimpleName(), "(%x) Stream closed.", Integer.valueOf(System.identityHashCode(closedSheet)));
                } else {
                    ShareLauncher.log(2, closedSheet.getClass().getSimpleName(), "(%x) Stream closed with status: %s.", Integer.valueOf(System.identityHashCode(closedSheet)), status);
                }
                // The stream must already be started; the assert runs before close, so a
                // non-started stream never reaches close.
                Errors.hardAssert(closedSheet.isStarted(), "Can't handle server close on non-started stream!");
                closedSheet.close(LoadState.Error, status);
                return;
            case 2:
                VirtualViewResponses.apply((VirtualViewHost) this.receiver, (LongSparseArray) this.payload);
                return;
            case 3:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.receiver;
                Callable callable = (Callable) this.payload;
                try {
                    // The callable's result completes the task. On an exception the task is failed
                    // first and the exception is then rethrown unchecked to the thread running
                    // this dispatcher.
                    taskCompletionSource.setResult(callable.call());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    ErrorThrowers.throwUnchecked(e);
                    return;
                }
            case 4:
                Runnable runnable = (Runnable) this.receiver;
                Permit permit = (Permit) this.payload;
                // The finally block releases the permit even when the runnable throws, so the
                // semaphore count does not leak.
                try {
                    runnable.run();
                    return;
                } finally {
                    ((SemaphorePermit) permit).semaphore.release();
                }
            case 5:
                BaseWorker worker = (Worker) this.receiver;
                PendingCall continuation = (PendingCall) this.payload;
                // The continuation is not run here; it is wrapped in a WorkerTask of kind 0 and
                // posted to the worker's own executor.
                worker.executor.post(new WorkerTask(0, continuation, worker));
                return;
            case 6:
                PendingProvider pendingProvider = (PendingProvider) this.receiver;
                ValueProvider3 provider = (ValueProvider3) this.payload;
                // The provider may be supplied only once. The delegate must still be the EMPTY
                // marker, otherwise failState is called.
                if (pendingProvider.delegate != PendingProvider.EMPTY) {
                    Coroutines.failState("provide() can be called only once.");
                    return;
                }
                ProviderHandler cb = null;
                // The handler is swapped out and the delegate is set under the object's lock. The
                // handler is then called outside the lock, so it can run without holding the
                // monitor.
                synchronized (pendingProvider) {
                    ProviderHandler currentHandler = pendingProvider.handler;
                    pendingProvider.handler = null;
                    pendingProvider.delegate = provider;
                    cb = currentHandler;
                }
                cb.handle(provider);
                return;
            case 7:
                CollectingProviderSet providerSet = (CollectingProviderSet) this.receiver;
                ValueProvider3 deferredProvider = (ValueProvider3) this.payload;
                synchronized (providerSet) {
                    // While values is null the provider is queued for later; once values exists,
                    // the provider's value is resolved and added at once. Both steps run under the
                    // set's lock so one path cannot race the other.
                    if (providerSet.values == null) {
                        providerSet.pendingProviders.add(deferredProvider);
                    } else {
                        providerSet.values.add(deferredProvider.get());
                    }
                }
                return;
            case 8:
                List list = (List) this.receiver;
                StateSnapshot t = (StateSnapshot) this.payload;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ProtoPair inputEdgeCnt = (ProtoPair) it.next();
                    StateCondition edge = inputEdgeCnt.matcher;
                    // Each pair's matcher is tested against the snapshot's state. A match sends a
                    // ConditionMet that wraps the matcher's result; a miss sends the shared
                    // ConditionUnmet instance.
                    ConditionResult input = edge.matches(t.state) ? new ConditionMet(edge.result()) : ConditionUnmet.INSTANCE;
                    inputEdgeCnt.sink.send(input);
                }
                return;
            case 9:
                // Kinds 9 to 22 hand receiver and payload straight to static callback helpers on
                // the credential controllers; all their logic lives in those helpers.
                CreateDigitalCredentialController.$r8$lambda$274CEehyqW22xyQS_KeKm1ZXMUE((CreateDigitalCredentialController) this.receiver, (CredentialOutcome) this.payload);
                return;
            case 10:
                CreatePasswordCredentialController.$r8$lambda$XIRfo0sGk007R50jaDwwyr4p0aU((CreatePasswordCredentialController) this.receiver, (CredentialOutcome) this.payload);
                return;
            case 11:
                CreatePublicKeyCredentialController.$r8$lambda$BRPev__kVq7w295qbsSiomk3uFU((ResultCallback) this.receiver, (CredentialPayload) this.payload);
                return;
            case 12:
                CreatePublicKeyCredentialController.$r8$lambda$87J9bQWIR7JRQRUDAAURv25N6wY((CreatePublicKeyCredentialController) this.receiver, (CredentialOutcome) this.payload);
                return;
            case 13:
                CredentialProviderBeginSignInController.$r8$lambda$_RaDe6ZUbrDHSJWX8gfn1FerUD0((CredentialProviderBeginSignInController) this.receiver, (SignInOutcome) this.payload);
                return;
            case 14:
                CredentialProviderBeginSignInController.$r8$lambda$7zoW7PVK_eq8WIYlTX7GtGZEz6c((CredentialProviderBeginSignInController) this.receiver, (SignInResult) this.payload);
                return;
            case 15:
                CredentialProviderBeginSignInController.$r8$lambda$bX94tmVfw35tJWeqEKGAQZzZkaQ((CredentialProviderBeginSignInController) this.receiver, (CoroutineRunner) this.payload);
                return;
            case 16:
                CredentialProviderController.$r8$lambda$6Usb3RlKxkx2BBb45dTT9Y_sTP8((ResultCallback) this.receiver, this.payload);
                return;
            case 17:
                CredentialProviderCreatePasswordController.$r8$lambda$Ouy92hLAUwNAoROWelNBYm7ZzyE((CredentialProviderCreatePasswordController) this.receiver, (CredentialOutcome) this.payload);
                return;
            case 18:
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$JQpD973YytEMzThng4Yv_N47YvY((CredentialProviderCreatePublicKeyCredentialController) this.receiver, (CredentialOutcome) this.payload);
                return;
            case 19:
                CredentialProviderGetSignInIntentController.$r8$lambda$jigFRmIFm0Qy9WlfkuNIm3MbEEk((CredentialProviderGetSignInIntentController) this.receiver, (SignInOutcome) this.payload);
                return;
            case 20:
                CredentialProviderGetSignInIntentController.$r8$lambda$fNn2sods0o4EhIetJSRAYQ11CJQ((CredentialProviderGetSignInIntentController) this.receiver, (CoroutineRunner) this.payload);
                return;
            case 21:
                CredentialProviderGetSignInIntentController.$r8$lambda$qynShnDH1EKYkeaXnveY_I0znos((CredentialProviderGetSignInIntentController) this.receiver, (SignInResult) this.payload);
                return;
            case 22:
                CredentialProviderGetSignInIntentController.$r8$lambda$Cmnu7D1xBd3C_XXquA4NODPoz0k((CredentialProviderGetSignInIntentController) this.receiver, (q92) this.payload);
                return;
            case 23:
                PriorityThreadFactory factory = (PriorityThreadFactory) this.receiver;
                Runnable threadTask = (Runnable) this.payload;
                // Priority and the optional StrictMode policy are applied to the current thread
                // before the task runs, so they hold for the whole task. A null policy leaves the
                // thread's policy unchanged.
                android.os.Process.setThreadPriority(factory.priority);
                StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                threadTask.run();
                return;
            case 24:
                AppCheckTokenHolder tokenHolder = (AppCheckTokenHolder) this.receiver;
                TaskCompletionSource source = (TaskCompletionSource) this.payload;
                TokenStorage storage = tokenHolder.storage;
                String tag = TokenStorage.LOGGER.tag;
                LazyValue preferences = storage.preferences;
                AppCheckToken retrievedToken = null;
                // 1 = default token, 2 = unknown token, 0 = invalid
                int tokenTypeIndex = 2;
                String storedTypeName = ((SharedPreferences) preferences.get()).getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                String storedTokenString = ((SharedPreferences) preferences.get()).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
                // The stored token is used only when both the type name and the token string are
                // present; otherwise nothing is parsed.
                if (storedTypeName != null && storedTokenString != null) {
                    try {
                        if (storedTypeName != null) {
                            if (storedTypeName.equals("DEFAULT_APP_CHECK_TOKEN")) {
                                tokenTypeIndex = 1;
                            } else if (!storedTypeName.equals("UNKNOWN_APP_CHECK_TOKEN")) {
                                Coroutines.failArgument("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.".concat(storedTypeName));
                                tokenTypeIndex = 0;
                            }
                        } else {
                            Coroutines.failNull("Name is null");
                            tokenTypeIndex = 0;
                        }
                        // The index is converted by ProtoEnums.ordinalOf. Result 0 parses the
                        // string as a default token, result 1 as an unknown-type token, and any
                        // other result only logs.
                        int tokenType = ProtoEnums.ordinalOf(tokenTypeIndex);
                        if (tokenType == 0) {
                            retrievedToken = AppCheckToken.parseDefault(storedTokenString);
                        } else if (tokenType == 1) {
                            retrievedToken = AppCheckToken.parseUnknown(storedTokenString);
                        } else {
                            Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null);
                        }
                    } catch (IllegalArgumentException ex) {
                        Log.e(tag, ProtoEnums.joinToBuilder("Failed to parse TokenType of stored token  with type [", storedTypeName, "] with exception: ").append(ex.getMessage()).toString(), null);
                        ((SharedPreferences) preferences.get()).edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                    }
                }
                // The cached token is replaced only on a successful parse.
                if (retrievedToken != null) {
                    tokenHolder.cachedToken = retrievedToken;
                }
                // The task is completed with null in every case, whether or not a token was
                // restored, so waiters learn only that loading has finished.
                source.setResult(null);
                return;
            case 25:
                Callable job = (Callable) this.receiver;
                SettableResult futureTask = (ScheduledFutureTask) ((ObjectHolder) this.payload).value;
                try {
                    // Unlike kind 3, a failing callable is reported only through fail and is not
                    // rethrown.
                    futureTask.complete(job.call());
                    return;
                } catch (Exception exception) {
                    futureTask.fail(exception);
                    return;
                }
            case 26:
                TimeTracker tracker = (TimeTracker) this.receiver;
                TimeUpdateListener onTimeUpdateListener = (TimeUpdateListener) this.payload;
                tracker.getClass();
                // The update time is recorded in epoch milliseconds before the listener runs, so
                // the listener already sees the new time.
                tracker.lastUpdateMillis = new Date().getTime();
                onTimeUpdateListener.run();
                return;
            case 27:
                ClientComponents client = (ClientComponents) this.receiver;
                UserIdentity newUser = (UserIdentity) this.payload;
                // The sync engine must exist before a credential change can be handled.
                Errors.hardAssert(client.syncEngine != null, "SyncEngine not yet initialized");
                ShareLauncher.log(1, "FirestoreClient", "Credential changed. Current user: %s", newUser.uid);
                QuerySync syncEngine = (QuerySync) client.syncEngine;
                // User-dependent work runs only when the new user differs from the current one;
                // the current user is updated in either case.
                boolean userChanged = !((UserIdentity) syncEngine.currentUser).equals(newUser);
                syncEngine.currentUser = newUser;
                if (userChanged) {
                    Map map = (HashMap) syncEngine.pendingWriteTasks;
                    Iterator entryIterator = map.entrySet().iterator();
                    while (entryIterator.hasNext()) {
                        Iterator taskIterator = ((List) ((Map.Entry) entryIterator.next()).getValue()).iterator();
                        while (taskIterator.hasNext()) {
                            ((TaskCompletionSource) taskIterator.next()).setException(new FirestoreException("'waitForPendingWrites' task is cancelled due to User change.", FirestoreErrorCode.CANCELLED));
                        }
                    }
                    map.clear();
                    LocalCache localStore = (LocalCache) syncEngine.localStore;
                    PersistenceLayer persistence = (PersistenceLayer) localStore.persistence;
                    // The old user's batches are read before switchUser; reading them after the
                    // switch would return only the new user's batches.
                    List oldBatches = ((MutationStore) localStore.mutationStore).allBatches();
                    localStore.switchUser(newUser);
                    // The index manager and mutation queue are started for the new user before the
                    // new user's batches are read.
                    persistence.runTask(new LocalCacheTask(localStore, 0), "Start IndexManager");
                    persistence.runTask(new LocalCacheTask(localStore, 1), "Start MutationQueue");
                    List newBatches = ((MutationStore) localStore.mutationStore).allBatches();
                    KeySet affected = KeySets.EMPTY;
                    // Keys from both users' batches are merged into one set. Documents with
                    // pending writes from either user are then looked up and applied again, so
                    // views drop the old user's writes and show the new user's writes.
                    for (List batches : Arrays.asList(oldBatches, newBatches)) {
                        Iterator batchIterator = batches.iterator();
                        while (batchIterator.hasNext()) {
                            Iterator mutationIterator = ((PendingBatch) batchIterator.next()).mutations.iterator();
                            while (mutationIterator.hasNext()) {
                                affected = affected.insert(((PendingMutation) mutationIterator.next()).key);
                            }
                        }
                    }
                    syncEngine.applyChanges(((SuspendOwnerA) localStore.documentSource).lookup(affected), null);
                }
                RemoteChannel remoteStore = (RemoteChannel) syncEngine.remoteStore;
                // Streams are restarted whenever the remote store has started, even if the user
                // did not change, so they reconnect with the new credential.
                if (remoteStore.started) {
                    ShareLauncher.log(1, "RemoteStore", "Restarting streams for new credential.");
                    remoteStore.restart();
                    return;
                }
                return;
            case 28:
                ((DefaultValueReceiver) this.receiver).apply((DefaultValue) this.payload);
                return;
            default:
                JobService jobService = (JobInfoSchedulerService) this.receiver;
                JobParameters jobParameters = (JobParameters) this.payload;
                int schedulerState = JobInfoSchedulerService.a;
                // The job is finished with wantsReschedule false, so the scheduler does not retry
                // it.
                jobService.jobFinished(jobParameters, false);
                return;
        }
    }
}
