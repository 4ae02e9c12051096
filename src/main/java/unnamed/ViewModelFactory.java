/*
 * Builds a go6 for a requested class in one of two ways picked by kind. Kind 0 casts source to a
 * Context, resolves an fw0 through pt6.y on the application context and returns an f6 over it and
 * the extras. Any other kind casts source to xh4, builds an hw0 component, gathers 54 providers
 * into a kv0 looked up by modelClass.getName(), picks between such a provider and an assisted
 * factory from bu4.g, and registers a wz4 cleanup on the model before returning it.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;

public final class ViewModelFactory implements ko6 {
    public final int kind;
    public final Object source;

    public ViewModelFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // unnamed.ko6
    public final go6 c(Class modelClass, bv3 extras) {
        switch (this.kind) {
            case 0:
                rf0 holder = new rf0(extras);
                // source must be a Context here: null fails at getClass() and any other type at
                // the cast.
                Context context = (Context) this.source;
                context.getClass();
                fw0 component = ((fw0) (e6) pt6.y(e6.class, yv6.r(context.getApplicationContext()))).b;
                aw0 componentWrapper = new aw0(component);
                return new f6(componentWrapper, holder);
            default:
                wz4 cleanup = new wz4();
                // For any kind but 0, source must be an xh4 whose b and c are an fw0 and an aw0.
                xh4 componentHolder = (xh4) this.source;
                n55.a(extras);
                hw0 viewModelComponent = new hw0((fw0) componentHolder.b, (aw0) componentHolder.c);
                hw0 entryPoint = (hw0) ((nf2) pt6.y(nf2.class, viewModelComponent));
                entryPoint.getClass();
                lj7.o(54, "expectedSize");
                // The builder is sized for exactly the 54 entries added below, and each key is
                // compared with modelClass.getName() in the lookup that follows.
                kv0 mapBuilder = new kv0(54, 6);
                mapBuilder.y("i4", entryPoint.b);
                mapBuilder.y("r4", entryPoint.c);
                mapBuilder.y("y4", entryPoint.d);
                mapBuilder.y("z4", entryPoint.e);
                mapBuilder.y("l7", entryPoint.f);
                mapBuilder.y("bq", entryPoint.g);
                mapBuilder.y("w10", entryPoint.h);
                mapBuilder.y("r20", entryPoint.i);
                mapBuilder.y("u20", entryPoint.j);
                mapBuilder.y("t30", entryPoint.k);
                mapBuilder.y("v30", entryPoint.l);
                mapBuilder.y("w30", entryPoint.m);
                mapBuilder.y("z30", entryPoint.n);
                mapBuilder.y("s40", entryPoint.o);
                mapBuilder.y("l50", entryPoint.p);
                mapBuilder.y("c60", entryPoint.q);
                mapBuilder.y("gb0", entryPoint.r);
                mapBuilder.y("en0", entryPoint.s);
                mapBuilder.y("qs0", entryPoint.t);
                mapBuilder.y("s41", entryPoint.u);
                mapBuilder.y("ah1", entryPoint.v);
                mapBuilder.y("bh1", entryPoint.w);
                mapBuilder.y("ik1", entryPoint.x);
                mapBuilder.y("zk1", entryPoint.y);
                mapBuilder.y("dl1", entryPoint.z);
                mapBuilder.y("il1", entryPoint.A);
                mapBuilder.y("sl1", entryPoint.B);
                mapBuilder.y("lm1", entryPoint.C);
                mapBuilder.y("xm1", entryPoint.D);
                mapBuilder.y("en1", entryPoint.E);
                mapBuilder.y("gn1", entryPoint.F);
                mapBuilder.y("xq1", entryPoint.G);
                mapBuilder.y("wt1", entryPoint.H);
                mapBuilder.y("y22", entryPoint.I);
                mapBuilder.y("sc2", entryPoint.J);
                mapBuilder.y("dg2", entryPoint.K);
                mapBuilder.y("zi2", entryPoint.L);
                mapBuilder.y("dj3", entryPoint.M);
                mapBuilder.y("cj3", entryPoint.N);
                mapBuilder.y("tu4", entryPoint.O);
                mapBuilder.y("ey4", entryPoint.P);
                mapBuilder.y("zf5", entryPoint.Q);
                mapBuilder.y("vh5", entryPoint.R);
                mapBuilder.y("bi5", entryPoint.S);
                mapBuilder.y("jr5", entryPoint.T);
                mapBuilder.y("pv5", entryPoint.U);
                mapBuilder.y("hx5", entryPoint.V);
                mapBuilder.y("kz5", entryPoint.W);
                mapBuilder.y("lz5", entryPoint.X);
                mapBuilder.y("p66", entryPoint.Y);
                mapBuilder.y("pi6", entryPoint.Z);
                mapBuilder.y("ui6", entryPoint.a0);
                mapBuilder.y("wi6", entryPoint.b0);
                mapBuilder.y("yi6", entryPoint.c0);
                tn4 provider = (tn4) mapBuilder.f().get(modelClass.getName());
                o61 key = of2.d;
                // The creation callback, if any, comes from extras.a under of2.d; the component
                // fetched again on the next line is only null-checked.
                y52 callback = (y52) extras.a.get(key);
                ((nf2) pt6.y(nf2.class, viewModelComponent)).getClass();
                Object assistedFactory = bu4.g.get(modelClass);
                go6 viewModel;
                // Exactly one source is accepted: with no assisted factory, a present provider is
                // used only if no callback was given; with one, a present callback is invoked with
                // it only if no provider exists. Each other combination passes the class name and
                // two message parts to ul.g or ih2.j, followed by return null, so no cleanup is
                // registered on those paths.
                if (assistedFactory == null) {
                    if (callback != null) {
                        ul.g(modelClass.getName(), "Found creation callback but class ", " does not have an assisted factory specified in @HiltViewModel.");
                        return null;
                    } else if (provider != null) {
                        viewModel = (go6) provider.get();
                    } else {
                        ul.g(modelClass.getName(), "Expected the @HiltViewModel-annotated class ", " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                        return null;
                    }
                } else if (provider != null) {
                    ih2.j(modelClass.getName(), "Found the @HiltViewModel-annotated class ", " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    return null;
                } else if (callback == null) {
                    ul.g(modelClass.getName(), "Found @HiltViewModel-annotated class ", " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    return null;
                } else {
                    viewModel = (go6) callback.invoke(assistedFactory);
                }
                // Register the cleanup so it runs when the view model is cleared.
                Closeable closeable = cleanup::a;
                // A null model from provider.get() or the callback fails here, before any
                // registration.
                viewModel.getClass();
                ho6 registry = viewModel.a;
                // When registry.d is true the closeable goes to ho6.a at once instead of the list;
                // otherwise it is appended to registry.c while holding the monitor of registry.a,
                // so additions from several threads to one registry do not interleave.
                if (registry.d) {
                    ho6.a(closeable);
                } else {
                    synchronized (registry.a) {
                        registry.c.add(closeable);
                    }
                }
                return viewModel;
        }
    }
}
