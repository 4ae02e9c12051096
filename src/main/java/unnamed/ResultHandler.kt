/*
 * Groups unrelated callbacks behind one object whose only state is target. A constructor sets
 * target and each member reads it through a cast, so a member works only on an instance built with
 * the type that member expects. The members cover velocity calculation, a Parcel call to the
 * identity-credentials service, conversion of Firestore document values into plain Kotlin objects,
 * read observation for a channel, a billing proxy activity result, sign-out, a fling animation, a
 * reCAPTCHA token fallback and a status callback. runAndWatch is the only member that reassigns
 * target after construction.
 */
package unnamed

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.CancellationSignal
import android.os.Parcel
import android.os.ResultReceiver
import android.util.Log
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestore
import com.wellanix.noted.compose.pages.signin.ComposeSignInPage
import com.wellanix.noted.widget.bundleslist.BundlesWidget
import com.wellanix.noted.widget.entrieslist.EntriesListWidget
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Shared holder for several callbacks and helpers; each member casts [target]
 * to the type it works on.
 */
class ResultHandler : ml, l17, Continuation<Any?, Any?>, p5, jw4 {

    /**
     * JvmField exposes target as a plain field to Java callers. It stays null unless a constructor
     * sets it.
     */
    @JvmField
    var target: Any? = null

    /**
     * The no-argument form creates an sl3, the type that calculateVelocity casts target to.
     */
    constructor() {
        target = sl3()
    }

    constructor(target: Any?) {
        this.target = target
    }

    constructor(userRepository: wj6) {
        target = userRepository
    }

    /**
     * variant is not stored, so target stays null on an instance built this way.
     */
    constructor(variant: Int)

    override fun P(value: g17) {
        (target as zn2).c()
    }

    /**
     * Reads two components of maximumVelocity with qm6.b and qm6.c. The test is written as not
     * greater than zero, so zero, negative and NaN components all reach rm2.b. Each component goes
     * to the sm6 in tracker.b or tracker.c, and aj2.i combines the two results into the returned
     * Long.
     */
    fun calculateVelocity(maximumVelocity: Long): Long {
        val tracker = target as sl3
        if (!(qm6.b(maximumVelocity) > 0.0f) || !(qm6.c(maximumVelocity) > 0.0f)) {
            rm2.b("maximumVelocity should be a positive value. You specified=" + qm6.g(maximumVelocity))
        }
        return aj2.i(
            (tracker.b as sm6).b(qm6.b(maximumVelocity)),
            (tracker.c as sm6).b(qm6.c(maximumVelocity))
        )
    }

    /**
     * Sends one Binder transaction to the identity-credentials service, with code 9 on the proxy.
     * The parcel must be written in the order the service reads it: interface token, callback
     * binder wrapping the task source, the request from target, then a tj built from pj0 with c
     * switched off.
     */
    override fun accept(value: Any?, completion: Any?) {
        val source = completion as TaskCompletionSource<*>
        val request = target as ne0
        val client = value as wi2
        val callback = xq2(source, 0)
        val service = client.h() as ci2
        val options = pj0(-1, -1, 0, true)
        val flags = tj(options, false)
        flags.c = false
        val proxy = service as ai2
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService")
        parcel.writeStrongBinder(callback)
        p67.b(parcel, request)
        p67.b(parcel, flags)
        proxy.a(parcel, 9)
    }

    /**
     * Keys are cast to String and every value goes through convertValue, so nested maps and arrays
     * are converted recursively.
     */
    fun convertMap(fields: Map<*, *>): HashMap<String?, Any?> {
        val converted = HashMap<String?, Any?>()
        for (entry in fields.entries) {
            converted[entry.key as String?] = convertValue(entry.value as dl6)
        }
        return converted
    }

