package com.wellanix.noted.reminders

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.robolectric.shadows.ShadowLooper

/** Waits for [task], letting the main looper run its callbacks; its result. */
fun <T> done(task: Task<T>): T {
    // Polls instead of blocking, so callbacks posted to the main looper can run and finish the
    // task.
    while (!task.isComplete) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
    return task.result
}

/** An empty store and a new user signed in through the Auth stand-in. */
fun signInToEmptyStore() {
    FirebaseFirestore.getInstance().clearPersistence()
    // A nanoTime address gives each test a new account, so creating it cannot clash with an
    // earlier run's user.
    done(FirebaseAuth.getInstance().createUserWithEmailAndPassword("u${System.nanoTime()}@example.com", "secret123"))
}
