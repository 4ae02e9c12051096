/*
 * Computes one of two results for a `TypeMapper` each time it is invoked. Kind 0 returns a
 * fixed-size list of four packages from the owner's module, in the order core, collections,
 * ranges, annotation. Any other kind resolves the Kotlin and Java class of every `JvmMapping`
 * entry. Those pairs are stored in three maps and wrapped in `TypeMappings`. A missing name or
 * unresolved class reports a code and aborts.
 */
package unnamed;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

/** Lazily computes either the built-in packages or the type mappings of a {@link TypeMapper}. */
public final class LazyMappingSupplier implements ComposeCallback {

    public final int kind;
    public final TypeMapper owner;

    public LazyMappingSupplier(TypeMapper owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        TypeMapper owner = this.owner;
        switch (this.kind) {
            case 0:
                return Arrays.asList(new PackageView[]{
                        owner.module().getPackage(PackageNames.CORE),
                        owner.module().getPackage(PackageNames.COLLECTIONS),
                        owner.module().getPackage(PackageNames.RANGES),
                        owner.module().getPackage(PackageNames.ANNOTATION)});
            default: {
                // Keyed by the enum itself, so it holds exactly one Java class per entry and
                // iterates in declaration order.
                EnumMap javaClassMap = new EnumMap(JvmMapping.class);
                HashMap kotlinToJavaClass = new HashMap();
                HashMap javaToKotlinClass = new HashMap();
                // The two HashMaps are keyed by resolved class, so if two entries resolve to the
                // same class, the later entry's pair replaces the earlier one.
                for (JvmMapping kotlinType : JvmMapping.values()) {
                    String kotlinFqName = kotlinType.kotlinName.asString();
                    // Code 47 reports a null name and 48 an unresolved class; `throw null` then
                    // aborts, so no partial `TypeMappings` is returned.
                    if (kotlinFqName == null) {
                        TypeMapper.reportNull(47);
                        throw null;
                    }
                    ClassRef kotlinClass = owner.lookupClass(kotlinFqName).resolve();
                    if (kotlinClass == null) {
                        TypeMapper.reportNull(48);
                        throw null;
                    }
                    String javaFqName = kotlinType.javaName.asString();
                    if (javaFqName == null) {
                        TypeMapper.reportNull(47);
                        throw null;
                    }
                    ClassRef javaClass = owner.lookupClass(javaFqName).resolve();
                    if (javaClass == null) {
                        TypeMapper.reportNull(48);
                        throw null;
                    }
                    javaClassMap.put(kotlinType, javaClass);
                    kotlinToJavaClass.put(kotlinClass, javaClass);
                    javaToKotlinClass.put(javaClass, kotlinClass);
                }
                return new TypeMappings(javaClassMap, kotlinToJavaClass, javaToKotlinClass);
            }
        }
    }
}