    /**
     * Dispatches on the type code from tl6.u. Code 0, and a code 6 value whose behavior finds
     * nothing to return, fall through to the final return null.
     */
    fun convertValue(value: dl6): Any? {
        when (tl6.u(value)) {
            0 -> {}
            2 -> return value.u()
            // Codes 3 and 4 share this branch, where J decides whether B or x supplies the number;
            // x also supplies the doubles in code 16.
            3, 4 -> {
                if (value.J()) {
                    return value.B()
                }
                return value.x()
            }
            5 -> {
                val timestamp = value.F()
                val seconds = timestamp.v()
                val nanos = timestamp.u()
                return y86(nanos, seconds)
            }
            6 -> {
                // The behavior code from m64.u(1) decides the result. 1 returns the local write
                // time as a y86. 2 converts the previous value when jj2.C finds one. Any other
                // code, or 2 with nothing found, returns null.
                val behavior = m64.u(1)
                if (behavior != 1) {
                    if (behavior == 2) {
                        val previous = jj2.C(value)
                        if (previous != null) {
                            return convertValue(previous)
                        }
                    }
                } else {
                    val localWriteTime = jj2.A(value)
                    val seconds = localWriteTime.v()
                    val nanos = localWriteTime.u()
                    return y86(nanos, seconds)
                }
            }
            7 -> return value.E()
            8 -> {
                val bytes = value.v()
                ti2.g(bytes, "Provided ByteString must not be null.")
                return tx(bytes)
            }
            // The reference name must have more than three segments, with "projects" at 0 and
            // "databases" at 2; segments 1 and 3 give the project and database. For example,
            // projects/p/databases/d/documents/notes/n1 gives p and d. A reference into another
            // database is logged but is still returned as a qa1 bound to this firestore.
            10 -> {
                val firestore = target as FirebaseFirestore
                val path = dz4.s(value.D())
                pt6.z(
                    path.a.size > 3 && path.p(0) == "projects" && path.p(2) == "databases",
                    "Tried to parse an invalid resource name: %s",
                    path
                )
                val projectId = path.p(1)
                val databaseId = path.p(3)
                val referencedDatabase = by0(projectId, databaseId)
                val key = ja1.c(value.D())
                val currentDatabase = firestore.c
                if (referencedDatabase != currentDatabase) {
                    gj2.i(
                        2,
                        "DocumentSnapshot",
                        "Document %s contains a document reference within a different database (%s/%s) which is not supported. It will be treated as a reference in the current database (%s/%s) instead.",
                        key.a, projectId, databaseId, currentDatabase.a, currentDatabase.b
                    )
                }
                return qa1(key, firestore)
            }
            13 -> {
                val latitude = value.A().u()
                val longitude = value.A().v()
                return e92(latitude, longitude)
            }
            15 -> {
                val array = value.t()
                val converted = ArrayList<Any?>(array.x())
                for (element in array.a()) {
                    converted.add(convertValue(element as dl6))
                }
                return converted
            }
            16 -> {
                // Reads the array stored under the key "value" of the map and converts each entry
                // with x into a DoubleArray for em6.
                val values = (value.C().v()["value"] as dl6).t().a()
                val components = DoubleArray(values.size)
                for (index in 0 until values.size) {
                    components[index] = (values[index] as dl6).x()
                }
                return em6(components)
            }
            17 -> return convertMap(value.C().v())
            else -> {
                // The throw after pt6.x keeps an unknown type from falling through to return null.
                pt6.x("Unknown value type: " + g34.u(value.G()))
                throw NullPointerException()
            }
        }
        return null
    }

