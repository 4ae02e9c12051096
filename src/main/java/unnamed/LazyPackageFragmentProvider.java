/*
 * Supplies package fragments by name, creating each one through a memoized function backed by a
 * ConcurrentHashMap and the components' storage manager. getOrCreatePackage is the single path
 * into that cache, and collectPackages and getPackageFragments both go through it.
 * getPackageFragments then reads the fragment's kotlinScopes. shouldExclude returns false for
 * every name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyPackageFragmentProvider implements PackageFragmentProvider {
    public final ResolutionContext lazyPackageFragments;
    public final MemoizedFunction packageCache;

    public LazyPackageFragmentProvider(ResolverComponents components) {
        this.lazyPackageFragments = new ResolutionContext(components, EmptyMarker.DEFAULT, new ResolverLambdas(1));
        StorageManager storage = components.storageManager;
        // The map is created with initial capacity 3, load factor 1.0 and concurrency level 2.
        this.packageCache = new MemoizedFunction(storage,
                new ConcurrentHashMap(3, 1.0F, 2),
                new CacheLambdas(17),
                0);
    }

    @Override
    public final boolean shouldExclude(PackageName fqName) {
        fqName.getClass();
        return false;
    }

    @Override
    public final void collectPackages(PackageName fqName, ArrayList result) {
        fqName.getClass();
        result.add(getOrCreatePackage(fqName));
    }

    public final PackageFragment getOrCreatePackage(PackageName fqName) {
        fqName.getClass();
        PackageRequest javaJpmsModuleName = new PackageRequest(fqName);
        FragmentLambdas scope = new FragmentLambdas(18, this, javaJpmsModuleName, false);
        // Each call builds a fresh key and lambda. Whether a cached fragment comes back is up to
        // the memoized function.
        CacheKey eagerLazyValue = new CacheKey(fqName, scope);
        Object result = this.packageCache.invoke(eagerLazyValue);
        if (result != null) {
            return (PackageFragment) result;
        } else {
            // A null result is reported with code 3. If reportNull returns, throw null raises a
            // NullPointerException.
            MemoizedFunction.reportNull(3);
            throw null;
        }
    }

    @Override
    public final Collection getPackageFragments(PackageName fqName, Function1 nameFilter) {
        fqName.getClass();
        List kotlinPackageScopes = (List) getOrCreatePackage(fqName).kotlinScopes.invoke();
        // A null scope list becomes the empty list, so callers always get a collection. nameFilter
        // is never applied.
        return kotlinPackageScopes == null ? EmptyList.INSTANCE : kotlinPackageScopes;
    }

    public final String toString() {
        ResolverComponents components = (ResolverComponents) this.lazyPackageFragments.components;
        return "LazyJavaPackageFragmentProvider of module " + components.module;
    }
}
