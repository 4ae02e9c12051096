/*
 * Describes a type descriptor by its class name: describe resolves the descriptor's type and puts
 * the name of its class id in quotes, as Class 'Name'. The context and factory arguments are not
 * stored.
 */
package unnamed;

public final class NamedDescriptor implements Describable {
    public final TypeDescriptor descriptor;

    public NamedDescriptor(TypeDescriptor descriptor, TypeContext context, DescriptorFactory factory) {
        super();
        this.descriptor = descriptor;
    }

    @Override
    public String describe() {
        return PathFactory.appendCharAndBuild(new StringBuilder("Class \'"), TypeResolver.resolve(this.descriptor.type).classId().fqName.name, '\'');
    }

    @Override
    public String toString() {
        return NamedDescriptor.class.getSimpleName() + ": " + descriptor;
    }
}
