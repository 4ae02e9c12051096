/*
 * Runs one of many unrelated deferred actions, chosen by the kind code given at construction, on a
 * single target object cast to the type that kind expects. The kinds include Compose semantics and
 * content-capture passes, opening a Firestore stream, index backfill and garbage collection tasks
 * that schedule themselves again, emoji font loading, a lifecycle pause and stop check, a data
 * migration over mutation queues, and a soft-keyboard event queue. A target of the wrong type
 * fails with ClassCastException. Any throwable raised by a branch is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run. Codes 0 through 25 each have their own case, and any other value,
     * including a negative one, takes the default lw5 branch.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            int kind = this.kind;
            // Only case 25 uses this: it holds the last explicit keyboard state seen in the queue,
            // and null means none was seen.
            Boolean shownState = null;
            // Only case 17 uses this, where the assertion condition reduces to timer.a == 1.
            boolean enabled = true;
            Object target = this.target;
            switch (kind) {
                case 0:
                    ((g0) target).b();
                    return;
                case 1:
                    {
                        Object[] values = new Object[1];
                        // Marks the stream Open and calls l.a(). A 10000 ms HEALTH_CHECK_TIMEOUT
                        // task is armed only when a holds none, so opening again does not schedule
                        // a second one.
                        j2 stream = (j2) ((kv0) target).d;
                        String simpleName = stream.getClass().getSimpleName();
                        // The identity hash is formatted with %x, so the log shows it in hex.
                        values[0] = System.identityHashCode(stream);
                        gj2.i(1, simpleName, "(%x) Stream is open", values);
                        stream.h = kr5.Open;
                        stream.l.a();
                        if (stream.a == null) {
                            stream.a = stream.f.c(wn.HEALTH_CHECK_TIMEOUT, 10000L, new e2(stream, 1));
                        }
                        return;
                    }
                case 2:
                    {
                        // Runs a measure-and-layout pass and then a semantics change check, each
                        // inside its own trace section so the section ends even if the call
                        // throws. T is cleared whether or not the view is attached.
                        za holder = (za) target;
                        ra view = holder.d;
                        if (!view.isAttachedToWindow()) {
                            holder.T = false;
                        } else {
                            Trace.beginSection("Compose:semantics:measureAndLayout");
                            try {
                                view.s(true);
                            } finally {
                                Trace.endSection();
                            }
                            Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                            try {
                                holder.j();
                            } finally {
                                Trace.endSection();
                            }
                            holder.T = false;
                        }
                        return;
                    }
                case 3:
                    {
                        jb changeChecker = (jb) target;
                        // Nothing runs and y stays as it is when d() is false. y is cleared both
                        // on the detached path and after a completed pass.
                        boolean attached = changeChecker.d();
                        ra owner = changeChecker.a;
                        if (attached) {
                            if (!owner.isAttachedToWindow()) {
                                changeChecker.y = false;
                            } else {
                                Trace.beginSection("ContentCapture:changeChecker");
                                try {
                                    owner.s(true);
                                    gp2 w = changeChecker.w;
                                    int[] ids = w.b;
                                    long[] control = w.a;
                                    int last = control.length - 2;
                                    // Walks the control bytes of the id set, eight slots per word, visiting only occupied slots
                                    if (last >= 0) {
                                        int index = 0;
                                        while (true) {
                                            long bits = control[index];
                                            // The mask test tells whether this word holds any
                                            // occupied slot. Words that fail it are skipped
                                            // without scanning their bytes.
                                            if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                                // limit is 8 for every word before last and 7 for
                                                // the word at last. For example, index 0 with last 0
                                                // gives ~0 >>> 31 = 1, so limit is 8 - 1 = 7.
                                                int limit = 8 - (~(index - last) >>> 31);
                                                for (int slot = 0; slot < limit; slot++) {
                                                    // A low byte below 128 marks an occupied slot, and
                                                    // its id is read from ids at index * 8 + slot.
                                                    if ((255 & bits) < 128) {
                                                        int id = ids[(index << 3) + slot];
                                                        // An id that c().a no longer reports is queued as a
                                                        // VIEW_DISAPPEAR event, and g is signalled with
                                                        // ch6.a.
                                                        if (!changeChecker.c().a(id)) {
                                                            changeChecker.d.add(new so0(id, changeChecker.v, EventType.VIEW_DISAPPEAR, null));
                                                            changeChecker.g.c(ch6.a);
                                                        }
                                                    }
                                                    bits >>= 8;
                                                }
                                                // Only the word at last has a limit other than 8, so
                                                // a partial word means the walk has reached the end.
                                                if (limit != 8) {
                                                    break;
                                                }
                                            }
                                            if (index == last) {
                                                break;
                                            }
                                            index++;
                                        }
                                    }
                                    Trace.beginSection("ContentCapture:sendAppearEvents");
                                    try {
                                        // Appear events are derived from the semantics root and x,
                                        // and then b receives the current c() before k() runs.
                                        changeChecker.f(owner.getSemanticsOwner().a(), changeChecker.x);
                                    } finally {
                                        Trace.endSection();
                                    }
                                    changeChecker.b(changeChecker.c());
                                    changeChecker.k();
                                    changeChecker.y = false;
                                } finally {
                                    Trace.endSection();
                                }
                            }
                        }
                        return;
                    }
                case 4:
                    {
                        // The action mode is finished only when h holds one.
                        ActionMode actionMode = ((ie) target).h;
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                        return;
                    }
                case 5:
                    {
                        // Always throws. An OutOfMemoryError is wrapped in a new OutOfMemoryError
                        // that carries a hint about query size and keeps the original as its
                        // cause; any other throwable is wrapped in a RuntimeException.
                        Throwable error = (Throwable) target;
                        if (error instanceof OutOfMemoryError) {
                            Throwable oom = new OutOfMemoryError("Firestore (26.6.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                            oom.initCause(error);
                            throw oom;
                        }
                        throw new RuntimeException("Internal error in Cloud Firestore (26.6.0).", error);
                    }
                case 6:
                    {
                        // Calls e() on d, and only while b holds a future does it call E() and
                        // then run the Runnable in c.
                        hl holder = (hl) target;
                        ((xn) holder.d).e();
                        if ((ScheduledFuture) holder.b != null) {
                            holder.E();
                            ((Runnable) holder.c).run();
                        }
                        return;
                    }
                case 7:
                    {
                        // The pending Runnable runs at most once, because b is cleared after it.
                        // If run throws, b stays set.
                        ak0 ak = (ak0) target;
                        Runnable pending = ak.b;
                        if (pending != null) {
                            pending.run();
                            ak.b = null;
                        }
                        return;
                    }
                case 8:
                    hk0.f((hk0) target);
                    return;
                case 9:
                    // Each credential controller case calls a static method on its controller
                    // class with the target.
                    CreateDigitalCredentialController.$r8$lambda$vkKC_qUqVF9_wOBsyy__S1A6Hoo((CreateDigitalCredentialController) target);
                    return;
                case 10:
                    CredentialProviderBeginSignInController.$r8$lambda$XT5K_AZvAW1ghUnM_MzUj7fBAsk((CredentialProviderBeginSignInController) target);
                    return;
                case 11:
                    CredentialProviderCreatePasswordController.$r8$lambda$vcaMDUUzv8I9b2oK0q8enPFn_gQ((CredentialProviderCreatePasswordController) target);
                    return;
                case 12:
                    CredentialProviderGetSignInIntentController.$r8$lambda$jARvyOoIjsftj6YUKJyjuXIVkpY((CredentialProviderGetSignInIntentController) target);
                    return;
                case 13:
                    {
                        // Loads the emoji font. It returns early when g is null under the c lock,
                        // fetches font info with b(), rejects any status other than 0, builds a
                        // Typeface and a metadata repository from the mapped font file, and passes
                        // the result to g.R under the lock. Any failure along the way ends in g.Q
                        // with the throwable, and a() runs after either outcome.
                        j22 loader = (j22) target;
                        Object lock;
                        lock = loader.c;
                        synchronized (lock) {
                            if (loader.g == null) {
                                return;
                            }
                        }
                        Throwable failure;
                        // Two labeled blocks route failures. A break out of l3 first ends one more
                        // trace section and then joins the l2 path, and both paths end with the
                        // throwable in failure for g.Q.
                        l2: {
                            Throwable fail1;
                            l3: {
                                h32 info;
                                Context context;
                                h32[] infos;
                                try {
                                    info = loader.b();
                                    int status = info.f;
                                    if (status == 2) {
                                        Object lock1;
                                        lock1 = loader.c;
                                        synchronized (lock1) {
                                        }
                                    }
                                    if (status != 0) {
                                        // For example, status 1 throws "fetchFonts result is not
                                        // OK. (1)", which is caught and reaches g.Q.
                                        throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
                                    }
                                    try {
                                        int traceId = ma6.a;
                                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                                        context = loader.a;
                                        infos = new h32[]{info};
                                        yk2 typefaceHolder = hf6.a;
                                        Trace.beginSection(vm2.W("TypefaceCompat.createFromFontInfo"));
                                    } catch (Throwable e3) {
                                        fail1 = e3;
                                        break l3;
                                    }
                                } catch (Throwable e3) {
                                    failure = e3;
                                    break l2;
                                }
                                Typeface typeface;
                                try {
                                    typeface = hf6.a.l(context, infos, 0);
                                } catch (Throwable e3) {
                                    // If building the typeface throws, the TypefaceCompat section
                                    // is ended before the error joins the l3 path.
                                    try {
                                        Trace.endSection();
                                        throw e3;
                                    } catch (Throwable e4) {
                                        fail1 = e4;
                                        break l3;
                                    }
                                }
                                ut6 ut;
                                try {
                                    Trace.endSection();
                                    MappedByteBuffer buffer = zl2.C(loader.a, info.a);
                                    // A null buffer or typeface becomes an error, so g.Q receives
                                    // it instead of g.R getting a partial result.
                                    if (buffer == null || typeface == null) {
                                        throw new RuntimeException("Unable to open file.");
                                    }
                                    try {
                                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                        ut = new ut6(typeface, ComposeUtils.readMetadataSection(buffer));
                                    } catch (Throwable e3) {
                                        int traceId = ma6.a;
                                        Trace.endSection();
                                        throw e3;
                                    }
                                    Trace.endSection();
                                } catch (Throwable e3) {
                                    fail1 = e3;
                                    break l3;
                                }
                                try {
                                    Trace.endSection();
                                    // g is read again under the lock, so a g cleared in the
                                    // meantime gets no result.
                                    synchronized (loader.c) {
                                        rb2 g = loader.g;
                                        if (g != null) {
                                            g.R(ut);
                                        }
                                    }
                                    loader.a();
                                    return;
                                } catch (Throwable e3) {
                                    failure = e3;
                                    break l2;
                                }
                            }
                            try {
                                int traceId = ma6.a;
                                Trace.endSection();
                                throw fail1;
                            } catch (Throwable e3) {
                                failure = e3;
                            }
                        }
                        synchronized (loader.c) {
                            rb2 g = loader.g;
                            if (g != null) {
                                g.Q(failure);
                            }
                        }
                        loader.a();
                        return;
                    }
                case 14:
                    {
                        Object[] values = new Object[1];
                        // Runs the backfill through f45.h under the label "Backfill Indexes", logs
                        // how many documents were written, and schedules a new task of the same
                        // kind 60000 ms later, so each run arranges the next one.
                        xh4 xh = (xh4) target;
                        ut6 c = (ut6) xh.c;
                        (values[0] = (Integer) ((f45) c.c).h("Backfill Indexes", new a6(c, 9))).getClass();
                        gj2.i(1, "IndexBackfiller", "Documents written: %s", values);
                        ((xn) xh.b).c(wn.INDEX_BACKFILL, 60000L, new TaskRunnable(xh, 14));
                        return;
                    }
                case 15:
                    {
                        ju2 ju = (ju2) target;
                        // A null target is skipped; otherwise cancel is called with null.
                        if (ju != null) {
                            ju.cancel(null);
                        }
                        return;
                    }
                case 16:
                    {
                        // Collects garbage through f45.h under the label "Collect garbage", sets a
                        // to true, and schedules a new task of the same kind 300000 ms later.
                        cx cx1 = (cx) target;
                        pe c = (pe) cx1.c;
                        ObjectHolder d = (ObjectHolder) cx1.d;
                        pl3 pl = (pl3) ((f45) c.a).h("Collect garbage", new kk0(5, c, d));
                        cx1.a = true;
                        ((xn) cx1.b).c(wn.GARBAGE_COLLECTION, 300000L, new TaskRunnable(cx1, 16));
                        return;
                    }
                case 17:
                    {
                        // Clears the timer reference d, asserts that field a equals 1, logs that
                        // the backend did not respond within 10 seconds, and then calls b(3).
                        b54 timer = (b54) target;
                        timer.d = null;
                        Assertions.z(timer.a != 1 ? false : enabled, "Timer should be canceled if we transitioned to a different state.");
                        Locale locale = Locale.ENGLISH;
                        timer.a("Backend didn't respond within 10 seconds\n");
                        timer.b(3);
                        return;
                    }
                case 18:
                    {
                        ((n3) target).invoke();
                        return;
                    }
                case 19:
                    {
                        // Sends ON_PAUSE when counter b is zero and records that in c. It then
                        // sends ON_STOP when counter a is zero and a pause was recorded, and sets
                        // d. With both counters at zero, both events are sent in that order.
                        fj4 fj = (fj4) target;
                        oe3 owner = fj.f;
                        if (fj.b == 0) {
                            fj.c = true;
                            owner.d(xd3.ON_PAUSE);
                        }
                        if (fj.a == 0 && fj.c) {
                            owner.d(xd3.ON_STOP);
                            fj.d = true;
                        }
                        return;
                    }
                case 20:
                    j15.a((j15) target);
                    return;
                case 21:
                    {
                        // Runs only when the z35 callback sets found[0] while reading
                        // data_migrations. For each distinct uid in mutation_queues, it gathers
                        // the b() values of every queued qw3 and passes them, through d.x, to an
                        // lw5 built for that user. It then deletes the BUILD_OVERLAYS row.
                        h25 holder = (h25) target;
                        Boolean[] found = {Boolean.FALSE};
                        f45 db = (f45) holder.b;
                        db.g("SELECT migration_name FROM data_migrations").n(new z35(found, 1));
                        if (found[0]) {
                            HashSet set = new HashSet();
                            Cursor cursor = db.g("SELECT DISTINCT uid FROM mutation_queues").X();
                            // On a read failure the cursor is closed, any error from close is
                            // attached as suppressed, and the original is rethrown. On success the
                            // cursor is closed after the loop.
                            try {
                                while (cursor.moveToNext()) {
                                    set.add(cursor.getString(0));
                                }
                            } catch (Throwable e) {
                                Throwable e1 = e;
                                if (cursor != null) {
                                    try {
                                        cursor.close();
                                    } catch (Throwable e3) {
                                        e1.addSuppressed(e3);
                                    }
                                }
                                throw e1;
                            }
                            cursor.close();
                            ut6 d = db.d;
                            for (String s : (HashSet<String>) set) {
                                oj6 oj = new oj6(s);
                                jk jk1 = db.e(oj, db.d(oj));
                                Set set1 = new HashSet();
                                for (qw3 qw : (ArrayList<qw3>) jk1.c()) {
                                    set1.addAll(qw.b());
                                }
                                mu2 mu = db.c(oj);
                                lw5 lw;
                                lw = new lw5(d, jk1, mu, db.d(oj), false);
                                lw.G(d.x(set1));
                            }
                            db.b("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS");
                        }
                        return;
                    }
                case 22:
                    {
                        // State C is reset to 0 only when it is 2.
                        SideSheetBehavior behavior = (SideSheetBehavior) ((az4) target).a;
                        int state = behavior.C;
                        if (state == 2 && state != 0) {
                            behavior.C = 0;
                        }
                        return;
                    }
                case 23:
                    {
                        View view = (View) target;
                        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                        return;
                    }
                case 24:
                    {
                        fr5 fr = (fr5) target;
                        try {
                            // a() runs even when f() throws.
                            fr.f();
                        } finally {
                            fr.a();
                        }
                        return;
                    }
                case 25:
                    {
                        // Drains the keyboard event queue m after clearing n. If the view has lost
                        // focus to another text editor, the queue is cleared without acting.
                        // Otherwise the events are folded into shownState and showRequest, the
                        // queue is cleared, and the results are applied, with restartInput running
                        // before the show or hide call when shownState is TRUE and after it when
                        // shownState is FALSE.
                        a56 holder = (a56) target;
                        hl keyboard = holder.b;
                        holder.n = null;
                        kw3 queue = holder.m;
                        View focusedView = holder.a;
                        if (!focusedView.isFocused()) {
                            View view = focusedView.getRootView().findFocus();
                            if (view != null && view.onCheckIsTextEditor()) {
                                queue.g();
                                return;
                            }
                        }
                        Object[] events = queue.a;
                        int count = queue.c;
                        Boolean showRequest = null;
                        int i = 0;
                        while (true) {
                            if (i < count) {
                                y46 y = (y46) events[i];
                                int ordinal = y.ordinal();
                                // Ordinal 0 sets both values to TRUE and ordinal 1 sets both to
                                // FALSE. Ordinals 2 and 3 set showRequest to whether the event is
                                // ShowKeyboard, unless Objects2.t matches shownState with FALSE.
                                // For example, ordinal 0 followed by ordinal 1 leaves both FALSE,
                                // so E() runs and restartInput follows it.
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2 && ordinal != 3) {
                                            ih2.c();
                                            // Breaking here leaves the loop before queue.g(), so
                                            // the queue is not cleared and no keyboard call is
                                            // made.
                                            break;
                                        }
                                        if (!Objects2.t(shownState, Boolean.FALSE)) {
                                            showRequest = y == y46.ShowKeyboard;
                                        }
                                    } else {
                                        shownState = Boolean.FALSE;
                                        showRequest = shownState;
                                    }
                                } else {
                                    shownState = Boolean.TRUE;
                                    showRequest = shownState;
                                }
                                i++;
                                continue;
                            }
                            queue.g();
                            if (Objects2.t(shownState, Boolean.TRUE)) {
                                ((InputMethodManager) ((f73) keyboard.b).getValue()).restartInput((View) keyboard.c);
                            }
                            if (showRequest != null) {
                                if (showRequest) {
                                    ((nn0) ((st6) keyboard.d).b).L();
                                } else {
                                    ((nn0) ((st6) keyboard.d).b).E();
                                }
                            }
                            if (Objects2.t(shownState, Boolean.FALSE)) {
                                ((InputMethodManager) ((f73) keyboard.b).getValue()).restartInput((View) keyboard.c);
                            }
                            break;
                        }
                        return;
                    }
                default:
                    {
                        lw5 suspendOwner = (lw5) target;
                        ((y35) suspendOwner.d).I(new a6(suspendOwner, 22));
                        return;
                    }
            }
        } catch (Throwable failure) {
            // A checked throwable leaves run unchanged, even though Runnable.run declares none.
            throw sneakyThrow(failure);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
