/*
 * Immutable value holding a type's nullability and mutability qualifiers plus two flags: whether
 * the type is definitely not null and whether the nullability qualifier only triggers warnings.
 * equals, hashCode and toString all cover the same four fields, so instances behave consistently
 * as map keys or set members.
 */
package unnamed;

public final class Annotation2 {

    /**
     * Shared "no qualifiers" instance: nullability and mutability are null and both flags are
     * false.
     */
    public static final Annotation2 NONE = new Annotation2(null, false);

    public final NullabilityKind nullability;

    public final MutabilityKind mutability;

    public final boolean definitelyNotNull;
    public final boolean isNullabilityQualifierForWarning;

    public Annotation2(NullabilityKind nullabilityQualifier, MutabilityKind mutabilityQualifier, boolean definitelyNotNull, boolean isForWarningOnly) {
        this.nullability = nullabilityQualifier;
        this.mutability = mutabilityQualifier;
        this.definitelyNotNull = definitelyNotNull;
        this.isNullabilityQualifierForWarning = isForWarningOnly;
    }

    /**
     * Shorthand for callers with no mutability qualifier; the warning-only flag defaults to false.
     */
    public Annotation2(NullabilityKind nullabilityQualifier, boolean definitelyNotNull) {
        this(nullabilityQualifier, null, definitelyNotNull, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Annotation2)) {
            return false;
        }
        Annotation2 javaTypeQualifiers = (Annotation2) obj;
        // Qualifier kinds are compared by reference, so two instances match only if they hold the
        // same kind objects or both hold null.
        if (this.nullability != javaTypeQualifiers.nullability) {
            return false;
        }
        if (this.mutability != javaTypeQualifiers.mutability) {
            return false;
        }
        if (this.definitelyNotNull != javaTypeQualifiers.definitelyNotNull) {
            return false;
        }
        return this.isNullabilityQualifierForWarning == javaTypeQualifiers.isNullabilityQualifierForWarning;
    }

    @Override
    public final int hashCode() {
        NullabilityKind na = this.nullability;
        int i = 0;
        // A null qualifier contributes 0, and the running value is multiplied by 31 before each
        // further field is folded in.
        int iHashCode = (na == null ? 0 : na.hashCode()) * 31;
        MutabilityKind mu = this.mutability;
        if (mu != null) {
            i = mu.hashCode();
        }
        // The warning flag is added last through Boolean.hashCode, which yields 1231 for true and
        // 1237 for false.
        return Boolean.hashCode(this.isNullabilityQualifierForWarning) + ProtoEnums.mixBoolean((iHashCode + i) * 31, 31, this.definitelyNotNull);
    }

    @Override
    public final String toString() {
        return "JavaTypeQualifiers(nullability=" + this.nullability + ", mutability=" + this.mutability + ", definitelyNotNull=" + this.definitelyNotNull + ", isNullabilityQualifierForWarning=" + this.isNullabilityQualifierForWarning + ")";
    }
}
