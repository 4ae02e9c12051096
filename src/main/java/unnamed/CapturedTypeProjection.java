/*
 * Projection that stays fixed under substitution: it keeps the given provider's default type,
 * reports out variance and unsafe variance, and returns that stored type as its supertype.
 */
package unnamed;

public final class CapturedTypeProjection extends ProjectionBase {
    public final BasicType typeParameter;

    public CapturedTypeProjection(TypeProvider type) {
        super();
        this.typeParameter = type.defaultType();
    }

    @Override
    public final ProjectionBase substitute(EmptyHolder2 options) {
        return this;
    }

    @Override
    public final ProjectionVariance getVariance() {
        return ProjectionVariance.OUT_VARIANCE;
    }

    @Override
    public final Wrapper getSupertype() {
        return this.typeParameter;
    }

    @Override
    public final boolean isUnsafeVariance() {
        return true;
    }
}
