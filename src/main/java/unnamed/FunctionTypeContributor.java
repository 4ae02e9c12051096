/*
 * Supplies synthetic class descriptors for function-type names, parsing each class name with
 * FunctionClassKinds into a kind and an arity. findSyntheticFunction and isFunctionType both run a
 * cheap prefix test before parsing, so a name without one of the four prefixes is rejected without
 * a parse. No functions are contributed for any package.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FunctionTypeContributor implements SyntheticContributor {
    public final ModuleDescriptor moduleDescriptor;
    public final PackageResolver resolver;

    public FunctionTypeContributor(ModuleDescriptor moduleDescriptor, ResolverSource resolverSource) {
        resolverSource.getClass();
        this.moduleDescriptor = moduleDescriptor;
        this.resolver = resolverSource;
    }

    @Override
    public final SyntheticFunctionDescriptor findSyntheticFunction(SyntheticRequest syntheticRequest) {
        syntheticRequest.getClass();
        // Special requests and already declared classes are never synthesized.
        if (syntheticRequest.isSpecial || syntheticRequest.isDeclared()) {
            return null;
        }
        String name = syntheticRequest.className.fqName.name;
        if (!name.startsWith("Function") && !name.startsWith("KFunction") && !name.startsWith("SuspendFunction") && !name.startsWith("KSuspendFunction")) {
            return null;
        }
        PackageFqName packageFqName = syntheticRequest.packageFqName;
        FunctionClassInfo parse = FunctionClassKinds.INSTANCE.parse(packageFqName, name);
        if (parse == null) {
            return null;
        }
        FunctionKind functionKind = parse.kind;
        int i = parse.arity;
        // Reads the resolved package's members through the first property holder and keeps only
        // FunctionDescriptorCandidate entries; the descriptor is then built from Lists.single of
        // those candidates together with the parsed kind and arity.
        Iterable collection = (List) TimePickerContent.getValue(this.resolver.resolvePackage(packageFqName).members, PropertyHolders.PROPERTIES[0]);
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : collection) {
            if (obj instanceof FunctionDescriptorCandidate) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList<>();
        for (Object obj2 : arrayList) {
        }
        if (Lists.firstOrNull(arrayList2) == null) {
            return new SyntheticFunctionClassDescriptor(this.moduleDescriptor, (FunctionDescriptorCandidate) Lists.single(arrayList), functionKind, i);
        }
        ErrorUtils.fail();
        return null;
    }

    @Override
    public final Collection getContributedFunctions(PackageFqName packageFqName) {
        packageFqName.getClass();
        return EmptyCollections.INSTANCE;
    }

    @Override
    public final boolean isFunctionType(PackageFqName packageFqName, MemberName memberName) {
        packageFqName.getClass();
        memberName.getClass();
        String name = memberName.getName();
        name.getClass();
        if (!name.startsWith("Function") && !name.startsWith("KFunction") && !name.startsWith("SuspendFunction") && !name.startsWith("KSuspendFunction")) {
            return false;
        }
        // A matching prefix is not enough; the result is true only when parsing succeeds.
        return FunctionClassKinds.INSTANCE.parse(packageFqName, name) != null;
    }
}
