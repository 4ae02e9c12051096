/*
 * Function descriptor that keeps the proto message, the name, type and version tables, and the
 * container source it was built from. Every copy it makes receives those same objects unchanged,
 * and both construction and copying reject a kind of 0.
 */
package unnamed;

public final class CopyableNode extends BaseFunctionDescriptor implements DeserializedMember {
    public final FunctionProto scope;
    public final NameTable descriptor;
    public final TypeTableData registry;
    public final VersionTable state;
    public final ContainerSource options;

    /**
     * Owner, annotations, nameTable and versionTable are null-checked through getClass, and a kind
     * of 0 throws NullPointerException via throw null, all before the super call. A null constants
     * argument becomes Constants.NO_SOURCE.
     */
    public CopyableNode(DeclarationOwner owner, BaseFunctionDescriptor original, AnnotationSet annotations, Identifier identifier, int kind, FunctionProto proto, NameTable nameTable, TypeTableData typeTable, VersionTable versionTable, ContainerSource containerSource, Constants constants) {
        owner.getClass();
        annotations.getClass();
        if (kind == 0) {
            throw null;
        }
        nameTable.getClass();
        versionTable.getClass();
        super(owner, original, annotations, identifier, kind, constants == null ? Constants.NO_SOURCE : constants);
        this.scope = proto;
        this.descriptor = nameTable;
        this.registry = typeTable;
        this.state = versionTable;
        this.options = containerSource;
    }

    @Override
    public final ProtoMessage getScope() {
        return this.scope;
    }

    /**
     * A null identifier falls back to getName(), and functionSymbol must be a
     * BaseFunctionDescriptor or the cast throws. experimentalFlag is set after construction
     * because the constructor does not take it.
     */
    @Override
    public final FunctionNodeImpl copy(int kind, AnnotationSet annotations, DeclarationOwner owner, FunctionSymbol functionSymbol, Identifier identifier, Constants constants) {
        owner.getClass();
        if (kind == 0) {
            throw null;
        }
        annotations.getClass();
        BaseFunctionDescriptor original = (BaseFunctionDescriptor) functionSymbol;
        Identifier name;
        if (identifier == null) {
            name = getName();
            name.getClass();
        } else {
            name = identifier;
        }
        VersionTable versionTable = this.state;
        ContainerSource containerSource = this.options;
        FunctionNodeImpl copied = new CopyableNode(owner, original, annotations, name, kind, this.scope, this.descriptor, this.registry, versionTable, containerSource, constants);
        copied.experimentalFlag = this.experimentalFlag;
        return copied;
    }

    @Override
    public final TypeTableData getRegistry() {
        return this.registry;
    }

    @Override
    public final NameTable getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final ContainerSource getOptions() {
        return this.options;
    }
}
