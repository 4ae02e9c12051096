/*
 * Descriptor bound to a containing class key. Its annotations come from an optional wrapper, and
 * its type is computed lazily on first access through LazyType. The single PROPERTIES entry names
 * the property being read.
 */
package unnamed;

import java.util.Map;

public class DescriptorHolder implements AnnotatedDescriptor {
    public final ClassKey2 containingClass;
    public final Constants typeProjection;
    public final NodeBase outerDescriptor;
    public final LazyType lazyType;
    public static final PropertyRef[] PROPERTIES;

    /**
     * context and typeParameter must be non-null, because getClass throws otherwise.
     * javaTypeParameter may be null, which gives empty annotations and a null outerDescriptor.
     */
    public DescriptorHolder(ResolverContext context, AnnotationWrapper javaTypeParameter, ClassKey2 typeParameter) {
        context.getClass();
        ResolverComponents components = (ResolverComponents) context.components;
        typeParameter.getClass();
        this.containingClass = typeParameter;
        this.typeProjection = javaTypeParameter != null ? SentinelKinds.toConstants(javaTypeParameter) : Constants.EMPTY;
        // this is handed to LazyComputation here, before outerDescriptor is assigned on the next
        // line.
        this.lazyType = new LazyType(components.scope, new LazyComputation(10, context, this, false));
        this.outerDescriptor = javaTypeParameter != null ? (NodeBase) Lists.firstOrNull(javaTypeParameter.getArguments()) : null;
    }

    @Override
    public Map getValueParameters() {
        return Maps.EMPTY_MAP;
    }

    @Override
    public final Constants getAnnotations() {
        return this.typeProjection;
    }


    @Override
    public final ClassKey2 getContainingClass() {
        return this.containingClass;
    }

    @Override
    public final Wrapper getType() {
        // Reads the lazy value through KeyEventUtils.getValue with the first property reference,
        // then casts it to SimpleType.
        return (SimpleType) KeyEventUtils.getValue(this.lazyType, PROPERTIES[0]);
    }

    static {
        PROPERTIES = new PropertyRef[]{ReflectionFactory.INSTANCE.createProperty(new PropertyReference(DescriptorHolder.class, "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;", 0))};
    }
}
