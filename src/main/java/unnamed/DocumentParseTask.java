/*
 * Decodes one serialized document on whatever thread runs it and stamps it with a read time made
 * from the given seconds and nanos. When the flag is set, it also offers the decoded document to
 * the store's concurrent cache. An optional filter can then drop the document. Documents that pass
 * go into a results map shared with other tasks, which is locked for the write.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/** A Runnable implementation to decode documents. */
public final class DocumentParseTask implements Runnable {

    public final DocumentStore store;
    public final byte[] bytes;
    /**
     * Holds the read-time seconds, and `version` holds the nanos, as the constructor assigns them.
     */
    public final int readTime;
    public final int version;
    public final boolean cached;
    public final String key;
    public final HashMap results;
    public final DocumentFilter filter;

    public DocumentParseTask(
            DocumentStore documentStore,
            byte[] bytes,
            int readTimeSeconds,
            int readTimeNanos,
            boolean isLimboResolution,
            String documentKey,
            DocumentFilter filter,
            HashMap results) {
        this.store = documentStore;
        this.bytes = bytes;
        this.readTime = readTimeSeconds;
        this.version = readTimeNanos;
        this.cached = isLimboResolution;
        this.key = documentKey;
        this.filter = filter;
        this.results = results;
    }

    @Override
    public final void run() {
        Row decoded;
        DocumentStore documentStore = this.store;
        byte[] bytes = this.bytes;
        int readTimeSeconds = this.readTime;
        int readTimeNanos = this.version;
        boolean isLimboResolution = this.cached;
        String documentKey = this.key;
        DocumentFilter filter = this.filter;
        HashMap results = this.results;
        try {
            decoded = ((DocumentCodec)documentStore.reader).decode(ByteStrings.copyFrom(bytes));
            // Nanos are passed as the first argument and seconds as the second.
            ReadTimeWrapper readTimeWrapper = new ReadTimeWrapper(new SnapshotVersion(readTimeNanos, readTimeSeconds));
            decoded.readTime = readTimeWrapper;
            if (isLimboResolution) {
                ObjectHolder holder = (ObjectHolder)documentStore.cache;
                CacheKey cacheKey = new CacheKey(documentKey, readTimeSeconds, readTimeNanos);
                CachedDocument cachedDocument = CachedDocument.of(decoded);
                ((ConcurrentHashMap)holder.value).putIfAbsent(cacheKey, cachedDocument);
            }
            // Filtering happens after caching, so a rejected document can still be in the cache
            // but not in the results.
            if (filter != null && !((Boolean)filter.apply(decoded)).booleanValue()) {
                return;
            }
            HashMap results2 = results;
            synchronized (results2) {
                // A later document with the same key overwrites an earlier one in the results.
                results2.put(decoded.key, decoded);
            }
        } catch (MalformedDocumentException malformedDocumentException) {
            Assertions.fail("MaybeDocument failed to parse: %s", malformedDocumentException);
            // If `fail` returns instead of throwing, `throw null` still ends the task with a
            // NullPointerException.
            throw null;
        }
    }
}
