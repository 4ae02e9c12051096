/*
 * Resolves fonts through a cache. resolve shifts the requested weight by the configured offset and
 * passes a FontRequest to loadFont. loadFont returns a cached result while it is still cacheable,
 * and otherwise loads and stores a fresh one. The cache object comes from
 * FontDefaults.SHARED_CACHE, so every instance built by this constructor reads and writes the same
 * entries under that cache's lock.
 */
package unnamed;

public final class CachedFontLoader implements FontResolver {

   public final FontLoaderBackend fontSource;
   public final FontAdjustments fontOptions;
   public final FontCache cache;
   public final AsyncFontLoader loaderFactory;
   public final PlatformResolver pool;
   public final FontLoaderCallback loadTask;


   public CachedFontLoader(FontLoaderBackend fontSource, FontAdjustments fontOptions) {
      FontCache sharedCache = FontDefaults.SHARED_CACHE;
      AsyncFontLoader asyncLoader = new AsyncFontLoader(FontDefaults.ASYNC_CACHE);
      PlatformResolver resolver = new PlatformResolver(24);
      this.fontSource = fontSource;
      this.fontOptions = fontOptions;
      this.cache = sharedCache;
      this.loaderFactory = asyncLoader;
      this.pool = resolver;
      this.loadTask = new FontLoaderCallback(this, 14);
   }

   public final FontResult loadFont(FontRequest request) {
      FontCache cache = this.cache;
      FontLoadFunction loader = new FontLoadFunction(1, this, request);
      // The lock is held only for the lookup. A cached result that is no longer cacheable is
      // removed so that the load below replaces it.
      synchronized((LockObject)cache.lock) {
         FontResult cached = (FontResult)((BoundedCache)cache.entries).get(request);
         if(cached != null) {
            if(cached.isCacheable()) {
               return cached;
            }

            ((BoundedCache)cache.entries).remove(request);
         }
      }

      FontResult result;
      try {
         result = (FontResult)loader.invoke(new TaskLambda(21, cache, request));
      } catch (Exception e) {
         throw new IllegalStateException("Could not load font", e);
      }

      // Loading ran outside the lock, so two callers may load the same request at once. The null
      // check keeps whichever result was stored first.
      synchronized((LockObject)cache.lock) {
         if(((BoundedCache)cache.entries).get(request) == null && result.isCacheable()) {
            ((BoundedCache)cache.entries).put(request, result);
         }
      }

      return result;
   }

   public final FontResult resolve(Flags flags, TextStyle2 style, int style1, int style2) {
      int adjustment = this.fontOptions.weightAdjustment;
      TextStyle2 adjusted;
      // Zero and Integer.MAX_VALUE both mean no adjustment. Otherwise the shifted weight is
      // clamped to 1..1000: a weight of 700 with an adjustment of 400 gives 1100, which is stored
      // as 1000.
      if(adjustment != 0 && adjustment != Integer.MAX_VALUE) {
         adjusted = new TextStyle2(MathUtils.coerceIn(style.weight + adjustment, 1, 1000));
      } else {
         adjusted = style;
      }

      return this.loadFont(new FontRequest(flags, adjusted, style1, style2, null));
   }
}
