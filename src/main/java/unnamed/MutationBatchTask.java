/*
 * Serves three separate callbacks from four Object slots, whose types depend on which method runs.
 * a completes the first task with the first message and queues every later message. get records a
 * local mutation batch in SQLite and returns a wi3 of the batch id and the document buckets. t
 * builds a u11 from registry lookups. In get, existing documents are read, field transforms become
 * mb4 overlay mutations, and a batch id is taken from a counter. The batch is then serialized,
 * inserted into mutations and document_mutations, and its base documents are handed to
 * localStore.S.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutationBatchTask implements jk0, mh3, lu5 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MutationBatchTask(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void a(Object value) {
        h80 cloudStore = (h80)this.first;
        AtomicBoolean firstConnectionTriggerRef = (AtomicBoolean)this.second;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.third;
        xn asyncQueue = (xn)this.fourth;
        oj6 message = (oj6)value;
        // compareAndSet lets exactly one call move the flag from false to true. That call sets the
        // task result, and every later or concurrent call goes to asyncQueue instead.
        if (firstConnectionTriggerRef.compareAndSet(false, true)) {
            boolean active = !taskCompletionSource.getTask().isComplete();
            // This check runs before setResult, which throws on a TaskCompletionSource that
            // already has a result.
            pt6.z(active, "Already fulfilled first user task");
            taskCompletionSource.setResult(message);
            return;
        }

        asyncQueue.b(new i2(27, cloudStore, message));
    }

    @Override
    public Object get() {
        pe transitionData = (pe)this.first;
        HashSet docsToApplyWrite = (HashSet)this.second;
        List baseWrites = (List)this.third;
        y86 timestamp = (y86)this.fourth;
        ut6 localDocuments = (ut6)transitionData.e;
        HashMap existingDocs = localDocuments.x(docsToApplyWrite);
        HashSet overlays = new HashSet();

        // Keys whose document fails e() are collected, and for those keys the base version is
        // later forced to null.
        for (Map.Entry entry : (Set<Map.Entry>)existingDocs.entrySet()) {
            if (!((dv3)entry.getValue()).e()) {
                overlays.add((ja1)entry.getKey());
            }
        }

        lw5 overlayManager = (lw5)transitionData.f;
        overlayManager.getClass();
        HashMap localMutations = new HashMap();
        // localMutations starts empty and is passed to F with the existing keys, then to l. The
        // buckets that l returns are read per key as a c84, with a dv3 in a and an ls1 in b.
        overlayManager.F(localMutations, existingDocs.keySet());
        HashSet overlaysToFetch = new HashSet();
        HashMap buckets = overlayManager.l(existingDocs, localMutations, overlaysToFetch);
        ArrayList overlayTransforms = new ArrayList();

        for (Object obj : baseWrites) {
            pw3 baseMutation = (pw3)obj;
            // Every base write's key needs an entry in buckets, or reading .a throws
            // NullPointerException.
            dv3 overlayDoc = ((c84)buckets.get(baseMutation.a)).a;
            s24 fieldOverlay = null;

            for (Object fo : (List)baseMutation.c) {
                ss1 fieldTransform = (ss1)fo;
                ns1 fieldPath = fieldTransform.a;
                dl6 currentValue = overlayDoc.e.e(fieldPath);
                dl6 transformed = fieldTransform.b.c(currentValue);
                // A transform whose c returns null contributes nothing. fieldOverlay is created
                // lazily, so a write with no non-null result adds no overlay mutation.
                if (transformed != null) {
                    if (fieldOverlay == null) {
                        fieldOverlay = new s24();
                    }
                    fieldOverlay.f(fieldTransform.a, transformed);
                }
            }

            // There is one mb4 per base write that yielded at least one field. For example, three
            // writes where only the second has a non-null transform give one entry.
            if (fieldOverlay != null) {
                mb4 overlayMutation = new mb4(baseMutation.a, fieldOverlay, s24.c(fieldOverlay.b().C()), new mh4(null, Boolean.TRUE));
                overlayTransforms.add(overlayMutation);
            }
        }

        jk counter = (jk)transitionData.c;
        // The value is read first and then incremented, so a = 7 gives batch 7 and leaves 8 for
        // the next batch.
        int batchId = counter.a;
        counter.a++;
        qw3 mutationBatch = new qw3(batchId, timestamp, overlayTransforms, baseWrites);
        st6 serializer = (st6)counter.c;
        serializer.getClass();
        o82 batchBuilder = kv6.B();
        // e() is called before every write to batchBuilder.b, and each setter below repeats that
        // pattern.
        batchBuilder.e();
        kv6 builder = (kv6)batchBuilder.b;
        builder.E(mutationBatch.a);

        cy0 remoteSerializer = (cy0)serializer.b;
        x86 writeTime = cy0.l(mutationBatch.b);
        batchBuilder.e();
        ((kv6)batchBuilder.b).F(writeTime);

        // Overlay transforms from mutationBatch.c go through t, and base writes from
        // mutationBatch.d go through u, so the two lists stay apart in the built proto.
        ArrayList baseWrites2 = (ArrayList)mutationBatch.c;
        for (Object obj : baseWrites2) {
            pw3 write = (pw3)obj;
            iv6 writeProto = remoteSerializer.i(write);
            batchBuilder.e();
            ((kv6)batchBuilder.b).t(writeProto);
        }

        List baseWrites3 = (List)mutationBatch.d;
        for (Object obj : baseWrites3) {
            pw3 write = (pw3)obj;
            iv6 writeProto = remoteSerializer.i(write);
            batchBuilder.e();
            ((kv6)batchBuilder.b).u(writeProto);
        }

        b1 batchProto = (kv6)batchBuilder.c();
        f45 db = (f45)counter.b;
        String userId = (String)counter.e;

        // The row holds the user id, the batch id and batchProto.c(), bound in that column order.
        Object[] serializedBatchParams = new Object[3];
        serializedBatchParams[0] = userId;
        serializedBatchParams[1] = batchId;
        serializedBatchParams[2] = batchProto.c();

        String mutationSql = "INSERT INTO mutations (uid, batch_id, mutations) VALUES (?, ?, ?)";
        db.b(mutationSql, serializedBatchParams);

        HashSet insertedKeys = new HashSet();

        SQLiteStatement statement = db.g.compileStatement("INSERT INTO document_mutations (uid, path, batch_id) VALUES (?, ?, ?)");
        for (Object documentMutation : baseWrites) {
            pw3 mutation = (pw3)documentMutation;
            ja1 key = mutation.a;
            // add returns false for a repeated key, so a document written twice in one batch gets
            // a single document_mutations row and a single a45 call. For example, writes to A, B,
            // A insert A and B.
            if (insertedKeys.add(key)) {
                Object[] columnValues = new Object[]{userId, mo3.r(key.a), batchId};
                // One compiled statement is reused for every key, so its bindings are cleared
                // before each bind.
                statement.clearBindings();
                f45.a(statement, columnValues);
                statement.executeUpdateDelete();
                ((a45)counter.d).a(key.e());
            }
        }

        HashMap baseDocs = new HashMap();
        Set batchKeys = (HashSet)mutationBatch.b();

        for (Object batchKey : batchKeys) {
            ja1 key = (ja1)batchKey;
            dv3 overlayDoc = ((c84)buckets.get(key)).a;
            ls1 backingDocVersion = ((c84)buckets.get(key)).b;
            ls1 baseVersion = mutationBatch.a(overlayDoc, backingDocVersion);
            // For overlay keys the version is dropped to null before pw3.c. A null backingDoc
            // leaves the key out of baseDocs.
            if (overlays.contains(key)) {
                baseVersion = null;
            }

            pw3 backingDoc = pw3.c(overlayDoc, baseVersion);
            if (backingDoc != null) {
                baseDocs.put(key, backingDoc);
            }

            if (!overlayDoc.e()) {
                overlayDoc.b(ym5.b);
            }
        }

        mu2 localStore = (mu2)transitionData.d;
        localStore.S(mutationBatch.a, baseDocs);
        // This returns only after both inserts and localStore.S have run.
        return wi3.a(mutationBatch.a, buckets);
    }

    @Override
    public Object t(kk componentRegistrar) {
        oo4 lazyBlocking = (oo4)this.first;
        oo4 lazyUiKtx = (oo4)this.second;
        oo4 lazyLite = (oo4)this.third;
        oo4 lazyLightweight = (oo4)this.fourth;
        // Each slot holds an oo4 that is resolved through the registrar. The first three become
        // Executors and the fourth a ScheduledExecutorService.
        return new u11((su1)componentRegistrar.a(su1.class), componentRegistrar.f(cf2.class),
                (Executor)componentRegistrar.i(lazyBlocking), (Executor)componentRegistrar.i(lazyUiKtx),
                (Executor)componentRegistrar.i(lazyLite), (ScheduledExecutorService)componentRegistrar.i(lazyLightweight));
    }
}
