/*
 * Builds load data for any model, treating it as a RemoteUrl. Equal URLs are deduplicated through
 * a shared cache so that later loads reuse the first stored instance, and the fetcher gets its
 * timeout from the TIMEOUT option.
 */
package unnamed;

import java.util.ArrayDeque;

public final class TimeoutModelLoaderFactory implements ModelLoaderSpec {
  public static final LoadOption TIMEOUT =
      LoadOption.memory(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

  public final ConfigHolder provider;

  public TimeoutModelLoaderFactory(ConfigHolder provider) {
      this.provider = provider;
  }

  @Override
  public final boolean handles(Object model) {
      return true;
  }

  @Override
  public final LoaderData buildLoadData(Object model, int width, int height, LoadOptions options) {
    RemoteUrl url = (RemoteUrl) model;
    KeyedCache cache = (UrlCache) provider.value;
    KeyPool cacheKey = KeyPool.get(url);
    // The lookup key goes back to the static pool queue right after use, and every offer holds the
    // queue's lock.
    Object cached = cache.acquire(cacheKey);
    ArrayDeque pool = KeyPool.QUEUE;
    synchronized (pool) {
      pool.offer(cacheKey);
    }
    RemoteUrl cachedUrl = (RemoteUrl) cached;
    RemoteUrl localGlideUrl;
    if (cachedUrl == null) {
      // On a miss, a fresh pooled key stores this URL, so the next equal URL gets this same
      // instance back.
      cache.store(KeyPool.get(url), url);
      localGlideUrl = url;
    } else {
      localGlideUrl = cachedUrl;
    }

    int timeout = (Integer) options.get(TIMEOUT);
    return new LoaderData(localGlideUrl, new HttpFetcher(localGlideUrl, timeout));
  }
}
