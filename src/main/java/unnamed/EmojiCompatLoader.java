/*
 * Opens and closes raw resources as InputStreams, starts a background load, builds a ProviderGraph
 * from a Context and produces a ValueLoader, all from one object. The constructor that ran fixes
 * variant: the no-argument form gives 1, a lone Context gives 3 and keeps its application context,
 * and the two-argument form stores both as given. The context field is shared by createComponent
 * and create2. It is null after the no-argument constructor, in which case createComponent throws.
 * Only create2 reads variant.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiCompatLoader implements ValueFactory2, n81, StreamCloser {

	public final int variant;

	@Nullable
	public Context context;

	public EmojiCompatLoader() {
		variant = 1;
	}
	public EmojiCompatLoader(@NonNull Context context) {
		variant = 3;
		// The application context is kept instead of the passed one, so this object does not hold
		// on to a shorter-lived component.
		this.context = context.getApplicationContext();
	}


	public EmojiCompatLoader(Context context, int variant) {
		this.variant = variant;
		this.context = context;
	}

	@Override
	public Class getDataType() {
		return InputStream.class;
	}


	@NonNull
	@Override
	public Object openResource(int resId, Resources.Theme theme, Resources resources) {
		return resources.openRawResource(resId);
	}


	@Override
	public void loadAsync(@NonNull final Dispatch dispatch) {
		// Zero core threads, at most one thread and an unbounded queue mean that queued tasks run
		// one at a time, and an idle thread ends after 15 seconds.
		final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
				0,
				1,
				15,
				TimeUnit.SECONDS,
				new LinkedBlockingDeque<Runnable>(),
				new NamedThreadFactory("EmojiCompatInitializer"));

		// This call is accepted only because the keep-alive is above zero, since a zero keep-alive
		// makes it throw IllegalArgumentException.
		threadPoolExecutor.allowCoreThreadTimeOut(true);

		// InitRunnable receives the executor itself, together with this loader and the dispatch.
		threadPoolExecutor.execute(new InitRunnable(this, dispatch, threadPoolExecutor, 3));
	}

	/**
	 * Expects the stream that openResource returned, since any other type fails the cast with
	 * ClassCastException.
	 */
	@Override
	public void close(Object o) throws IOException {
		((InputStream) o).close();
	}





	// Wires up the provider graph; the context must be set first.
	@NonNull
	public ProviderGraph createComponent() {

		final Context context = this.context;
		if (context == null) throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");

		ProviderGraph graph = new ProviderGraph();
		graph.sharedProvider = CachingProviders.cache(DefaultProviders.SHARED);
		InstanceHolder contextHolder = new InstanceHolder(context, 1);
		graph.contextProvider = contextHolder;
		// contextHolder is wrapped in a second holder, and both feed one PairProvider, which after
		// CachingProviders.cache becomes contextBoundProvider.
		InstanceHolder wrappedContext = new InstanceHolder(contextHolder, 0);
		graph.contextBoundProvider = CachingProviders.cache(new PairProvider(contextHolder, wrappedContext, 0));
		// graph.contextProvider and graph.contextValueProvider are read back from the graph, so
		// they must be assigned before these reads or null would flow into the providers below.
		InstanceHolder contextProvider = graph.contextProvider;
		graph.contextValueProvider = new WrappedProvider(contextProvider, 1);
		ProviderRef innerProvider = CachingProviders.cache(new WrappedProvider(contextProvider, 0));
		WrappedProvider contextValueProvider = graph.contextValueProvider;
		// The single storeProvider object fills five argument slots across the providers below, so
		// all of those consumers share it.
		ProviderRef storeProvider = CachingProviders.cache(new PairProvider(contextValueProvider, innerProvider, 1));
		graph.storeProvider = storeProvider;
		IndexedProvider indexedProvider = new IndexedProvider(1);
		InstanceHolder contextProvider2 = graph.contextProvider;
		TripleProvider tripleProvider = new TripleProvider(contextProvider2, storeProvider, indexedProvider, 0);
		ProviderRef sharedProvider = graph.sharedProvider;
		ProviderRef contextBoundProvider = graph.contextBoundProvider;
		FiveArgProvider fiveArgProvider = new FiveArgProvider(sharedProvider, contextBoundProvider, tripleProvider, storeProvider, storeProvider);
		SevenArgProvider sevenArgProvider = new SevenArgProvider(contextProvider2, contextBoundProvider, storeProvider, tripleProvider, sharedProvider, storeProvider, storeProvider);
		FourArgProvider fourArgProvider = new FourArgProvider(sharedProvider, storeProvider, tripleProvider, storeProvider);
		// The root joins three multi-argument providers that share sharedProvider,
		// contextBoundProvider, storeProvider and tripleProvider.
		graph.rootProvider = CachingProviders.cache(new TripleProvider(fiveArgProvider, sevenArgProvider, fourArgProvider, 1));

		return graph;
	}


	@Override
	public ValueLoader create2(ProviderSpec spec) {
		// Variant 2 yields mn over the context and this loader. Every other variant, including the
		// 1 and 3 set by the other constructors, yields ep3 with 1. context is passed unchecked,
		// so it may be null here.
		switch (variant) {
			case 2:
				return new mn(context, this);
			default:
				return new ep3(context, 1);
		}
	}

}
