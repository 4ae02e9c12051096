/*
 * Member scope for a deserialized class. The superclass receives the class proto's function,
 * property and type alias lists plus the resolved nested class names. This subclass adds lookups
 * that consult the class's enum entry table, merges members from supertypes through the overriding
 * utility, and unions name sets over the supertypes. Two lazy values built on the storage manager
 * supply the nested class names and the supertypes on demand, and the three getContributed methods
 * call recordLookup first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class LazyMemberScope extends MemberScopeBase {

    /**
     * The class whose proto and deserialization context feed this scope.
     */
    public final DeserializedClass context;
    public final TypeRefiner ownerClass;
    /**
     * Computed on the first invoke by ScopeLambda variant 0 and returned as is by
     * computeClassNames.
     */
    public final LazyValue nestedClassesCache;
    /**
     * Computed by ScopeLambda variant 1, then iterated by addFunctions and addVariables to collect
     * supertype members.
     */
    public final LazyValue supertypesCache;

    public LazyMemberScope(DeserializedClass context, TypeRefiner ownerClass) {
        // super() must be the first statement, so the null checks and name resolution run inside
        // its arguments through static helpers.
        super(
                context.deserializationContext,
                checked(context.classProto.functionList),
                checked(context.classProto.propertyList),
                checked(context.classProto.typeAliasList),
                new NamesSupplier(
                        0,
                        toLocalizedList(context.deserializationContext, context.classProto.nestedClassNameIds)));

        this.context = context;
        DeserializationComponents c = (DeserializationComponents) context.deserializationContext.components;

        this.ownerClass = ownerClass;

        StorageManager storage1 = c.storageManager;

        ScopeLambda factory1 = new ScopeLambda(this, 0);
        // A null storage manager fails here before the lazy value is built.
        storage1.getClass();
        nestedClassesCache = new LazyValue(storage1, factory1);

        StorageManager storage2 = c.storageManager;
        ScopeLambda factory2 = new ScopeLambda(this, 1);
        storage2.getClass();
        supertypesCache = new LazyValue(storage2, factory2);
    }

    // Null-checks a proto list before it is handed to the super constructor.
    private static List checked(List list) {
        list.getClass();
        return list;
    }

    // Resolves the nested class name ids through the context's name resolver.
    private static ArrayList toLocalizedList(DeserializationContext c, Iterable names) {
        names.getClass();

        NameResolver stringTable = (NameResolver) c.nameResolver;
        ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(names, 10));
        for (Number it : (Iterable<Number>) names) {
            // Each id is passed as an int, together with the context's name resolver, to
            // getLocalizedString.
            result.add(ComposeHelpers.getLocalizedString(stringTable, it.intValue()));
        }
        return result;
    }

    @Override
    public final ClassifierDescriptor getContributedFunctions(MemberName name, LookupLocation location) {
        name.getClass();
        location.getClass();

        recordLookup(name, location);

        // Entries of the owning class take precedence over the inherited lookup.
        EnumEntryTable aliases = context.enumEntries;
        if (aliases != null) {
            EnumEntryClass descriptor =
                    (EnumEntryClass) ((MemoizedFunction) aliases.entryFactory).invoke(
                            name);

            // A null descriptor means there is no entry with that name, so the lookup falls
            // through to the superclass.
            if (descriptor != null) {
                return descriptor;
            }
        }

        return super.getContributedFunctions(name, location);
    }

    @Override
    public final Collection getContributedVariables(MemberName name, LookupLocation location) {
        name.getClass();
        recordLookup(name, location);
        return super.getContributedVariables(name, location);
    }

    @Override
    public final Collection getContributedDescriptors(MemberName name, LookupLocation location) {
        name.getClass();
        recordLookup(name, location);
        return super.getContributedDescriptors(name, location);
    }

    @Override
    public final Collection computeClassNames(KindFilter kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        return (Collection) nestedClassesCache.invoke();
    }

    @Override
    public final void addNestedClasses(ArrayList result, Function1 nameFilter) {
        // Adds the descriptors of the owning class's entry table, if it has one.
        Collection aliases =
                null;

        EnumEntryTable typeAliases = context.enumEntries;
        if (typeAliases != null) {
            // Walks the entry table's names in the LinkedHashMap's insertion order, resolves each
            // through the memoizing factory and drops null results.
            Iterable<MemberName> keys =
                    (Iterable) ((LinkedHashMap) typeAliases.entriesByName).keySet();

            ArrayList tmp = new ArrayList<>();
            aliases = tmp;
            for (MemberName name : keys) {
                name.getClass();
                EnumEntryClass descriptor = (EnumEntryClass) ((MemoizedFunction) typeAliases.entryFactory).invoke(name);
                if (descriptor != null) {
                    tmp.add(descriptor);
                }
            }
        }

        // When the class has no entry table, nothing is added.
        result.addAll(aliases == null ? EmptyList.INSTANCE : aliases);
    }

    @Override
    public final void addFunctions(MemberName name, ArrayList result) {
        // Collects candidate members from every supertype's scope, adds the functions from
        // additionalPartsProvider to result, and hands both to generateOverrides, which reports
        // back through an OverrideCollector that wraps result.
        ArrayList supertypeMembers = new ArrayList<>();

        Collection<KotlinType> supertypes = (Collection<KotlinType>) supertypesCache.invoke();
        for (KotlinType supertype : supertypes) {
            supertypeMembers.addAll(
                    supertype.getMemberScope().getContributedVariables(name, LookupLocation.FOR_ALREADY_TRACKED)
            );
        }

        DeserializationContext scopeContext = this.scopeContext;
        result.addAll(((DeserializationComponents) scopeContext.components).additionalPartsProvider.getFunctions(name, context));

        // Snapshot of result taken before generateOverrides, so the list passed as declared
        // members stays fixed while the collector writes to result.
        ArrayList syntheticParts = new ArrayList<>(result);
        OverridingUtil synthResolver = ((TypeChecker) ((DeserializationComponents) scopeContext.components).typeChecker).overridingUtil;
        OverrideCollector collected = new OverrideCollector(result, 0);
        DeserializedClass ownerDescriptor = context;
        synthResolver.generateOverrides(name, supertypeMembers, syntheticParts, ownerDescriptor, collected);
    }

    @Override
    public final void addVariables(MemberName name, ArrayList result) {
        ArrayList variables = new ArrayList<>();

        Collection<KotlinType> supertypes = (Collection<KotlinType>) supertypesCache.invoke();
        for (KotlinType supertype : supertypes) {
            variables.addAll(
                    supertype.getMemberScope().getContributedDescriptors(name, LookupLocation.FOR_ALREADY_TRACKED)
            );
        }

        // Snapshot of result, for the same reason as in addFunctions: the collector wraps result
        // while this copy is passed as the declared members.
        ArrayList tmp = new ArrayList<>(result);
        OverridingUtil synthResolver = ((TypeChecker) ((DeserializationComponents) scopeContext.components).typeChecker).overridingUtil;
        OverrideCollector collected = new OverrideCollector(result, 0);
        DeserializedClass ownerDescriptor = context;
        synthResolver.generateOverrides(name, variables, tmp, ownerDescriptor, collected);
    }

    @Override
    public final ClassDescriptor getFunctionsOwner(MemberName name) {
        name.getClass();
        // Delegates to the class's nested class lookup by name.
        return context.nestedClasses.findNestedClass(name);
    }

    @Override
    public final Set getFunctionNames() {
        // Unions function names across direct supertypes in first-seen order, and returns null as
        // soon as any supertype's scope yields no name set.
        DeserializedClass c = context;

        Iterable allSupertypes = c.typeConstructor.getSupertypes();
        LinkedHashSet superFunctionNames = new LinkedHashSet<>();
        for (KotlinType superType : (Iterable<KotlinType>) allSupertypes) {
            Iterable names = (Iterable) superType.getMemberScope().functionNames();
            if (names == null) {
                return null;
            }
            CollectionHelpers.addAll(superFunctionNames, names);
        }

        return superFunctionNames;
    }

    @Override
    public final Set getVariableNames() {
        DeserializedClass c = context;

        Iterable allSupertypes = c.typeConstructor.getSupertypes();
        LinkedHashSet superVariableNames = new LinkedHashSet<>();
        for (KotlinType superType : (Iterable<KotlinType>) allSupertypes) {
            Iterable names = (Iterable) superType.getMemberScope().variableNames();
            CollectionHelpers.addAll(superVariableNames, names);
        }

        superVariableNames.addAll(((DeserializationComponents) scopeContext.components).additionalPartsProvider.getFunctionsNames(c));

        return superVariableNames;
    }

    @Override
    public final Set getClassNames() {
        DeserializedClass c = context;

        Iterable allSupertypes = c.typeConstructor.getSupertypes();
        LinkedHashSet superClassifierNames = new LinkedHashSet<>();
        for (KotlinType superType : (Iterable<KotlinType>) allSupertypes) {
            Iterable classifierNames = (Iterable) superType.getMemberScope().classifierNames();
            CollectionHelpers.addAll(superClassifierNames, classifierNames);
        }

        return superClassifierNames;
    }

    @Override
    public final boolean hasConstructor(FunctionDescriptor descriptor) {
        // Whether the function is available is decided by the components' platform filter for this
        // class.
        return ((DeserializationComponents) this.scopeContext.components).platformFilter.isFunctionAvailable(this.context, descriptor);
    }

    /**
     * Throws NullPointerException if the name, the location, the lookup tracker or the class is
     * null.
     */
    public final void recordLookup(MemberName name, LookupLocation from) {
        name.getClass();
        from.getClass();

        DeserializationComponents components = (DeserializationComponents) this.scopeContext.components;
        components.lookupTracker.getClass();
        context.getClass();
    }
}