    /**
     * Runs block with reads observed for channel and returns block's result. A single-channel fj5
     * manager first hands its subscriptions to a vu3 when a second, different channel arrives. j0
     * runs only if block completes without throwing.
     */
    fun runAndWatch(channel: ib0, block: w52): Any? {
        if ((target as k1?) == null) {
            nh4.b("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = target as k1?
        if (manager is fj5) {
            val current = manager.f
            // A manager with no channel yet, or already bound to this channel, is kept as it is.
            if (current != null && !current.equals(channel)) {
                // Hand the existing subscriptions over to a manager that can track several channels
                val promoted = vu3()
                val owner = manager.f
                if (owner == null) {
                    nh4.b("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val set = manager.d
                val entries = promoted.c
                // When d is null, only the single subscription in b is moved; otherwise every
                // occupied element of the set is moved.
                if (set == null) {
                    val single = manager.b
                    entries.add(su3(single, owner))
                } else {
                    val elements = set.b
                    val metadata = set.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        // Visit every occupied slot of each 8-slot metadata group
                        while (true) {
                            var slot = metadata[group]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // Full groups scan 8 slots and the group at lastIndex scans 7,
                                // which then ends the loop. For example, with lastIndex 2, groups
                                // 0 and 1 scan 8 slots each and group 2 scans 7. A slot byte below
                                // 128 marks an element at elements[group * 8 + index].
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (index in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + index]
                                        entries.add(su3(element, owner))
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                // j0 on the new manager and k0 on the old one run before target is swapped, so the
                // rest of this call uses the promoted manager.
                promoted.j0()
                manager.k0()
                target = promoted
            }
        }
        val watcher = target as k1
        // i0 is called for channel after the observer from p0 is attached to a new snapshot from
        // hm5.h().u, and before block runs.
        val readObserver = watcher.p0(channel)
        val snapshot = hm5.h().u(readObserver)
        watcher.i0(channel)
        // block runs inside the snapshot entered by j. bm5.q restores the previous snapshot even
        // if block throws, and snapshot.c releases the snapshot in either case.
        val result = try {
            val previous = snapshot.j()
            try {
                block.invoke()
            } finally {
                bm5.q(previous)
            }
        } finally {
            snapshot.c()
        }
        watcher.j0()
        return result
    }

    /**
     * Parses the billing response code from the result intent and sends it with the intent extras
     * to the activity's ResultReceiver, if one is set. It logs any outcome other than RESULT_OK
     * (-1) together with response code 0, then finishes the activity.
     */
    override fun e(value: Any?) {
        val activity = target as ProxyBillingActivityV2
        val activityResult = value as o5
        val data = activityResult.b
        val responseCode = q67.e(data, "ProxyBillingActivityV2").a
        val receiver: ResultReceiver? = activity.N
        receiver?.send(responseCode, data?.extras)
        val resultCode = activityResult.a
        if (resultCode != -1 || responseCode != 0) {
            q67.h(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $responseCode"
            )
        }
        activity.finish()
    }

    /**
     * Resets state in userRepository through d.clear, d, e and b.a.f, then suspends while the
     * stored credential state is cleared. Only the ez6 callback holds the continuation, so
     * sign-out resumes once that callback completes. When sb2.E finds no provider, the callback
     * gets me0 directly, and cancelling the coroutine cancels the signal. Afterwards ti2.H is
     * called for both widget classes and the sign-in page replaces this activity.
     */
    suspend fun signOut(activity: Activity) {
        val userRepository = target as wj6
        userRepository.d.clear()
        userRepository.d()
        userRepository.e = null
        userRepository.b.a.f()
        val request = oe0()
        // Clear any stored credential state before returning to sign-in
        suspendCancellableCoroutine<Any?> { continuation ->
            val signal = CancellationSignal()
            continuation.invokeOnCancellation { signal.cancel() }
            val callback = ez6(continuation)
            val executor = pl(1)
            val provider = sb2.E(sb2(activity), "androidx.credentials.TYPE_CLEAR_CREDENTIAL_STATE")
            if (provider == null) {
                callback.d(me0())
            } else {
                provider.onClearCredential(request, signal, executor, callback)
            }
        }
        val intent = Intent(activity, ComposeSignInPage::class.java)
        val widgetManager = AppWidgetManager.getInstance(activity)
        ti2.H(widgetManager, activity, BundlesWidget::class, g96(24))
        ti2.H(widgetManager, activity, EntriesListWidget::class, g96(24))
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Starts a fling through vm2.f toward abs(offset) carrying the sign of velocity, from an
     * animation state at value 0 with that velocity. For example, offset -120 with velocity 800
     * gives 120, with -800 gives -120, and with velocity 0 gives 0. The suspension marker is
     * passed straight back; any other outcome is cast to gh.
     */
    override fun i(scope: p75, offset: Float, velocity: Float, onRemainingDistanceUpdated: y52, continuation: rl5): Any? {
        val animationState = lj7.a(0.0f, velocity, 28)
        val distance = Math.abs(offset)
        val outcome = vm2.f(
            scope,
            Math.signum(velocity) * distance,
            offset,
            animationState,
            target as jh,
            onRemainingDistanceUpdated,
            continuation
        )
        if (outcome === qr0.COROUTINE_SUSPENDED) {
            return outcome
        }
        return outcome as gh
    }

    /**
     * On failure the exception goes to qi2.s and is logged, and the client still receives the
     * fixed token "NO_RECAPTCHA"; on success the task's result string goes to Q.
     */
    override fun then(task: Task<Any?>): Any? {
        val client = target as oi2
        if (!task.isSuccessful) {
            val exception = task.exception
            qi2.s(exception)
            Log.e(
                "RecaptchaCallWrapper",
                "Failed to get Recaptcha token, error - " + exception!!.message +
                    "\n\n Failing open with a fake token."
            )
            return client.Q("NO_RECAPTCHA")
        }
        return client.Q(task.result as String?)
    }

    /**
     * cm2.U turns the message into a Status, which is passed to a on the zn2 held in target.
     */
    override fun zza(message: String?) {
        val status: Status = cm2.U(message)
        (target as zn2).a(status)
    }
}
