/*
 * Task completion listener whose reaction is chosen by kind; the three stored arguments mean
 * different things in each branch. Kind 0 merges an auth-token task and an app-check task into
 * headers for a credentials applier. Kind 1 starts a streaming call once its handle task resolves.
 * Kind 2 passes a source task through a continuation into a completion source. Kinds 3 and 4 open
 * or share a downloaded file. Other kinds finish a profile update. Only kind 1 and the profile
 * branch read the completed task itself.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;

public final class TaskListener implements OnCompleteListener {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public TaskListener(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Builds kind 0. The parameter order differs from the field order: the applier goes to
     * thirdArg and the second task to secondArg.
     */
    public TaskListener(Task firstArg, CredentialsApplier thirdArg, Task secondArg) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            default: {
                ProfileViewModel profileViewModel = (ProfileViewModel) this.firstArg;
                SuccessCallback onSuccess = (SuccessCallback) this.secondArg;
                ErrorCallback onError = (ErrorCallback) this.thirdArg;
                // The updating flag is cleared for both outcomes before the matching callback
                // runs.
                if (task.isSuccessful()) {
                    profileViewModel.isUpdating.setValue(Boolean.FALSE);
                    onSuccess.invoke();
                } else {
                    profileViewModel.isUpdating.setValue(Boolean.FALSE);
                    onError.invoke("Unknown error updating display name. Check your network settings and try again later.");
                }
                return;
            }
            case 4: {
                FileActionViewModel viewModel = (FileActionViewModel) this.firstArg;
                File file = (File) this.secondArg;
                Action onDone = (Action) this.thirdArg;
                viewModel.isSharing.setValue(Boolean.FALSE);
                // The sharing flag is cleared before the file check, so it resets whether or not
                // sharing happens; onDone runs only when the file exists.
                if (file.exists()) {
                    viewModel.sharer.share(file);
                    onDone.invoke();
                    return;
                }
                Bytes.showMessage(viewModel.context, "Unable to download file to share, potentially no internet connection");
                return;
            }
            case 3: {
                File file = (File) this.firstArg;
                FileActionViewModel viewModel = (FileActionViewModel) this.secondArg;
                Action onDone = (Action) this.thirdArg;
                if (file.exists()) {
                    viewModel.isOpening.setValue(Boolean.FALSE);
                    Context context = viewModel.context;
                    // The content URI is resolved through the FileProvider registered under the
                    // application's package name plus ".provider".
                    Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    // The MIME type comes from the content resolver for that URI and can be null.
                    intent.setDataAndType(uri, context.getContentResolver().getType(uri));
                    intent.addFlags(268435459);
                    context.startActivity(intent);
                    onDone.invoke();
                    return;
                }
                Bytes.showMessage(viewModel.context, "Unable to download file to open, potentially no internet connection");
                viewModel.isOpening.setValue(Boolean.FALSE);
                return;
            }
            case 2: {
                SourceTask sourceTask = (SourceTask) this.firstArg;
                Continuation continuation = (Continuation) this.secondArg;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.thirdArg;
                Object result;
                try {
                    result = continuation.then(sourceTask);
                } catch (RuntimeExecutionException runtimeExecutionException) {
                    // A wrapped Exception cause is unwrapped, so the completion source fails with
                    // the original exception; other causes keep the wrapper.
                    if (runtimeExecutionException.getCause() instanceof Exception) {
                        taskCompletionSource.setException((Exception) runtimeExecutionException.getCause());
                        return;
                    }
                    taskCompletionSource.setException(runtimeExecutionException);
                    return;
                } catch (Exception exception) {
                    taskCompletionSource.setException(exception);
                    return;
                }
                // The continuation may already have completed the source, and setting a result
                // twice throws, so the result is set only while its task is incomplete.
                if (!taskCompletionSource.getTask().isComplete())
                    taskCompletionSource.setResult(result);
                return;
            }
            case 1: {
                GrpcConnection connection = (GrpcConnection) this.firstArg;
                CallHandle[] calls = (CallHandle[]) this.secondArg;
                CallObserver observer = (CallObserver) this.thirdArg;
                connection.getClass();
                // The handle goes into the shared array, so the listener built next with the same
                // array can reach the call.
                calls[0] = (CallHandle) task.getResult();
                CallListener listener = new CallListener(connection, observer, calls);
                Headers headers = new Headers();
                // The client header joins CLIENT_PREFIX with a fixed suffix, and the resource and
                // routing keys both carry the connection's resourcePath.
                headers.put(GrpcConnection.CLIENT_HEADER_KEY, GrpcConnection.CLIENT_PREFIX + " fire/26.6.0 grpc/");
                headers.put(GrpcConnection.RESOURCE_PATH_KEY, connection.resourcePath);
                headers.put(GrpcConnection.ROUTING_PATH_KEY, connection.resourcePath);
                ExtraHeaderProvider headerProvider = connection.headerProvider;
                if (headerProvider != null) {
                    ValueProvider3 valueSource = headerProvider.valueSource;
                    ValueProvider3 codeSource = headerProvider.codeSource;
                    // Extra headers are added only when both providers currently return non-null.
                    // A code of 0 and an empty identifier are left out.
                    if (codeSource.get() != null && valueSource.get() != null) {
                        int code = ProtoEnums.toCode(((CodeProvider) (ProviderHandle) codeSource.get()).current());
                        if (code != 0)
                            headers.put(ExtraHeaderProvider.CODE_KEY, Integer.toString(code));
                        headers.put(ExtraHeaderProvider.VALUE_KEY, ((StringProvider) valueSource.get()).value());
                        ClientOptions options = headerProvider.options;
                        if (options != null) {
                            String identifier = options.identifier;
                            if (identifier.length() != 0)
                                headers.put(ExtraHeaderProvider.IDENTIFIER_KEY, identifier);
                        }
                    }
                }
                calls[0].start(listener, headers);
                ((AsyncQueue) observer.queue).enqueue(new TaskRunnable(observer, 1));
                calls[0].request(1);
                return;
            }
            case 0:
                break;
        }
        Task authTask = (Task) this.firstArg;
        CredentialsApplier applier = (CredentialsApplier) this.thirdArg;
        Task appCheckTask = (Task) this.secondArg;
        Headers headers = new Headers();
        // A successful auth task with a null token adds no authorization header; otherwise the
        // token is sent as a Bearer value.
        if (authTask.isSuccessful()) {
            String str = (String) authTask.getResult();
            ShareLauncher.log(1, "FirestoreCallCredentials", "Successfully fetched auth token.");
            if (str != null)
                headers.put(FirestoreCallCredentials.AUTHORIZATION_KEY, "Bearer " + str);
        } else {
            Exception exception = authTask.getException();
            // An unavailable auth API or a signed-out user is only logged, and the call goes ahead
            // unauthenticated. Any other failure fails the applier and returns before the
            // app-check task is looked at.
            if (exception instanceof ApiUnavailableException) {
                ShareLauncher.log(1, "FirestoreCallCredentials", "Firebase Auth API not available, not using authentication.");
            } else if (exception instanceof SignedOutException) {
                ShareLauncher.log(1, "FirestoreCallCredentials", "No user signed in, not using authentication.");
            } else {
                ShareLauncher.log(2, "FirestoreCallCredentials", "Failed to get auth token: %s.", exception);
                applier.fail(LoadError.FAILURE.withCause(exception));
                return;
            }
        }
        if (appCheckTask.isSuccessful()) {
            String str = (String) appCheckTask.getResult();
            // A null or empty app-check token is skipped without logging.
            if (str != null && !str.isEmpty()) {
                ShareLauncher.log(1, "FirestoreCallCredentials", "Successfully fetched AppCheck token.");
                headers.put(FirestoreCallCredentials.APP_CHECK_KEY, str);
            }
        } else {
            Exception exception = appCheckTask.getException();
            // An unavailable app-check API is only logged. Any other failure fails the applier,
            // and apply is never reached.
            if (exception instanceof ApiUnavailableException) {
                ShareLauncher.log(1, "FirestoreCallCredentials", "Firebase AppCheck API not available.");
            } else {
                ShareLauncher.log(2, "FirestoreCallCredentials", "Failed to get AppCheck token: %s.", exception);
                applier.fail(LoadError.FAILURE.withCause(exception));
                return;
            }
        }
        // Reached only when neither task failed fatally; the headers may be empty if no token was
        // available.
        applier.apply(headers);
    }
}
