/*
 * Supplies one ClassKey, built once at class load from this class's own Kotlin class and returned
 * on every call.
 */
package unnamed;

public final class DescriptorProvider implements DescriptorSupplier {

    public static final ClassKey descriptor = new ClassKey(KClassProvider.INSTANCE.kotlinClassOf(DescriptorProvider.class));

    @Override
    public final ClassKey getDescriptor() {
        return descriptor;
    }
}
