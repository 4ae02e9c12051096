/*
 * Holds one target object whose type depends on the constructor used, and kind records which setup
 * was chosen. Each method that uses target casts it to the type it needs, so callers must only use
 * methods that match the setup, or the cast throws ClassCastException. The method groups cover
 * stream reading over an InputStream, service-binding tracking over a ConcurrentHashMap of
 * connections, storage metadata parsed into kk, Parcel writing, transform helpers over hl, and
 * view focus and keyboard helpers. The companion keeps a lazily built kind 0 singleton. Only
 * toString reads kind.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.work.impl.WorkDatabase
import com.google.android.gms.tasks.TaskCompletionSource
import com.wellanix.noted.compose.models.raw.RawReminder
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.NoSuchElementException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class ObjectHolder3 private constructor(val kind: Int, var target: Any?) : l76, yk, ch4, hs3, d21, jw4, w93, dx0, l43, qh, r64 {
    companion object {
        /**
         * Volatile so a thread that sees a non-null instance also sees it fully built; the second
         * null check inside the lock stops two racing threads from each creating one.
         */
        @Volatile
        var instance: ObjectHolder3? = null
        val LOCK = Any()
        fun getInstance(): ObjectHolder3 {
            if (instance == null) {
                synchronized(LOCK) {
                    if (instance == null) {
                        // Type 0 falls to the else branch of the Int constructor, so the
                        // singleton's target is a ConcurrentHashMap, which is what bindTracked and
                        // unbindTracked expect.
                        instance = ObjectHolder3(0)
                    }
                }
            }

            return instance!!
        }

        @Throws(JSONException::class)
        fun getStringOrNull(`object`: JSONObject, key: String): String? {
            // A missing key and a key holding JSON null both yield null, so callers only need a
            // null check.
            return if (`object`.has(key) && !`object`.isNull(key)) `object`.getString(key) else null
        }

        /**
         * Reads state.f.value between q35.l and q35.n; the finally block restores the previous
         * snapshot state even if the read or the cast to mb3 throws. The value is then handed to
         * state.q.a together with index, value.j, state.d and a b02 built from index and value.
         */
        fun collectValue(holder: ObjectHolder3, index: Int): ta3 {
            val state = holder.target as sb3
            val snapshot = q35.k()
            val observer = snapshot?.e()

            val previous = q35.l(snapshot)

            val value: mb3
            try {
                value = state.f.value as mb3
            } finally {
                q35.n(snapshot, previous, observer)
            }

            return state.q.a(index, value.j, state.d, b02(index, value))
        }

        /**
         * The single column requested by p.
         */
        val projection = arrayOf("_data")
    }

    /**
     * Kind 23: target is the repository that fetchReminder and fetchReminderList use.
     */
    constructor(repository: FirestoreRepository, context: Context) : this(23, repository)

    constructor(component: y12, options: yo3, layoutDirection: u53) : this(26, mu2(21))

    /**
     * Kind 25: target is a fresh kk, which this constructor fills from the JSON and which
     * copyStorageMetadata and putMetadata later read.
     */
    @Throws(JSONException::class)
    constructor(`object`: JSONObject, reference: tq5) : this(25, kk(7)) {
        val metadata = target as kk
        `object`.optString("generation")
        `object`.optString("name")
        `object`.optString("bucket")
        `object`.optString("metageneration")
        `object`.optString("timeCreated")
        `object`.optString("updated")
        `object`.optLong("size")
        `object`.optString("md5Hash")
        // Each entry of the nested metadata object goes through putMetadata, so entries land in
        // the map held by metadata.f.
        if ((`object`.has("metadata") && !`object`.isNull("metadata"))) {
            val metadataObject: JSONObject = `object`.getJSONObject("metadata")
            val keys = metadataObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                putMetadata(key, metadataObject.getString(key))
            }
        }

        // Each optional field is stored, wrapped by wj3.b, only when present and non-null; absent
        // keys leave that kk field as kk(7) set it.
        getStringOrNull(`object`, "contentType")?.let { metadata.a = wj3.b(it) }
        getStringOrNull(`object`, "cacheControl")?.let { metadata.b = wj3.b(it) }
        getStringOrNull(`object`, "contentDisposition")?.let { metadata.c = wj3.b(it) }
        getStringOrNull(`object`, "contentEncoding")?.let { metadata.d = wj3.b(it) }
        getStringOrNull(`object`, "contentLanguage")?.let { metadata.e = wj3.b(it) }
    }

    constructor(database: WorkDatabase) : this(14, database)

    constructor(initial: Boolean) : this(3, AtomicBoolean(initial))
    /**
     * The type picks the target. For example, 29 gets the 4-byte buffer used by j, 10 gets the fn5
     * used by add and removeNode, 13 gets null, and any unlisted type such as 0 gets a
     * ConcurrentHashMap.
     */
    constructor(type: Int) : this(
        type,
        when (type) {
            7 -> HashSet<Any>()
            8 -> mi5(28)
            10 -> fn5(hk6.g)
            13 -> null
            29 -> ByteBuffer.allocate(4)
            else -> ConcurrentHashMap<Any, Any>()
        }
    )

    constructor(type: Int, flag: Boolean) : this(type, null as Any?)

    constructor(value: Any?, type: Int) : this(type, value)

    /**
     * Kind 28: get returns this fy1 pair whatever index is passed.
     */
    constructor(first: Float, second: Float) : this(28, fy1(first, second))

    override fun a(scope: c51, i: Int): Int {
        return 0
    }

    /**
     * Builds the call by hand: interface token, then 1 as the non-null marker before the
     * parcelable request (as AIDL-generated code does), then the callback binder that completes
     * source, and sends it through service.a with code 2.
     */
    override fun accept(first: Any?, second: Any?) {
        val request = target as v92
        val client = first as kz4
        val source = second as TaskCompletionSource<*>
        val callback = er2(source, 1)
        val service = client.h() as ji2 as hi2

        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService")
        m67.a
        parcel.writeInt(1)
        request.writeToParcel(parcel, 0)
        parcel.writeStrongBinder(callback)
        service.a(parcel, 2)
    }

    override fun b(value: Int) {}

    override fun c() {}

    @Throws(IOException::class)
    override fun d(buffer: ByteArray, length: Int): Int {
        var n = 0
        var count = 0
        while (n < length) {
            count = (target as InputStream).read(buffer, n, length - n)
            if (count == -1) {
                break
            }
            n += count
        }
        if (n == 0 && count == -1) {
            throw c21()
        } else {
            return n
        }
    }

    @Throws(IOException::class)
    override fun e(): Short {
        val read = (target as InputStream).read()
        if (read == -1) {
            throw c21()
        } else {
            return read.toShort()
        }
    }

    override fun f(block: m62, continuation: cv5): Any? {
        return (target as dx0).f(yh4(block, null, 0), continuation)
    }

    override fun g(name: cx3, value: wd0) {}

    override fun get(index: Int): ay1 {
        return target as fy1
    }

    override fun h(scope: c51, i: Int): Int {
        return (target as w94).o
    }

    @Throws(IOException::class)
    override fun i(): Int {
        return (e().toInt() shl 8) or e().toInt()
    }

    /**
     * A null value returns before anything is hashed, so the key bytes are skipped too. The shared
     * 4-byte buffer is locked and rewound to position 0 so each putInt fills bytes 0..3; without
     * the rewind a second call would overflow it. ByteBuffer defaults to big-endian, so 258 hashes
     * as 00 00 01 02.
     */
    override fun j(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {
        val integer = value as Int? ?: return
        messageDigest.update(keyBytes)
        synchronized(target as ByteBuffer) {
            (target as Buffer).position(0)
            messageDigest.update((target as ByteBuffer).putInt(integer).array())
        }
    }

    override fun k(value: Int) {}

    override fun l(): Boolean {
        return false
    }

    override fun m(index: Int, value: Float) {}

    /**
     * Only the names d1 and d2 resolve, to yp4 with index 0 and 1; any other name gives null.
     */
    override fun n(name: cx3): m43? {
        val s = name.b()
        if ("d1" == s) {
            return yp4(this, 0)
        } else if ("d2" == s) {
            return yp4(this, 1)
        }
        return null
    }

    override fun o(): ry1 {
        return (target as dx0).o()
    }

    /**
     * Looks up thumbnails whose video_id equals the URI's last path segment; kind 1 is
     * MediaStore's MINI_KIND.
     */
    override fun p(uri: Uri): Cursor? {
        return (target as ContentResolver).query(
            MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
            projection,
            "kind = 1 AND video_id = ?",
            arrayOf(uri.lastPathSegment), null
        )
    }

    override fun q(name: cx3, type: td0, entry: cx3) {}

    /**
     * Fills header fields by name, and a value of the wrong type is ignored. For k, a null lookup
     * in j43.c becomes j43.UNKNOWN; mv takes an IntArray; xs ignores an empty string; xi takes an
     * Int. Other names change nothing.
     */
    override fun r(name: cx3, value: Any?) {
        val header = target as aq4
        val key = name.b()
        if ("k" == key) {
            if (value is Int) {
                val headerKind = j43.c[value] as j43?
                header.g = headerKind ?: j43.UNKNOWN
                return
            }
        } else if ("mv" == key) {
            if (value is IntArray) {
                header.a = value
                return
            }
        } else if ("xs" == key) {
            if (value is String) {
                if (value.isEmpty()) return
                header.b = value
                return
            }
        } else {
            if ("xi" == key) {
                if (value is Int) header.c = value
            } else if ("pn" == key) {
            }
        }
    }

    override fun s(type: td0, name: cx3): l43? {
        return null
    }

    /**
     * Inside apply, skip(n) and read() resolve to the InputStream. InputStream.skip may return 0
     * before the end, so one byte is read to tell a stall from end of stream. For example, with
     * count 10, skips of 4 then 0, and then a byte read, n drops to 5 and the loop continues. A
     * negative count returns 0, and the result is the number of bytes actually passed.
     */
    @Throws(IOException::class)
    override fun skip(count: Long): Long {
        (target as InputStream).apply {
            if (count < 0) return 0
            var n: Long = count
            while (n > 0) {
                var skip = skip(n)
                if (skip <= 0) {
                    skip = if (read() == -1) {
                        break
                    } else {
                        1
                    }
                }
                n -= skip
            }
            return count - n
        }
    }

    /**
     * Sizes and offsets are packed with x in the high 32 bits and y in the low 32. An offset of
     * 0x00000005_FFFFFFFD unpacks to x = 5 and y = -3 once the low word goes through toInt. Only
     * the x call honours layout direction, by passing whether it is Ltr.
     */
    override fun t(contentSize: Long, containerSize: Long, anchor: np2, layoutDirection: u53): Long {
        val offset = ((target as w52).invoke() as ip2).a
        val x = oe6.j(
            anchor.a + (offset shr 32).toInt(),
            (containerSize shr 32).toInt(),
            (contentSize shr 32).toInt(),
            layoutDirection == u53.Ltr
        )
        val y = oe6.j(
            anchor.b + (offset and 0xffffffffL).toInt(),
            (containerSize and 0xffffffffL).toInt(),
            (contentSize and 0xffffffffL).toInt(),
            true
        )
        // Masking y keeps a negative y from sign-extending into x's high bits.
        return (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
    }

    override fun toString(): String {
        // Only kind 10 delegates to the fn5; every other kind uses Any.toString.
        return when (kind) {
            10 -> (target as fn5).toString()
            else -> super.toString()
        }
    }

    @Suppress("unused")
    fun copyStorageMetadata(): kk {
        val source = target as kk
        val other = kk()
        val s = ""
        other.a = wj3.a(s)
        other.b = wj3.a(s)
        other.c = wj3.a(s)
        other.d = wj3.a(s)
        other.e = wj3.a(s)
        val emptyMap = Collections.emptyMap<String, String?>()
        other.f = wj3.a(emptyMap)
        qi2.s(source)

        other.a = source.a as wj3
        other.b = source.b as wj3
        other.c = source.c as wj3
        other.d = source.d as wj3
        other.e = source.e as wj3
        other.f = source.f as wj3

        return other
    }

    override fun w(scope: hl): gs3 {
        return r60(target as mi5, 1)
    }

    /**
     * An unattached node is reported through rm2.b before the add call on the fn5.
     */
    fun add(node: n63) {
        if (!node.H()) {
            rm2.b("DepthSortedSet.add called on an unattached node")
        }
        (target as fn5).add(node)
    }

    fun bindTracked(
        context: Context,
        callerName: String,
        intent: Intent,
        connection: ServiceConnection,
        bindFlags: Int,
        executor: Executor?
    ): Boolean {
        // Kind 0 or any unlisted Int type supplies this map; keys map to themselves so a tracked
        // connection can be found and unbound later.
        val connections = target as ConcurrentHashMap<ServiceConnection, ServiceConnection>

        var stopped = false

        val componentName = intent.component
        if (componentName != null) {
            val requestPackageName = componentName.packageName

            // Result unused; every package is checked below
            "com.google.android.gms" == requestPackageName
            try {
                val isStopped: Boolean
                val applicationInfo: ApplicationInfo
                val packageManager = ev6.a(context).b.packageManager
                val appFlags: Int
                applicationInfo =
                    packageManager.getApplicationInfo(requestPackageName, 0)
                appFlags = applicationInfo.flags
                // 0x200000 is ApplicationInfo.FLAG_STOPPED; binding into a stopped package is
                // refused with false.
                isStopped = (appFlags and 0x200000) != 0
                stopped = isStopped
            } catch (e: PackageManager.NameNotFoundException) {
                // Leave stopped false.
            }

            if (stopped) {
                Log.w(
                    "ConnectionTracker",
                    "Attempted to bind to a service in a STOPPED package."
                )
                return false
            }
        }

        // zi7 connections bind without tracking. Others are registered before binding, and a
        // duplicate warning is logged only when an equal but distinct connection is already
        // stored, which stays in the map.
        return if (connection !is zi7) {
            val putIfAbsent = connections.putIfAbsent(connection, connection)
            if (putIfAbsent != null && connection !== putIfAbsent) {
                Log.w(
                    "ConnectionTracker", String.format(
                        "Duplicate binding with the same ServiceConnection: %s, %s, %s.",
                        connection, callerName, intent.action
                    )
                )
            }
            return try {
                // The executor overload of bindService exists only from API 29, so older devices
                // or a null executor use the plain overload.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    context.bindService(intent, bindFlags, executor, connection)
                } else {
                    context.bindService(intent, connection, bindFlags)
                }

            } catch (th: Throwable) {
                connections.remove(connection, connection)
                throw th
            }.also {
                // Whether binding throws or returns false, the mapping is removed so that
                // unbindTracked will not later unbind a connection that never bound.
                if (!it) connections.remove(connection, connection)
            }
        } else {
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                context.bindService(intent, bindFlags, executor, connection)
            } else {
                context.bindService(intent, connection, bindFlags)
            }
        }
    }

    @Suppress("unused")
    suspend fun fetchReminder(reminderId: String, source: in5): Any? {
        val repository = target as FirestoreRepository
        val path = "reminders/$reminderId"
        // Reads the document at reminders/<id>, casts the result to ua1 and maps it to RawReminder
        // through b.
        return (repository.getDocument(path, source) as ua1).b(RawReminder::class.java)
    }

    @Suppress("unused")
    suspend fun fetchReminderList(): Any {
        val list = (target as FirestoreRepository).getList(o84(21), hy1(this, null, 17)) as List<*>?
        return list ?: ii1.a
    }

    /**
     * Uses the view's window token; a null target does nothing.
     */
    fun hideKeyboard() {
        (target as View?)?.let {
            val imm =
                it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        } // Hide keyboard
    }

    fun putMetadata(key: String, value: String) {
        val metadata = target as kk
        // When f.b is false, a fresh HashMap wrapper replaces metadata.f before the put, dropping
        // whatever f held. The put then writes into the map that f.c returns.
        var f: wj3 = metadata.f as wj3
        if (!f.b) {
            f = wj3.b(HashMap<String, String>())
            metadata.f = f
        }
        val map = f.c as MutableMap<String, String?>
        map[key] = value
    }

    fun requestFocusIfNeeded() {
        (target as View?)?.let { child: View ->
            // Views that are neither in edit mode nor text editors use the window's current focus
            val view =
                if (!child.isInEditMode && !child.onCheckIsTextEditor()) child.rootView.findFocus() else child.also {
                    it.requestFocus()
                }

            // Falls back to the window's content view when nothing in the hierarchy has focus; f0
            // is posted only if that view's window currently has focus.
            val focus = view ?: child.rootView.findViewById<View>(android.R.id.content)
            if (focus != null && focus.hasWindowFocus()) {
                focus.post(f0(focus, 23))
            }

        }
    }

    @Suppress("unused")
    fun removeNode(node: n63): Boolean {
        if (!node.H()) {
            rm2.b("DepthSortedSet.remove called on an unattached node")
        }
        return (target as fn5).remove(node)
    }

    /**
     * Rotates about the pivot by translating to it, rotating through c, then translating back. The
     * pivot packs x's float bits high and y's low; for example, (10f, 20f) gives translations of
     * (10, 20) and then (-10, -20).
     */
    fun transformAround(degrees: Float, pivot: Long) {
        val transform = (target as hl).s()
        transform.g(
            Float.fromBits((pivot shr 32).toInt()),
            Float.fromBits((pivot and 0xFFFFFFFFL).toInt())
        )
        transform.c(degrees)
        transform.g(
            -Float.fromBits((pivot shr 32).toInt()),
            -Float.fromBits((pivot and 0xFFFFFFFFL).toInt())
        )
    }

    /**
     * Same translate, apply, translate-back pattern as transformAround, with b scaling instead of
     * rotating.
     */
    fun transformAroundPivot(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (target as hl).s()
        transform.g(
            Float.fromBits((pivot shr 32).toInt()),
            Float.fromBits((pivot and 0xFFFFFFFFL).toInt())
        )
        transform.b(scaleX, scaleY)
        transform.g(
            -Float.fromBits((pivot shr 32).toInt()),
            -Float.fromBits((pivot and 0xFFFFFFFFL).toInt())
        )
    }

    fun translate(dx: Float, dy: Float) {
        (target as hl).s().g(dx, dy)
    }

    /**
     * The new size is scope.z() shrunk by the insets on both sides. For example, a 100 x 50 size
     * with insets 10, 5, 10, 5 becomes 80 x 40. The origin then moves by left and top.
     */
    fun translateAndResize(left: Float, top: Float, right: Float, bottom: Float) {
        val scope = target as hl
        val transform = scope.s()
        val width = Float.fromBits((scope.z() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((scope.z() and 0xffffffffL).toInt()) - (bottom + top)
        // Width in the upper 32 bits, height in the lower 32 bits
        val size = (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
        // Written as not(>= 0) so a NaN width or height is reported as well as a negative one.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f) || !(Float.fromBits((size and 0xffffffffL).toInt()) >= 0.0f)) {
            qm2.a("Width and height must be greater than or equal to zero")
        }
        scope.K(size)
        transform.g(left, top)
    }

    /**
     * A tracked connection is unbound through its stored value, and its entry is removed in
     * finally even if unbindService throws something not caught here. IllegalArgumentException,
     * IllegalStateException and NoSuchElementException from unbinding are swallowed on both paths.
     */
    fun unbindTracked(context: Context, serviceConnection: ServiceConnection) {
        val connections: ConcurrentHashMap<ServiceConnection, ServiceConnection> =
            target as ConcurrentHashMap<ServiceConnection, ServiceConnection>
        if (serviceConnection !is zi7 && connections.containsKey(serviceConnection)) {
            try {
                val serviceConnection1 = connections[serviceConnection]
                try {
                    context.unbindService(serviceConnection1!!)
                } catch (ignored: IllegalArgumentException) {
                } catch (ignored: IllegalStateException) {
                } catch (ignored: NoSuchElementException) {
                }
            } finally {
                connections.remove(serviceConnection)
            }
        } else {
            try {
                context.unbindService(serviceConnection)
            } catch (ignored: IllegalArgumentException) {
            } catch (ignored: IllegalStateException) {
            } catch (ignored: NoSuchElementException) {
            }
        }
    }

    /**
     * Kind must hold a Parcel target, as for writeByte2.
     */
    fun writeFloat2(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    // Writes a type tag byte, followed by the float value unless the type is 0
    fun writeVarLong(value: Long) {
        // Tag 0 for type 0, 1 for type 1 shl 32 and 2 for type 2 shl 32; any other non-zero type
        // keeps tag 0 but is still followed by the float.
        var i = 0
        val type = k66.b(value)
        if (!l66.a(type, 0L)) {
            if (l66.a(type, 4294967296L)) {
                i = 1
            } else if (l66.a(type, 8589934592L)) {
                i = 2
            }
        }
        writeByte2(i.toByte())
        if (!l66.a(k66.b(value), 0L)) {
            writeFloat2(k66.c(value))
        }
    }

    fun writeByte2(value: Byte) {
        (target as Parcel).writeByte(value)
    }
}
