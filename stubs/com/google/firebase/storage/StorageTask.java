// Stand-in for the Firebase client's com.google.firebase.storage.StorageTask (not served here): a
// storage operation that the stand-in has already finished; listeners are called on the main
// thread, progress listeners once with the final byte count.
package com.google.firebase.storage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Wraps an already finished Task and forwards listeners and continuations to it; isComplete() is
 * always true, cancel() and isCanceled() always false, unlike the real client, whose uploads run
 * in the background and can be canceled.
 */
public abstract class StorageTask<ResultT> extends Task<ResultT> {
    private final Task<ResultT> done;
    private final ResultT progress;

    StorageTask(Task<ResultT> done, ResultT progress) {
        this.done = done;
        this.progress = progress;
    }

    public StorageTask<ResultT> addOnProgressListener(OnProgressListener<? super ResultT> listener) {
        // Progress is posted once to the main thread with the final snapshot, and only when one
        // exists; the real client reports progress repeatedly.
        if (progress != null) new Handler(Looper.getMainLooper()).post(() -> listener.onProgress(progress));
        return this;
    }

    public ResultT getSnapshot() { return progress; }

    public boolean cancel() { return false; }

    @Override public StorageTask<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> l) { done.addOnSuccessListener(l); return this; }

    @Override public StorageTask<ResultT> addOnSuccessListener(Activity a, OnSuccessListener<? super ResultT> l) { done.addOnSuccessListener(a, l); return this; }

    @Override public StorageTask<ResultT> addOnSuccessListener(Executor e, OnSuccessListener<? super ResultT> l) { done.addOnSuccessListener(e, l); return this; }

    @Override public StorageTask<ResultT> addOnFailureListener(OnFailureListener l) { done.addOnFailureListener(l); return this; }

    @Override public StorageTask<ResultT> addOnFailureListener(Activity a, OnFailureListener l) { done.addOnFailureListener(a, l); return this; }

    @Override public StorageTask<ResultT> addOnFailureListener(Executor e, OnFailureListener l) { done.addOnFailureListener(e, l); return this; }

    @Override public StorageTask<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> l) { done.addOnCompleteListener(l); return this; }

    @Override public StorageTask<ResultT> addOnCompleteListener(Activity a, OnCompleteListener<ResultT> l) { done.addOnCompleteListener(a, l); return this; }

    @Override public StorageTask<ResultT> addOnCompleteListener(Executor e, OnCompleteListener<ResultT> l) { done.addOnCompleteListener(e, l); return this; }

    @Override public StorageTask<ResultT> addOnCanceledListener(OnCanceledListener l) { done.addOnCanceledListener(l); return this; }

    @Override public <R> Task<R> continueWith(Continuation<ResultT, R> c) { return done.continueWith(c); }

    @Override public <R> Task<R> continueWith(Executor e, Continuation<ResultT, R> c) { return done.continueWith(e, c); }

    @Override public <R> Task<R> continueWithTask(Continuation<ResultT, Task<R>> c) { return done.continueWithTask(c); }

    @Override public <R> Task<R> continueWithTask(Executor e, Continuation<ResultT, Task<R>> c) { return done.continueWithTask(e, c); }

    @Override public <R> Task<R> onSuccessTask(SuccessContinuation<ResultT, R> c) { return done.onSuccessTask(c); }

    @Override public <R> Task<R> onSuccessTask(Executor e, SuccessContinuation<ResultT, R> c) { return done.onSuccessTask(e, c); }

    @Override public Exception getException() { return done.getException(); }

    @Override public ResultT getResult() { return done.getResult(); }

    @Override public <X extends Throwable> ResultT getResult(Class<X> type) throws X { return done.getResult(type); }

    @Override public boolean isCanceled() { return false; }

    @Override public boolean isComplete() { return true; }

    @Override public boolean isSuccessful() { return done.isSuccessful(); }
}
