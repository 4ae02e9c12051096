/*
 * A multi-role holder: each constructor sets type, and primary and secondary hold the two
 * collaborators for that role, which the interface methods cast without checking. Roles include a
 * WorkManager tag query, a per-user Firebase Auth storage AEAD cached statically, a backend
 * registry built lazily from service metadata, saved-state restore and save, HTTP header
 * validation, snap offsets from visible item positions, and a text-edit history. In that history,
 * mergeTextChange either coalesces a new edit into the pending one or commits it through
 * commitPending, which pushes it into a bounded og6 list. Several methods read state inside a q35
 * child snapshot and restore the previous one through q35.n on both return and throw.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class StateHolder implements vy4, rh1, st5, wl5, x90, rw0, jw4, l17, Continuation {

    /**
     * P, cancel and zza branch on this value. The other methods rely on primary and secondary
     * having the types that the matching constructor stored.
     */
    public final int type;
    public Object primary;
    public Object secondary;
    /**
     * Holds the last holder returned by getStorageCrypto. Its primary is the user id and its
     * secondary the AEAD, and it is replaced when a different user id is requested.
     */
    public static StateHolder cachedInstance;

    /**
     * Tag-query role. queryTags casts primary back to WorkDatabase_Impl.
     */
    public StateHolder(WorkDatabase_Impl database) {
        this.type = 0;
        this.primary = database;
        this.secondary = new k51(database, false, 6);
        new kw5(database, 20);
    }

    public StateHolder(n63 primary, vo3 initialValue) {
        this.type = 9;
        this.primary = primary;
        this.secondary = e57.B(initialValue);
    }

    public StateHolder(int type, Object secondary, Object primary, boolean flag) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    public StateHolder(int type, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    public StateHolder(Object primary, Object secondary, Object tertiary, int type) {
        this.type = type;
        this.primary = secondary;
        this.secondary = tertiary;
    }

    public StateHolder(int type, boolean flag) {
        this.type = type;
    }

    /**
     * Most types get two cw3 instances. Type 19 gets two insertion-ordered LinkedHashMaps instead.
     */
    public StateHolder(int x) {
        this.type = x;
        switch (x) {
            default:
                this.primary = new cw3();
                this.secondary = new cw3();
                break;
            case 19:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                break;
        }
    }

    /**
     * The getClass calls throw NullPointerException on a null argument before either field is
     * assigned.
     */
    public StateHolder(kj4 primary, qt6 secondary) {
        this.type = 24;
        primary.getClass();
        secondary.getClass();
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * cancel uses compareAndSet(0, 1) on this ko, so only a call that finds it at 0 invokes the
     * m4.
     */
    public StateHolder(m4 runnable) {
        this.type = 15;
        this.primary = runnable;
        this.secondary = new ko(0);
    }

    public StateHolder(s55 registry) {
        this.type = 20;
        this.primary = registry;
        this.secondary = new me5(registry, 17);
    }

    public StateHolder(y52 function) {
        this.type = 4;
        this.primary = function;
        this.secondary = new ConcurrentHashMap();
    }

    /**
     * secondary stays null until the first getBackendFactory call builds and caches the backend
     * map.
     */
    public StateHolder(Context context) {
        this.type = 13;
        this.secondary = null;
        this.primary = context;
    }

    /**
     * Text-history role. commitPending casts primary to the og6 history and secondary to the xa4
     * store that holds the pending edit.
     */
    public StateHolder(j66 value, og6 holder) {
        this.type = 22;
        this.primary = holder;
        this.secondary = e57.B(value);
    }

    /**
     * Decodes with a p21 listener built from the size and option. If the result is not an
     * AnimatedImageDrawable, it is passed to jb5.q with a failure message, after which the method
     * returns null.
     */
    public static tg decodeAnimatedImage(ImageDecoder.Source source, int width, int height, w64 option) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new p21(width, height, option));
        if (drawable instanceof AnimatedImageDrawable) {
            return new tg((AnimatedImageDrawable) drawable, 0);
        }
        jb5.q(drawable, "Received unexpected drawable type for animated image, failing: ");
        return null;
    }

    /**
     * Reuses the cache only when it already belongs to userId. A GeneralSecurityException removes
     * the stored keyset entry and allows one rebuild; an IOException gets no retry. A holder is
     * cached even when every attempt fails, so its secondary can be null.
     */
    public static StateHolder getStorageCrypto(Context context, String userId) {
        if (cachedInstance == null || !((String) cachedInstance.primary).equals(userId)) {
            h25 aead;
            try {
                j97.a();
                aead = buildStorageAead(context, userId);
            } catch (GeneralSecurityException | IOException e) {
                Log.e("FirebearStorageCryptoHelper", "Exception encountered during crypto setup:\n" + e.getMessage());
                aead = null;
                if (e instanceof GeneralSecurityException) {
                    // Only the keyset entry in the per-user preference file is removed, so the
                    // retry in buildStorageAead starts without a stored keyset.
                    context.getSharedPreferences("com.google.firebase.auth.api.crypto.".concat(userId), 0).edit().remove("StorageCryptoKeyset").apply();
                    try {
                        aead = buildStorageAead(context, userId);
                    } catch (GeneralSecurityException | IOException e2) {
                        Log.e("FirebearStorageCryptoHelper", "Exception encountered during second attempt to crypto setup:\n" + e2.getMessage());
                    }
                }
            }
            cachedInstance = new StateHolder(29, userId, aead);
        }
        return cachedInstance;
    }

    /**
     * Fills an h80 with the context, the keyset name, the per-user preference file and the
     * per-user keystore URI, then builds the AEAD through k. A null context goes to Logger2.j and
     * the method returns null.
     */
    public static h25 buildStorageAead(Context context, String userId) {
        h80 builder = new h80(4);
        String prefName = "com.google.firebase.auth.api.crypto.".concat(userId);
        if (context != null) {
            builder.a = context;
            builder.b = "StorageCryptoKeyset";
            builder.c = prefName;
            builder.g = k97.b;
            String keyUri = "android-keystore://firebear_main_key_id_for_storage_crypto.".concat(userId);
            if (keyUri.startsWith("android-keystore://")) {
                builder.d = keyUri;
                return builder.k();
            }
            Logger2.j("key URI must start with android-keystore://");
            return null;
        }
        Logger2.j("need an Android context");
        return null;
    }

    /**
     * Type 26 builds a z17 from the e27 fields b, a and c with "Bearer", then hands it to az4.C
     * with the zn2 and this as arguments. Every other type only calls zza on the zn2.
     */
    @Override
    public void P(g17 result) {
        switch (this.type) {
            case 26:
                e27 user = (e27) result;
                z17 session = new z17(user.b, user.a, Long.valueOf(user.c), "Bearer");
                ((az4) this.secondary).C(session, null, null, Boolean.TRUE, null, (zn2) this.primary, this);
                break;
            default:
                ((zn2) this.primary).zza();
                break;
        }
    }

    /**
     * Returns true when there is no session or its nc4 is absent or reports c(). Otherwise it
     * evaluates io.e in a child snapshot, and the old snapshot and callback are restored on both
     * paths.
     */
    @Override
    public boolean a(kk0 kk) {
        t63 session = getCurrentSession();
        nc4 io = null;
        if (session != null) {
            io = session.f;
        }
        if (io == null || io.c()) {
            return true;
        }
        bm5 snapshot = q35.k();
        y52 callback = null;
        if (snapshot != null) {
            callback = snapshot.e();
        }
        bm5 child = q35.l(snapshot);
        try {
            boolean result = io.e(kk);
            q35.n(snapshot, child, callback);
            return result;
        } catch (Throwable t) {
            q35.n(snapshot, child, callback);
            throw t;
        }
    }

    /**
     * The parcel holds the ny6 callback bound to taskSource, then the pw request, then the tj
     * options, and is sent with code 1. The remote side reads the fields in this order, so
     * reordering the writes changes what it receives.
     */
    @Override
    public void accept(Object x, Object y) {
        py6 client = (py6) this.primary;
        TaskCompletionSource taskSource = (TaskCompletionSource) y;
        com.google.android.gms.common.internal.a remoteClient = (qy6) x;
        ny6 callback = new ny6(client, taskSource, 0);
        zv6 service = (gz6) remoteClient.h();
        pw request = (pw) this.secondary;
        tj tj1 = new tj(new pj0(-1, -1, 0, true), false);
        tj1.c = false;
        Parcel parcel = service.b();
        int ignored = uy6.a;
        parcel.writeStrongBinder(callback);
        uy6.b(parcel, request);
        uy6.b(parcel, tj1);
        service.d(parcel, 1);
    }

    /**
     * Registers the current session with the a73, passing false, before asking it for the result
     * keyed by secondary. Without a session only d runs.
     */
    @Override
    public tt5 apply() {
        a73 sequence = (a73) this.primary;
        t63 session = getCurrentSession();
        if (session != null) {
            sequence.a(session, false);
        }
        return sequence.d(this.secondary);
    }

    /**
     * Uses the same short-circuit as a: true when there is no session or no nc4, otherwise the
     * nc4's own c().
     */
    @Override
    public boolean b() {
        t63 session = getCurrentSession();
        if (session != null) {
            nc4 io = session.f;
            if (io != null) {
                return io.c();
            }
        }
        return true;
    }

    @Override
    public Object c() {
        return (rh6) this.primary;
    }

    /**
     * Type 11 forwards cancellation to the a73 only while the session has an nc4. Other types
     * invoke the m4 only when compareAndSet(0, 1) succeeds, so later calls that find the flag
     * already set do nothing.
     */
    @Override
    public void cancel() {
        switch (this.type) {
            case 11:
                t63 session = getCurrentSession();
                if ((session != null ? session.f : null) != null) {
                    ((a73) this.primary).g(this.secondary);
                }
                break;
            default:
                ko realLauncher = (ko) this.secondary;
                if (realLauncher.compareAndSet(0, 1)) {
                    ((m4) this.primary).invoke();
                }
                break;
        }
    }

    /**
     * Failures reach the engine only while this key is still target's current f, so a superseded
     * load cannot report into a newer one.
     */
    @Override
    public void d(Exception exception) {
        kn5 target = (kn5) this.secondary;
        fs3 originalKey = (fs3) this.primary;
        if (target.f != null && target.f == originalKey) {
            w01 engine = target.b;
            engine.b(target.g, exception, originalKey.c, originalKey.c.e());
        }
    }

    /**
     * Takes the bitmap out of the BitmapDrawable resource, wraps it with the px pool in a qx, and
     * lets the mx encode it to file.
     */
    @Override
    public boolean e(Object resource, File file, w64 options) {
        mx dataEncoder = (mx) this.secondary;
        Bitmap bitmap = ((BitmapDrawable) ((oy4) resource).get()).getBitmap();
        px bitmapPool = (px) this.primary;
        return dataEncoder.e(new qx(bitmapPool, bitmap), file, options);
    }

    /**
     * Applies the same staleness check as d. Non-null data that the cache strategy accepts for the
     * source's e() is kept on target, and the job is resubmitted with S = 2 on executor p or g
     * depending on executors.y. Null or rejected data goes straight to the callback.
     */
    @Override
    public void f(Object resource) {
        kn5 target = (kn5) this.secondary;
        fs3 key = (fs3) this.primary;
        if (target.f != null && target.f == key) {
            Object data = resource;
            s81 cacheStrategy = target.a.p;
            if (data != null && cacheStrategy.a(key.c.e())) {
                target.e = data;
                target.b.S = 2;
                ej1 executors = target.b.C;
                (executors.y ? executors.p : executors.g).execute(target.b);
            } else {
                w01 loadCallback = target.b;
                loadCallback.a(key.a, data, key.c, key.c.e(), target.g);
            }
        }
    }

    /**
     * Metadata with bit 4 of c set is skipped. The rh6 wrapper is created on the first span and
     * reuses the sequence when it is already Spannable. Each range gets an of6 span with flags 33
     * (SPAN_EXCLUSIVE_EXCLUSIVE). The result is true on every path.
     */
    @Override
    public boolean g(CharSequence sequence, int i, int i2, nf6 metadata) {
        if ((metadata.c & 4) > 0) {
            return true;
        }
        if ((rh6) this.primary == null) {
            this.primary = new rh6(sequence instanceof Spannable ? (Spannable) sequence : new SpannableString(sequence));
        }
        ((l61) this.secondary).getClass();
        of6 span = new of6(metadata);
        ((rh6) this.primary).setSpan(span, i, i2, 33);
        return true;
    }

    /**
     * Reduces the velocity's magnitude by the integer average q of the visible items, clamps it at
     * zero and keeps the sign. Example: -1000 with items of 300 and 500 gives an average of 400
     * and a result of -600; 200 gives 0. With an empty list the velocity is returned unchanged.
     */
    @Override
    public float h(float f, float velocity) {
        sb3 state = (sb3) this.primary;
        float absVelocity = Math.abs(velocity);
        mb3 layoutInfo = state.j();
        List visibleItems = layoutInfo.l;
        boolean empty = visibleItems.isEmpty();
        int averageItemSize = 0;
        if (!empty) {
            int count = visibleItems.size();
            int size = visibleItems.size();
            int sum = 0;
            for (int i = 0; i < size; i++) {
                sum += ((nb3) visibleItems.get(i)).q;
            }
            averageItemSize = sum / count;
        }
        float result = absVelocity - averageItemSize;
        if (result < 0.0f) {
            result = 0.0f;
        }
        return Math.signum(velocity) * result;
    }

    /**
     * For each visible item without w set, the offset is its p minus zl5.c(...). The method keeps
     * the closest offset at or below zero and the closest at or above zero. A fling of at least
     * density.I(400) picks the near one when f is positive and the far one when it is negative.
     * Slower flings pick the smaller magnitude, with ties going to near. Example: candidates -120
     * and 80 give 80 when slow. An infinite pick means no candidate, so 0 is returned.
     */
    @Override
    public float i(float f) {
        sb3 b = (sb3) this.primary;
        List visibleItems = b.j().l;
        zl5 decayAnimationSpec = (zl5) this.secondary;
        int size = visibleItems.size();
        float farDiffNum = Float.NEGATIVE_INFINITY;
        float nearDiffNum = Float.POSITIVE_INFINITY;
        for (int i = 0; i < size; i++) {
            nb3 item = (nb3) visibleItems.get(i);
            nb3 checkedItem = item instanceof nb3 ? item : null;
            if (checkedItem == null || !checkedItem.w) {
                mb3 layoutInfo = b.j();
                // Vertical orientation takes the low 32 bits of the packed i(); other orientations
                // take the high 32 bits.
                long value = layoutInfo.q == b74.Vertical ? layoutInfo.i() & 4294967295L : layoutInfo.i() >> 32;
                int u = (int) value;
                int v = -b.j().m;
                int indexOffset = b.j().r;
                int startpoint = item.q;
                int endIndex = item.p;
                int distance = b.j().o;
                float diffNum = endIndex;
                float realOffset = diffNum - decayAnimationSpec.c(u, startpoint, v, indexOffset);
                // An offset of exactly 0 qualifies as both the far and the near candidate.
                if (realOffset <= 0.0f && realOffset > farDiffNum) {
                    farDiffNum = realOffset;
                }
                if (realOffset >= 0.0f && realOffset < nearDiffNum) {
                    nearDiffNum = realOffset;
                }
            }
        }
        c51 density = ((mb3) b.f.getValue()).i;
        float thresholdForFastScroll = density.I(400.0f);
        int direction = 0;
        boolean velocityEnough = true;
        if (Math.abs(f) < thresholdForFastScroll) {
            velocityEnough = false;
        }
        if (velocityEnough) {
            direction = f > 0.0f ? 1 : 2;
        }
        float correctPosition = 0.0f;
        if (direction != 0) {
            if (direction == 1) {
                correctPosition = nearDiffNum;
            } else if (direction == 2) {
                correctPosition = farDiffNum;
            }
        } else {
            correctPosition = Math.abs(nearDiffNum) > Math.abs(farDiffNum) ? farDiffNum : nearDiffNum;
        }
        if (correctPosition == Float.POSITIVE_INFINITY || correctPosition == Float.NEGATIVE_INFINITY) {
            return 0.0f;
        }
        return correctPosition;
    }

    /**
     * The pending edit is read in an isolated snapshot. If one exists, c is cleared, the edit is
     * appended after eviction, and the store is then emptied. The store is also emptied when
     * nothing was pending.
     */
    public void commitPending() {
        xa4 store = (xa4) this.secondary;
        bm5 snapshot = q35.k();
        y52 callback = null;
        if (snapshot != null) {
            callback = snapshot.e();
        }
        bm5 child = q35.l(snapshot);
        j66 valueR;
        try {
            valueR = (j66) store.getValue();
        } finally {
            q35.n(snapshot, child, callback);
        }
        if (valueR != null) {
            og6 mediator = (og6) this.primary;
            mediator.c.clear();
            // drop the oldest entries until the new one fits the capacity
            boolean isOverflow = mediator.c.size() + mediator.b.size() > mediator.a - 1;
            // Example: with capacity a of 3 and three entries in b, one is removed and then one is
            // added. If a is 0 or less, b empties, jb5.j is reached and the method returns before
            // the store is cleared.
            while (isOverflow) {
                if (!mediator.b.isEmpty()) {
                    mediator.b.remove(0);
                } else {
                    jb5.j("List is empty.");
                    return;
                }
                isOverflow = mediator.c.size() + mediator.b.size() > mediator.a - 1;
            }
            mediator.b.add(valueR);
        }
        store.setValue((Object) null);
    }

    /**
     * On the first call the name-to-class map is built once from the discovery service's metadata
     * and cached in secondary. Each "backend:" key holds comma-separated names, and every trimmed
     * non-empty name maps to the key minus its 8-character prefix. Example: "backend:a.B" holding
     * "cct, " maps "cct" to "a.B", and a name repeated later overwrites the earlier mapping.
     * Missing metadata caches an empty map. Unknown names return null, and reflection failures are
     * logged and also return null.
     */
    public CctBackendFactory getBackendFactory(String name) {
        Map mapping = (Map) this.secondary;
        if (mapping == null) {
            Context context = (Context) this.primary;
            Bundle metadata = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    metadata = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class<?>) TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metadata = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // metadata stays null here, so the empty-map branch below runs and that empty
                // result is cached.
                Log.w("BackendRegistry", "Application info not found.");
            }
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                mapping = Collections.EMPTY_MAP;
            } else {
                HashMap mapping2 = new HashMap();
                for (String key : metadata.keySet()) {
                    Object value = metadata.get(key);
                    if ((value instanceof String) && key.startsWith("backend:")) {
                        // The limit of -1 keeps trailing empty pieces, and the isEmpty check then
                        // drops them.
                        String[] split = ((String) value).split(",", -1);
                        int length = split.length;
                        for (int i = 0; i < length; i++) {
                            String trim = split[i].trim();
                            if (!trim.isEmpty()) {
                                mapping2.put(trim, key.substring(8));
                            }
                        }
                    }
                }
                mapping = mapping2;
            }
            this.secondary = mapping;
        }
        String className = (String) mapping.get(name);
        if (className == null) {
            return null;
        }
        try {
            // The class is loaded and built through its public no-argument constructor.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException x1) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", x1);
            return null;
        } catch (IllegalAccessException x2) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", x2);
            return null;
        } catch (InstantiationException x3) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", x3);
            return null;
        } catch (NoSuchMethodException e2) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e2);
            return null;
        } catch (InvocationTargetException e3) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e3);
            return null;
        }
    }

    public vo3 getCurrentValue() {
        return (vo3) ((xa4) this.secondary).getValue();
    }

    @Override
    public int n(w64 options) {
        return 2;
    }

    /**
     * Resolves in two steps: secondary through calculator.w to an n63 node, then the node through
     * calculator.f to the t63. A miss at either step gives null.
     */
    public t63 getCurrentSession() {
        a73 calculator = (a73) this.primary;
        Object value = calculator.w.g(this.secondary);
        n63 node = null;
        if (value != null) {
            node = (n63) value;
        }
        t63 manager = null;
        if (node != null) {
            manager = (t63) calculator.f.g(node);
        }
        return manager;
    }

    /**
     * Collects column 0 of every row for this work id. The cursor and the statement are released
     * on success and on failure alike.
     */
    public ArrayList queryTags(String id) {
        d25 statement = d25.s(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        statement.f(1, id);
        WorkDatabase database = (WorkDatabase_Impl) this.primary;
        database.b();
        Cursor cursor = database.m(statement);
        try {
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
            cursor.close();
            statement.v();
            return list;
        } catch (Throwable th) {
            cursor.close();
            statement.v();
            throw th;
        }
    }

    /**
     * An empty name, any name or value char outside 32..126 (for example tab 9 or DEL 127), or a
     * null value reaches Logger2.j and returns without changing anything. A valid header replaces
     * every entry with the same name, compared case-insensitively, and is appended with its value
     * trimmed.
     */
    public void addHeader(String name, String value) {
        ve2 builder = (ve2) this.secondary;
        ArrayList headers = builder.a;
        if (name.isEmpty()) {
            Logger2.j("name is empty");
            return;
        }
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char c = name.charAt(i);
            if (c <= 31 || c >= 127) {
                Logger2.j(String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", Integer.valueOf(c), Integer.valueOf(i), name));
                return;
            }
        }
        if (value == null) {
            Logger2.j("value == null");
            return;
        }
        int valueLength = value.length();
        for (int j = 0; j < valueLength; j++) {
            char valueChar = value.charAt(j);
            if (valueChar <= 31 || valueChar >= 127) {
                Logger2.j(String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", Integer.valueOf(valueChar), Integer.valueOf(j), value));
                return;
            }
        }
        // headers are stored as alternating name/value entries
        int index = 0;
        while (index < headers.size()) {
            if (name.equalsIgnoreCase((String) headers.get(index))) {
                headers.remove(index);
                headers.remove(index);
                // Stepping back 2 cancels the += 2 below, so the pair that slid into this index is
                // checked as well.
                index -= 2;
            }
            index += 2;
        }
        headers.add(name);
        headers.add(value.trim());
    }

    /**
     * Runs controller.a() first when e is unset. A restore is accepted only once and only while
     * the owner's state is below STARTED. The bundle under the registry key, or null, goes to f
     * and g is set. A repeat call reaches Logger2.r, and a call at STARTED or later reaches ih2.B.
     */
    public void restoreState(Bundle savedState) {
        s55 controller = (s55) this.primary;
        me3 owner = controller.a;
        if (!controller.e) {
            controller.a();
        }
        if (owner.m().c.compareTo(yd3.STARTED) < 0) {
            if (!controller.g) {
                Bundle bundle = null;
                if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                    bundle = ComposeUtils.requireBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState);
                }
                controller.f = bundle;
                controller.g = true;
                return;
            }
            Logger2.r("SavedStateRegistry was already restored.");
            return;
        }
        ih2.B(owner.m().c, "performRestore cannot be called when owner is ");
    }

    /**
     * Starts from the bundle f that was restored but not consumed. Each provider's a() output is
     * then added while holding controller.c, so a provider overwrites any key of the same name
     * from f. The result is written under the registry key only when it is non-empty.
     */
    public void saveState(Bundle outBundle) {
        s55 controller = (s55) this.primary;
        Bundle result = ContentFunction.h(Arrays.copyOf(new da4[0], 0));
        Bundle savedState = controller.f;
        if (savedState != null) {
            result.putAll(savedState);
        }
        synchronized (controller.c) {
            for (Map.Entry entry : (Set<Map.Entry>) controller.d.entrySet()) {
                String key = (String) entry.getKey();
                Bundle state = ((r55) entry.getValue()).a();
                key.getClass();
                result.putBundle(key, state);
            }
        }
        if (!result.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", result);
        }
    }

    /**
     * With nothing pending, v simply becomes pending. Otherwise the two edits merge only when both
     * have g set, they share a change type, they fall within 5000 ms by f, and neither text is a
     * line break. In every other case the pending edit is committed and v replaces it.
     */
    public void mergeTextChange(j66 v) {
        xa4 store = (xa4) this.secondary;
        String value = v.c;
        bm5 snapshot = q35.k();
        y52 callback = null;
        if (snapshot != null) {
            callback = snapshot.e();
        }
        bm5 newChild = q35.l(snapshot);
        j66 valueR;
        try {
            valueR = (j66) store.getValue();
        } finally {
            q35.n(snapshot, newChild, callback);
        }
        if (valueR == null) {
            store.setValue(v);
            return;
        }
        boolean isComposing = valueR.g;
        String beforeText = valueR.b;
        String afterText = valueR.c;
        int index = valueR.a;
        u06 changeType = valueR.h;
        j66 mergedText = null;
        if (isComposing) {
            mergedText = null;
            boolean compositeComposing = v.g;
            String compositeBeforeText = v.b;
            int compositeIndex = v.a;
        Label_0243:
            if (compositeComposing) {
                long currentTime = v.f;
                long lastChangeTime = valueR.f;
                if (currentTime >= lastChangeTime && currentTime - lastChangeTime < 5000L && !Objects2.t(afterText, "\n") && !Objects2.t(afterText, "\r\n") && !Objects2.t(value, "\n") && !Objects2.t(value, "\r\n") && changeType == v.h) {
                    // An insertion merges when the new index is right after the pending text.
                    // Example: pending "ab" at index 4 and new "c" at 6 give one edit at 4 built
                    // by Hashes.n.
                    if (changeType == u06.Insert && afterText.length() + index == compositeIndex) {
                        mergedText = new j66(valueR.a, "", Hashes.n(afterText, value), valueR.d, v.e, valueR.f, false, 64);
                        break Label_0243;
                    }
                    // A deletion needs the same a() direction on both edits, and only Start or End
                    // qualifies. Example: pending index 5 and new "y" at index 4 satisfy 5 == 1 +
                    // 4, so the new text goes in front. Equal indices append it after the pending
                    // text instead.
                    if (changeType == u06.Delete && valueR.a() == v.a() && (valueR.a() == r06.Start || valueR.a() == r06.End)) {
                        if (index == compositeBeforeText.length() + compositeIndex) {
                            mergedText = new j66(v.a, Hashes.n(compositeBeforeText, beforeText), "", valueR.d, v.e, valueR.f, false, 64);
                            break Label_0243;
                        }
                        if (index == compositeIndex) {
                            mergedText = new j66(valueR.a, beforeText + compositeBeforeText, "", valueR.d, v.e, valueR.f, false, 64);
                        }
                    }
                }
            }
        }
        if (mergedText != null) {
            store.setValue(mergedText);
            return;
        }
        commitPending();
        store.setValue(v);
    }

    /**
     * Takes the token a from the finished task, checks the token and the email through
     * DatePickerContent, and returns the l51.f0 task for an o07 built from the token, the email
     * and a d5 with v set to 7.
     */
    @Override
    public Object then(Task task) {
        z92 user = (z92) task.getResult();
        FirebaseAuth instance = FirebaseAuth.getInstance(ComponentContainer.e(((l07) this.secondary).c));
        String token = user.a;
        DatePickerContent.s(token);
        String emailAddress = (String) this.primary;
        instance.getClass();
        DatePickerContent.q(token);
        DatePickerContent.q(emailAddress);
        d5 d5Var = new d5(new mi5(9));
        l51 api = instance.e;
        api.getClass();
        d5Var.v = 7;
        return api.f0(new o07(token, emailAddress, d5Var));
    }

    /**
     * Null-checks the callback, then hands the qt6 an he that wraps this holder, the callback and
     * the queue.
     */
    public void enqueueCallback(bp5 callback, l51 queue) {
        callback.getClass();
        ((qt6) this.secondary).a(new he(this, callback, queue, 7));
    }

    /**
     * Null-checks the job, then submits it to the qt6 as an lq5 together with the kj4 and the
     * priority.
     */
    public void enqueueAction(bp5 job, int priority) {
        job.getClass();
        ((qt6) this.secondary).a(new lq5((kj4) this.primary, job, false, priority));
    }

    /**
     * Type 26 turns infoName into a Status through TimePickerContent.U and passes it to zn2.a.
     * Other types forward infoName to the e07.
     */
    @Override
    public void zza(String infoName) {
        switch (this.type) {
            case 26:
                Status status = TimePickerContent.U(infoName);
                ((zn2) this.primary).a(status);
                break;
            default:
                ((e07) this.secondary).zza(infoName);
                break;
        }
    }
}
