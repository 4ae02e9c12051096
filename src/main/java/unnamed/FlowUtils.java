/*
 * Static helpers over declarations and descriptors: null-or-safe name lookups, nested class id
 * building, module lookups and traversal of overridden members. Many methods call getClass on
 * their argument first, which throws NullPointerException on null before any work is done. Several
 * return null instead of throwing when a name or id cannot be formed.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;

/** @noinspection unchecked, rawtypes */
public abstract class FlowUtils {

    public static final int VALUE_KEY;

    static {
        VALUE_KEY = 0;
        Identifier.identifier("value");
    }

    /**
     * Wraps the parameter in a one-element list and asks TaskRunner.anyMatch whether
     * DefaultValuePredicate holds; a null Boolean result throws before unboxing.
     */
    public static final boolean isTrueValue(ValueParameter parameter) {
        Boolean matched = TaskRunner.anyMatch(TimestampUtil.listOf(parameter), SentinelKinds.KIND_7, DefaultValuePredicate.INSTANCE);
        matched.getClass();
        return matched;
    }

    public static Request transformCollection(Request request, Function1 callback) {
        request.getClass();
        CoroutineRunner runner = new CoroutineRunner();
        return (Request) TaskRunner.search(TimestampUtil.listOf(request), new ServiceProviderAdapter(0), new SearchHandler(callback, runner));
    }

    /**
     * The unsafe key is always computed; it is converted with toSafe only when isSafe reports
     * true, and otherwise the method yields null.
     */
    public static final ClassKey2 getFqNameOrNull(ModuleDescriptor descriptor) {
        RegistryKey key = KeyUtil.unsafeKeyOf(descriptor);
        key.getClass();
        if (!key.isSafe()) {
            key = null;
        }
        if (key != null) {
            return key.toSafe();
        }
        return null;
    }

    public static final ConcreteNode getClassDescriptor(TypedElement element) {
        element.getClass();
        ClassifierDeclaration declaration = element.getType().getConstructor().getDeclaration();
        if (declaration instanceof ConcreteNode) {
            return (ConcreteNode) declaration;
        }
        return null;
    }

    public static final BuiltInTypes getDefaultType(ModuleDescriptor descriptor) {
        descriptor.getClass();
        ClassDescriptorScope scope = KeyUtil.moduleOf(descriptor);
        scope.getClass();
        return scope.getKind();
    }

    /**
     * Builds the id recursively. A declaration directly inside a package fragment yields that
     * package name plus its own name, and one inside a class yields the outer class's id extended
     * with createNested. For B declared in A declared in package p, the result is Environment(p,
     * A).createNested(B). Any other container, a null declaration or a failed outer lookup gives
     * null.
     */
    public static final Environment getClassIdOrNull(ClassifierDeclaration declaration) {
        if (declaration != null) {
            ModuleDescriptor container = declaration.getContainingDeclaration();
            if (container != null) {
                if (container instanceof PackageFragment) {
                    return new Environment(((PackageFragmentBase) (PackageFragment) container).packageName, Objects.requireNonNull(declaration.getName()));
                }
                if (container instanceof ClassDeclaration) {
                    Environment env = getClassIdOrNull((ClassifierDeclaration) container);
                    if (env != null) {
                        Identifier name = declaration.getName();
                        name.getClass();
                        return env.createNested(name);
                    }
                }
            }
        }
        return null;
    }

    /**
     * When no safe key exists directly, it falls back to the containing declaration's unsafe key
     * extended with this descriptor's name.
     */
    public static final ClassKey2 getFqNameSafe(ModuleDescriptor descriptor) {
        descriptor.getClass();
        ClassKey2 classKey = KeyUtil.safeKeyOf(descriptor);
        if (classKey != null) {
            return classKey;
        }
        return KeyUtil.unsafeKeyOf(descriptor.getContainingDeclaration()).child(descriptor.getName()).toSafe();
    }

    /**
     * Returns quietly only when the scope has no ModuleCapability.KEY capability; otherwise
     * Preconditions2.fail is called.
     */
    public static final void assertNoOptIn(ClassDescriptorScope scope) {
        scope.getClass();
        if (scope.getCapability(ModuleCapability.KEY) == null) {
            return;
        }
        Preconditions2.fail();
    }

    public static final Request unwrapDelegate(Request request) {
        request.getClass();
        return request instanceof PropertyDescriptorBase ? ((PropertyDescriptorBase) request).original : request;
    }

    /**
     * The resulting sequence starts with the request itself, followed by the flattened form of its
     * overridden collection.
     */
    public static final FlatteningSequence flattenCollection(Request request) {
        Iterable2 iterables = ArrayUtils.sequenceOf(new Request[] { request });
        Collection collection = request.getOverridden();
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        IterableSource source = new IterableSource(iterable, 1);
        ParamFunction function = new ParamFunction(14);
        return SequenceUtils.flatten(ArrayUtils.sequenceOf(new Iterable2[] { iterables, new FlatteningSequence(source, function, IteratorFactory.INSTANCE) }));
    }
}
