/*
 * Holds a module descriptor and a function that computes a scope. It creates a storage-backed lazy
 * value whose computation is an OffsetSource bound to this holder, so the scope is built on demand
 * through the given storage provider. The static block registers one property reference for
 * reflection and builds the companion.
 */
package unnamed;

public final class ModuleScopeHolder {
    public static final Property[] delegatedProperties;
    public static final ScopeHolderCompanion Companion;
    public final DescriptorOwner moduleDescriptor;
    public final UnaryFunction computeScope;
    public final LazyValue scopeLazyValue;

    static {
        final PropertyRef propertyRef = new PropertyRef(ModuleScopeHolder.class, "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;", 0);
        delegatedProperties = new Property[] { ReflectionSupport.factory.property1(propertyRef) };
        Companion = new ScopeHolderCompanion(2);
    }

    public ModuleScopeHolder(final DescriptorOwner moduleDescriptor, final StorageProvider storageProvider, final UnaryFunction computeScope) {
        this.moduleDescriptor = moduleDescriptor;
        this.computeScope = computeScope;
        final OffsetSource offsetSource = new OffsetSource(this, 29);
        // The lazy value is created last, after both fields it may read through this holder have
        // been assigned.
        this.scopeLazyValue = new LazyValue(storageProvider, offsetSource);
    }
}
