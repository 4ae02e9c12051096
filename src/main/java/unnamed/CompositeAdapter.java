/*
 * Bundles several small callbacks into one class whose behavior depends on an integer type code
 * and two untyped slots, first and second. Each interface method casts those slots to the objects
 * it needs, so an instance only works for the methods that match what it was built with; other
 * calls fail with a ClassCastException. The behaviors are: loading an event batch with its
 * metadata; deleting stored events or recording dropped-event counts; running a callback on an
 * executor with a shared cancel flag; pricing subscription offers; acknowledging a write batch;
 * pruning a local cache by sequence number; and building platform info components.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;
import android.util.SparseArray;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.functions.FunctionsRegistrar;
import com.wellanix.noted.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositeAdapter implements Expirable, Continuation, Executable, Dispatcher, Mapper, Getter, Runner, Applier, Provider, Provisioner {
    /**
     * Selects a branch only in apply, execute, get and provide; the other interface methods ignore
     * it.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public CompositeAdapter(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * While limiter.expired is set, it is returned without any recomputation. Otherwise each call
     * refreshes the limiter and recomputes the marker value from the limiter clock. It then
     * reports expired when the limiter does not exceed its limit at that value plus the offset.
     * The result is stored back on the limiter so later calls can return early once it is true.
     */
    @Override
    public boolean isExpired() {
        boolean z;
        RateLimiter limiter = (RateLimiter) this.first;
        ExpiryMarker marker = (ExpiryMarker) this.second;
        if (limiter.expired) {
            z = limiter.expired;
        } else {
            limiter.refresh();
            marker.value = ExpiryMarker.computeExpiry(limiter.clock, marker.value);
            z = !limiter.exceeds(limiter.limit, marker.value + marker.offset);
            limiter.expired = z;
        }
        return z;
    }

    /**
     * Type 9 loads one batch of events, with their metadata, from the database passed in; any
     * other type acts as a row filter returning a Boolean.
     */
    @Override
    public Object apply(Object obj) {
        int i = this.type;
        boolean z = true;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 9:
                SqliteEventStore sqliteEventStore = (SqliteEventStore) obj3;
                TransportContext transportContext = (TransportContext) obj2;
                SQLiteDatabase db = (SQLiteDatabase) obj;
                EventStoreConfig config = sqliteEventStore.config;
                // The requested priority is queried first with the full batch size, so its events
                // take precedence over every other priority.
                ArrayList queryEvents = sqliteEventStore.queryEvents(db, transportContext, config.loadBatchSize);
                // Fill the remaining batch with events of the other priorities
                for (Priority priority : Priority.values()) {
                    if (priority != transportContext.priority) {
                        // Only the unused room is requested: with a batch size of 200 and 150
                        // events already loaded, the next priority is asked for at most 50, and
                        // once the batch is full the loop stops.
                        int size = config.loadBatchSize - queryEvents.size();
                        if (size <= 0) {
                            break;
                        }
                        // Copies the transport name and extras of the original context but swaps
                        // in the priority of this iteration.
                        TransportContextBuilder builder = TransportContext.builder();
                        builder.setTransportName(transportContext.transportName);
                        if (priority == null) {
                            ThrowHelper.throwNullPointer("Null priority");
                            return null;
                        }
                        builder.priority = priority;
                        builder.extras = transportContext.extras;
                        queryEvents.addAll(sqliteEventStore.queryEvents(db, builder.build(), size));
                    }
                }
                HashMap hashMap = new HashMap();
                // Builds a comma-separated id list; for ids 3 and 7 the clause reads event_id IN
                // (3,7), with no comma after the last id.
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i3 = 0; i3 < queryEvents.size(); i3++) {
                    sb.append(((EventRecord) queryEvents.get(i3)).id);
                    if (i3 < queryEvents.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                // Metadata rows for all loaded events come back in one query rather than one query
                // per event.
                Cursor query = db.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                try {
                    while (query.moveToNext()) {
                        long j = query.getLong(0);
                        // Rows are grouped by event id into one set per event, created the first
                        // time that id appears.
                        Set set = (Set) hashMap.get(Long.valueOf(j));
                        if (set == null) {
                            set = new HashSet();
                            hashMap.put(Long.valueOf(j), set);
                        }
                        set.add(new MetadataEntry(query.getString(1), query.getString(2)));
                    }
                } finally {
                    // The cursor is closed even if reading a row throws.
                    query.close();
                }
                // Events with no metadata rows are left as they are; the others are replaced in
                // place through the list iterator, so the list keeps its order and size.
                ListIterator listIterator = queryEvents.listIterator();
                while (listIterator.hasNext()) {
                    EventRecord eventRecord = (EventRecord) listIterator.next();
                    long j2 = eventRecord.id;
                    if (hashMap.containsKey(Long.valueOf(j2))) {
                        Container newBuilder = eventRecord.codec.newBuilder();
                        for (MetadataEntry metadataEntry : (Set<MetadataEntry>) hashMap.get(Long.valueOf(j2))) {
                            newBuilder.addMetadata(metadataEntry.key, metadataEntry.value);
                        }
                        // The replacement keeps the same id and context, with a payload rebuilt to
                        // carry every metadata pair found for that id.
                        listIterator.set(new EventRecord(j2, eventRecord.context, newBuilder.build()));
                    }
                }
                return queryEvents;
            default:
                Pipeline pipeline = (Pipeline) this.first;
                Set set2 = (Set) this.second;
                Row row = (Row) obj;
                // A row passes if the pipeline matches it or if its key is in the set; only when
                // both fail is false returned.
                if (!pipeline.matches(row) && !set2.contains(row.key)) {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }

    /**
     * Type 12 deletes stored events by id; any other type records dropped-event counts from a map.
     */
    @Override
    public Object execute() {
        HashMap hashMap;
        switch (this.type) {
            case 12:
                StoreHolder storeHolder = (StoreHolder) this.first;
                Iterable shards = (Iterable) this.second;
                SqliteEventStore sqliteEventStore = (SqliteEventStore) storeHolder.store;
                sqliteEventStore.getClass();
                // The delete statement runs only when at least one id is given, so an empty
                // iterable issues no SQL at all.
                if (shards.iterator().hasNext()) {
                    sqliteEventStore.getWritableDatabase().compileStatement("DELETE FROM events WHERE _id in ".concat(SqliteEventStore.joinIds(shards))).execute();
                }
                return null;
            default:
                StoreHolder storeHolder2 = (StoreHolder) this.first;
                HashMap hashMap2 = (HashMap) this.second;
                hashMap = hashMap2;
                // Each entry has a String key and an Integer count, and each is recorded as a drop
                // with reason INVALID_PAYLOD against the store in storeRef.
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    ((SqliteEventStore) storeHolder2.storeRef).recordDropped(count, DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    /**
     * A fresh AtomicBoolean, starting false, is handed to both the cancel handler and the task, so
     * both see the same flag. A request without a token registers no handler. The method returns
     * Unit once the task has been handed to the executor.
     */
    @Override
    public Object runWithExecutor(RunRequest runRequest) {
        Executor executor = (Executor) this.first;
        ComposeCallback callback = (ComposeCallback) this.second;
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        CancelHandler cancelHandler = new CancelHandler(atomicBoolean, 1);
        CancelToken token = runRequest.token;
        if (token != null) {
            token.register(cancelHandler, DirectExecutor.INSTANCE);
        }
        executor.execute(new RunTask(atomicBoolean, runRequest, callback, 1));
        return Unit.INSTANCE;
    }

    /**
     * Forwards the same value to first and then to second; if the first call throws, the second is
     * never reached.
     */
    @Override
    public void dispatchTo(ValueProvider3 valueProvider3) {
        ((Dispatcher) this.first).dispatchTo(valueProvider3);
        ((Dispatcher) this.second).dispatchTo(valueProvider3);
    }

    /**
     * Turns the subscription items in stateHolder.primary into plan offers. When both a monthly
     * and a yearly offer exist, it sets the yearly offer's discount against the monthly price and
     * hands the whole list to the callback. If either offer is missing, the callback is never
     * invoked.
     */
    @Override
    public void applyPlanDiscounts(BillingResult billingResult, StateHolder stateHolder) {
        PlanOffer planOffer;
        Object obj;
        MultiCaseCallback callback = (MultiCaseCallback) this.first;
        PurchaseManager manager = (PurchaseManager) this.second;
        // Throws NullPointerException at once if billingResult is null; the result is not read
        // otherwise.
        billingResult.getClass();
        ArrayList offers = new ArrayList();
        Iterator it = ((List) stateHolder.primary).iterator();
        while (it.hasNext()) {
            SubscriptionItem item2 = (SubscriptionItem) it.next();
            PlanOffer item = null;
            OfferPriceResult offerPriceResult = null;
            // Items without pricing phases produce no offer.
            if (item2.pricingPhases != null) {
                ArrayList arrayList = CommonHelpers.pickBlackFridayItem((List) item2.pricingPhases).pricing.phases;
                int size = arrayList.size();
                // Only a plan with exactly three phases gets a percentage: phase 1's price as a
                // floored percent of phase 2's. With 1,990,000 and 4,990,000 micros this is
                // floor(39.88) = 39; any other phase count gives 0.
                int floor = size == 3 ? (int) Math.floor((((PricingPhase) arrayList.get(1)).priceMicros * 100.0d) / ((PricingPhase) arrayList.get(2)).priceMicros) : 0;
                // Uses the phase at index 1 when there is one, otherwise the first phase.
                PricingPhase pricingPhase = (PricingPhase) Lists.getOrNull(1, arrayList);
                if (pricingPhase == null) {
                    pricingPhase = (PricingPhase) arrayList.get(0);
                }
                if (pricingPhase != null) {
                    offerPriceResult = new OfferPriceResult(pricingPhase, floor);
                }
            }
            if (offerPriceResult != null) {
                PricingPhase pricingPhase2 = offerPriceResult.primaryPrice;
                String name = pricingPhase2.name;
                String id = pricingPhase2.id;
                String productId = item2.productId;
                // Only the two bundled product ids map to offers, monthly or yearly, each labelled
                // with a localized string from the manager's context; items with any other product
                // id are dropped.
                if (Objects2.equalsNullSafe(productId, "bundled_pro_subscription")) {
                    long j = pricingPhase2.priceMicros;
                    int i = R.string.monthly;
                    Context context = manager.context;
                    String string = context.getString(i);
                    item = new PlanOffer(ProductType.PRO_SUBSCRIPTION_MONTHLY, Period.MONTHLY, id, name, string, j, offerPriceResult.formattedDiscountFromStandard);
                } else if (Objects2.equalsNullSafe(productId, "bundled_pro_subscription_yearly")) {
                    long j2 = pricingPhase2.priceMicros;
                    int i2 = R.string.yearly;
                    Context context2 = manager.context;
                    String string2 = context2.getString(i2);
                    item = new PlanOffer(ProductType.PRO_SUBSCRIPTION_YEARLY, Period.ANNUALLY, id, name, string2, j2, offerPriceResult.formattedDiscountFromStandard);
                }
            }
            if (item != null) {
                offers.add(item);
            }
        }
        Iterator it2 = offers.iterator();
        // Finds the first monthly offer, leaving obj null if there is none; planOffer is reset
        // here so it can hold the yearly match found below.
        do {
            planOffer = null;
            if (!it2.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it2.next();
                if (((PlanOffer) obj).period == Period.MONTHLY) {
                    break;
                }
            }
        } while (obj != null);
        PlanOffer planOffer2 = (PlanOffer) obj;
        Iterator it3 = offers.iterator();
        // Finds the first yearly offer; planOffer stays null when there is none.
        while (true) {
            if (!it3.hasNext()) {
                break;
            }
            PlanOffer planOffer3 = (PlanOffer) it3.next();
            if (planOffer3.period == Period.ANNUALLY) {
                planOffer = planOffer3;
                break;
            }
        }
        PlanOffer planOffer4 = planOffer;
        if (planOffer2 != null && planOffer4 != null) {
            long price = planOffer4.price;
            // Compares the per-month yearly price with the monthly price, and price / 12 is long
            // division before the double math. With 47,880,000 yearly and 4,990,000 monthly this
            // gives 100 - 3,990,000*100/4,990,000 = 100 - 79.96, which floors to 20.
            planOffer4.discountPercent = (int) Math.floor(100.0d - (((price / 12) * 100.0d) / planOffer2.price));
            // The callback receives the full offer list, including the yearly offer whose
            // discountPercent was just set.
            callback.invoke(offers);
        }
    }

    /**
     * Type 4 acknowledges a written batch; any other type runs a garbage collection of the local
     * cache that depends on its size. Both branches read their stores from the CollectorContext
     * held in first.
     */
    @Override
    public Object get() {
        int i = this.type;
        Object obj = this.second;
        CollectorContext collectorContext = (CollectorContext) this.first;
        switch (i) {
            case 4:
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) obj;
                Batch batch = (Batch) multiTypeHolder.primary;
                ArrayList arrayList = (ArrayList) multiTypeHolder.quaternary;
                LocalStore localStore = (LocalStore) collectorContext.localStore;
                ByteString byteString = (ByteString) multiTypeHolder.tertiary;
                localStore.getClass();
                byteString.getClass();
                // The stream token from the acknowledgement is saved and flushed before any
                // document is touched.
                localStore.streamToken = byteString;
                localStore.flush();
                RemoteDocumentCache remoteDocumentCache = (RemoteDocumentCache) collectorContext.remoteCache;
                HashSet<DocumentKey> keys = batch.getKeys();
                List list = batch.mutations;
                for (DocumentKey documentKey : keys) {
                    Row entry = remoteDocumentCache.getEntry(documentKey);
                    Version version = (Version) ((VersionMap) multiTypeHolder.quinary).get(documentKey);
                    // Each key of the batch is expected to have an entry in the version map held
                    // in quinary.
                    Errors.require(version != null, "docVersions should contain every doc in the write.");
                    // Mutation results are applied only when the cached entry is older than the
                    // acknowledged version, so a cached copy at that version or newer is left as
                    // it is.
                    if (entry.version.compare(version) < 0) {
                        int size = list.size();
                        // Results are matched to mutations by index, which is why both lists must
                        // have the same length.
                        Errors.require(arrayList.size() == size, "Mismatch between mutations length (%d) and results length (%d)", Integer.valueOf(size), Integer.valueOf(arrayList.size()));
                        for (int i2 = 0; i2 < size; i2++) {
                            Mutation mutation = (Mutation) list.get(i2);
                            // Only the mutations for this entry's key are applied, in batch order.
                            if (mutation.key.equals(entry.key)) {
                                mutation.apply(entry, (MutationResult) arrayList.get(i2));
                            }
                        }
                        // Only entries that exist after the mutations are written back, stamped
                        // with the version held in secondary.
                        if (entry.isFound()) {
                            remoteDocumentCache.add(entry, (Version) multiTypeHolder.secondary);
                        }
                    }
                }
                ((LocalStore) collectorContext.localStore).applyBatch(batch);
                ((LocalStore) collectorContext.localStore).commit();
                ((SqlStore) collectorContext.sqlStore).acknowledge(batch.batchId);
                // After the batch is applied, committed and acknowledged by id, the keys whose
                // results carry transform results are gathered. Result i3 belongs to mutation i3,
                // and their current entries are passed to notifyChanged.
                ChangeTracker changeTracker = (ChangeTracker) collectorContext.owner;
                HashSet hashSet = new HashSet();
                for (int i3 = 0; i3 < arrayList.size(); i3++) {
                    if (!((MutationResult) arrayList.get(i3)).transformResults.isEmpty()) {
                        hashSet.add(((Mutation) list.get(i3)).key);
                    }
                }
                changeTracker.notifyChanged(((RemoteDocumentCache) changeTracker.cache).getEntriesFor(hashSet));
                // Returns what the tracker resolves for every key in the batch, not only the keys
                // with transform results.
                return ((ChangeTracker) collectorContext.owner).resolve(batch.getKeys());
            default:
                ObjectHolder objectHolder = (ObjectHolder) obj;
                SparseArray indexCache = (SparseArray) collectorContext.indexCache;
                LruDelegate delegate = (LruDelegate) objectHolder.value;
                SqlitePersistence persistence = (SqlitePersistence) delegate.persistence;
                Long pageCount;
                try (Cursor cursor = persistence.query("PRAGMA page_count").rawQuery()) {
                    pageCount = cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : null;
                }
                long pages = pageCount;
                Long pageSize;
                try (Cursor cursor1 = persistence.query("PRAGMA page_size").rawQuery()) {
                    pageSize = cursor1.moveToFirst() ? Long.valueOf(cursor1.getLong(0)) : null;
                }
                long cacheSize = pageSize * pages;
                // Collection runs only at or above 104,857,600 bytes, which is 100 MiB. For
                // example, 30,000 pages of 4,096 bytes make 122,880,000 and trigger it.
                if (cacheSize >= 104857600L) {
                    long startTime = System.currentTimeMillis();
                    SqlitePersistence persistence2 = (SqlitePersistence) delegate.persistence;
                    long targetCount = persistence2.targetCache.targetCount;
                    Long orphanCount;
                    // Counts orphaned documents, meaning paths whose only target_documents row has
                    // target_id 0.
                    try (Cursor cursor2 = persistence2.query("SELECT COUNT(*) FROM (SELECT sequence_number FROM target_documents GROUP BY path HAVING COUNT(*) = 1 AND target_id = 0)").rawQuery()) {
                        orphanCount = cursor2.moveToFirst() ? Long.valueOf(cursor2.getLong(0)) : null;
                    }
                    // Ten percent of targets plus orphans is collected, capped at 1000. For
                    // example, 3,000 targets and 12,000 orphans give 1,500, which is logged and
                    // cut to 1,000, while 5 in total truncates to 0.
                    int count = (int) (0.1F * (orphanCount + targetCount));
                    if (count > 1000) {
                        Logging.log(1, "LruGarbageCollector", Texts.appendNumber(count, "Capping sequence numbers to collect down to the maximum of 1000 from "));
                        count = 1000;
                    }
                    long countedTime = System.currentTimeMillis();
                    long upperBound;
                    if (count == 0) {
                        // A count of 0 skips the buffer entirely and uses -1 as the bound for the
                        // removal queries.
                        upperBound = -1L;
                    } else {
                        // The buffer, sized to count, is fed the sequence numbers of every decoded
                        // target and every orphaned document. The head of its priority queue
                        // becomes the inclusive upper bound for removal.
                        SequenceBuffer buffer = new SequenceBuffer(count);
                        BufferConsumer targetConsumer = new BufferConsumer(0, buffer);
                        TargetCache targetCache = ((SqlitePersistence) delegate.persistence).targetCache;
                        try (Cursor cursor3 = targetCache.persistence.query("SELECT target_proto FROM targets").rawQuery()) {
                            while (cursor3.moveToNext()) {
                                targetConsumer.accept(targetCache.decodeTarget(cursor3.getBlob(0)));
                            }
                        }
                        BufferConsumer documentConsumer = new BufferConsumer(1, buffer);
                        try (Cursor cursor4 = ((SqlitePersistence) delegate.persistence).query("select sequence_number from target_documents group by path having COUNT(*) = 1 AND target_id = 0").rawQuery()) {
                            while (cursor4.moveToNext()) {
                                documentConsumer.accept(cursor4.getLong(0));
                            }
                        }
                        upperBound = (Long) ((PriorityQueue) buffer.queue).peek();
                    }
                    Object[] args = new Object[1];
                    long determinedTime = System.currentTimeMillis();
                    TargetCache targetCache2 = ((SqlitePersistence) delegate.persistence).targetCache;
                    // The single-element arrays are counters and cursors that the callbacks update
                    // and that are read back afterwards.
                    int[] removedTargets = new int[1];
                    // Targets last listened to at or before the bound are removed through the
                    // callback, which also receives indexCache. Target metadata is saved
                    // afterwards.
                    SqlStore targetQuery = targetCache2.persistence.query("SELECT target_id FROM targets WHERE last_listen_sequence_number <= ?");
                    args[0] = upperBound;
                    targetQuery.bind(args);
                    targetQuery.forEach(new TargetCallback(targetCache2, indexCache, removedTargets, 2));
                    targetCache2.saveMetadata();
                    int targetsRemoved = removedTargets[0];
                    long targetsRemovedTime = System.currentTimeMillis();
                    SqlitePersistence persistence3 = (SqlitePersistence) delegate.persistence;
                    int[] removedDocuments = new int[1];
                    ArrayList documentsToRemove = new ArrayList();
                    ResourcePath[] lastPath = {ResourcePath.EMPTY};
                    SqlStore documentQuery;
                    // Page through orphaned documents, 100 at a time
                    do {
                        // Each page asks only for orphans after the last path seen. lastPath,
                        // advanced by the callback, acts as the paging cursor, and a page with
                        // fewer than 100 rows ends the loop.
                        documentQuery = persistence3.query("select path from target_documents group by path having COUNT(*) = 1 AND target_id = 0 AND sequence_number <= ? AND path > ? LIMIT ?");
                        documentQuery.bind(upperBound, PathEncoder.encode(lastPath[0]), 100);
                    } while (documentQuery.forEach(new DocumentCallback(delegate, removedDocuments, documentsToRemove, lastPath, 0)) == 100);
                    // Documents gathered across all pages are removed in a single call after
                    // paging ends.
                    persistence3.remoteDocuments.removeDocuments(documentsToRemove);
                    int documentsRemoved = removedDocuments[0];
                    long endTime = System.currentTimeMillis();
                    // Logs elapsed milliseconds for each phase (counting, finding the bound,
                    // removing targets, removing documents) plus the total.
                    String report = Builders.appendValue(new StringBuilder("LRU Garbage Collection:\n\tCounted targets in "), countedTime - startTime, "ms\n");
                    Logging.log(1, "LruGarbageCollector",
                            report.concat("\tDetermined least recently used " + count + " sequence numbers in "
                            + (determinedTime - countedTime) + "ms\n")
                            .concat("\tRemoved " + targetsRemoved + " targets in " + (targetsRemovedTime - determinedTime)
                            + "ms\n")
                            .concat("\tRemoved " + documentsRemoved + " documents in " + (endTime - targetsRemovedTime)
                            + "ms\n").concat("Total Duration: " + (endTime - startTime) + "ms"));
                    // Both branches return a new CollectionResult built with no arguments, whether
                    // or not collection ran.
                    return new CollectionResult();
                }
                Logging.log(1, "LruGarbageCollector",
                        Formats.wrapNumber(cacheSize, "Garbage collection skipped; Cache size ", " is lower than threshold 104857600"));
                return new CollectionResult();
        }
    }

    /**
     * Type 0 wraps another provider in a trace section named by first. Type 1 hands both keys and
     * the container to FunctionsRegistrar.a. Any other type builds a PlatformInfo named by first,
     * whose value is chosen by the ErrorThrowers type code in second.
     */
    @Override
    public Object provide(Container container) {
        int i = this.type;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (i) {
            case 0:
                try {
                    // The finally ends the section even if the delegate throws, keeping begin and
                    // end paired on the calling thread.
                    Trace.beginSection((String) obj);
                    return ((TracingProvider) obj2).delegate.provide(container);
                } finally {
                    Trace.endSection();
                }
            case 1:
                return FunctionsRegistrar.a((QualifiedClassKey) obj, (QualifiedClassKey) obj2, container);
            default:
                String str = (String) obj;
                ErrorThrowers errorThrowers = (ErrorThrowers) obj2;
                Context context = (Context) container.get(Context.class);
                // Code 9 reports the target SDK level, 10 the minimum SDK level, 11 the device
                // form factor and anything else the installer package. Each falls back to an empty
                // string when the information is missing.
                switch (errorThrowers.type) {
                    case 9:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        return new PlatformInfo(str, applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "");
                    case 10:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        return new PlatformInfo(str, applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "");
                    case 11:
                        String str2 = "";
                        // Features are checked in this order and the first match wins, so a device
                        // reporting both television and watch features yields tv.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            str2 = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            str2 = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            str2 = "auto";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            str2 = "embedded";
                        }
                        return new PlatformInfo(str, str2);
                    default:
                        // When the package manager returns no installer name, the value is an
                        // empty string.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        return new PlatformInfo(str, installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "");
                }
        }
    }

    /**
     * Continuation run after the factory task: it builds a call from the request with the
     * container's call options and wraps it in an already completed task. If the task failed,
     * getResult throws, so the failure surfaces from this continuation.
     */
    @Override
    public Object then(Task task) {
        Container container = (Container) this.first;
        CallRequest callRequest = (CallRequest) this.second;
        // Throws NullPointerException at once if the container is null.
        container.getClass();
        return Tasks.forResult(((CallableFactory) task.getResult()).newCall(callRequest, (CallOptions) container.callOptions));
    }
}
