/*
 * Implements many single-method interfaces in one class, with the type field choosing the behavior
 * where a method has several. The two then methods adapt Tasks: one unwraps tokens or cached rows,
 * the other turns a token result into a task holding its token. get checks for a bitmap decode
 * workaround, and create builds a component selected by type. Static helpers build an exception
 * message by appending arguments to a prefix and always throw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;

public final class ErrorThrowers implements ValueConsumer, ValueMapper, Continuation, InstanceFactory, SuccessContinuation, FloatMapper, Comparator2, ResultCallback {
    /**
     * Selects the branch in then(Task) and create; the other methods ignore it.
     */
    public final int type;

    public ErrorThrowers(int i) {
        this.type = i;
    }

    public ErrorThrowers(SourceOptions options) {
        // The options are not stored; this constructor only fixes type at 15.
        this.type = 15;
    }


    @Override
    public void accept(Object obj) {
        // Only the String cast has an effect: a value of any other type throws ClassCastException.
        String value = (String) obj;
    }

    @Override
    public Object then(Task task) {
        int i = this.type;
        switch (i) {
            case 8:
                // Type 8 turns a successful token task into a task holding only the token, and
                // passes a failure on as a failed task with the same exception.
                if (task.isSuccessful()) {
                    return Tasks.forResult(((TokenResult) task.getResult()).token);
                }
                return Tasks.forException(task.getException());
            case 14:
                // getClass() is used as a null check: a null task throws NullPointerException
                // here.
                task.getClass();
                if (task.isSuccessful()) {
                    return ((TokenPayload) task.getResult()).value;
                }
                Exception exception = task.getException();
                // Type 14 returns the payload value on success and null for an IgnorableException;
                // it rethrows any other exception unchanged, even a checked one.
                if (exception instanceof IgnorableException) {
                    return null;
                }
                throw ErrorThrowers.rethrow(exception);
            default:
                // Every other type reads a cached Row. An existing row is returned, a row whose
                // state matches 3 gives null, and any other row fails with UNAVAILABLE.
                Row row = (Row) task.getResult();
                if (row.exists()) {
                    return row;
                }
                if (ProtoEnums.matches(row.state, 3)) {
                    return null;
                }
                throw new FirestoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", FirestoreErrorCode.UNAVAILABLE);
        }

    }


    @Override
    public Object apply(Object obj) {
        ScopeInput scopeInput = (ScopeInput) obj;
        // The input is only null-checked; the result is a fresh Holder with a new ArrayBuffer
        // built with argument 10.
        scopeInput.getClass();
        Holder holder = new Holder();
        holder.buffer = new ArrayBuffer(10);

        return holder;

    }

    @Override
    public float transform(float f) {
        // Identity mapping: returns f unchanged.
        return f;
    }

    @Override
    public void onResult(TokenResult tokenResult) {
    }

    @Override
    public Object get() {
        // Only on API level 34 does this copy a 1x1 ALPHA_8 bitmap to the HARDWARE config and
        // return true when the copy comes back null. On every other level it returns false.
        boolean bl = Build.VERSION.SDK_INT == 34;
        boolean z2 = false;
        if (bl) {
            Bitmap bitmap = Bitmap.createBitmap((int) 1, (int) 1, (Bitmap.Config) Bitmap.Config.ALPHA_8);
            Bitmap bitmap2 = bitmap.copy(Bitmap.Config.HARDWARE, (boolean) false);
            bitmap.recycle();
            if (bitmap2 == null) {
                z2 = true;
            }
            // The message is logged only when verbose logging is enabled for this tag.
            if (Log.isLoggable((String) "GainmapWorkaroundCalc", (int) 2)) {
                Log.v((String) "GainmapWorkaroundCalc", (String) ("calculateNeedsGainmapDecodeWorkaround=" + z2));
            }
            if (bitmap2 != null) {
                bitmap2.recycle();
            }
        }
        return z2;
    }

    @Override
    public Object create(ComponentHost componentContainer) {
        // Type 3, 4 and 5 return the value read from ExecutorsRegistrar's a, c and b fields
        // respectively, cast to ScheduledExecutorService. Type 6 returns ComponentsKt.INSTANCE,
        // type 17 builds through FirebaseInstallationsRegistrar, and any other type builds through
        // FirestoreRegistrar.
        int i = this.type;
        switch (i) {
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 4:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 5:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 6:
                LazyValue executor = ExecutorsRegistrar.a;
                return ComponentsKt.INSTANCE;
            case 17:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            default:
                return FirestoreRegistrar.a(componentContainer);
        }
    }

    @Override
    public Task then(Object obj) {
        TokenResult tokenResult = (TokenResult) obj;
        tokenResult.getClass();
        // An App Check token error is only logged; the returned task always succeeds with the
        // token field, whatever it holds.
        FirebaseBaseException error = tokenResult.error;
        if (error != null) {
            Log.w((String) "FirebaseContextProvider", (String) ("Error getting App Check token. Error: " + error));
        }
        return Tasks.forResult((Object) tokenResult.token);
    }


    /**
     * Each helper from here on always throws, with a message made by appending the arguments to
     * str. Callers still need a return or throw after the call, because the compiler cannot see
     * that the helper never returns.
     */
    public static void throwIllegalState(Object obj, String str, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalArgument(int i, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(i).toString());
    }
    public static void throwIllegalStateWith(Object Object, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(Object).toString());
    }

    /**
     * Throws the checked IOException without a throws clause by going through rethrow.
     */
    public static void throwIO(String msg) {
        throw ErrorThrowers.rethrow(new IOException(msg));
    }


    public static void throwFragment(Object Object, Object Object2) {
        // The message is "Fragment " followed by both objects with nothing between them; for
        // example, X and " not attached" give "Fragment X not attached".
        throw new FragmentException("Fragment " + Object + "" + Object2);
    }

    public static void throwIllegalArgumentWith(Object Object, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(Object).toString());
    }


    public static void throwUnchecked(final Throwable e) {
        // e becomes the cause of the RuntimeException, so it stays reachable through getCause.
        throw new RuntimeException(e);
    }

    public static void throwIOWithIndex(int i, String str) {
        throw rethrow(new IOException(new StringBuilder(str).append(i).toString()));
    }
    /**
     * Unlike throwIO, this helper declares IOException, so callers must handle it.
     */
    public static void throwIOException(Object Object, String str) throws IOException {
        throw new IOException(new StringBuilder(str).append(Object).toString());
    }

    /**
     * Same cast trick as in DispatchUtils: throws e as-is while declaring no checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T)e;
    }


}
