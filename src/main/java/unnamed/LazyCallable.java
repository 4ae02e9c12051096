/*
 * A property reference whose getter is built on first use. Both constructors set up
 * publication-mode lazies, and get, invoke, getFactory and getCallerImpl all read the same lazily
 * built getter.
 */
package unnamed;

public class LazyCallable extends ReflectCallable
implements ValueProvider {
    public final LazyValue callLazy;

    public LazyCallable(DeclarationContainer container, String name, String signature, Object boundReceiver) {
        super(container, name, signature, null, boundReceiver);
        CallableInitLambda initializer = new CallableInitLambda(this, 0);
        LazyMode mode = LazyMode.PUBLICATION;
        this.callLazy = Lazies.lazy(mode, initializer);
        Lazies.lazy(mode, new CallableInitLambda(this, 1));
    }

    public LazyCallable(DeclarationContainer container, PropertyDescriptor descriptor) {
        super(container, descriptor);
        CallableInitLambda initializer = new CallableInitLambda(this, 0);
        LazyMode mode = LazyMode.PUBLICATION;
        this.callLazy = Lazies.lazy(mode, initializer);
        Lazies.lazy(mode, new CallableInitLambda(this, 1));
    }

    @Override
    public final PropertyGetter getFactory() {
        return (PropertyGetter) this.callLazy.getValue();
    }

    @Override
    public final Object get() {
        // Only the getter object is cached; each get or invoke calls that getter again with no
        // arguments.
        return ((PropertyGetter) this.callLazy.getValue()).call();
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final CallableReference getCallerImpl() {
        return (PropertyGetter) this.callLazy.getValue();
    }
}
